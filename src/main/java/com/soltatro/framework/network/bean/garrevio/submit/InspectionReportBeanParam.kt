/*
 * A request part pairing a report id with a garreVioItemId; both are optional.
 */
package com.soltatro.framework.network.bean.garrevio.submit

class InspectionReportBeanParam(
    //验房报告ID
    val id: String? = null,
    val garreVioItemId: String? = null
)
