package com.app.djartisan.ui.finishphoto.bean

import com.soltatro.framework.album.AlbumController
import com.soltatro.framework.network.bean.common.FileBean

/**
 * One row of the completion photos upload page: viewType 0, 1 or 2 picks its layout; ac holds
 * the photos picked for a space.
 */
class CompletionViewBean(
    var viewType: Int = 0,
    var address: String? = null,
    var coverImg: FileBean? = null,
    var spaceName: String? = null,
    var images: List<FileBean>? = null,
    var ac: AlbumController? = null
)
