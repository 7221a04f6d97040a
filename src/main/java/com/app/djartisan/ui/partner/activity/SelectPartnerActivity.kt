/*
 * Lets the user pick one invited partner, either a designer or a foreman, and returns it to the
 * caller as a JSON result. The starting intent carries cityCode and sptCode. initView reads them,
 * sets the screen texts, wires up the adapter and queries CooperatePartnerApi with both codes. A
 * response with items fills the adapter, while an empty response or an error leads to the error
 * state, and reloadData repeats the same query. Confirming puts the adapter's selectedItem, as
 * JSON, into the "partner_data" extra with RESULT_OK and finishes, so callers need to start this
 * screen for a result.
 */
package com.app.djartisan.ui.partner.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivitySelectPartnerBinding
import com.app.djartisan.partner.adapter.PartnerSelectAdapter as SelectPartnerAdapter
import app.dialog.RefreshDialog
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.api.partner.CooperatePartnerApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.partner.PartnerInfo
import app.util2.CollectionUtils
import app.util2.JsonUtils
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter as attachAdapter
import com.ruking.frame.library.base.RKTransitionMode

/**
 * 添加合作伙伴-选择伙伴
 */
class SelectPartnerActivity : BaseViewBindTitleActivity<ActivitySelectPartnerBinding>(), View.OnClickListener {

    /**
     * Read from the intent in initView and passed unchanged to the list query; null is allowed.
     */
    private var cityCode: String? = null
    /**
     * Only the exact value "7" switches the titles, toast and empty-list message to designer
     * wording; any other value, null included, gets foreman wording.
     */
    private var sptCode: String? = null
    /**
     * Lateinit: it must be assigned in initView before getSelectPartnerList runs, because the
     * success callback calls setItems on it.
     */
    private lateinit var adapter: SelectPartnerAdapter

    companion object {
        /**
         * The extra keys here must match the ones initView reads back, or both codes arrive as
         * null.
         */
        fun createIntent(activity: Activity, cityCode: String?, sptCode: String?) =
            Intent(activity, SelectPartnerActivity::class.java)
                .putExtra("cityCode", cityCode)
                .putExtra("sptCode", sptCode)
    }

    override fun isShowStatusBarPlaceColor() = false

    override fun setStateBarColor() = getActivityColor(R.color.c_gray_f2f2f2)

    override fun getOverridePendingTransitionMode() = RKTransitionMode.BOTTOM

    override fun initView() {
        // The extras are read before initBaseUI because its choice of texts depends on sptCode.
        cityCode = intent.getStringExtra("cityCode")
        sptCode = intent.getStringExtra("sptCode")
        initBaseUI()
        setClickListeners(this, titleBind.back, viewBind.btnConfirm)
        // The callback given to the adapter turns the confirm button orange with white text and
        // makes it clickable; the adapter decides when to invoke it.
        adapter = SelectPartnerAdapter(activity) {
            viewBind.btnConfirm.setBackgroundColorRes(R.color.c_yellow_ff7031)
            viewBind.btnConfirm.setButtonTextColorRes(R.color.white)
            viewBind.btnConfirm.rkViewAnimationBase.setOnClickable(true)
        }
        attachAdapter(viewBind.dataList, adapter)
        getSelectPartnerList()
    }


    private fun getSelectPartnerList() {
        CooperatePartnerApi.queryWokTeamInviteCooperateList(
            cityCode,
            sptCode,
            object : ResultCallback<ReturnList<PartnerInfo>>() {

                override fun onSuccess(bean: ResultBean<ReturnList<PartnerInfo>>?) {
                    val data = bean?.data
                    // A null body and an empty list are handled alike: the result goes to onFail
                    // with code "00009999" and a role-specific message, and no empty list is
                    // rendered.
                    if (data == null || CollectionUtils.isEmpty(data.list)) {
                        when(sptCode) {
                            "7" -> onFail("00009999", "你邀请的工匠中没有满足条件的设计师")
                            else -> onFail("00009999", "你邀请的工匠中没有满足条件的工长")
                        }
                        return
                    }
                    hideLoadingState()
                    adapter.setItems(data.list)
                }

                // Besides showing the error state with the server's code and message, this also
                // dismisses RefreshDialog.
                override fun onError(code: String?, msg: String?, data: Any?) {
                    showErrorState(code, msg)
                    RefreshDialog.dismiss()
                }
            })
    }

    private fun initBaseUI() {
        // Title
        setBackIcon(R.mipmap.icon_nav_close)
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)

        // LoadingState
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)

        // ErrorState
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)

        if (sptCode == "7") {
            // Top Part
            viewBind.topTitle.text = "选择设计师"
            viewBind.topSubtitle.text = "根据你已邀请并成功注册的设计师, 我们将技能认证成功的设计师筛选出来, 单次可邀请1名设计师进行合作"
            // List Part
            viewBind.listTitle.text = "选择以下设计师 (单选)"
        } else {
            // Top Part
            viewBind.topTitle.text = "选择工长"
            viewBind.topSubtitle.text = "根据你已邀请并成功注册的工长, 我们将技能认证成功的工长筛选出来, 单次可邀请1名工长进行合作"
            // List Part
            viewBind.listTitle.text = "选择以下工长 (单选)"
        }
    }

    override fun onClick(v: View?) {
        // Throttle drops rapid repeat taps on both the back and confirm buttons.
        if (!Throttle.tryAcquire()) return
        when (v) {
            titleBind.back -> onBackPressed()
            viewBind.btnConfirm -> {
                // Without a selection the tap does nothing, so no result is set and the screen
                // stays open.
                if (adapter.selectedItem == null) return
                // Set result
                setResult(Activity.RESULT_OK, Intent().putExtra("partner_data", JsonUtils.toJson(adapter.selectedItem)))
                // Toast && Finish
                showToast(if (sptCode == "7") "已确认设计师" else "已确认工长")
                finish()
            }
        }
    }

    /**
     * Re-runs the same query with the stored cityCode and sptCode.
     */
    override fun reloadData() {
        getSelectPartnerList()
    }

}
