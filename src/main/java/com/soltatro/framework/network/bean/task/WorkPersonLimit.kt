package com.soltatro.framework.network.bean.task

/**
 * A skill's minimum head count for a team; start and end mark where its count stands in the
 * tip text that the team page builds from these limits.
 */
data class WorkPersonLimit(
    var sptName: String? = null,
    var minimum: Int? = null,
    var start: Int = 0,
    var end: Int = 0
)
