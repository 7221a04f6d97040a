/*
 * Shows the node name and first acceptance standard of one acceptance item, and lets the user
 * confirm a self-check before submitting the item as a fee supplement. initView reads the two ids
 * and nodeButtonStatus from the intent, sets up the click handlers and loads the details through
 * GarreVioApi.getWorkAcceptItemInfo; reloadData repeats that load. hasCheckSelf is shared state:
 * each successful load seeds it from nodeButtonStatus, the check row toggles it, and updateButUI
 * turns it into the submit button's clickability and colors. A successful submit posts refresh
 * events on EventBus and FlowBus and then closes the page.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkFeeSupplementBinding
import com.app.djartisan.workbill.error.WorkErrorManager
import com.app.djartisan.garrevio.dialog.AcceptedStandardDialog
import app.dialog.RefreshDialog
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setGone
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.artisan.garrevio.SubmitApi
import app.artisan.garrevio.GarreVioApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.FeeSupplement
import com.soltatro.framework.network.bean.garrevio.HouseWorkAcceptItemInfoBean
import com.soltatro.framework.network.bean.garrevio.submit.SubmitPlanDrawingScheme
import app.util2.CollectionUtils
import app.util2.EventFactory
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.ruking.frame.library.base.RKTransitionMode
import org.greenrobot.eventbus.EventBus

/**
 * 费用补充
 */
class WorkFeeSupplementActivity : BaseViewBindTitleActivity<ActivityWorkFeeSupplementBinding>() {
    companion object {
        fun start(
            activity: Activity,
            workAcceptItemId: String?,
            garreVioItemId: String?,
            nodeButtonStatus: Int?,
        ) {
            val intent = Intent(activity, WorkFeeSupplementActivity::class.java)
            intent.putExtra("workAcceptItemId", workAcceptItemId)
            intent.putExtra("garreVioItemId", garreVioItemId)
            intent.putExtra("nodeButtonStatus", nodeButtonStatus)
            activity.startActivity(intent)
        }
    }

    private var workAcceptItemId: String? = null
    private var garreVioItemId: String? = null
    private var nodeButtonStatus: Int? = null
    /**
     * 1 means the self-check is ticked and submit is enabled, and 0 means it is not; no other
     * value is ever assigned.
     */
    private var hasCheckSelf = 0
    /**
     * Holds the last loaded details and stays null until a load succeeds; the look-more dialog
     * reads the node name and the full standard list from it.
     */
    private var itemInfoBean: HouseWorkAcceptItemInfoBean? = null

    override fun initView() {
        // 获取传入的参数
        workAcceptItemId = intent.getStringExtra("workAcceptItemId")
        garreVioItemId = intent.getStringExtra("garreVioItemId")
        // If the extra is missing or null it reads as 0, which matches no branch of the status
        // switch, so neither the submit button nor the pass image appears.
        nodeButtonStatus = intent.getIntExtra("nodeButtonStatus", 0)
        setBaseUi()
        getWorkItemDetails()
    }

