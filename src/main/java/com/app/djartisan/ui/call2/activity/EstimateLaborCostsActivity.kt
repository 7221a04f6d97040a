/*
 * Shows the estimated labor cost items of one call order and their total price. start packs a
 * display name and the order id into the Intent. initView reads them back, sets up the title bar
 * and list, then requests the bill. reloadData repeats the same request. A successful reply fills
 * the list and shows the total row when the total is positive; an error or an empty reply goes to
 * the base class's failure handling.
 */
package com.app.djartisan.ui.call2.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import app.image.adapter.setGone as gone
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible as visible
import app.network.call.CallApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.MoneyUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityEstimateLaborCostsBinding
import com.app.djartisan.ui.call2.adapter.EstimateLaborCostsAdapter
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.cost.CostTag

/**
 *  @Desc    :预估人工费用页面
 */
class EstimateLaborCostsActivity : BaseViewBindTitleActivity<ActivityEstimateLaborCostsBinding>() {
    /**
     * Read from the Intent in initView and passed to the bill request; it stays null if the
     * launcher passed none.
     */
    private var callOrderId: String? = null
    private var sptName: String? = null
    /**
     * lateinit, so it must be assigned in initView before the request's success callback calls
     * setItems on it.
     */
    private lateinit var adapter: EstimateLaborCostsAdapter

    companion object {
        /**
         * The extra keys here must match the keys that initView reads.
         */
        fun start(activity: Activity, sptName: String?, callOrderId: String?) {
            val intent = Intent(activity, EstimateLaborCostsActivity::class.java).apply {
                putExtra("sptName", sptName)
                putExtra("callOrderId", callOrderId)
            }
            activity.startActivity(intent)
        }
    }

    override fun setStateBarColor(): Int {
        return Color.parseColor("#f2f2f2")
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun isNeedStatus(): Boolean {
        return true
    }

    override fun initView() {
        // The extras are read before initBaseUI because that method shows sptName.
        callOrderId = intent.getStringExtra("callOrderId")
        sptName = intent.getStringExtra("sptName")
        initBaseUI()
        // The adapter is created before the request starts so the success callback finds it set.
        adapter = EstimateLaborCostsAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)
        getBillInfoByCallOrderId()
    }

    //初始化标题栏及页面背景
    private fun initBaseUI() {
        setTitle("预估人工费用")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        titleBind.back.setOnClickListener {
            onBackPressed()
        }

        // The name goes through the imported setGoneText helper (aliased as setTextOrGone), and
        // the text view depends on it.
        viewBind.itemName.setTextOrGone(sptName)
    }

    override fun reloadData() {
        getBillInfoByCallOrderId()
    }

    //根据工单id获取费用清单及总价
    private fun getBillInfoByCallOrderId() {
        CallApi.getBillInfoByCallOrderId(
            callOrderId,
            object : ResultCallback<CostTag?>() {
                override fun onError(code: String?, msg: String?, extra: Any?) {
                    showErrorState(code, msg)
                }

                override fun onSuccess(bean: ResultBean<CostTag?>?) {
                    val costTag = bean?.data
                    // A missing payload or an empty goodsList is not treated as success but is
                    // passed to onFailCode with a fixed code.
                    if (costTag == null || CollectionUtils.isEmpty(costTag.goodsList)) {
                        onFailCode("00009999")
                    } else {
                        hideLoadingState()
                        costTag.goodsList.let {
                            adapter.setItems(it)
                        }

                        // The total row is shown only when isPositiveLong accepts the total.
                        // Otherwise it is hidden, so a total from an earlier load does not stay on
                        // screen after reloadData.
                        if (MoneyUtils.isPositiveLong(costTag.groupGoodsTotalPrice)) {
                            viewBind.totalPriceLayout.visible()
                            viewBind.totalPrice.text =
                                MoneyUtils.formatYuan(costTag.groupGoodsTotalPrice)
                        } else {
                            viewBind.totalPriceLayout.gone()
                        }
                    }
                }
            },
        )
    }
}
