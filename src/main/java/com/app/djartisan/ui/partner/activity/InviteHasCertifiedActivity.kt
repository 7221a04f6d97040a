/*
 * Screen for inviting an already-certified partner, with wording and header image for one of two
 * roles chosen by sptCode. initView reads the intent extras, wires the clicks, loads the
 * description section from the network and leaves the invite button in its disabled look. Picking
 * a partner launches a selection screen, whose JSON result fills partnerInfo and re-styles the
 * button through setBtnUI. Tapping the button then sends the invite. Scrolling past a scaled
 * threshold switches the title bar between transparent and gray.
 */
package com.app.djartisan.ui.partner.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityInviteHasCertifiedBinding
import com.app.djartisan.partner.adapter.InviteDescAdapter as InviteDecAdapter
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.partner.HasCooperatePartner
import com.soltatro.framework.network.bean.partner.InviteDec
import com.soltatro.framework.network.bean.partner.PartnerInfo
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils
import app.dialog.RefreshDialog
import app.image.adapter.getDisplayName
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setGone
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import app.image.adapter.showActivityToast
import app.net.artisan.ArtisanRequest
import app.api.partner.CooperatePartnerApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.JsonUtils
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter as initAdapter

/**
 * 邀请已认证工长/设计师
 *
 */
class InviteHasCertifiedActivity : BaseViewBindActivity<ActivityInviteHasCertifiedBinding>(), View.OnClickListener {

    companion object {
        /**
         * Both extras may be null; setBaseUI reads them back under the same keys.
         */
        fun start(activity: Activity, cityCode: String?, sptCode: String?) {
            val intent = Intent(activity, InviteHasCertifiedActivity::class.java)
            intent.putExtra("cityCode", cityCode)
            intent.putExtra("sptCode", sptCode)
            activity.startActivity(intent)
        }
    }

    /**
     * Created in initView before getInviteDec runs, so the success callback can fill it.
     */
    private lateinit var decAdapter: InviteDecAdapter
    /**
     * Whether the header is currently tinted; it lets onScrollChanged recolor only when the
     * threshold is crossed.
     */
    private var scrollUp = false
    /**
     * Stays null until a partner is chosen; setBtnUI picks the button's look from it.
     */
    private var partnerInfo: PartnerInfo? = null
    private var sptCode: String? = null
    private var cityCode: String? = null

    /**
     * Shows a loading dialog and queries the description for sptCode; a response with null data
     * goes to onFailCode instead of being rendered.
     */
    private fun getInviteDec() {
        RefreshDialog.show(activity)
        CooperatePartnerApi.queryWokTeamDesc(sptCode, object : ResultCallback<InviteDec?>() {
            override fun onSuccess(bean: ResultBean<InviteDec?>?) {
                val dec = bean?.data ?: return onFailCode("00009999")
                RefreshDialog.dismiss()
                viewBind.inviteDecLayout.setVisible()
                viewBind.inviteTitle.text = dec.title
                viewBind.endTv.setTextOrGone(dec.endText)
                // The section is made visible first, but an empty description list hides the whole
                // section again.
                if (!CollectionUtils.isEmpty(dec.wokTeamDescList)) {
                    viewBind.inviteDecList.setVisible()
                    decAdapter.setItems(dec.wokTeamDescList)
                } else {
                    viewBind.inviteDecLayout.setGone()
                }
            }

            // On any error the description section is hidden, so the page shows no empty block.
            override fun onError(code: String?, msg: String?, obj: Any?) {
                RefreshDialog.dismiss()
                viewBind.inviteDecLayout.setGone()
            }
        })

    }

    private fun invitePartner() {
        RefreshDialog.show(activity)
        // The artisanId comes from the selected partner, and the city and role come from the
        // intent extras.
        CooperatePartnerApi.inviteCooperatePartner(partnerInfo?.artisanId, cityCode, "", sptCode,2, object : ResultCallback<HasCooperatePartner?>() {
            override fun onSuccess(bean: ResultBean<HasCooperatePartner?>?) {
                RefreshDialog.dismiss()
                val partner:HasCooperatePartner? = bean?.data
                showActivityToast(this@InviteHasCertifiedActivity, "已邀请")
                // The two name fields are joined directly with no separator before being passed on
                // with the record id.
                ArtisanRequest.confirmCooperation(partner?.inviteSptName + partner?.inviteUserName,partner?.id)
            }

            override fun onError(code: String?, msg: String?, obj: Any?) {
                RefreshDialog.dismiss()
                showActivityToast(this@InviteHasCertifiedActivity, msg)
            }
        })

    }