    override fun reloadData() {
        getWorkItemDetails()
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    private fun getWorkItemDetails() {
        GarreVioApi.instance.getWorkAcceptItemInfo(
            workAcceptItemId,
            object : ResultCallback<HouseWorkAcceptItemInfoBean>() {
                override fun onSuccess(bean: ResultBean<HouseWorkAcceptItemInfoBean>?) {
                    bean?.let {
                        if (it.data != null) {
                            hideLoadingState()
                            itemInfoBean = it.data
                            viewBind.tvNodeName.text = it.data?.acceptItem?.nodeName
                            // 展示标准信息
                            val isShowStandard =
                                CollectionUtils.isNotEmpty(itemInfoBean?.standardList)
                            if (isShowStandard) {
                                viewBind.acceptStandardLayout.setVisible()
                                // Only the first standard is shown inline; the whole list can be
                                // opened through the look-more dialog.
                                val standard = itemInfoBean?.standardList?.get(0)
                                ImageLoadUtil.loadImageDefault(viewBind.imageStandard, standard?.standardImage?.objectUrl)
                                viewBind.tvStandardContent.setTextOrGone(standard?.content)
                            } else {
                                viewBind.acceptStandardLayout.setGone()
                            }
                            // Both views are hidden first, so each reload starts from the same
                            // state and only the branch for the current status reveals one of
                            // them.
                            viewBind.butSubmit.setGone()
                            viewBind.imgPassState.setGone()
                            // For example, status 1 shows submit unticked and disabled until the
                            // user ticks the box. Status 2 shows it pre-ticked and enabled. Status
                            // 3 shows no button, only a pass stamp when approveState is 2 and a
                            // fail stamp otherwise.
                            when (nodeButtonStatus) {
                                1 -> {
                                    hasCheckSelf = 0 // 未选中
                                    viewBind.butSubmit.setVisible()
                                }
                                2 -> {
                                    hasCheckSelf = 1
                                    viewBind.butSubmit.setVisible()
                                }
                                3 -> {
                                    hasCheckSelf = 1
                                    viewBind.imgPassState.setVisible()
                                    if (bean.data?.acceptItem?.approveState == 2) {
                                        viewBind.imgPassState.setImageResource(R.mipmap.img_accept_pass)
                                    } else {
                                        viewBind.imgPassState.setImageResource(R.mipmap.img_accept_fail)
                                    }
                                }
                            }
                            // Runs for every status, so the checkbox image and button colors
                            // always match hasCheckSelf, even when the button is hidden.
                            updateButUI()
                            // Returning here stops the success path from falling through to the
                            // failure call below, which handles a null bean or null data.
                            return
                        }
                    }

                    onFailCode("00009999")
                }

                override fun onError(code: String?, msg: String?, obj: Any?) =
                    showErrorState(code, msg)
            }
        )
    }

    private fun setBaseUi() {
        titleBind.back.also { back ->
            back.visibility = View.VISIBLE
            back.setImageResource(R.mipmap.icon_popup_left_close_48)
            back.setOnClickListener {
                onBackPressed()
            }
        }
        viewBind.butSubmit.setOnClickListener {
            // A tap is dropped when tryAcquire returns false, which limits how quickly repeated
            // taps can send submissions.
            if (!Throttle.tryAcquire()) return@setOnClickListener
            requestSubmit()
        }
        viewBind.layoutCheckSelf.setOnClickListener {
            // Flips the value between 0 and 1 and then repaints the checkbox and the button to
            // match.
            hasCheckSelf = if (hasCheckSelf == 1) 0 else 1
            updateButUI()
        }
        viewBind.tvLookMore.setOnClickListener {
            if (!Throttle.tryAcquire()) return@setOnClickListener
            AcceptedStandardDialog(
                activity,
                itemInfoBean?.acceptItem?.nodeName,
                itemInfoBean?.standardList
            ).show()
        }
    }

    private fun updateButUI() {
        if (hasCheckSelf == 1) {
            // Clickability is switched on the button's animation wrapper, together with the
            // enabled or disabled colors.
            viewBind.butSubmit.rkViewAnimationBase.setOnClickable(true)
            viewBind.butSubmit.apply {
                setBackgroundColorRes(R.color.c_yellow_ff7031)
                setButtonTextColorRes(R.color.white)
            }
            viewBind.imgCheckSelf.setImageResource(R.mipmap.icon_checkbox_select_share)
        } else {
            viewBind.butSubmit.rkViewAnimationBase.setOnClickable(false)
            viewBind.butSubmit.apply {
                setBackgroundColorRes(R.color.c_gray_ebebeb)
                setButtonTextColorRes(R.color.c_gray_cfcfcf)
            }
            viewBind.imgCheckSelf.setImageResource(R.mipmap.icon_checkbox_default_share)
        }
    }

    private fun requestSubmit() {
        // The blocking dialog is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails.
        RefreshDialog.show(activity)
        SubmitApi.instance.submitDrawingScheme(
            SubmitPlanDrawingScheme(
                jobType = 13, workAcceptItemId = workAcceptItemId,
                feeSupplement = FeeSupplement(garreVioItemId = garreVioItemId)
            ), object : ResultCallback<Any>() {
                override fun onSuccess(bean: ResultBean<Any>?) {
                    RefreshDialog.dismiss()
                    // Event 8242 and the update_work_accept_item channel, posted with a null
                    // payload on this activity's lifecycleScope, go out before finish so that
                    // listeners can refresh the item.
                    EventBus.getDefault().post(EventFactory.createEvent(8242))
                    FlowBus.getOrCreateEventBus("update_work_accept_item")
                        .post(lifecycleScope, null)
                    finish()
                }

                override fun onError(code: String?, msg: String?, obj: Any?) {
                    RefreshDialog.dismiss()
                    // On failure the page stays open and the code and message are passed to
                    // WorkErrorManager.
                    WorkErrorManager.instance.handleResult(activity, code, msg)
                }
            }
        )
    }
}
