/*
 * A plain class, not a data class, holding two nullable ids, so equality is by identity.
 */
package com.soltatro.framework.network.bean.design.po

class InspectionReportParam(
    var id: String? = null,
    var garreVioItemId: String? = null
)