    /**
     * Declared as a property initializer so registration happens while the activity is being
     * created, which the Activity Result API requires before the activity is started.
     */
    private val register = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onRegisterResult(result)
    }

    private fun onRegisterResult(result: ActivityResult) {
        // A cancelled or empty result leaves any earlier selection unchanged.
        if (result.data == null || result.resultCode != Activity.RESULT_OK) return
        // The chosen partner arrives as JSON under the partner_data extra and is parsed into
        // PartnerInfo.
        partnerInfo =  JsonUtils.fromJson(result.data?.getStringExtra("partner_data"),PartnerInfo::class.java)
        setBtnUI()
    }


    private fun scrollViewListener() {
        viewBind.scrollView.setOnCustomScrollChangeListener { scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    /**
     * The 320 threshold is scaled to the screen by AutoUtils, and the flag makes each branch fire
     * once per crossing. For example, scrolling from just below the threshold to just above it
     * tints the bar once. Further scrolling changes nothing until the position drops back below.
     */
    private fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (viewBind.scrollView.scrollY >= AutoUtils.getPercentHeightSize(320) && !scrollUp) {
            scrollUp = true
            viewBind.stateBar.setBackgroundColorRes(R.color.c_gray_f2f2f2)
            viewBind.titleLayout.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        }
        if (viewBind.scrollView.scrollY < AutoUtils.getPercentHeightSize(320) && scrollUp) {
            scrollUp = false
            viewBind.stateBar.setBackgroundColorRes(R.color.transparent)
            viewBind.titleLayout.setBackgroundColorRes(R.color.transparent)
        }
    }

    private fun setBaseUI() {
        cityCode = intent.getStringExtra("cityCode")
        sptCode = intent.getStringExtra("sptCode")
        // "7" selects the designer image and title; any other value, including null, gets the
        // foreman variant.
        if (sptCode == "7") {
            viewBind.topImg.setImageResource(R.mipmap.img_invite_has_certified)
            viewBind.topTitle.text = "选择自己邀请并认证的设计师"
        } else {
            viewBind.topImg.setImageResource(R.mipmap.img_invite_has_certified02)
            viewBind.topTitle.text = "选择自己邀请并认证的工长"
        }
        // Sizes the spacer view to the real status bar height so the title row sits below it.
        viewBind.stateBar.layoutParams = AutoLinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity))
    }

    private fun setBtnUI() {
        // With a partner, the button is colored and clickable, the avatar and name are shown, and
        // the picker offers to change the choice. Without one, the button is grayed and
        // unclickable and the picker offers to add one.
        if (partnerInfo != null) {
            viewBind.btnInvite.setBackgroundColorRes(R.color.c_yellow_ff7031)
            viewBind.btnInvite.setButtonTextColorRes(R.color.white)
            viewBind.btnInvite.rkViewAnimationBase.setOnClickable(true)
            viewBind.imgPartnerLayout.setVisible()
            ImageLoadUtil.loadImageDefault(viewBind.imgHead,partnerInfo?.artisanInfo?.avatarUrl)
            viewBind.partnerName.text = partnerInfo?.artisanInfo.getDisplayName()
            viewBind.imgSelect.setImageResource(R.mipmap.icon_invite_change)
            viewBind.selectSubtitle.text = if (sptCode == "7") "更换设计师" else "更换工长"
        } else {
            viewBind.btnInvite.setBackgroundColorRes(R.color.c_gray_ebebeb)
            viewBind.btnInvite.setButtonTextColorRes(R.color.c_gray_cfcfcf)
            viewBind.btnInvite.rkViewAnimationBase.setOnClickable(false)
            viewBind.imgPartnerLayout.setGone()
            viewBind.imgSelect.setImageResource(R.mipmap.icon_invite_add)
            viewBind.selectSubtitle.text = if (sptCode == "7") "选择设计师" else "选择工长"
        }
    }

    /**
     * Order matters here: setBaseUI must run before setBtnUI and getInviteDec because both read
     * sptCode, and the adapter must exist before the query's callback fills it.
     */
    override fun initView() {
        setClickListeners(this, viewBind.back, viewBind.imgSelectLayout, viewBind.btnInvite)
        setBaseUI()
        decAdapter = InviteDecAdapter(activity)
        viewBind.inviteDecList.initAdapter(decAdapter)
        scrollViewListener()
        setBtnUI()
        getInviteDec()
    }

    override fun onClick(view: View?) {
        // One shared throttle drops rapid repeat taps on all three click targets.
        if (!Throttle.tryAcquire()) return
        when (view) {
            viewBind.back -> onBackPressed()
            viewBind.imgSelectLayout -> register.launch(SelectPartnerActivity.createIntent(activity, cityCode, sptCode))
            viewBind.btnInvite -> invitePartner()
        }
    }

    override fun providerViewBinding(): ActivityInviteHasCertifiedBinding {
        return ActivityInviteHasCertifiedBinding.inflate(LayoutInflater.from(activity))
    }
    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }
}
