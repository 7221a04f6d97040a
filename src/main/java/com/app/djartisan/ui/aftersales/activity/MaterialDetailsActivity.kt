/*
 * Shows the details of one material order that is passed in as JSON, with no network request.
 * start serialises the info into the "data" extra. initView parses it back, sets up the title,
 * builds the goods adapter and then fills the views. Every read of data uses ?., so a null parse
 * result leaves the text views empty.
 */
package com.app.djartisan.ui.aftersales.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import app.base.page.BaseSmartActivity
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.util2.ClipboardUtils
import app.util2.DateTimeUtil
import app.util2.JsonUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.R
import com.app.djartisan.aftersales.adapter.MaterialGoodsAdapter
import com.app.djartisan.databinding.ActivityMaterialDetailsBinding
import com.soltatro.framework.network.bean.aftersales.AfterSalesMaterialInfo
import com.ruking.frame.library.view.ToastUtil

class MaterialDetailsActivity : BaseSmartActivity<ActivityMaterialDetailsBinding>() {

    companion object {
        fun start(activity: Activity, data: AfterSalesMaterialInfo?) {
            val intent = Intent(activity, MaterialDetailsActivity::class.java)
            // The "data" key must match the one initView reads.
            intent.putExtra("data", JsonUtils.toJson2(data))
            activity.startActivity(intent)
        }
    }

    override fun getStatusBarViewColor() = getActivityColor(R.color.c_gray_f2f2f2)

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun setMaterialData() {
        // The content is shown at once, because all data arrived with the intent.
        loadingHelper.showContent()
        binding.tvShopName.text = data?.storeUser?.storeName
        // Has an effect only after initView has created the adapter, which it does before calling
        // this method.
        adapter?.items = data?.decQaBillOrderItemList
        binding.tvOrderNum.text = data?.orderNumber
        binding.butOrderNumCopy.setOnClickListener(this::onCopyOrderNumber)
        binding.tvCreateTime.text = DateTimeUtil.formatChineseDateTimeSeconds(data?.createdDate)
    }

    private fun onCopyOrderNumber(view: View) {
        // Copies whatever orderNumber holds at tap time, null included.
        ClipboardUtils.copyToClipboard(activity, data?.orderNumber)
        ToastUtil.show(activity, "已复制")
    }

    private var data: AfterSalesMaterialInfo? = null

    fun initBaseUi() {
        setTitle("材料详情")
        setBackIcon(R.mipmap.icon_back_black)
        titleBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        titleBinding.back.setOnClickListener(this::onBackClick)
    }

    override fun initView() {
        super.initView()
        // Must run before setMaterialData, which reads data.
        data = JsonUtils.fromJson<AfterSalesMaterialInfo>(intent.getStringExtra("data"))
        initBaseUi()
        adapter = MaterialGoodsAdapter(activity)
        // The !! cannot fail here, because the adapter was assigned on the line before.
        RecyclerViewUtils.setLinearLayout(binding.rvData, adapter!!, false)
        setMaterialData()
    }

    /**
     * Nullable rather than lateinit, so it is read with ?. or !!.
     */
    private var adapter: MaterialGoodsAdapter? = null

    override fun isShowStatusBarPlaceColor() = false
}
