/*
 * Shows an acceptance detail: initView reads two ids from the launching intent, gives the accept
 * item id to the view model and observes it, and bindDetail renders each detail published on
 * detailLive into the list adapter. An approveState of 0 or 1 shows the bottom bar and appends a
 * placeholder row; any other state hides the bar. The pass and refuse buttons either confirm
 * through a two-button dialog and then call the view model, or, when isSubmitVoucher is 1, open
 * another screen with the house values cached from the latest detail.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkAcceptDetailBinding
import com.app.djartisan.dialog3.TitledTwoButtonDialog
import com.app.djartisan.ui.work.adapter.ApproveAdapter as WorkAcceptDetailAdapter
import com.app.djartisan.workaccept.AcceptDetailViewModel as WorkAcceptDetailVM
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.soltatro.framework.mvvi.activity.BaseViewModelActivity
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.garrevio.AcceptDetail
import com.soltatro.framework.network.bean.garrevio.Approve
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter as setupAdapter
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout

/**
 * 验收详情
 */
class WorkAcceptDetailActivity : BaseViewModelActivity<WorkAcceptDetailVM, ActivityWorkAcceptDetailBinding>()
    , View.OnClickListener {

    companion object {
        /**
         * Both ids travel as string extras under the same keys initView reads back; a null id is
         * stored and read back as null.
         */
        fun start(activity: Activity, technologyId: String?, activeAcceptItemId: String?) {
            val intent = Intent(activity, WorkAcceptDetailActivity::class.java)
            intent.putExtra("technologyId", technologyId)
            intent.putExtra("activeAcceptItemId", activeAcceptItemId)
            activity.startActivity(intent)
        }
    }

    private var technologyId: String? = null
    private var activeAcceptItemId: String? = null
    /**
     * houseId, houseName and isSubmitVoucher stay null until the first detail arrives, so clicks
     * made before then take the dialog path.
     */
    private var houseId: String? = null
    private var houseName: String? = null

    /**
     * 是否提交验收凭证
     * 0.否
     * 1.是
     */
    private var isSubmitVoucher: Int? = null

    /**
     * Assigned in initView before observeData runs, so bindDetail never sees it uninitialised.
     */
    private lateinit var adapter: WorkAcceptDetailAdapter

    override fun providerViewBinding(): ActivityWorkAcceptDetailBinding {
        return ActivityWorkAcceptDetailBinding.inflate(layoutInflater)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun providerViewModelClass(): Class<WorkAcceptDetailVM> {
        return WorkAcceptDetailVM::class.java
    }

    private fun observeData() {
        viewModel.detailLive.observe(this) {
            bindDetail(it)
        }
        viewModel.errorLiveData.observe(this) {
            showError(it)
        }
    }

    /**
     * Example: approveState 0 with three approves gives four rows, the last being Approve(-1),
     * with no dash; approveState 2 gives three rows with the dash and no bottom bar.
     */
    private fun bindDetail(detail: AcceptDetail) {
        loadingHelper.showContent()

        houseId = detail.houseId
        houseName = detail.houseName
        isSubmitVoucher = detail.isSubmitVoucher

        viewBind.workName.text = detail.nodeName

        // A null list becomes an empty mutable list, so the placeholder can still be appended and
        // becomes the only row.
        val approves = detail.approves ?: mutableListOf()
        if (detail.approveState == 0 || detail.approveState == 1) {
            viewBind.bottomLayout.setVisible()
            approves.add(Approve(-1)) // 末尾追加一条占位数据
            adapter.showDash = false
        } else {
            viewBind.bottomLayout.setGone()
            adapter.showDash = true
        }
        adapter.setItems(approves)
    }

    private fun showError(bean: UIErrorBean) {
        loadingHelper.showFailedWithMessage(bean.code, bean.errorMsg)
    }

    private fun setBaseUI() {
        // The height is set to the status bar height so the title sits below it.
        viewBind.stateBar.layoutParams = AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity))
        viewBind.layoutTitle.back.setImageResource(R.mipmap.icon_back_black)
        viewBind.layoutTitle.title.text = "验收详情"
        viewBind.layoutTitle.title.setVisible()
        viewBind.layoutTitle.menuText.text = "验收规范"
        viewBind.layoutTitle.menuText.setVisible()
    }

    override fun initView() {
        technologyId = intent.getStringExtra("technologyId")
        activeAcceptItemId = intent.getStringExtra("activeAcceptItemId")
        // Only the accept item id goes to the view model; technologyId stays here for the spec
        // query on the menu text.
        viewModel.acceptId = activeAcceptItemId

        setBaseUI()
        adapter = WorkAcceptDetailAdapter(activity)
        viewBind.dataList.setupAdapter(adapter, true)

        // One listener serves all four views, and onClick tells them apart by comparing the
        // clicked view with each binding field.
        setClickListeners(this, viewBind.layoutTitle.back, viewBind.layoutTitle.menuText,
                viewBind.btnPass, viewBind.btnRefuse)

        setStateViews(viewBind.loading.root,
                viewBind.loadFail.root,
                viewBind.okLayout)

        observeData()
    }

    override fun onClick(v: View?) {
        // Every click first passes through Throttle, so one rejected by it does nothing at all.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            viewBind.layoutTitle.back -> {
                onBackPressed()
            }
            viewBind.layoutTitle.menuText -> {
                viewModel.queryItemInfo(activity, technologyId)
            }
            viewBind.btnPass -> { // 通过，提交验收
                // Both null and 0 take the dialog path; only a value of exactly 1 opens the
                // voucher screen instead.
                if (isSubmitVoucher != 1) {
                    TitledTwoButtonDialog(activity, object : TitledTwoButtonDialog.TitledButtonListener {
                            override fun onRightClick() {
                                // Only the right button, labelled confirm, reaches the view model;
                                // the left button's handler is empty.
                                viewModel.confirmPlatformStage(activity as AppCompatActivity)
                            }

                            override fun onLeftClick() {
                            }
                        },
                            "是否验收通过？",
                            "",
                            "取消",
                            "确认"
                    )
                } else {
                    // The house id and name come from the last bindDetail call, so they are null
                    // if no detail has loaded yet.
                    PassVoucherActivity.openPassVoucher(activity, activeAcceptItemId, houseId, houseName)
                }
            }
            viewBind.btnRefuse -> { // 不通过，要求整改
                if (isSubmitVoucher != 1) {
                    TitledTwoButtonDialog(activity, object : TitledTwoButtonDialog.TitledButtonListener {
                        override fun onRightClick() {
                            viewModel.submitPlatformStage(activity as AppCompatActivity)
                        }

                        override fun onLeftClick() {
                        }
                    },
                        " 是否要求整改？",
                        "",
                        "取消",
                        "确认"
                    )
                } else {
                    // Passes the same three values as the pass path, so a refusal that needs a
                    // voucher is handled on its own screen rather than through the view model.
                    AskRectifyActivity.start(activity, activeAcceptItemId, houseId, houseName)
                }
            }
        }
    }

}
