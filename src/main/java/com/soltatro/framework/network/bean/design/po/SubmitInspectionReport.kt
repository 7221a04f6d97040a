/*
 * Wraps an inspection report with job type, submit flag and item id, all nullable.
 */
package com.soltatro.framework.network.bean.design.po

class SubmitInspectionReport(
    var jobType: Int? = null,
    var submit: Boolean? = null,
    var workAcceptItemId: String? = null,
    var inspectionReport: InspectionReportParam? = null
)
