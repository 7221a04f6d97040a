/*
 * Shows the details of one returned material order. initView reads the order id from the launching
 * intent, styles the title and the loading/failure views, and builds a horizontal list adapter. It
 * then requests the refund order and its goods by that id. A successful, non-null response is
 * stored in data and drawn by setMaterialData; an error or a null body switches the screen to its
 * failure state instead. The adapter must be created before the request goes out, because
 * setMaterialData uses it.
 */
package com.app.djartisan.ui.material.activity

import android.app.Activity
import android.content.Intent
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityHasReturnMaterialDetailsBinding
import com.app.djartisan.material.adapter.HasReturnGoodsAdapter as HasReturnDetailAdapter
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.api.refund.RefundApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.material.HasBuyMaterial
import app.util2.ClipboardUtils
import app.util2.DateTimeUtil
import app.util2.RecyclerViewUtils
import com.ruking.frame.library.view.ToastUtil

class HasReturnMaterialDetailsActivity : BaseViewBindTitleActivity<ActivityHasReturnMaterialDetailsBinding>() {

    /**
     * Created in initView before the request is sent; reading this lateinit field any earlier
     * would throw.
     */
    private lateinit var adapter: HasReturnDetailAdapter
    /**
     * Null until a request succeeds; the copy button reads it when clicked, not when the listener
     * is bound.
     */
    private var data: HasBuyMaterial? = null
    private var id: String? = null

    override fun isShowStatusBarPlaceColor() = false

    override fun setStateBarColor() = getActivityColor(R.color.c_gray_f2f2f2)

    /**
     * The id is passed on as read from the intent, so it is null when the extra was missing.
     */
    private fun getHasBuyMaterialById() {
        RefundApi.queryRefundOrderAndGoodsListByRefundId(id, object : ResultCallback<HasBuyMaterial>() {
            override fun onError(code: String?, message: String?, data: Any?) {
                showErrorState(code, message)
            }

            override fun onSuccess(bean: ResultBean<HasBuyMaterial>?) {
                this@HasReturnMaterialDetailsActivity.data = bean?.data
                // A success with a null body is treated as a failure: a fixed code goes to
                // onFailCode and the loading state is not hidden.
                if (this@HasReturnMaterialDetailsActivity.data == null) {
                    onFailCode("00009999")
                    return
                }
                // The loading state is cleared before the views are filled.
                hideLoadingState()
                setMaterialData()
            }
        })
    }

    private fun setMaterialData() {
        viewBind.tvShopName.text = data?.storeName
        adapter.setItems(data?.goodsList)
        viewBind.tvReturnNum.text = data?.number
        viewBind.butReturnNumCopy.setOnClickListener {
            ClipboardUtils.copyToClipboard(activity, data?.number)
            ToastUtil.show(activity, "已复制")
        }
        viewBind.tvCreateTime.text = DateTimeUtil.formatChineseDateTimeSeconds(data?.createDate)
    }

    /**
     * Gives the loading, load-fail and title roots the same gray as the status bar, and routes the
     * back icon to onBackPressed.
     */
    fun initBaseUi() {
        setTitle("退货详情")
        setBackIcon(R.mipmap.icon_back_black)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        titleBind.back.setOnClickListener { onBackPressed() }
    }

    override fun initView() {
        // The key "id" must match the one written in start.
        id = intent.getStringExtra("id")
        initBaseUi()
        adapter = HasReturnDetailAdapter(activity)
        RecyclerViewUtils.setLinearLayoutHorizontal(viewBind.rvData, adapter)
        getHasBuyMaterialById()
    }

    companion object {
        fun start(activity: Activity, id: String?) {
            val intent = Intent(activity, HasReturnMaterialDetailsActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }
}
