/*
 * Shows the new phone number after a successful change, with its middle digits masked. Leaving
 * this screen by the back icon, the return button or system back always runs onBackPressed. That
 * closes the verification and phone-change activities still on the app manager's stack, so the
 * user does not land back in that flow.
 */
package com.app.djartisan.ui.my.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityUpdatePhoneSuccessBinding
import com.ruking.frame.library.base.RKAppManager
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.image.adapter.getStringExtraOrEmpty
import app.util2.Throttle

class UpdatePhoneSuccessActivity : BaseViewBindTitleActivity<ActivityUpdatePhoneSuccessBinding>() {

    companion object {
        fun start(act : Activity, phone: String) {
            val intent = Intent(act, UpdatePhoneSuccessActivity::class.java)
            intent.putExtra("phone", phone)
            act.startActivity(intent)
        }

    }

    private var phone : String = "" //修改成功后传过来的新手机号

    override fun initView() {
        super.initView()

        val intent = intent
        phone = getStringExtraOrEmpty(intent, "phone")

        titleBinding.back.setVisibility(View.VISIBLE)
        titleBinding.back.setImageResource(R.mipmap.icon_back_black)

        // The back icon is not throttled, unlike the return button below.
        titleBinding.back.setOnClickListener(this::onBackIconClick)
        if (TextUtils.isEmpty(phone).not()) {
            // replaceRange with 3..6 replaces indices 3 through 6 inclusive, so "13812345678"
            // becomes "138****5678".
            binding.tvPhone.text = phone.replaceRange(3..6, "****").toString()
        }
        binding.backPerson.setOnClickListener(this::onBackPersonClick)

        // There is no network load on this screen, so the content is shown right away.
        loadingHelper.showContent()
    }

    private fun onBackIconClick(view : View) {
        onBackPressed()
    }

    private fun onBackPersonClick(view : View) {
        if (Throttle.tryAcquire().not()) return
        onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, so every exit path also closes the earlier steps
        // of the phone-change flow listed below.
        backPerson()
    }

    private fun backPerson() {
        RKAppManager.getAppManager().finishActivity(ChangePhoneNumActivity::class.java)
        RKAppManager.getAppManager().finishActivity(IdeAuthenticationActivity::class.java)
        RKAppManager.getAppManager().finishActivity(IdeInformationActivity::class.java)
        RKAppManager.getAppManager().finishActivity(ArtisanPhoneGetVerCodeActivity::class.java)
        RKAppManager.getAppManager().finishActivity(ArtisanVerCodeActivity::class.java)
    }
}
