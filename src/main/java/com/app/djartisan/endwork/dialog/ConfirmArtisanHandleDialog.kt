/*
 * Bottom dialog where the artisan confirms the settlement at the end of work and submits it. At
 * construction it fills in the float fees from the detail and the goods refund sums from the
 * adapter. It then adds each float fee to its matching goods sum to get the two grand totals.
 * Submitting sends the float fees, the adapter's items and the termination id. On success it posts
 * UPDATE_ARTISAN_END_WORK on FlowBus, dismisses itself and finishes the host activity. On error it
 * only shows the message and stays open, so the user can retry.
 */
package com.app.djartisan.endwork.dialog

import android.app.Dialog
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.databinding.DialogConfirmArtisanHandleBinding
import com.app.djartisan.endwork.adapter.EndWorkGoodsAdapter
import com.app.djartisan.endwork.event.EndWorkEvents
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.endwork.EndWorkDetail
import com.soltatro.library.base.BaseApplication
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import app.dialog.RefreshDialog
import app.image.adapter.visibleIf
import app.termination2.TerminationApi
import app.network.callback.ResultCallback
import app.util2.PriceSpans
import app.util2.SafeUnbox
import app.util2.Throttle

class ConfirmArtisanHandleDialog(val activity: AppCompatActivity, val adapter: EndWorkGoodsAdapter, val endWorkDetail: EndWorkDetail?) {

    private val bind = DialogConfirmArtisanHandleBinding.inflate(LayoutInflater.from(activity))
    /**
     * Built eagerly from the application's appCompatDelegate rather than from the activity, with a
     * bottom display and rounded top corners. It is ready before init runs, because property
     * initializers run first.
     */
    private var dialog: Dialog? = RKDialog.Builder(BaseApplication.getInstance().appCompatDelegate)
        .addProfile(
            RKDialogProfile(11380343)
                .setStrokeWidth(0)
                .setRoundCornerTopLeft(36)
                .setRoundCornerTopRight(36)
        )
        .setCustomView(bind.root)
        .setBottomDisplay(true)
        .setAllowPopAoftKey(true)
        .build()

    /**
     * Runs after bind and dialog exist, so every value and listener is in place before show() is
     * called.
     */
    init {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
        // 处理浮动费用
        showFloatMoney()
        // 展示金额
        showGoodsMoney()
        // 关闭
        bind.close.setOnClickListener {
            dialog?.dismiss()
        }
        bind.btnSend.setOnClickListener {
            if (Throttle.tryAcquire()) {
                submit()
            }
        }
    }

    private fun showFloatMoney() {
        // Each float row is shown only when its value is non-null, so a float fee of 0 is still
        // displayed.
        bind.artisanGetTotalFloatMoneyLayout.visibleIf = endWorkDetail?.artisanFloatMoney != null
        bind.artisanGetTotalFloatMoney.text = PriceSpans.yuanPriceSized(endWorkDetail?.artisanFloatMoney, false)
        bind.returnOwnerTotalFloatMoneyLayout.visibleIf = endWorkDetail?.ownerFloatMoney != null
        bind.returnOwnerTotalFloatMoney.text = PriceSpans.yuanPriceSized(endWorkDetail?.ownerFloatMoney, false)
    }

    /**
     * The goods lines show the adapter sums as they are. The totals add the unboxed float fee, so
     * user goods of 12000 plus an owner float of 3000 are shown as 15000 through PriceSpans.
     */
    private fun showGoodsMoney() {
        // 可退款金额（业主）
        bind.returnOwnerGoodsMoney.text = PriceSpans.yuanPriceSized(adapter.sumUserRefund(), false)
        // 工匠预计收款
        bind.artisanGetGoodsMoney.text = PriceSpans.yuanPriceSized(adapter.sumArtisanRefund(), false)
        // 可退款（业主）
        bind.returnOwnerMoney.text = PriceSpans.yuanPriceSized(adapter.sumUserRefund() + SafeUnbox.unboxLong(endWorkDetail?.ownerFloatMoney), false)
        // 工匠预计收款
        bind.artisanGetMoney.text = PriceSpans.yuanPriceSized(adapter.sumArtisanRefund() + SafeUnbox.unboxLong(endWorkDetail?.artisanFloatMoney), false)
    }

    private fun submit() {
        // The loading indicator appears before the request, and both callbacks dismiss it first.
        RefreshDialog.show(activity)
        TerminationApi.submitTermination(
            endWorkDetail?.artisanFloatMoney,
            endWorkDetail?.ownerFloatMoney,
            adapter.items,
            endWorkDetail?.terminationId,
            object : ResultCallback<Any>() {
                override fun onError(code: String?, message: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(activity, message)
                }

                // The event is posted on the activity's lifecycleScope before finish, so listeners
                // can refresh the end-work data while the screen closes.
                override fun onSuccess(bean: ResultBean<Any>?) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(activity, "已提交")
                    // 外部更新
                    FlowBus.getOrCreateEventBus<Any?>(EndWorkEvents.UPDATE_ARTISAN_END_WORK).post(activity.lifecycleScope, null)
                    // 关闭dialog
                    dialog?.dismiss()
                    // Closes the host screen, since its items have now been submitted.
                    activity.finish()
                }
            })
    }

    /**
     * Safe to call once the dialog is constructed, because init has already bound all the values
     * and listeners.
     */
    fun show() {
        dialog?.show()
    }
}
