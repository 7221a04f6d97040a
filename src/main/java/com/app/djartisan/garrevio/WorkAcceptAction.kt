/*
 * Defines the single intent that asks for acceptance data to be loaded by item id.
 */
package com.app.djartisan.garrevio

import com.soltatro.framework.mvi.UiIntent

sealed class WorkAcceptAction : UiIntent {
    /**
     * 加载验收数据
     */
    data class LoadWorkAcceptAction(var loading:Boolean,
        var workAcceptItemId: String): WorkAcceptAction()
}
