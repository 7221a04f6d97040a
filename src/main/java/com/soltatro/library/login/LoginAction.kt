/*
 * Declares the login screen's intents; its one action carries optional city data.
 */
package com.soltatro.library.login

import com.soltatro.framework.mvi.UiIntent

sealed class LoginAction : UiIntent {
    data class GetCityData(val cityData: CityData? = null) : LoginAction()
}
