/*
 * Holds one shared string constant naming the completion photos list update action.
 */
package com.app.djartisan.ui.finishphoto.activity

object CompletionPhotosActions {
    const val updateAction = "completion_photos_list_update"
}
