/*
 * Defines the requests a screen can send about one work order: loading its tools, clock-in
 * records, order data and tasks, pausing the step, asking for support, calling on-site service,
 * and checking the order. Each request carries a loading flag and the work order id.
 */
package com.app.djartisan.garrevio

import com.soltatro.framework.mvi.UiIntent

/**
 * Because the class is sealed, a when over these subclasses can cover every case. The stop,
 * support and on-site requests accept a null id, while the others require one.
 */
sealed class WorkItemOneDetailsIntent: UiIntent {
    /**
     * 加载工具
     */
    data class LoadWorkToolInfo(
            var loading: Boolean,
            var garreVioId: String,
    ) : WorkItemOneDetailsIntent()

    /**
     * 加载打卡信息
     */
    data class LoadClockInfo(
            var loading: Boolean,
            var garreVioId: String,
    ) : WorkItemOneDetailsIntent()

    /**
     * 加载工单信息
     */
    data class LoadGarreVioInfo(
            var loading: Boolean,
            var garreVioId: String,
    ) : WorkItemOneDetailsIntent()

    /**
     * 任务信息
     */
    data class LoadWorkTaskInfo(
            var loading: Boolean,
            var garreVioId: String,
    ) : WorkItemOneDetailsIntent()

    /**
     * 暂停工序
     */
    data class LoadStopWork(
            var loading: Boolean,
            var garreVioId: String?,
    ) : WorkItemOneDetailsIntent()

    /**
     * 申请支援工序
     */
    data class LoadSupportWork(
            var loading: Boolean,
            var garreVioId: String?,
    ) : WorkItemOneDetailsIntent()

    /**
     * 呼叫上门服务
     */
    data class LoadOnsiteService(
            var loading: Boolean,
            var garreVioId: String?,
    ) : WorkItemOneDetailsIntent()

    /**
     * 检查工单
     */
    data class GarreVioCheck(
        var loading: Boolean,
        var garreVioId: String
    ): WorkItemOneDetailsIntent()
}
