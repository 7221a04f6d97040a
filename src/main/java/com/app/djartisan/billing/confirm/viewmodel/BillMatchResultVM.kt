/*
 * Polls the server until a goods bill reports its match state, then loads the match result into
 * LiveData for the screen to observe. The caller must set garreVioId and houseId before loadData
 * starts polling. A status of 0 starts a full match, 1 waits and asks again, and 2 fetches the
 * final result. Once that result is shown, the user can reload it, fetch freight and porterage
 * fees, list goods still to ship, pick brands (which retries the match and polls again) or send
 * the bill for user audit.
 */
package com.app.djartisan.billing.confirm.viewmodel

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.renlavel2.RenlavelGoodsBillApi
import app.api.renlavel2.BillApi
import app.dialog.RefreshDialog
import app.event.keys.MemoryStore
import app.image.adapter.isEmpty as isReturnListEmpty
import app.mvvm.base.BaseViewModel
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import com.app.djartisan.billing.dialog2.BillMatchBrandDialog
import com.app.djartisan.ui.billing.activity.BillingRecordInfoActivity
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity
import com.app.djartisan.ui.workhousebill.activity.SelectSptActivity
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.renlavel.CostBrandBean
import com.soltatro.framework.network.bean.billing.SendWXBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.eshop.BillIsMatchBean
import com.soltatro.framework.network.bean.eshop.BillMatchResult
import com.soltatro.framework.network.bean.eshop.CostFeeBean
import com.soltatro.framework.network.bean.eshop.GoodsKTBean
import com.ruking.frame.library.view.ToastUtil
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BillMatchResultVM : BaseViewModel() {

    /**
     * Key for every match, fee and goods call, and passed as is, even when null.
     */
    var garreVioId: String? = null
    var houseId: String? = null
    /**
     * Read only by modifyBill, for the audit request and the record screen it opens.
     */
    var billMatchId: String? = null

    /**
     * Holds the response data from matchAllGoods or retryMatchGoods, which may be null.
     */
    private val operateResultData = MutableLiveData<Any?>()
    /**
     * Exposes the same MutableLiveData instance, not a read-only view, so observers can also post
     * to it.
     */
    val operateResult: MutableLiveData<Any?> = operateResultData

    private val matchResultData = MutableLiveData<BillMatchResult>()
    val matchResult: MutableLiveData<BillMatchResult> = matchResultData

    private val costFeeData = MutableLiveData<CostFeeBean?>()
    val costFee: MutableLiveData<CostFeeBean?> = costFeeData

    private val goodsListData = MutableLiveData<List<GoodsKTBean>?>()
    val goodsList: MutableLiveData<List<GoodsKTBean>?> = goodsListData

    /**
     * Polling is the only work started on load; everything else waits for a user action.
     */
    override fun loadData() {
        pollingMatchStatus()
    }

    /**
     * Reached when isAllMatch is 0. It triggers matchAllGoods and, once accepted, restarts
     * polling.
     */
    private fun loadMatchResult() {
        // On error, polling stops, because no new round is launched; the failure appears only
        // through errorLiveData.
        RenlavelGoodsBillApi.matchAllGoods(
            garreVioId,
            object : ResultCallback<Any?>() {
                override fun onError(code: String?, msg: String?, bean: Any?) {
                    errorLiveData.value = UIErrorBean(code, msg, bean)
                }

                override fun onSuccess(resultBean: ResultBean<Any?>?) {
                    operateResultData.value = resultBean?.data
                    // Each accepted call launches a new coroutine for the next polling round.
                    pollingMatchStatus()
                }
            }
        )
    }

    /**
     * 提交后继续轮询匹配状态
     */
    fun rematchGoods() {
        // Unlike matchAllGoods, this call also sends houseId; the brand dialog in checkCostBrand
        // triggers it.
        RenlavelGoodsBillApi.retryMatchGoods(
            garreVioId,
            houseId,
            object : ResultCallback<Any?>() {
                override fun onError(code: String?, msg: String?, bean: Any?) {
                    errorLiveData.value = UIErrorBean(code, msg, bean)
                }

                override fun onSuccess(resultBean: ResultBean<Any?>?) {
                    operateResultData.value = resultBean?.data
                    pollingMatchStatus()
                }
            }
        )
    }

    /**
     * 轮询查询是否全匹配了
     */
    private fun pollingMatchStatus() {
        // Each round is its own launch in viewModelScope, so clearing the ViewModel cancels any
        // pending round.
        viewModelScope.launch {
            createMatchFlow().collect { bean ->
                if (bean.error != null) {
                    val error = bean.error!!
                    errorLiveData.value = UIErrorBean(error.code, error.errorMsg, error.errorExtMsg)
                } else { // 收到最新数据
                    // For example, statuses 1, 1, 2 give two 3-second waits and then one result
                    // request; any status outside 0 to 2 ends polling silently.
                    when (bean.isAllMatch) {
                        0 -> loadMatchResult()
                        1 -> {
                            // This suspends only the collecting coroutine; the main thread is not
                            // blocked while it waits.
                            delay(3000) // 延迟3秒后再次查询
                            pollingMatchStatus()
                        }
                        2 -> requestBillMatch() // 结束轮询，获取匹配结果
                    }
                }
            }
        }
    }

    /**
     * Bridges the callback API into a Flow: each collection makes one query, and failures arrive
     * as values whose error field is set, not as exceptions.
     */
    private fun createMatchFlow(): Flow<BillIsMatchBean> = callbackFlow {
        RenlavelGoodsBillApi.queryGoodsBillIsMatch(garreVioId, object : ResultCallback<BillIsMatchBean>() {
            override fun onError(code: String?, msg: String?, bean: Any?) {
                trySend(BillIsMatchBean(error = UIErrorBean(code, msg, bean)))
            }

            override fun onSuccess(resultBean: ResultBean<BillIsMatchBean>?) {
                val data = resultBean?.data
                // Null data is never sent; it goes to onFail with this code and message.
                data ?: return onFail("00009999", "未获取到匹配结果")
                trySend(data)
            }
        })
        // Keeps the producer open after the builder returns, so the later callback can still send;
        // callbackFlow throws if the block ends without awaitClose.
        awaitClose {}
    }

    /**
     * 获取清单匹配结果
     */
    fun requestBillMatch(hd: Activity? = null, type: Int = 1) {
        if (type == 2 && hd != null) {
            RefreshDialog.show(hd)
        }
        RenlavelGoodsBillApi.queryFeeBillResult(garreVioId, houseId, object : ResultCallback<BillMatchResult>() {
            override fun onError(code: String?, msg: String?, bean: Any?) {
                RefreshDialog.dismiss()
                errorLiveData.value = UIErrorBean(code, msg, bean)
            }

            override fun onSuccess(resultBean: ResultBean<BillMatchResult>?) {
                val data = resultBean?.data
                // With null data, onFail is called before this callback's own dismiss.
                data ?: return onFail("00009999", "暂无数据")
                RefreshDialog.dismiss()
                matchResultData.value = data
            }
        })
    }

    /**
     * 查询费用信息
     */
    fun fetchCostFee(modificationType: String?) {
        // Only this request's error clears costFee to null, so observers can tell a failed request
        // from a stale value.
        RenlavelGoodsBillApi.calcPorterageAndFreightFee(
            garreVioId,
            modificationType,
            object : ResultCallback<CostFeeBean?>() {
                override fun onError(code: String?, msg: String?, bean: Any?) {
                    costFeeData.value = null
                }

                override fun onSuccess(resultBean: ResultBean<CostFeeBean?>?) {
                    val data = resultBean?.data
                    // Like the other calls, null data goes to the failure path, here with only a
                    // code.
                    data ?: return onFailCode("00009999")
                    costFeeData.value = data
                }
            }
        )
    }

    /**
     * 检查商品品牌
     */
    fun checkCostBrand(activity: Activity) {
        // The dialog is dismissed on error or once the brand dialog is ready; an empty list goes
        // to onFailCode first.
        RefreshDialog.show(activity)
        RenlavelGoodsBillApi.queryGroupBrandList(
            houseId,
            object : ResultCallback<ReturnList<CostBrandBean>>() {
                override fun onError(code: String?, msg: String?, bean: Any?) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(activity, msg)
                }

                override fun onSuccess(resultBean: ResultBean<ReturnList<CostBrandBean>>?) {
                    val data = resultBean?.data
                    // A null response or an empty brand list counts as a failure, so the brand
                    // dialog only opens with at least one brand.
                    if (data == null || CollectionUtils.isEmpty(data.list)) {
                        return onFailCode("00009999")
                    }
                    RefreshDialog.dismiss()
                    // Confirming in the dialog retries the match, which then restarts polling.
                    BillMatchBrandDialog(activity, houseId, data.list) {
                        rematchGoods()
                    }.show()
                }
            }
        )
    }

    /**
     * 获取待发货商品列表
     */
    fun fetchGoodsList(activity: Activity) {
        RefreshDialog.show(activity)
        RenlavelGoodsBillApi.getWaitDeliverGoodsList(
            garreVioId,
            houseId,
            object : ResultCallback<ReturnList<GoodsKTBean>>() {
                override fun onError(code: String?, msg: String?, bean: Any?) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(activity, msg)
                }

                override fun onSuccess(resultBean: ResultBean<ReturnList<GoodsKTBean>>?) {
                    val data = resultBean?.data
                    // Uses the aliased isEmpty extension on ReturnList; data?.list is read only
                    // after this check.
                    if (data.isReturnListEmpty()) {
                        return onFail("00009999", "未获取到待发货商品")
                    }
                    RefreshDialog.dismiss()
                    goodsListData.value = data?.list
                }
            }
        )
    }


    override fun clearData() {

    }

    /**
     * The local houseId hides the property. It is resolved from these sources in order: the
     * selected house, the shared bill info, the shared house id, then the MemoryStore entry.
     */
    fun modifyBill(activity: Activity) {
        var houseId: String? = SelectSptActivity.currentHouseId
        if (TextUtils.isEmpty(houseId) && WorkOrderDetailsActivity.sharedBillInfo != null) {
            houseId = WorkOrderDetailsActivity.sharedBillInfo!!.houseId
        }
        if (TextUtils.isEmpty(houseId)) {
            houseId = WorkOrderDetailsActivity.sharedHouseId
        }
        if (TextUtils.isEmpty(houseId)) {
            // Each stored entry is removed as soon as it is read, so a second call cannot fall
            // back to it.
            houseId = MemoryStore.instance.read("bill_modify_house_id")
            MemoryStore.instance.remove("bill_modify_house_id")
        }
        // Only houseId is required; the work bill id below may remain empty and is sent anyway.
        if (TextUtils.isEmpty(houseId)) {
            ToastUtil.show(activity, "房子属性获取异常，请回到首页列表重进")
            return
        }
        var id: String? = WorkOrderDetailsActivity.sharedGarreVioId
        if (TextUtils.isEmpty(id)) {
            id = MemoryStore.instance.read("bill_modify_work_bill_id")
            MemoryStore.instance.remove("bill_modify_work_bill_id")
        }
        RefreshDialog.show(activity)
        // The request sends both garreVioId from the ViewModel and the work bill id resolved
        // above.
        BillApi.sendBillMatchToUserAudit(billMatchId, houseId, garreVioId, id, object : ResultCallback<SendWXBean>() {
            override fun onError(code: String?, msg: String?, bean: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, msg)
            }

            override fun onSuccess(resultBean: ResultBean<SendWXBean>?) {
                RefreshDialog.dismiss()
                // The record screen opens with type 3 only after a successful send; on error the
                // user stays here.
                BillingRecordInfoActivity.startWithType(activity, billMatchId, 3)
            }
        })
    }

}
