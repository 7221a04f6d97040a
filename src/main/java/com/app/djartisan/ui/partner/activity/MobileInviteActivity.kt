/*
 * Shows a page where the user enters a mobile number to invite a cooperation partner, using the
 * city and spt codes passed in the start intent. initView reads those extras, fills the field with
 * a cached number and loads description items from CooperatePartnerApi into a list adapter. A text
 * watcher enables the invite button only for 11-character input and caches that input. Tapping the
 * button sends the invite, and on success hands the returned names and id to
 * ArtisanRequest.confirmCooperation. A scroll listener switches the status bar and title
 * backgrounds between transparent and gray at a fixed scroll offset, and scrollUp records which of
 * the two is showing.
 */
package com.app.djartisan.ui.partner.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.djartisan.R
import com.app.djartisan.cache.InviteMobileCache
import com.app.djartisan.databinding.ActivityMobileInviteBinding
import com.app.djartisan.partner.adapter.InviteDescAdapter as InviteDecAdapter
import app.net.artisan.ArtisanRequest
import app.dialog.RefreshDialog
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setGone
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import app.image.adapter.showActivityToast
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import app.api.partner.CooperatePartnerApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.partner.HasCooperatePartner
import com.soltatro.framework.network.bean.partner.InviteDec
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils

/**
 * 手机号邀请页
 */
class MobileInviteActivity : BaseViewBindActivity<ActivityMobileInviteBinding>(), View.OnClickListener {
    companion object {
        /**
         * Stores both codes under the keys "cityCode" and "sptCode", which setBaseUI reads back;
         * null codes are passed through as they are.
         */
        fun start(activity: Activity, cityCode: String?, sptCode: String?) {
            val intent = Intent(activity, MobileInviteActivity::class.java)
            intent.putExtra("cityCode", cityCode)
            intent.putExtra("sptCode", sptCode)
            activity.startActivity(intent)
        }
    }

    private var cityCode: String? = null//城市编码
    private var sptCode: String? = null
    /**
     * Built in initView before getInviteDec runs, so the success callback always has an adapter to
     * fill.
     */
    private lateinit var decAdapter: InviteDecAdapter

