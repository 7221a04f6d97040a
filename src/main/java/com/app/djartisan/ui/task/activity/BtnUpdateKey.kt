/*
 * Holds one string constant naming the button update event.
 */
package com.app.djartisan.ui.task.activity

/**
 * 更新按钮
 */
object BtnUpdateKey {
    const val UPDATE_BTN = "update_btn"
}
