/*
 * Shows the returned materials for one house as a pull-to-refresh list. initView reads the
 * "houseId" extra, styles the title and the loading and load-fail views gray, builds the adapter
 * in return mode, sets up the refresh layout and starts the first load. Every load goes through
 * getHasReturnMaterialList. Its type argument picks whether the page index is reset, which page
 * loadingHelper returns, and whether the rows replace or extend the adapter's list. The outcome of
 * each load is reported to the inherited onLoadSuccess and onLoadFailed together with the same
 * type. reloadData and the refresh listener re-enter the same method, so all loads share
 * loadingHelper's page state.
 */
package com.app.djartisan.ui.material.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityHasReturnMaterialBinding
import com.app.djartisan.material.adapter.HasBuyMaterialAdapter
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.api.refund.RefundApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.material.HasBuyMaterial
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener

class HasReturnMaterialActivity : BaseViewBindTitleActivity<ActivityHasReturnMaterialBinding>(), View.OnClickListener {

    private var houseId: String? = null
    private lateinit var adapter: HasBuyMaterialAdapter

    override fun setStateBarColor(): Int {
        return getActivityColor(R.color.c_gray_f2f2f2)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun initView() {
        houseId = intent.getStringExtra("houseId")

        initBaseUI()
        // Only the back button is wired. The when in onClick has no other branch.
        setClickListeners(this, titleBind.back)

        adapter = HasBuyMaterialAdapter(activity)
        // A buyType of 2 puts the shared adapter into its returned-material mode, unlike the
        // search screen, which leaves it at its default.
        adapter.buyType = 2
        RecyclerViewUtils.setLinearLayout(viewBind.dataList,adapter,true)

        refreshLayoutListener()
        // The first load uses type 1, so paging starts from a freshly reset index.
        getHasReturnMaterialList(1)
    }

    override fun onClick(v: View?) {
        if (!Throttle.tryAcquire()) { return }
        when (v) {
            titleBind.back -> onBackPressed()
        }
    }

    private fun initBaseUI() {
        setTitle("退货材料")
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        setBackIcon(R.mipmap.icon_back_black)
    }

    private fun refreshLayoutListener() {
        // The layout is stored in the inherited refreshLayout property before any load runs.
        refreshLayout = viewBind.refreshLayout
        viewBind.gifImageView.setImageResource(R.mipmap.loading1)
        // Load-more is off, so the onLoadMore path with type 3 only runs if it is switched back
        // on.
        viewBind.refreshLayout.setEnableLoadMore(false)
        viewBind.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                getHasReturnMaterialList(2)
            }

            override fun onLoadMore(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                getHasReturnMaterialList(3)
            }

            // The header image goes back to the static loading1 frame when a refresh ends, and
            // switches to the animated loading image when the header starts to animate.
            override fun onHeaderFinish(header: com.scwang.smartrefresh.layout.api.RefreshHeader, success: Boolean) {
                viewBind.gifImageView.setImageResource(R.mipmap.loading1)
            }

            override fun onHeaderStartAnimator(header: com.scwang.smartrefresh.layout.api.RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
                viewBind.gifImageView.setImageResource(R.mipmap.loading)
            }
        })
    }

    /**
     * A retry from the load-fail view repeats the first-load path, which resets the page index
     * again.
     */
    override fun reloadData() {
        getHasReturnMaterialList(1)
    }

    // type: 1 first load, 2 pull to refresh, 3 load more
    private fun getHasReturnMaterialList(type: Int) {
        // Only type 1 resets the index. A pull to refresh (type 2) relies on updatePageIndex alone
        // to pick its page.
        if (type == 1) {
            loadingHelper.resetPageIndex()
        }
        // updatePageIndex(type) is computed once here, and the page number it returns goes with
        // the request.
        RefundApi.queryHouseMaterialRefundOrder(houseId, loadingHelper.updatePageIndex(type), object : ResultCallback<ReturnList<HasBuyMaterial>?>() {
            override fun onSuccess(bean: ResultBean<ReturnList<HasBuyMaterial>?>?) {
                val list = bean?.data
                if (list == null || CollectionUtils.isEmpty(list.list)) {
                    onFailCode("00009999")
                    return
                }
                // onLoadSuccess gets the same type, so the base class can end the matching loading
                // state. An empty page skips this call and goes to onFailCode instead.
                onLoadSuccess(type)
                // A load-more (type 3) appends its page. Types 1 and 2 replace the list, so rows
                // from earlier pages are dropped on a refresh.
                if (type == 3) {
                    adapter.addItems(list.list)
                } else {
                    adapter.setItems(list.list)
                }
            }

            override fun onError(code: String?, msg: String?, obj: Any?) {
                onLoadFailed(type, code, msg)
            }
        })
    }

    companion object {
        /**
         * The "houseId" key must match the one initView reads. Otherwise houseId is null and the
         * query is sent without a house.
         */
        fun launch(activity: Activity, houseId: String?) {
            val intent = Intent(activity, HasReturnMaterialActivity::class.java)
            intent.putExtra("houseId", houseId)
            activity.startActivity(intent)
        }
    }
}
