/*
 * Shows the goods of the garreVioId still to be delivered, loaded by DeliverViewModel and observed
 * through its LiveData. The adapter tracks the rows and counts the user selects and reports the
 * estimated price. The submit button checks the selection before it hands the delivery params to
 * the view model. The list reloads on a pull-to-refresh and when EventBus message 8265 arrives,
 * and the refresh header's image swaps while it animates.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityWorkDeliversBinding
import com.app.djartisan.ui.work.adapter.DeliverGoodsAdapter
import com.app.djartisan.workaccept.DeliverViewModel
import com.soltatro.framework.mvvi.activity.BaseViewModelActivity
import com.ruking.frame.library.view.ToastUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import app.util2.MoneyUtils
import app.util2.Throttle
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 交付: the goods of a work bill still to be delivered (DeliverViewModel); the craftsman picks
 * rows and counts and submits them for acceptance. Delivered items and the delivery record open
 * from here.
 */
class WorkDeliversActivity : BaseViewModelActivity<DeliverViewModel, ActivityWorkDeliversBinding>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(activity: Activity, garreVioId: String?) {
            activity.startActivity(Intent(activity, WorkDeliversActivity::class.java).apply {
                putExtra("garreVioId", garreVioId)
            })
        }
    }

    private var garreVioId: String? = null
    private lateinit var adapter: DeliverGoodsAdapter

    /**
     * The base class builds the view model from this class.
     */
    override fun providerViewModelClass(): Class<DeliverViewModel> = DeliverViewModel::class.java

    override fun providerViewBinding(): ActivityWorkDeliversBinding = ActivityWorkDeliversBinding.inflate(layoutInflater)

    /**
     * Registration with EventBus is what lets onMessage receive message 8265.
     */
    override fun isBindEventBusHere(): Boolean = true

    override fun initView() {
        garreVioId = intent.getStringExtra("garreVioId")
        // The view model keeps its own copy of the id, so loadData can run without arguments from
        // the refresh and the event.
        viewModel.deliverId = garreVioId
        viewBind.layoutTitle.back.setImageResource(R.mipmap.icon_back_black)
        viewBind.layoutTitle.back.visibility = View.VISIBLE
        viewBind.layoutTitle.title.text = "交付"
        viewBind.layoutTitle.title.visibility = View.VISIBLE
        // These three views are the loading, failed and content states that loadingHelper switches
        // between.
        setStateViews(viewBind.loading.root, viewBind.loadFail.root, viewBind.okLayout)
        loadingHelper.showLoading()
        // The adapter calls back every time the selection or a count changes, so the estimate
        // always shows the current total.
        adapter = DeliverGoodsAdapter(activity, object : DeliverGoodsAdapter.SelectionListener {
            override fun onPriceChanged(price: Long) {
                viewBind.estimatePrice.text = MoneyUtils.formatYuan(price)
            }
        })
        viewBind.dataList.layoutManager = LinearLayoutManager(activity)
        viewBind.dataList.adapter = adapter
        setClickListeners(this, viewBind.layoutTitle.back, viewBind.deliversBtn, viewBind.deliverRecordLayout, viewBind.toDeliverLayout)
        // Everything deliverable comes in one load, so there is only pull-to-refresh and no
        // paging.
        viewBind.refreshLayout.setEnableLoadMore(false)
        viewBind.refreshLayout.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onHeaderFinish(header: com.scwang.smartrefresh.layout.api.RefreshHeader, success: Boolean) {
                // After the header finishes, the static image returns; the animated one is set
                // while the header animates.
                viewBind.gifImageView.setImageResource(R.mipmap.loading1)
            }

            override fun onHeaderStartAnimator(header: com.scwang.smartrefresh.layout.api.RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
                viewBind.gifImageView.setImageResource(R.mipmap.loading)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadData()
            }
        })
        // Each new goods list stops the refresh spinner, leaves the loading state and replaces all
        // rows.
        viewModel.goodsView.observe(this) {
            viewBind.refreshLayout.finishRefresh()
            loadingHelper.showContent()
            adapter.setItems(it)
            // The submit bar is hidden when no row can be delivered, so nothing can be submitted.
            viewBind.bottomLayout.visibility = if (adapter.isNoneDeliverable()) View.GONE else View.VISIBLE
        }
        viewModel.hasDeliverView.observe(this) {
            // Only the value 1 shows the delivery record entry; a null or any other value hides
            // it.
            viewBind.deliverRecordLayout.visibility = if (it?.hasDeliveryRecord == 1) View.VISIBLE else View.GONE
        }
        // A failed load also has to stop the spinner, or the header would stay open.
        viewModel.errorLiveData.observe(this) {
            viewBind.refreshLayout.finishRefresh()
            loadingHelper.showFailedWithMessage(it.code, it.errorMsg)
        }
    }

    override fun onClick(v: View?) {
        // Taps that come too quickly after the last one are dropped, so a double tap can't submit
        // twice.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            viewBind.layoutTitle.back -> onBackPressed()
            viewBind.deliverRecordLayout -> WorkDeliversRecordActivity.start(activity, garreVioId)
            viewBind.toDeliverLayout -> WorkDeliversAlreadyActivity.start(activity, garreVioId)
            viewBind.deliversBtn -> {
                // The checks run in order: first whether any row is chosen, then whether every
                // chosen row has a count, and only then the submit, which may ask for a clock-in
                // first.
                when {
                    adapter.isNoneSelected() -> ToastUtil.show(activity, "请选择交付的施工项")
                    adapter.hasPendingSelection() -> ToastUtil.show(activity, "请填写交付数量")
                    else -> viewModel.submitDeliverWithClockCheck(activity, garreVioId, adapter.getDeliverParams())
                }
            }
        }
    }

    /**
     * 8265 (a clock-in or clock-out was submitted, as the submit flow may ask) reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        // Other message codes on the bus are ignored here.
        if (message.what == 8265) {
            viewModel.loadData()
        }
    }
}
