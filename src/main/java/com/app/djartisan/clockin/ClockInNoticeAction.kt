/*
 * Lists the two intents the clock-in notice presenter handles: loading the info for a garreVioId,
 * and submitting a record whose type selects the request.
 */
package com.app.djartisan.clockin

import com.soltatro.framework.mvi.UiIntent
import com.soltatro.framework.network.bean.craftsman.ClockInParaBean

sealed class ClockInNoticeAction : UiIntent {

    /**
     * 加载打卡、巡查信息
     */
    data class LoadData(val loading: Boolean, val garreVioId: String) : ClockInNoticeAction()

    /**
     * 提交打卡、巡查、签到，签退
     */
    data class SubmitData(val type: Int, val clockInParaBean: ClockInParaBean) : ClockInNoticeAction()
}
