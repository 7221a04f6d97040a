/*
 * Shows a bill's amounts and money flows for the id passed to start, which initView hands to
 * WorkAmountViewModel as billId. The view model reports through three LiveData: amounts fill five
 * money fields, errors show the failure view, and flows fill or hide the list section. The title
 * bar moves through three styles. Gray is used while loading and on each refresh. Transparent is
 * used once amounts arrive. White is used after the header image has been scrolled past, and
 * pageScrollUp remembers which of the last two is showing.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setTintRes
import app.image.adapter.setVisible
import app.image.adapter.showActivityToast
import app.base.page.ViewModelActivity
import app.util2.CollectionUtils
import app.util2.MoneyUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityCheckDetailBinding
import com.app.djartisan.ui.work.adapter.FlowDetailAdapter
import com.app.djartisan.workaccept.WorkAmountViewModel
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.garrevio.WorkAmount
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout

class CheckDetailActivity : ViewModelActivity<WorkAmountViewModel, ActivityCheckDetailBinding>(), View.OnClickListener {
    private var garreVioId: String? = null
    private lateinit var adapter: FlowDetailAdapter
    /**
     * True while the white title style is applied after scrolling past the header image, so each
     * style is applied only once per crossing.
     */
    private var pageScrollUp = false

    /**
     * White back icon and title over the visible bgPage image, with transparent bars.
     */
    private fun setTransparentTitleStyle() {
        setTintRes(binding.layoutTitle.back, R.color.white)
        setTextColorRes(binding.layoutTitle.title, R.color.white)
        setVisible(binding.bgPage)
        setBackgroundColorRes(binding.layoutTitle.root, R.color.transparent)
        setBackgroundColorRes(binding.stateBar, R.color.transparent)
    }

    /**
     * Dark icon and text on gray bars with bgPage hidden, used before amounts have loaded.
     */
    private fun setGrayTitleStyle() {
        binding.layoutTitle.back.setColorFilter(ContextCompat.getColor(this, R.color.c_black_232323))
        setTextColorRes(binding.layoutTitle.title, R.color.c_black_232323)
        setGone(binding.bgPage)
        setBackgroundColorRes(binding.layoutTitle.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(binding.stateBar, R.color.c_gray_f2f2f2)
    }

    private fun setWhiteTitleStyle() {
        binding.layoutTitle.back.setColorFilter(ContextCompat.getColor(this, R.color.c_black_232323))
        setTextColorRes(binding.layoutTitle.title, R.color.c_black_232323)
        setGone(binding.bgPage)
        setBackgroundColorRes(binding.layoutTitle.root, R.color.white)
        setBackgroundColorRes(binding.stateBar, R.color.white)
    }

    override fun getViewModelClass(): Class<WorkAmountViewModel> {
        return WorkAmountViewModel::class.java
    }

    private fun setupTitleBar() {
        // The stateBar view is sized to the status bar height so the title sits below it.
        binding.stateBar
            .setLayoutParams(AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil
                .getStatusBarHeight(activity)))

        binding.layoutTitle.back.setImageResource(R.mipmap.icon_back_black)
        binding.layoutTitle.title.setText("账单明细")

        setVisible(binding.layoutTitle.title)
        setGrayTitleStyle()
    }

    private fun observeData() {
        // Each amount update shows the content and switches to the transparent style, undoing the
        // gray style set by refreshData.
        viewModel.amountLiveData.observe(this) { bean: WorkAmount ->
            loadingHelper.showContent()
            setTransparentTitleStyle()
            binding.canGetMoney.setText(MoneyUtils.formatYuanCompact(bean.totalAmount))
            binding.floatMoney.setText(MoneyUtils.formatYuanCompact(bean.floatingAmount))
            binding.refundMoney.setText(MoneyUtils.formatYuanCompact(bean.refundAmount))
            binding.deductionMoney.setText(MoneyUtils.formatYuanCompact(bean.forfeitAmount))
            binding.alreadyGetMoney.setText(MoneyUtils.formatYuanCompact(bean.paymentAmount))
        }
        viewModel.errorLiveData.observe(this) { bean: UIErrorBean ->
            loadingHelper.showFailedWithMessage(
                bean.code, bean.errorMsg
            )
        }
        viewModel.flowsLiveData.observe(this) { flowDetailList ->
            if (CollectionUtils.isEmpty(flowDetailList)) {
                setGone(binding.moneyFlowLayout)
            } else {
                setVisible(binding.moneyFlowLayout)
                adapter.setItems(flowDetailList)
            }
        }
    }

    private fun setScrollListener() {
        binding.okLayout.setOnCustomScrollChangeListener { _: Int, scrollY1: Int, _: Int, _: Int ->
            val scrollRange =
                binding.bgPage.height - binding.layoutTitle.root.height - binding.stateBar.height
            // The content's own scrollY is read, not the scrollY1 parameter. For a 600 px image, a
            // 100 px title and a 50 px bar, the range is 450. Scrolls of 0, 225 and 500 give 1,
            // 0.5 and about -0.11.
            var alpha = (scrollRange - binding.okLayout.scrollY).toFloat() / scrollRange
            // Only the upper side is clamped, so alpha turns negative once scrolled past the
            // range, and that negative value triggers the white style.
            alpha = if (alpha < 1) alpha else 1f
            binding.bgPage.alpha = alpha
            // At alpha exactly 0 neither branch runs, so the current style stays until the sign
            // changes.
            if (alpha < 0 && !pageScrollUp) {
                setWhiteTitleStyle()
                pageScrollUp = true
            }
            if (alpha > 0 && pageScrollUp) {
                setTransparentTitleStyle()
                pageScrollUp = false
            }
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun initView() {
        garreVioId = intent.getStringExtra("garreVioId")
        // The same id is later passed unchanged to the detail pages opened in onClick.
        viewModel.billId = garreVioId
        setupTitleBar()

        // 初始化流水列表
        adapter = FlowDetailAdapter(activity)
        RecyclerViewUtils.setLinearLayout(binding.moneyFlowList, adapter)

        // These are the loading, failure and content views for loadingHelper.
        setStateViews(binding.loading.root, binding.loadFail.root, binding.okLayout)
        setClickListeners(
            this,
            binding.layoutTitle.back,
            binding.canGetMoneyLayout,
            binding.btnOrderDetail,
            binding.refundLayout,
            binding.deductionLayout
        )
        // Observers are registered after the lateinit adapter is assigned, because the flow
        // observer uses it.
        observeData()
        setScrollListener()
    }

    override fun refreshData() {
        // Resets to gray before the base refresh. The amount observer restores the transparent
        // style when new data arrives.
        setGrayTitleStyle()
        super.refreshData()
    }

    override fun onClick(v: View?) {
        // A click that Throttle.tryAcquire refuses is ignored, so a fast double tap does not open
        // a page twice.
        if (!Throttle.tryAcquire()) return
        if (v == binding.layoutTitle.back) {
            onBackPressed()
        } else if (v == binding.btnOrderDetail) {
            // 跳转到工单列表
            WorkOrderListActivity.startOrderListByBill(activity, garreVioId)
        } else if (v == binding.refundLayout) {
            // 查看退款明细
            WorkRefundListActivity.startRefundListByBill(activity, garreVioId)
        } else if (v == binding.canGetMoneyLayout) {
            // 查看可得工钱包提示
            showActivityToast(this, "可得工钱包含已退款金额")
        } else if (v == binding.deductionLayout) {
            // 查看扣款明细
            DeductionListActivity.start(activity, garreVioId)
        }
    }

    override fun createBinding(): ActivityCheckDetailBinding {
        return ActivityCheckDetailBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * garreVioId may be null; every detail page opened from here receives it unchanged.
         */
        fun start(activity: Activity, garreVioId: String?) {
            val intent = Intent(activity, CheckDetailActivity::class.java)
            intent.putExtra("garreVioId", garreVioId)
            activity.startActivity(intent)
        }
    }
}
