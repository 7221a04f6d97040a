/*
 * Handles the response listing the cities and skills a partner can choose, then opens the next
 * screen. A single city is preselected and opens PartnerActivity directly, while several cities go
 * to SelectPartnerCityActivity so the user can pick one.
 */
package com.app.djartisan.partner.city

import android.app.Activity
import com.app.djartisan.ui.partner.activity.PartnerActivity
import com.app.djartisan.ui.partner.activity.SelectPartnerCityActivity
import com.soltatro.framework.network.bean.common.ExpandCityBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.ruking.frame.library.view.ToastUtil
import app.dialog.RefreshDialog
import app.network.callback.ResultCallback
import app.util2.CollectionUtils

class PartnerCityCallback(private val activity: Activity) :
    ResultCallback<ReturnList<ExpandCityBean>>() {
    override fun onError(code: String?, message: String?, data: Any?) {
        RefreshDialog.dismiss()
        ToastUtil.show(activity, message)
    }

    override fun onSuccess(bean: ResultBean<ReturnList<ExpandCityBean>>?) {
        val data = bean?.data
        if (data == null || CollectionUtils.isEmpty(data.list)) {
            // A missing or empty list is passed to onFail with a message instead of opening a
            // screen.
            onFail("", "未获取到可选择的城市和技能")
            return
        }
        RefreshDialog.dismiss()
        if (data.list.size == 1) {
            // With one city there is nothing to pick, so it is flagged with hasSelect = 1 and the
            // picker is skipped.
            data.list.first().hasSelect = 1
            PartnerActivity.start(activity, data.list)
        } else {
            SelectPartnerCityActivity.launch(activity, data.list)
        }
    }
}
