/*
 * An immutable row for the completion details page, where type 0, 1 or 2 picks the layout. The
 * read-only properties at the end return the same values as type, state, remark and photoList. For
 * example, a row built with type = 2 reports viewType 2.
 */
package com.app.djartisan.ui.finishphoto.bean

import com.soltatro.framework.network.bean.common.FileBean

/**
 * One row of the completion photos details page: type 0 the audit state, 1 the address and
 * cover, 2 a space with its photos.
 */
class CompletionDetailsViewBean(
    val type: Int = 0,
    val state: Int? = null,
    val remark: String? = null,
    val address: String? = null,
    val coverImg: FileBean? = null,
    val spaceCode: String? = null,
    val spaceName: String? = null,
    val photoList: List<FileBean>? = null
) {
    // The adapter reads the row under these names.
    val viewType: Int get() = type
    val auditState: Int? get() = state
    val auditDescription: String? get() = remark
    val images: List<FileBean>? get() = photoList
}
