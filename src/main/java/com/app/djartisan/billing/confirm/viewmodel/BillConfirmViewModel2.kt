package com.app.djartisan.billing.confirm.viewmodel

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.dialog.RefreshDialog
import app.mvvm.base.BaseViewModel
import app.api.renlavel2.RenlavelGoodsBillApi
import app.api.renlavel2.BillApi
import app.network.callback.ResultCallback
import app.event.keys.MemoryStore
import app.util2.CollectionUtils
import com.app.djartisan.billing.dialog2.BillMatchBrandDialog
import com.app.djartisan.billing.dialog2.BillWarningDialog
import com.app.djartisan.billing.cache.BillGoodsCache
import com.app.djartisan.ui.billing431.activity.BillMatchResultActivity
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.renlavel.CostBrandBean
import com.soltatro.framework.network.bean.billing.BillGoodsBean
import com.soltatro.framework.network.bean.billing.BillingRecordBean
import com.soltatro.framework.network.bean.billing.ConfirmBillBean
import com.soltatro.framework.network.bean.billing.po.SubmitBillBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.eshop.UserBillBean
import com.ruking.frame.library.view.ToastUtil

/**
 * 开单确认
 */
class BillConfirmViewModel2 : BaseViewModel() {
    /**
     * 工单id
     */
    var orderId: String? = null

    /**
     * 开单分组id
     */
    var billGroupId: String? = null

    /**
     * Only the read-side view below is exposed.
     */
    private val _bills = MutableLiveData<List<ConfirmBillBean>>()

    /**
     * 商品
     */
    val bills: MutableLiveData<List<ConfirmBillBean>> = _bills

    /**
     * Loads bills for the virtual goods cached under billGroupId. A null data page or an empty
     * list is reported as a failure instead of being posted.
     */
    private fun loadConfirmBills() {
        // If nothing is cached for the group, null ids are passed to the request as they are.
        val virtualIds = BillGoodsCache.getInstance().getGoods(billGroupId)
            ?.map { it.vgoodsId }
        BillApi.orderByBillCategory(virtualIds, 2, orderId, object : ResultCallback<PageResultBean<ConfirmBillBean>>() {
            override fun onError(code: String?, msg: String?, extra: Any?) {
                errorLiveData.setValue(UIErrorBean(code, msg, extra))
            }

            override fun onSuccess(bean: ResultBean<PageResultBean<ConfirmBillBean>>?) {
                val list = bean?.data
                if (list == null || CollectionUtils.isEmpty(list.list)) {
                    onFailCode("00009999")
                } else {
                    _bills.setValue(list.list)
                }
            }
        })
    }

    /**
     * 开单及查看结果
     */
    private fun submitBillingRecord(activity: Activity, billId: String?, records: List<SubmitBillBean>) {
        // This runs after the warning check. The refresh dialog stays up across the chained calls,
        // and every onError here and below dismisses it.
        BillApi.saveBillInfo(orderId, "", billId, 2, 5, records, null, null, object : ResultCallback<BillingRecordBean>() {
            override fun onError (code: String?, msg: String?, extra: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, msg)
            }

            override fun onSuccess(bean: ResultBean<BillingRecordBean>?) {
                val recorded = bean?.data
                if (recorded == null) {
                    // A missing record stops the chain, so no goods bill is generated.
                    onFail("00009999", "未获取到开单信息")
                } else {
                    submitBills(activity, recorded.billId, records)
                }
            }
        })
    }

    private fun submitBills(activity: Activity, billId: String?, records: List<SubmitBillBean>) {
        // Prefers sharedGarreVioId. The stored key is read and removed only when that is empty, so a
        // stored value serves one bill at most.
        var garreVioId = WorkOrderDetailsActivity.sharedGarreVioId
        if (TextUtils.isEmpty(garreVioId)) {
            garreVioId = MemoryStore.read("bill_modify_work_bill_id")
            MemoryStore.remove("bill_modify_work_bill_id")
        }
        RenlavelGoodsBillApi.generateMaterialGoodsBill(billId, records, garreVioId, object : ResultCallback<UserBillBean>() {
            override fun onError(code: String?, msg: String?, extra: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, msg)
            }

            override fun onSuccess(bean: ResultBean<UserBillBean>?) {
                val userBill = bean?.data
                if (userBill == null) {
                    onFail("00009999", "未获取到清单信息")
                } else {
                    showMatchResult(activity, billId, userBill)
                }
            }
        })
    }

    /**
     * 展示匹配结果
     * - 会出现品牌选择窗口
     * - 选择后进入结果列表页
     */
    private fun showMatchResult(activity: Activity, billId: String?, userBill: UserBillBean) {
        // A failed brand lookup does not stop the flow: the result page opens without the brand
        // dialog.
        RenlavelGoodsBillApi.queryGroupBrandList(userBill.matchGroupId, object : ResultCallback<ReturnList<CostBrandBean>>() {
            override fun onError(code: String?, msg: String?, extra: Any?) {
                RefreshDialog.dismiss()
                BillMatchResultActivity.launch(activity, userBill.matchListId, userBill.matchGroupId, billId)
            }

            override fun onSuccess(bean: ResultBean<ReturnList<CostBrandBean>>?) {
                val list = bean?.data?.list
                // An empty brand list is reported as a failure, and the result page is not opened.
                if (list == null || CollectionUtils.isEmpty(list)) {
                    onFailCode("00009999")
                } else {
                    RefreshDialog.dismiss()
                    // On success, the result page opens only from the dialog's callback.
                    BillMatchBrandDialog(activity, userBill.matchGroupId, list) {
                        BillMatchResultActivity.launch(activity, userBill.matchListId, userBill.matchGroupId, billId)
                    }.show()
                }
            }
        })
    }

    /**
     * 启动开单
     */
    fun startBilling(activity: Activity, billId: String?) {
        // Each cached goods item becomes one record whose id is its vgoodsId.
        val records = ArrayList<SubmitBillBean>()
        BillGoodsCache.getInstance().getGoods(billGroupId)?.forEach {
            val record = SubmitBillBean()
            record.id = it.vgoodsId
            record.goodsNum = it.goodsNum
            records.add(record)
        }

        // With no records, nothing is sent and the refresh dialog is never shown.
        if (CollectionUtils.isEmpty(records)) {
            ToastUtil.show(activity, "未找到开单的商品")
            return
        }

        RefreshDialog.show(activity)
        BillApi.checkGoodsWarning(records, object : ResultCallback<PageResultBean<BillGoodsBean>>() {
            override fun onError(code: String?, msg: String?, extra: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, msg)
            }

            override fun onSuccess(bean: ResultBean<PageResultBean<BillGoodsBean>>?) {
                val list = bean?.data
                // With no warnings, the flow submits straight away and keeps the dialog showing.
                // With warnings, it waits for confirmation and shows the dialog again before
                // submitting.
                if (list == null || CollectionUtils.isEmpty(list.list)) {
                    submitBillingRecord(activity, billId, records)
                } else {
                    RefreshDialog.dismiss()
                    object : BillWarningDialog(activity) {
                        override fun onSendClick() {
                            RefreshDialog.show(activity)
                            submitBillingRecord(activity, billId, records)
                        }
                    }.show()
                }
            }
        })
    }

    override fun clearData() {
    }

    override fun loadData() {
        loadConfirmBills()
    }
}
