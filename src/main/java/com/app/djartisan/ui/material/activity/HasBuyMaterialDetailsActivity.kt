/*
 * Shows the details of one purchased order. It takes an order id from the launching intent,
 * fetches the order together with its goods through RefundApi.queryOrderAndGoodsListByOrderId, and
 * fills the header fields and the goods list. The fetched result is kept in the data field, which
 * both setMaterialData and the copy button's listener read. initView must create the adapter
 * before the fetch starts, because the success callback hands the goods to it.
 */
package com.app.djartisan.ui.material.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityHasBuyMaterialDetailsBinding
import com.app.djartisan.material.adapter.HasBuyGoodsAdapter as HasBuyDetailAdapter
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.api.refund.RefundApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.material.HasBuyMaterial
import app.util2.ClipboardUtils
import app.util2.DateTimeUtil
import app.util2.RecyclerViewUtils
import com.ruking.frame.library.view.ToastUtil

class HasBuyMaterialDetailsActivity : BaseViewBindTitleActivity<ActivityHasBuyMaterialDetailsBinding>() {

    override fun setStateBarColor(): Int {
        return getActivityColor(R.color.c_gray_f2f2f2)
    }

    /**
     * Set only by the fetch callback, and null until then or when the response carries no data.
     */
    private var data: HasBuyMaterial? = null

    private var id: String? = null

    private lateinit var adapter: HasBuyDetailAdapter

    companion object {

        fun start(activity: Activity,id: String?) {
            // The key "id" must match the one read in initView.
            val intent = Intent(activity, HasBuyMaterialDetailsActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        id = intent.getStringExtra("id")
        initBaseUi()
        adapter = HasBuyDetailAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.rvData, adapter, false)
        getHasBuyMaterialById()
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false;
    }

    fun initBaseUi() {
        setTitle("已购详情")
        // 显示返回键
        setBackIcon(R.mipmap.icon_back_black)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        // Back is wired directly with a lambda rather than through a click-listener interface.
        titleBind.back.setOnClickListener { this.onBackPressed() }
    }

    // 获取已购详情
    private fun getHasBuyMaterialById() {
        RefundApi.queryOrderAndGoodsListByOrderId(
            id, object : ResultCallback<HasBuyMaterial>() {

                override fun onError(code: String?, msg: String?, bean: Any?) {
                    // Network or server errors go to showErrorState with the returned code and
                    // message.
                    showErrorState(code,msg)
                }

                override fun onSuccess(bean: ResultBean<HasBuyMaterial>?) {
                    data  = bean?.data
                    // A missing body or missing data goes to onFailCode and returns early, so
                    // setMaterialData never runs with null data.
                    if(data == null){
                        onFailCode("00009999")
                        return
                    }
                    // The loading view is hidden before the fields are filled.
                    hideLoadingState()
                    setMaterialData();
                }
            })
    }

    // 设置数据
    private fun setMaterialData() {
        viewBind.tvShopName.text = data?.storeName
        adapter.setItems(data?.goodsList)
        // The billing artisan row appears only when the name is non-empty; otherwise it is set to
        // gone.
        if(!TextUtils.isEmpty(data?.billingArtisanName)){
            viewBind.billArtisanLayout.setVisible()
            viewBind.billArtisan.text = data?.billingArtisanName
        }else{
            viewBind.billArtisanLayout.setGone()
        }

        viewBind.tvOrderNum.text = data?.number
        // The listener reads data when tapped, so it copies whatever order number is stored at
        // that moment.
        viewBind.butOrderNumCopy.setOnClickListener {
            ClipboardUtils.copyToClipboard(activity, data?.number);
            ToastUtil.show(activity, "已复制")
        }
        // createDate goes through DateTimeUtil.formatChineseDateTimeSeconds before it is
        // displayed.
        viewBind.tvCreateTime.text = DateTimeUtil.formatChineseDateTimeSeconds(data?.createDate)
    }
}
