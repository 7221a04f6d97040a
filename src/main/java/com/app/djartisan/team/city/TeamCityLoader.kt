/*
 * Shows the loading dialog, then requests the team city list; CityListCallback dismisses it and
 * chooses the next screen.
 */
package com.app.djartisan.team.city

import android.app.Activity
import app.dialog.RefreshDialog
import app.network.artisan.task.WorkTeamApi

object TeamCityLoader {
    fun loadCities(activity: Activity) {
        RefreshDialog.show(activity)
        WorkTeamApi.queryCreateTeamCityList(
            CityListCallback(activity)
        )
    }
}
