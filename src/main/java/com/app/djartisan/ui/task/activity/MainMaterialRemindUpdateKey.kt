/*
 * Holds one string constant naming the main-material reminder update event.
 */
package com.app.djartisan.ui.task.activity

/**
 * 更新主材提醒
 */
object MainMaterialRemindUpdateKey {
    const val UPDATE_MAIN_MATERIAL_REMIND = "update_main_material_remind"
}
