package com.soltatro.framework.network.bean.task

import com.soltatro.framework.network.bean.common.FileBean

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
    var matterImages: List<FileBean>? = null,
    // the owner's and the craftsman's steps so far
    var stageList: List<MatterConfirmStage>? = null,
)
