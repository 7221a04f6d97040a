package com.soltatro.framework.network.bean.task

/**
 * A matter that needs the owner's confirmation.
 */
data class MatterConfirm(
    var id: String? = null,
    var garreVioId: String? = null,
    var matterContent: String? = null,
    var matterDesc: String? = null,
    var createdDate: String? = null,
    // -1: not started
    var matterStatus: Int? = null,
    var isInitiatedByMe: Int? = null,
    var artisanName: String? = null,
    var sptName: String? = null,
)
