/*
 * partnerId fetches the partner record, and only after that succeeds does uid fetch the receiving
 * addresses. The loaded PartnerInfo is kept in info, which later supplies the phone number for the
 * call button and the id for ending the partnership. Ending it posts on updateAction so
 * PartnerActivity reloads its list, and then this screen closes.
 */
package com.app.djartisan.ui.partner.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.databinding.ActivityViewPartnerInfoBinding
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.dispatch.DispatchAddressBean
import com.soltatro.framework.network.bean.partner.PartnerInfo
import com.photolibrary.util.PhotoLoader
import com.ruking.frame.library.view.ToastUtil
import app.api.partner.CooperatePartnerApi
import app.artisan.api.ArtisanApi
import app.dialog.RefreshDialog
import app.network.callback.ResultCallback
import app.util2.PhoneUtil
import app.util2.Throttle

/**
 * 合作伙伴信息: an invited partner's name, certifications and receiving addresses; the craftsman can
 * call him or end the partnership.
 */
class ViewPartnerInfoActivity : BaseViewBindTitleActivity<ActivityViewPartnerInfoBinding>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(activity: Activity, partnerId: String?, uid: String?) {
            activity.startActivity(Intent(activity, ViewPartnerInfoActivity::class.java).apply {
                putExtra("partnerId", partnerId)
                putExtra("uid", uid)
            })
        }
    }

    private var partnerId: String? = null
    private var uid: String? = null
    /**
     * Null until loadInfo succeeds. Until then the call button passes a null number, and ending
     * uses the partnerId extra.
     */
    private var info: PartnerInfo? = null

    override fun initView() {
        partnerId = intent.getStringExtra("partnerId")
        uid = intent.getStringExtra("uid")
        setupTitleBar("合作伙伴")
        setClickListeners(this, viewBind.btnContact, viewBind.btnRelieve)
        loadInfo()
    }

    override fun reloadData() {
        loadInfo()
    }

    private fun loadInfo() {
        loadingHelper.showLoading()
        CooperatePartnerApi.queryWokTeamInviteArtisanInfo(partnerId, object : ResultCallback<PartnerInfo>() {
            override fun onSuccess(resultBean: ResultBean<PartnerInfo>) {
                val data = resultBean.data
                // A success with no body goes through onFailCode with a fixed code instead of
                // rendering an empty page.
                if (data == null) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                info = data
                val user = data.artisanInfo
                viewBind.itemName.text = user?.realName
                PhotoLoader.load(activity, user?.avatarUrl, viewBind.imgHead)
                // Each badge shows only for a state of exactly 1. A null user or any other value
                // hides it.
                viewBind.artisanAuthentication.visibility = if (user?.authenticationState == 1) View.VISIBLE else View.GONE
                viewBind.artisanCertification.visibility = if (user?.skillCertificationState == 1) View.VISIBLE else View.GONE
                // The call and end buttons appear only when isEffective is 1. For any other value,
                // including null, the bottom bar stays hidden.
                viewBind.bottomLayout.visibility = if (data.isEffective == 1) View.VISIBLE else View.GONE
                // Chained here, so addresses load only after the partner info has rendered. A
                // failed info request never loads them.
                loadLocations()
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun loadLocations() {
        ArtisanApi.getArtisanReceiveLocation(uid, object : ResultCallback<ReturnList<DispatchAddressBean>>() {
            override fun onSuccess(resultBean: ResultBean<ReturnList<DispatchAddressBean>>) {
                val list = resultBean.data?.list ?: emptyList()
                // At most the first two entries are shown. getOrNull makes a one-item list hide
                // the second row and an empty list hide both rows.
                val first = list.getOrNull(0)
                val second = list.getOrNull(1)
                viewBind.location01Layout.visibility = if (first == null) View.GONE else View.VISIBLE
                viewBind.location02Layout.visibility = if (second == null) View.GONE else View.VISIBLE
                first?.let {
                    viewBind.itemPosition01.text = it.address
                    // The distance is divided by 1000 before the 公里内 suffix is added; for example,
                    // 5000 becomes 5.
                    viewBind.itemDistance01.text = "${it.distance / 1000}公里内"
                }
                second?.let {
                    viewBind.itemPosition02.text = it.address
                    viewBind.itemDistance02.text = "${it.distance / 1000}公里内"
                }
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
            }
        })
    }

    private fun relieve() {
        // The blocking dialog is dismissed on both outcomes.
        RefreshDialog.show(activity)
        // Prefers the id from the loaded record and falls back to the partnerId extra when info
        // has not loaded.
        CooperatePartnerApi.removeCooperate(info?.id ?: partnerId, object : ResultCallback<Any>() {
            override fun onSuccess(resultBean: ResultBean<Any>) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, "已解除合作")
                // Posted before finish, so PartnerActivity's observer reloads its partner list.
                FlowBus.getOrCreateEventBus(updateAction).post(lifecycleScope, null)
                finish()
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, msg)
            }
        })
    }

    override fun onClick(v: View?) {
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            viewBind.btnContact -> PhoneUtil.dialPhone(activity, info?.artisanInfo?.mobile)
            viewBind.btnRelieve -> relieve()
        }
    }
}
