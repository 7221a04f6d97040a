/*
 * Shows the refresh dialog, then requests the available cities and skills, and PartnerCityCallback
 * handles the response using this activity.
 */
package com.app.djartisan.partner.city

import android.app.Activity
import app.dialog.RefreshDialog
import app.api.partner.CooperatePartnerApi

/**
 * 合伙人城市、技能数据加载
 */
object PartnerCityLoader {
    fun fetchCities(activity: Activity) {
        RefreshDialog.show(activity)
        CooperatePartnerApi.queryWokTeamArtisanAuthCityAndSpt(PartnerCityCallback(activity))
    }
}