    /**
     * setBaseUI must run before getInviteDec, because the description request is keyed by the
     * sptCode that setBaseUI reads.
     */
    override fun initView() {
        this.setClickListeners(this, viewBind.back, viewBind.btnInvite)
        setBaseUI()
        decAdapter = InviteDecAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.inviteDecList, decAdapter)
        scrollViewListener()
        // setText runs before the watcher is attached, so the call to setBtnUI after the listener
        // sets the button state for the prefilled number once.
        if (!TextUtils.isEmpty(InviteMobileCache.getInstance().inviteMobile)) {
            viewBind.mobileEt.setText(InviteMobileCache.getInstance().inviteMobile)
        }
        viewBind.mobileEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                setBtnUI()
            }
        })
        setBtnUI()
        //获取邀请说明
        getInviteDec()
    }

    override fun onClick(v: View?) {
        // When Throttle refuses a tap, the tap is dropped, so quick repeated taps do not send
        // extra invites.
        if (Throttle.tryAcquire().not()) return
        when (v) {
            viewBind.back -> {
                onBackPressed()
            }
            viewBind.btnInvite -> {
                invitePartner()
            }

        }
    }

    //按钮UI
    private fun setBtnUI() {
        // Only a length of exactly 11 counts, and the digits themselves are not checked. For
        // example, "1380013800" (10 characters) disables the button, and adding one digit enables
        // it.
        if (!TextUtils.isEmpty(viewBind.mobileEt.text.toString()) && viewBind.mobileEt.text.toString().length == 11) {
            viewBind.btnInvite.setBackgroundColorRes(R.color.c_yellow_ff7031)
            viewBind.btnInvite.setButtonTextColorRes(R.color.white)
            viewBind.btnInvite.rkViewAnimationBase.setOnClickable(true)
            // Each enabled state overwrites the cache, so the last 11-character number is restored
            // the next time the page opens.
            InviteMobileCache.getInstance().setInviteMobile(viewBind.mobileEt.text.toString())
        } else {
            viewBind.btnInvite.setBackgroundColorRes(R.color.c_gray_ebebeb)
            viewBind.btnInvite.setButtonTextColorRes(R.color.c_gray_cfcfcf)
            viewBind.btnInvite.rkViewAnimationBase.setOnClickable(false)
        }
    }

    /**
     * 基本布局
     */
    private fun setBaseUI() {
        cityCode = intent.getStringExtra("cityCode")
        sptCode = intent.getStringExtra("sptCode")
        // An sptCode of "7" selects one header image; any other value, null included, selects the
        // other.
        viewBind.topImg.setImageResource(if (sptCode == "7") R.mipmap.img_mobile_invite else R.mipmap.img_mobile_invite02)
        // Sizes the placeholder view to the status bar height, because isShowStatusBarPlaceColor
        // returns false.
        viewBind.stateBar.layoutParams = AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity))
    }

    //获取邀请用户的说明
    private fun getInviteDec() {
        // The error and normal success paths dismiss this dialog, while the null-data path passes
        // control to onFailCode instead.
        RefreshDialog.show(activity)
        CooperatePartnerApi.instance.queryWokTeamDesc(sptCode, object : ResultCallback<InviteDec?>() {
            override fun onError(code: String?, message: String?, data: Any?) {
                RefreshDialog.dismiss()
                viewBind.inviteDecLayout.setGone()
            }

            override fun onSuccess(rb: ResultBean<InviteDec?>?) {
                if (null == rb?.data) {
                    onFailCode("00009999")
                    return
                }
                RefreshDialog.dismiss()
                viewBind.inviteDecLayout.setVisible()
                viewBind.inviteTitle.text = rb?.data?.title
                viewBind.endTv.setTextOrGone(rb?.data?.endText)

                // A null or empty list hides the whole description layout, even though the title
                // and end text were already set.
                if (!CollectionUtils.isEmpty(rb?.data?.wokTeamDescList)) {
                    viewBind.inviteDecList.setVisible()
                    decAdapter.setItems(rb?.data?.wokTeamDescList)
                } else {
                    viewBind.inviteDecLayout.setGone()
                }
            }
        })
    }

    //邀请合作用户
    private fun invitePartner() {
        // The number is read from the field when the invite is sent, not from the cache.
        RefreshDialog.show(activity)
        CooperatePartnerApi.instance.inviteCooperatePartner(
            "",
            cityCode,
            viewBind.mobileEt.text.toString(),
            sptCode,
            1,
            object : ResultCallback<HasCooperatePartner?>() {
                override fun onError(code: String?, message: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    showActivityToast(this@MobileInviteActivity, message)
                }

                override fun onSuccess(rb: ResultBean<HasCooperatePartner?>?) {
                    RefreshDialog.dismiss()
                    showActivityToast(this@MobileInviteActivity, "已邀请")
                    // The display name is inviteSptName followed directly by inviteUserName with
                    // no separator, and a Kotlin string template writes a null part as "null".
                    ArtisanRequest.confirmCooperation(("${rb?.data?.inviteSptName}${rb?.data?.inviteUserName}"), rb?.data?.id)
                }
            })
    }

    //滑动视图监听
    private fun scrollViewListener() {
        // The listener ignores its arguments and reads scrollY itself. scrollUp limits recoloring
        // to the moment the offset crosses the threshold: scrolling from 0 past it recolors once,
        // and further downward scrolling does nothing.
        viewBind.scrollView.setOnCustomScrollChangeListener { _, _, _, _ ->
            if (viewBind.scrollView.scrollY >= AutoUtils.getPercentHeightSize(320) && scrollUp.not()) {//滑动渐变
                scrollUp = true
                viewBind.stateBar.setBackgroundColorRes(R.color.c_gray_f2f2f2)
                viewBind.titleLayout.setBackgroundColorRes(R.color.c_gray_f2f2f2)
            }
            if (viewBind.scrollView.scrollY < AutoUtils.getPercentHeightSize(320) && scrollUp) {//滑动渐变
                scrollUp = false
                viewBind.stateBar.setBackgroundColorRes(R.color.transparent)
                viewBind.titleLayout.setBackgroundColorRes(R.color.transparent)
            }
        }
    }

    /**
     * Starts false, so the first scroll past the threshold applies the gray backgrounds.
     */
    private var scrollUp = false

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun providerViewBinding(): ActivityMobileInviteBinding {
        // Inflates the layout with no parent view.
        return ActivityMobileInviteBinding.inflate(LayoutInflater.from(activity))
    }
}
