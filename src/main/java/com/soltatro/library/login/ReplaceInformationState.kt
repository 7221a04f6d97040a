/*
 * Screen state with optional city data, null until a value is assigned.
 */
package com.soltatro.library.login

import com.soltatro.framework.mvi.UiState

data class ReplaceInformationState(
    //城市数据
    var cityData: CityData? = null
) : UiState
