/*
 * Loads the goods waiting for delivery and the delivery-record state for one deliverId, and runs
 * the submit flow. The submit flow is a chain of callbacks: a clock-out query, then a pre-submit
 * check, then the submission itself. Each step can stop the chain with a toast or a dialog. One
 * RefreshDialog is shown at the start, dismissed wherever the chain stops or waits for the user,
 * and shown again when the user resumes. Results reach the view through goodsView and
 * hasDeliverView; errors go to errorLiveData or onFailCode.
 */
package com.app.djartisan.workaccept

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.artisan.garrevio.DeliveryApi
import app.dialog.RefreshDialog
import app.mvvm.base.BaseViewModel
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.SafeUnbox
import com.app.djartisan.dialog3.OneButtonDialog
import com.app.djartisan.dialog3.TitledTwoButtonDialog
import com.app.djartisan.ui.craftsman.activity.ArtisanClockInNoticeActivity
import com.app.djartisan.ui.work.activity.WorkDeliversRecordActivity
import com.app.djartisan.garrevio.dialog.DeliverSubmitCheckDialog
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnInt
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.garrevio.HasDeliverBean
import com.soltatro.framework.network.bean.garrevio.WorkDeliverSubmitCheck
import com.soltatro.framework.network.bean.garrevio.WorkDeliversAlreadyBean
import com.soltatro.framework.network.bean.garrevio.WorkGoodsBean
import com.ruking.frame.library.view.ToastUtil
import workhours.WorkHoursApi
import java.util.HashMap

class DeliverViewModel : BaseViewModel() {


    private val goodsLiveData = MutableLiveData<List<WorkGoodsBean>>()

    private val goodsLiveDataView = goodsLiveData

    val goodsView get() = goodsLiveDataView

    private val hasDeliverLiveData = MutableLiveData<HasDeliverBean>()

    private val hasDeliverLiveDataView = hasDeliverLiveData

    val hasDeliverView get() = hasDeliverLiveDataView

    /**
     * Must be set before loadData, because both queries pass it. The success path of submitDeliver
     * also reads this field, while submitDeliverWithClockCheck takes its own deliverId argument.
     */
    var deliverId: String? = null

    override fun loadData() {
        loadGoods()
        loadHasDeliver()
    }

    override fun clearData() {}

    private fun loadHasDeliver() {
        DeliveryApi.queryHasDeliveryRecord(deliverId, object : ResultCallback<HasDeliverBean>() {
            override fun onSuccess(bean: ResultBean<HasDeliverBean>?) {
                // A response with no data counts as a failure and is passed to onFailCode with a
                // fixed code.
                bean?.data?.let {
                    hasDeliverLiveData.setValue(it)
                } ?: onFailCode("00009999")
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                // On error the view receives null in place of the last value.
                hasDeliverLiveData.setValue(null)
            }
        })
    }

    fun loadGoods() {
        DeliveryApi.queryStayDeliverySkuList(
            deliverId,
            object : ResultCallback<ReturnList<WorkGoodsBean>>() {
                override fun onError(code: String?, msg: String?, data: Any?) {
                    errorLiveData.setValue(UIErrorBean(code, msg, data))
                }

                override fun onSuccess(bean: ResultBean<ReturnList<WorkGoodsBean>>?) {
                    // Only a non-empty list is published. A null body, a null list or an empty
                    // list all fall through to onFailCode, and goodsView keeps its previous value.
                    bean?.data?.let {
                        if (!CollectionUtils.isEmpty(it.list)) {
                            goodsLiveData.setValue(it.list)
                            return
                        }
                    }
                    onFailCode("00009999")
                }
            })
    }

    /**
     * 发货前校验工时并提交
     */
    fun submitDeliverWithClockCheck(activity: Activity, deliverId: String?, list: List<HashMap<String, Any?>>?) {
        RefreshDialog.show(activity)
        WorkHoursApi.existClockOutToWorker(deliverId, object : ResultCallback<ReturnInt>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, msg)
            }

            override fun onSuccess(bean: ResultBean<ReturnInt>?) {
                // Only a value of exactly 1 shows the prompt; a null body or any other value goes
                // straight to the pre-submit check with the progress dialog still up.
                if (bean?.data != null && bean.data.value == 1) {
                    RefreshDialog.dismiss()
                    TitledTwoButtonDialog(activity, object : TitledTwoButtonDialog.TitledButtonListener {
                        override fun onRightClick() {
                            // Choosing to clock in opens the notice screen and ends the flow
                            // without submitting.
                            ArtisanClockInNoticeActivity.start(activity, SafeUnbox.nullToEmpty(deliverId))
                        }
                        override fun onLeftClick() {
                            // The progress dialog was dismissed before the prompt appeared, so it
                            // is shown again before the flow resumes.
                            RefreshDialog.show(activity)
                            checkBeforeSubmit(activity, deliverId, list)
                        }
                    }, "请及时完成离场打卡，确保今日工时统计，避免发货时扣分", "", "暂不打卡", "去打卡")
                } else {
                    checkBeforeSubmit(activity, deliverId, list)
                }
            }
        })
    }

    private fun checkBeforeSubmit(activity: Activity, deliverId: String?, list: List<HashMap<String, Any?>>?) {
        WorkHoursApi.checkGarreVioDelivery(deliverId, list, object : ResultCallback<WorkDeliverSubmitCheck>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, msg)
            }

            override fun onSuccess(bean: ResultBean<WorkDeliverSubmitCheck>?) {
                val data = bean?.data
                // With no check data there is nothing to confirm, so submission goes ahead while
                // the progress dialog is still showing.
                if (data == null) {
                    submitDeliver(activity, list)
                } else {
                    RefreshDialog.dismiss()
                    // On confirm, showRefresh is true, because the progress dialog was dismissed
                    // just above.
                    DeliverSubmitCheckDialog(activity, data){
                        submitDeliver(activity, list, true)
                    }.show()
                }
            }
        })
    }

    private fun submitDeliver(
        activity: Activity,
        list: List<HashMap<String, Any?>>?,
        showRefresh: Boolean = false,
    ) {
        // showRefresh is false on the direct path, where the dialog is already showing, and true
        // only after the confirm dialog.
        if (showRefresh) {
            RefreshDialog.show(activity)
        }
        DeliveryApi.submitDelivery(list, object : ResultCallback<WorkDeliversAlreadyBean>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                // Codes 10618001 and 10602018 each get a one-button dialog with a fixed message;
                // any other code shows the server message as a toast.
                when (code) {
                    "10618001" -> {
                        OneButtonDialog(activity, "施工项已发生了变化，需要重新提交", "我知道了", null)
                    }
                    "10602018" -> {
                        OneButtonDialog(activity, "工长服务无理由退款保障中，暂无法交付", "我知道了", null)
                    }
                    else -> {
                        ToastUtil.show(activity, msg)
                    }
                }
                // Goods are reloaded after an error as well as after success, so the list shows
                // the server's current state.
                loadGoods()
            }

            override fun onSuccess(bean: ResultBean<WorkDeliversAlreadyBean>?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, "已提交，请等待验收")
                loadGoods()
                // Opens the record screen with the deliverId field, not with the argument given to
                // submitDeliverWithClockCheck.
                WorkDeliversRecordActivity.start(activity, deliverId)
            }
        })
    }

}
