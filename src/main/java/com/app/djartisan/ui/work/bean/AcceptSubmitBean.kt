/*
 * Holds the state of one acceptance item on the submit list: the item id, node name, picked
 * photos, remark and checked flag. It also holds the AlbumController that picks the photos for
 * that item, and the item's WorkAcceptItemInfoBean, which stays null until it is loaded.
 */
package com.app.djartisan.ui.work.bean

import com.soltatro.framework.album.AlbumController
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.garrevio.WorkAcceptItemInfoBean

/**
 * One acceptance item of the acceptance submit list: its node, photos and remark, the album
 * that picks the photos, and the item's rules once loaded.
 */
class AcceptSubmitBean(
    var acceptTypeImagesBean: AcceptTypeImagesBean,
    var albumController: AlbumController,
    var itemInfoBean: WorkAcceptItemInfoBean? = null
) {
    /**
     * These fields are all mutable and nullable, so a row can exist before its photos, text or
     * check state are set.
     */
    class AcceptTypeImagesBean(
        var workAcceptItemId: String? = null,
        var nodeName: String? = null,
        var images: List<FileBean>? = null,
        var text: String? = null,
        var hasAcceptItem: Int? = null // 1: checked
    )
}
