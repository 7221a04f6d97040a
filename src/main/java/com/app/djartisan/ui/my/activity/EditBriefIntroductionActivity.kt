/*
 * Edits a free-text introduction passed in through start and saves it with ArtisanApi. initView
 * fills the text field from the extra and styles the save button. A TextWatcher then copies each
 * edit into introduction and restyles the button. onClick throttles taps and routes back and save;
 * submitIntroduction shows a progress dialog, sends the current text, and on success posts
 * SessionState(1) and finishes. The introduction field is the one value shared by the watcher, the
 * button styling and the request.
 */
package com.app.djartisan.ui.my.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.base.page.SmartRefreshActivity
import app.dialog.RefreshDialog
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.showActivityToast
import app.network.callback.ResultCallback
import app.util2.Throttle
import app.artisan.api.ArtisanApi
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityEditBriefIntroductionBinding
import com.app.djartisan.module.personal.bean.SessionState
import com.soltatro.framework.network.bean.common.ResultBean
import org.greenrobot.eventbus.EventBus

class EditBriefIntroductionActivity : SmartRefreshActivity<ActivityEditBriefIntroductionBinding>(),
    View.OnClickListener {

    companion object Launcher {
        fun start(activity: Activity, s: String?) {
            Intent(activity, EditBriefIntroductionActivity::class.java).apply {
                putExtra("introduction", s)
            }.let { activity.startActivity(it) }
        }
    }

    private var introduction: String? = null

    @SuppressLint("SetTextI18n")
    override fun initView() {

        // May be null when the launcher was given null, in which case the field starts empty and
        // saving starts disabled.
        introduction = intent.getStringExtra("introduction")

        setClickListeners(
            this,
            binding.iconBack,
            binding.btnSave
        )

        // Set before the watcher is attached, so this initial text does not trigger
        // afterTextChanged.
        binding.introductionEt.setText(introduction)
        // Styles the button once for the passed-in text, since the watcher only reacts to later
        // edits.
        updateSaveButton()

        binding.introductionEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Keeps the field in step with every edit, so submitIntroduction always sends what
                // is on screen.
                introduction = binding.introductionEt.text.toString()
                updateSaveButton()
            }
        })
    }

    private fun updateSaveButton() {
        // TextUtils.isEmpty checks only null or zero length, so text made only of spaces still
        // enables saving.
        if (!TextUtils.isEmpty(introduction)) {
            binding.btnSave.rkViewAnimationBase.setOnClickable(true)
            binding.btnSave.setBackgroundColorRes(R.color.c_yellow_ff7031)
            binding.btnSave.setButtonTextColorRes(R.color.white)
        } else {
            binding.btnSave.rkViewAnimationBase.setOnClickable(false)
            binding.btnSave.setBackgroundColorRes(R.color.c_gray_f2f2f2)
            binding.btnSave.setButtonTextColorRes(R.color.c_gray_cfcfcf)
        }
    }

    private fun submitIntroduction() {
        // The dialog is dismissed in both callbacks before the toast, so it never outlives the
        // request's result.
        RefreshDialog.show(activity)
        ArtisanApi.instance.updateIntro(
            this.introduction,
            object : ResultCallback<Any>() {
                override fun onError(code: String?, message: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    showActivityToast(message)
                }

                override fun onSuccess(bean: ResultBean<Any>?) {
                    RefreshDialog.dismiss()
                    showActivityToast("已保存")
                    EventBus.getDefault().post(SessionState(1))
                    finish()
                }
            }
        )
    }

    override fun onClick(view: View?) {
        // Taps refused by Throttle.tryAcquire are dropped entirely, back included, not queued.
        if (!Throttle.tryAcquire()) return
        when (view) {
            binding.iconBack -> {
                onBackPressed()
            }

            binding.btnSave -> {
                submitIntroduction()
            }
        }
    }

    /**
     * Supplies the inflated view binding that the base class uses as binding.
     */
    override fun createBinding(): ActivityEditBriefIntroductionBinding {
        return ActivityEditBriefIntroductionBinding.inflate(layoutInflater)
    }
}
