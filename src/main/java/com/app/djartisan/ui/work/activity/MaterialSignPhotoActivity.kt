/*
 * Shows the sign-off proof for one material delivery as two image grids, one for delivery-note
 * images and one for placement images. start passes the delivery id as an intent extra, and
 * initView reads it back. initView then builds both four-column grids and only after that issues
 * the image request. The request callback writes straight into both adapters, so they must exist
 * before getNetData runs. If the call succeeds with data, both grids are filled and the loading
 * view is hidden. An empty payload goes to onFailCode, and a failed call shows the error state.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityMaterialSignPhotoBinding
import com.app.djartisan.ui.work.adapter.MaterialSignPhotoAdapter
import com.app.djartisan.garrevio.dialog.GridSpaceItemDecoration
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.materialsign.MaterialOrderSignImages
import com.zhy.autolayout.utils.AutoUtils
import app.artisan.garrevio.DeliveryOrderApi
import app.base.page.BaseSmartActivity
import app.network.callback.ResultCallback
import app.util2.RecyclerViewUtils

/**
 * 查看材料签收凭证（送货单图片、摆放图片）
 */
class MaterialSignPhotoActivity : BaseSmartActivity<ActivityMaterialSignPhotoBinding>() {
    /**
     * Read from the "orderDeliveryId" extra in initView and passed to the request unchanged, even
     * when it is null.
     */
    var orderDeliveryId: String? = null

    companion object {
        fun start(activity: Activity, orderDeliveryId: String?) {
            val intent = Intent(activity, MaterialSignPhotoActivity::class.java)
            // The key must match the one read in initView, or the id arrives as null.
            intent.putExtra("orderDeliveryId", orderDeliveryId)
            activity.startActivity(intent)
        }
    }

    /**
     * Both adapters are lateinit and are assigned in initView before getNetData. Touching them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: MaterialSignPhotoAdapter
    lateinit var adapterPlacementImage: MaterialSignPhotoAdapter

    override fun initView() {
        super.initView()
        orderDeliveryId = intent.getStringExtra("orderDeliveryId")
        initBaseUI()
        // The same base gap of 24 is converted separately into a horizontal size and a vertical
        // size.
        val spacing = 24
        adapter = MaterialSignPhotoAdapter(activity)
        // The column count of 4 here must match the 4 given to GridSpaceItemDecoration, or the
        // spacing is computed for the wrong number of columns.
        RecyclerViewUtils.setGridLayout(binding.rvSendPhoto, adapter, 4, false)
        binding.rvSendPhoto.addItemDecoration(GridSpaceItemDecoration(4, AutoUtils.getPercentWidthSize(spacing), AutoUtils.getPercentHeightSize(spacing)))

        adapterPlacementImage = MaterialSignPhotoAdapter(activity)
        RecyclerViewUtils.setGridLayout(binding.rvPlacementImageList, adapterPlacementImage, 4, false)
        binding.rvPlacementImageList.addItemDecoration(GridSpaceItemDecoration(4, AutoUtils.getPercentWidthSize(spacing), AutoUtils.getPercentHeightSize(spacing)))

        // This is called last because its callback fills both adapters.
        getNetData()
    }

    private fun getNetData() {
        loadingHelper.showLoading()
        DeliveryOrderApi.getDeliveryOrderImages(orderDeliveryId,object : ResultCallback<MaterialOrderSignImages?>() {
            override fun onSuccess(data: ResultBean<MaterialOrderSignImages?>?) {
                val bean = data?.data
                // A success response without a payload is treated as a failure instead of leaving
                // the grids empty.
                if (bean == null) {
                    onFailCode("00009999")
                    return
                }
                // The loading state is hidden only on the path that has data.
                hideLoadingState()
                adapter.setItems(bean.deliveryNoteImageList)
                adapterPlacementImage.setItems(bean.placementImageList)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                // The server's code and message are passed on to the shared error view.
                showErrorState(code, msg)
            }
        })

    }

    private fun initBaseUI() {
        setTitle("查看凭证")
        setBackIcon(R.mipmap.icon_back_black)
        titleBinding.back.setOnClickListener { onBackPressed() }
    }
}
