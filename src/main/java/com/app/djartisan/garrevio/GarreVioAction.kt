/*
 * Defines the single intent that asks a view model to load data for an id.
 */
package com.app.djartisan.garrevio

import com.soltatro.framework.mvi.UiIntent

sealed class GarreVioAction : UiIntent {
    /**
     * 加载数据
     */
    data class LoadGarreVioAction(var loading:Boolean,
        var garreVioId: String
    ) : GarreVioAction()
}
