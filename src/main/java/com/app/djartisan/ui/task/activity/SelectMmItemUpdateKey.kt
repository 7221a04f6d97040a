/*
 * Holds one string key; unlike its sibling keys, the value is upper case.
 */
package com.app.djartisan.ui.task.activity

/**
 * 更新事件
 */
object SelectMmItemUpdateKey {
    const val UPDATE_SELECT_MM_ITEM = "UPDATE_SELECT_MM_ITEM"
}
