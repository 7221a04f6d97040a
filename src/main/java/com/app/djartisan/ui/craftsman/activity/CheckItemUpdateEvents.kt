/*
 * Holds the event key used to announce that a check item was updated.
 */
package com.app.djartisan.ui.craftsman.activity

object CheckItemUpdateEvents {
    // 更新某个检查项
    const val checkItemUpdateEvent = "update_check_item_after_add"

}
