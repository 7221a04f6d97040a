/*
 * Shared string action names for updating dtd records, steward dtd records and dtd details.
 */
package com.app.djartisan.h.k.b

object DtdActions {
    const val dtdRecordAction: String = "update_dtd_record"
    const val stewardDtdRecordAction: String = "update_steward_dtd_record"
    const val dtdDetailAction: String = "update_dtd_detail"
}
