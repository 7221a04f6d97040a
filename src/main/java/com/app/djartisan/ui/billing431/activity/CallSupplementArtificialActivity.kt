/*
 * Collects a written remark for each goods in the house's cached bill that needs extra labour,
 * then sends the whole cached bill to the call billing order. initView reads supplierId and
 * houseId and lists the goods flagged isReplenishArtificial == 1 from BillingGoodsCache. submit
 * refuses while any remark is empty, then builds one SubmitBillBean per cached goods. After the
 * server accepts it, the call-bill stages reload if that view model is still held, and the Bill431
 * pages close along with this one.
 */
package com.app.djartisan.ui.billing431.activity

import android.app.Activity
import android.content.Intent
import com.app.djartisan.billing.adapter.SupplementArtificialAdapter
import com.app.djartisan.billing.cache.BillingGoodsCache
import com.app.djartisan.call.service.CallBillViewModel
import com.app.djartisan.databinding.ActivityCallSupplementArtificialBinding
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.billing.po.SubmitBillBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.view.ToastUtil
import app.dialog.RefreshDialog
import com.soltatro.framework.mvvi.store.VMStoreManager
import app.network.call.CallApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle

/**
 * 补充人工说明 for a call order's bill: each chosen goods that needs extra labour gets a remark,
 * then the bill's goods (houseId is the cache key) are saved to the call billing order
 * (supplierId) and the bill pages close.
 */
class CallSupplementArtificialActivity : BaseViewBindTitleActivity<ActivityCallSupplementArtificialBinding>() {

    companion object {
        /**
         * Both extras are passed as given and may be null; houseId picks the cache entry, and
         * supplierId picks the order to update.
         */
        fun start(activity: Activity, supplierId: String?, houseId: String?) {
            activity.startActivity(Intent(activity, CallSupplementArtificialActivity::class.java).apply {
                putExtra("supplierId", supplierId)
                putExtra("houseId", houseId)
            })
        }
    }

    private var supplierId: String? = null
    private var houseId: String? = null
    /**
     * Holds the filtered goods; their remarks are edited in place, and submit reads them back from
     * its items.
     */
    private lateinit var adapter: SupplementArtificialAdapter

    override fun initView() {
        supplierId = intent.getStringExtra("supplierId")
        houseId = intent.getStringExtra("houseId")
        setupTitleBar("补人工商品说明")
        adapter = SupplementArtificialAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter)
        // Throttle lets only one tap through at a time, so a quick double tap does not send the
        // order twice.
        viewBind.btnSubmit.setOnClickListener {
            if (Throttle.tryAcquire()) submit()
        }
        showGoods()
    }

    private fun showGoods() {
        // A null cache entry makes the safe call give null, which leads to the empty message below
        // the same way an all-unflagged list does.
        val goods = BillingGoodsCache.getInstance().getGoods(houseId)?.filter { it.isReplenishArtificial == 1 }
        if (CollectionUtils.isEmpty(goods)) {
            loadingHelper.showFailedWithMessage("00009999", "暂无需补充人工的商品")
            return
        }
        loadingHelper.showContent()
        adapter.setItems(goods)
    }

    private fun submit() {
        if (adapter.hasEmptyRemark()) {
            ToastUtil.show(activity, "请填写补人工商品说明")
            return
        }
        // The map is keyed by vgoodsId; if two goods share an id, the later remark wins.
        val remarks = adapter.items.associateBy({ it.vgoodsId }, { it.repairArtRemark })
        // Every cached goods is sent, not only the flagged ones. For a cache of A (flagged, remark
        // "x") and B (not flagged), A goes out with "x" and B with a null remark, each keeping its
        // goodsNum.
        val submitList = BillingGoodsCache.getInstance().getGoods(houseId).map { goods ->
            SubmitBillBean().apply {
                vgoodsId = goods.vgoodsId
                goodsNum = goods.goodsNum
                repairArtRemark = remarks[goods.vgoodsId]
            }
        }
        RefreshDialog.show(activity)
        CallApi.updateCallBillingOrderItem(supplierId, submitList, object : ResultCallback<Any>() {
            override fun onSuccess(resultBean: ResultBean<Any>) {
                RefreshDialog.dismiss()
                // peekViewModel returns null if the CallBillAMActivity model is no longer stored,
                // and then no reload happens.
                VMStoreManager.getInstance().peekViewModel("CallBillAMActivity", CallBillViewModel::class.java)?.loadStages()
                // The search, confirm and bill pages are closed by class, so the user returns past
                // the whole bill flow.
                RKAppManager.getAppManager().finishActivity(Bill431Activity::class.java)
                RKAppManager.getAppManager().finishActivity(Bill431SearchActivity::class.java)
                RKAppManager.getAppManager().finishActivity(Bill431ConfirmActivity::class.java)
                finish()
            }

            // On failure the page stays open with the remarks kept, so the user can tap again.
            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, msg)
            }
        })
    }
}
