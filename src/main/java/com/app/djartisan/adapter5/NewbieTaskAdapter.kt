/*
 * Lists newcomer tasks, shows whether each is finished, and routes a tap on an unfinished task by
 * its type to the matching screen, loader or check. Finished tasks only change the label, colour
 * and arrow, and taps on them are ignored. Type 3 opens the resume screen for a result and calls
 * doAction on success, letting the owner refresh. Type 2 asks the server for the case upload limit
 * behind a loading dialog before showing the upload dialog. The casts require context to be an
 * Activity, and a FragmentActivity for type 3.
 */
package com.app.djartisan.adapter5

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemNewbieTaskBinding
import com.app.djartisan.ui.workdialog.UploadCaseDialog
import com.app.djartisan.team.city.TeamCityLoader
import com.app.djartisan.ui.my.activity.EmergencyContactActivity
import com.app.djartisan.ui.my.activity.PersonalCenterActivity
import com.app.djartisan.ui.my.activity.TakeOrderConfigActivity
import com.app.djartisan.ui.task.activity.CompleteResumeActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.task.NewbieTask
import com.soltatro.framework.network.bean.task.UploadCaseLimit
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.view.ToastUtil
import app.dialog.RefreshDialog
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.network.artisan.task.ArtisanTaskApi
import app.network.callback.ResultCallback
import app.util2.Throttle
import app.util2.startForResult as launchForResult

class NewbieTaskAdapter(
    context: Context?,
    val doAction: () -> Unit
) : InflatingListAdapter<NewbieTask, ItemNewbieTaskBinding>(context) {

    override fun bindItem(bind: ItemNewbieTaskBinding, item: NewbieTask, i: Int) {
        bind.itemContent.text = item.taskName
        // null or any value other than 1 counts as unfinished and shows the call-to-action in the
        // highlight colour.
        if (item.isFinish == null || item.isFinish != 1) {
            bind.itemState.text = "去完成"
            bind.iconRight.setVisible()
            bind.itemState.setTextColorRes(R.color.c_yellow_ff7031)
        } else {
            bind.itemState.text = "已完成"
            bind.iconRight.setGone()
            bind.itemState.setTextColorRes(R.color.c_black_767676)
        }
        bind.itemLayout.setOnClickListener {
            if (!Throttle.canClick()) return@setOnClickListener
            if (item.isFinish == 1) return@setOnClickListener
            // Types outside 1 to 6 fall through with no action. The throttle check above runs
            // first, so a blocked tap does nothing at all.
            when (item.type) {
                5 -> TeamCityLoader.loadCities(context as Activity)
                1 -> PersonalCenterActivity.start(context as Activity)
                4 -> TakeOrderConfigActivity.start(context as Activity)
                2 -> checkUploadLimit()
                3 -> {
                    launchForResult(
                        context as FragmentActivity,
                        CompleteResumeActivity.create(context as FragmentActivity),
                        1001
                    ) { requestCode: Int, resultCode: Int, _: Intent? ->
                        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
                            doAction.invoke()
                        }
                    }
                }
                6 -> EmergencyContactActivity.start(context as Activity)
            }
        }
    }

    private fun checkUploadLimit() {
        RefreshDialog.show(context as Activity)
        ArtisanTaskApi.queryCaseUploadLimit(object : ResultCallback<UploadCaseLimit>() {
            override fun onSuccess(bean: ResultBean<UploadCaseLimit>?) {
                // A missing response or missing data is handed to onFail with a local code and
                // message. It then returns before the loading dialog is dismissed or the upload
                // dialog is shown.
                val limit: UploadCaseLimit = bean?.data ?: run {
                    onFail("00009999", "未获取到数据")
                    return
                }
                RefreshDialog.dismiss()
                UploadCaseDialog(context as Activity, limit).show()
            }

            // Hides the loading dialog and shows the server's message as a toast.
            override fun onError(code: String?, msg: String?, error: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(context as Activity, msg)
            }

        })
    }

}
