/*
 * Handles the list of cities where a work team can be created. An error dismisses the loading
 * dialog and toasts the message, and an empty list goes to onFail with a message. With exactly one
 * city, that city is marked selected and team creation opens at once. With more than one city, the
 * city selection screen opens.
 */
package com.app.djartisan.team.city

import android.app.Activity
import com.app.djartisan.ui.task.activity.EstablishWorkTeamActivity
import com.app.djartisan.ui.task.activity.SelectTeamCityActivity
import com.soltatro.framework.network.bean.common.CityBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.ruking.frame.library.view.ToastUtil
import app.dialog.RefreshDialog
import app.network.callback.ResultCallback
import app.util2.CollectionUtils

class CityListCallback(
    private val activity: Activity
) : ResultCallback<ReturnList<CityBean>>() {

    override fun onError(code: String?, msg: String?, data: Any?) {
        RefreshDialog.dismiss()
        ToastUtil.show(activity, msg)
    }

    override fun onSuccess(bean: ResultBean<ReturnList<CityBean>>?) {
        val data = bean?.data
        if (data == null || CollectionUtils.isEmpty(data.list)) {
            onFail("00009999", "未获取到可组队的城市")
            return
        }

        RefreshDialog.dismiss()
        if (data.list.size == 1) {
            // The only city gets hasSelect set to 1 before the list is passed on.
            data.list.first().hasSelect = 1
            EstablishWorkTeamActivity.start(activity, data.list)
        } else {
            SelectTeamCityActivity.start(activity, data.list)
        }
    }
}
