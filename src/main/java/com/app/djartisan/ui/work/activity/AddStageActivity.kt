/*
 * Lists the active acceptance stages for a steward record and lets the user pick one before going
 * on to add work items. The adapter reports through its callback whether a stage is selected. That
 * flag sets whether the Next button can be clicked and which colors it uses. Next opens
 * AddWorkItemActivity with the adapter's selected sptId and the same stewardGarreVioId. The first
 * load and the retry both go through getAllStage, while a LoadStatusHelper switches between the
 * loading, failed and content views.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.base.page.SmartRefreshActivity
import app.artisan.garrevio.StewardAcceptApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import app.image.adapter.setButtonTextColorRes
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityAddStageBinding
import com.app.djartisan.ui.work.adapter.AddStageAdapter
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.garrevio.AddAccept
import com.ruking.frame.library.base.RKTransitionMode
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout

class AddStageActivity :
    SmartRefreshActivity<ActivityAddStageBinding>(), View.OnClickListener {
    override fun createBinding(): ActivityAddStageBinding {
        return ActivityAddStageBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(activity: Activity, stewardGarreVioId: String?) {
            val intent = Intent(activity, AddStageActivity::class.java)
            intent.putExtra("stewardGarreVioId", stewardGarreVioId)
            activity.startActivity(intent)
        }
    }

    private var stewardGarreVioId: String? = null
    private lateinit var adapter: AddStageAdapter
    /**
     * Starts false so Next stays disabled until the adapter reports a selection.
     */
    private var btnCanClick = false

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun getOverridePendingTransitionMode(): RKTransitionMode {
        return RKTransitionMode.BOTTOM
    }

    /**
     * Sets the stateBar view's height to the status bar height, so the content below it starts
     * under the status bar.
     */
    override fun initView() {
        //状态栏的高度
        binding.stateBar.layoutParams = AutoLinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            RKWindowUtil.getStatusBarHeight(activity)
        )
        stewardGarreVioId = intent.getStringExtra("stewardGarreVioId")
        // Assigned before the first request; its retry runs the same stage query again.
        loadingHelper = object : LoadStatusHelper(
            binding.loading.root,
            binding.loadFail.root, binding.okLayout
        ) {
            override fun onRetry() {
                getAllStage()
            }
        }
        setClickListeners(this, binding.iconClose, binding.btnNext)
        adapter = AddStageAdapter(activity) {
            btnCanClick = it
            setBtnUI()
        }
        RecyclerViewUtils.setLinearLayout(binding.stageList, adapter, true)
        // Called once before any adapter callback, so the button starts in its disabled state.
        setBtnUI()
        getAllStage()
    }

    private fun getAllStage() {
        StewardAcceptApi.queryActiveAcceptSptList(
            stewardGarreVioId,
            object : ResultCallback<ReturnList<AddAccept>?>() {
                override fun onError(code: String?, msg: String?, obj: Any?) {
                    showErrorState(code, msg)
                }

                override fun onSuccess(bean: ResultBean<ReturnList<AddAccept>?>?) {
                    // A missing data object and an empty list are both reported through
                    // onFailCode.
                    bean?.data?.let {
                        if (CollectionUtils.isEmpty(it.list)) {
                            onFailCode("")
                        } else {
                            hideLoadingState()
                            adapter.setItems(it.list)
                        }
                    } ?: onFailCode("")
                }
            })
    }

    private fun setBtnUI() {
        if (btnCanClick) {
            // Clickability is set on the button's animation base as well as changing its colors,
            // so the disabled state blocks taps as well as looking greyed out.
            binding.btnNext.getRKViewAnimationBase().setOnClickable(true)
            binding.btnNext.setBackgroundResource(R.color.c_yellow_ff7031)
            binding.btnNext.setButtonTextColorRes(R.color.white)
        } else {
            binding.btnNext.getRKViewAnimationBase().setOnClickable(false)
            binding.btnNext.setBackgroundResource(R.color.c_gray_ebebeb)
            binding.btnNext.setButtonTextColorRes(R.color.c_gray_cfcfcf)
        }
    }

    override fun onClick(v: View?) {
        // Throttle drops rapid repeated taps on both the close icon and Next.
        if (!Throttle.tryAcquire()) return
        if (v == binding.iconClose) {
            onBackPressed()
        } else if (v == binding.btnNext) {
            // Passes the adapter's current selection together with the id this screen was started
            // with.
            AddWorkItemActivity.start(activity, adapter.getSelectedSptId(), stewardGarreVioId)
        }
    }
}
