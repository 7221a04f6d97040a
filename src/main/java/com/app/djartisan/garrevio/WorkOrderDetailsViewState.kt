/*
 * Screen state for a work order details view, as one data class implementing UiState: a loading
 * flag and error, fetched bill, task, tool, clock and check data, and paired result and flag
 * fields for stop-work, support and onsite-service actions. The nullable Boolean flags can hold
 * null as well as true or false.
 */
package com.app.djartisan.garrevio

import com.soltatro.framework.mvi.UiState
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.address.GarreVioCheckBean
import com.soltatro.framework.network.bean.common.ReturnIdBean
import com.soltatro.framework.network.bean.craftsman.ClockInfoBean
import com.soltatro.framework.network.bean.support.WorkOrderDetailSupport
import com.soltatro.framework.network.bean.garrevio.StewardOnsiteService
import com.soltatro.framework.network.bean.garrevio.ToolPositionApp
import com.soltatro.framework.network.bean.garrevio.GarreVioInfoBean
import com.soltatro.framework.network.bean.garrevio.WorkTaskBean

/**
 * Every property has a default, so callers name only the fields they set, and all are var, so they
 * can change in place.
 */
data class WorkOrderDetailsViewState(
    var loading: Boolean = false,
    var loadingError: UIErrorBean? = null,

    var dataBillInfo: GarreVioInfoBean? = null,
    var dataTasks: MutableList<WorkTaskBean>? = null,
    var dataTools: ToolPositionApp? = null,
    var dataClock: ClockInfoBean? = null,
    var checkData: GarreVioCheckBean? = null,
    var checkError: UIErrorBean? = null,

    var stopWork: ReturnIdBean? = null,
    var isStopWorkOk: Boolean? = null,

    var supportWork: WorkOrderDetailSupport? = null,
    var isSupportWorkOk: Boolean? = null,

    var isOnsiteServiceOk: Boolean? = null,
    var onsiteService: StewardOnsiteService? = null
) : UiState {
    companion object {
        /**
         * Starting state: loading is false, the same as its default, and every other field is
         * null.
         */
        val empty = WorkOrderDetailsViewState(loading = false)
    }
}
