/*
 * Gates an action on whether the worker has clocked in today for a bill. checkClockIn asks the
 * server for today's status behind a loading dialog, then either runs the caller's continuation or
 * builds a prompt whose right button opens the clock-in notice screen. showClockInNotice builds
 * the same prompt directly, with no status check. Neither method keeps state between calls.
 */
package com.app.djartisan.clockin2

import android.app.Activity
import app.artisan.garrevio.GarreVioApi
import app.dialog.RefreshDialog
import app.network.callback.ResultCallback
import app.util2.SafeUnbox
import com.app.djartisan.dialog3.TwoButtonDialog
import com.app.djartisan.ui.craftsman.activity.ArtisanClockInNoticeActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnInt
import com.ruking.frame.library.view.ToastUtil

object ClockInGate {
    //提示是否去打卡 只有今日已打卡才可进行操作
    fun checkClockIn(
        act: Activity,
        billId: String?,
        doContinue: () -> Unit
    ) {
        // The loading dialog stays up until the reply; the error path dismisses it and toasts the
        // server message.
        RefreshDialog.show(act)
        GarreVioApi.isWorkerClockedInToday(
            billId,
            object : ResultCallback<ReturnInt>() {
                override fun onError(code: String?, msg: String?, input: Any?) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(act, msg)

                }

                override fun onSuccess(bean: ResultBean<ReturnInt>?) {
                    // A reply without data goes through onFail with a local message instead of
                    // counting as not clocked in, so doContinue is not run.
                    val data = bean?.data ?: run {
                        onFail("", "未获取到打卡状态"); return
                    }
                    RefreshDialog.dismiss()
                    // Only exactly 0 means not clocked in: 0 builds the prompt, while 1 or any
                    // other value runs doContinue.
                    if (data.value == 0){
                        //今日未打卡
                        TwoButtonDialog(
                            act, object : TwoButtonDialog.TwoButtonListener {
                                override fun onRightClick() {
                                    // billId passes through SafeUnbox.nullToEmpty before the
                                    // notice screen starts; the left button handler is empty.
                                    ArtisanClockInNoticeActivity.start(
                                        act,
                                        SafeUnbox.nullToEmpty(billId)
                                    )

                                }

                                override fun onLeftClick() {

                                }
                            }, "今日还未打卡，不可使用工地相机拍照，是否去打卡?", "", ""
                        )
                    }else{
                        //今日已打卡
                        doContinue()
                    }
                }
            }
        )
    }
    // 展示打卡提示弹窗
    fun showClockInNotice(act: Activity, billId: String?) {
        TwoButtonDialog(
            act, object : TwoButtonDialog.TwoButtonListener {
                override fun onRightClick() {
                    ArtisanClockInNoticeActivity.start(
                        act,
                        SafeUnbox.nullToEmpty(billId)
                    )

                }

                override fun onLeftClick() {

                }
            }, "今日还未打卡，不可使用工地相机拍照，是否去打卡?", "", ""
        )
    }

}
