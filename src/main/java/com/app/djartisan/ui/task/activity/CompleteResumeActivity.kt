/*
 * Lets the user view and submit a number of years of work experience. bindEvents wires the state
 * view's refresh action to loadWorkAge, which stores the fetched ArtisanWorkAge both in workAge
 * and in the binding model. It also wires the submit button to input validation followed by
 * submitResume. Submitting shows a RefreshDialog, and on success it posts commitEvent on FlowBus
 * and finishes the activity.
 */
package com.app.djartisan.ui.task.activity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.base.activity.BaseDataBindingActivity
import com.app.djartisan.databinding.ActivityCompleteResumeBinding
import com.app.djartisan.dialog3.TwoButtonDialog
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.task.ArtisanWorkAge
import app.dialog.RefreshDialog
import app.image.adapter.setOnIntervalClickListener
import app.image.adapter.showActivityToast
import app.image.adapter.orDefault as intOrZero
import app.network.artisan.task.ArtisanTaskApi
import app.network.callback.ResultCallback
import app.ui.emptystate.EmptyStateInfo
import app.util2.IntegerUtils

/**
 * 完善履历
 */
class CompleteResumeActivity :
    BaseDataBindingActivity<ActivityCompleteResumeBinding>() {

    /**
     * Null until loadWorkAge succeeds, and also null when the response carries no data; submit
     * validation reads maxWorkAge and hasFirst from it.
     */
    private var workAge: ArtisanWorkAge? = null

    private fun bindEvents() {
        // The state view's refresh action triggers loadWorkAge, and the view starts in its loading
        // state.
        viewBind.state.onRefresh {
            //刷新
            loadWorkAge()
        }.showLoading()

        viewBind.btnSubmit.setOnIntervalClickListener {

            // Blank or whitespace-only input is rejected with a toast before any parsing.
            if (viewBind.reasonEt.text.isNullOrBlank()) {
                this@CompleteResumeActivity.showActivityToast("请填写工作经验年限再提交")
                return@setOnIntervalClickListener
            }
            var age = IntegerUtils.parseIntSafe(viewBind.reasonEt.text.toString())
            // The entry must not exceed maxWorkAge; for example, with a maximum of 10 an entry of
            // 12 is refused, while 10 passes because the check is strictly greater-than.
            if (age > workAge?.maxWorkAge.intOrZero()) {
                this@CompleteResumeActivity.showActivityToast("你的工作年限与实际不符")
                return@setOnIntervalClickListener
            }


            // When hasFirst equals 1, the text is submitted at once, and what is sent is the text
            // as typed, not the parsed number.
            if (workAge?.hasFirst == 1) {
                submitResume(viewBind.reasonEt.text.toString())
            } else {
                TwoButtonDialog(
                    activity, object : TwoButtonDialog.TwoButtonListener {
                        override fun onRightClick() {
                            submitResume(viewBind.reasonEt.text.toString())
                        }

                        override fun onLeftClick() {

                        }
                    },
                    "工作经验1年只能修改1次, 是否确认修改",
                    "暂不修改",
                    "确认修改"
                )
            }

        }
    }

    private fun loadWorkAge() {
        ArtisanTaskApi
            .loadWorkAgeInfo(object : ResultCallback<ArtisanWorkAge>() {
                // Load failures go to the state view's error display along with the server's code
                // and message.
                override fun onError(code: String?, msg: String?, data: Any?) {
                    viewBind.state.showError(
                        EmptyStateInfo(code, msg)
                    )
                }

                // Null data is still stored and bound, and the content view is shown either way.
                override fun onSuccess(resultBean: ResultBean<ArtisanWorkAge>?) {
                    workAge = resultBean?.data
                    viewBind.model = workAge
                    viewBind.state.showContent()
                }
            })
    }

    private fun submitResume(age: String?) {
        // The RefreshDialog is dismissed in both the error and success callbacks.
        RefreshDialog.show(activity)
        ArtisanTaskApi.updateWorkAge(
            age,
            object : ResultCallback<Any>() {

                override fun onError(code: String?, msg: String?, data: Any?) {
                    // Falls back to a fixed text when the server sends no message.
                    this@CompleteResumeActivity.showActivityToast(msg ?: "提交失败")
                    RefreshDialog.dismiss()
                }

                override fun onSuccess(resultBean: ResultBean<Any>?) {
                    this@CompleteResumeActivity.showActivityToast("已提交")
                    RefreshDialog.dismiss()
                    // Listeners of commitEvent receive the post before finish closes this
                    // activity.
                    FlowBus.getOrCreateEventBus(commitEvent).post(lifecycleScope,null)
                    finish()
                }
            }
        )
    }

    override fun initView() {
        setTitleText("完成履历")
        bindEvents()
    }


    companion object {
        /**
         * Event key posted after a successful submit.
         */
        const val commitEvent = "COMMIT_COMPLETE_RESUME"
        fun create(activity: Activity): Intent {
            return Intent(activity, CompleteResumeActivity::class.java)
        }

        fun start(activity: Activity) {
            activity.startActivity(create(activity))
        }
    }
}
