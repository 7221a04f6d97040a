/*
 * Shows one refund's details, all loaded by ReturnRefundViewModel. initView hands refundId and
 * fromType to the view model, wires the loading and failure views, and observes the detail and
 * error LiveData. show then fills the goods list, the two row lists and the total. The last detail
 * is kept for the answer buttons, which open the view model's dialogs, and event 30583 makes the
 * view model load again.
 */
package com.soltatro.library.ui.goods.activity

import android.app.Activity
import android.content.Intent
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltatro.framework.mvvi.activity.BaseViewModelActivity
import com.soltatro.framework.network.bean.eshop.RefundDetailInfoBean
import com.soltatro.library.R
import com.soltatro.library.databinding.ActivityReturnrefunddetailsBinding
import com.soltatro.library.goods.adapter.RefundGoodsAdapter
import com.soltatro.library.goodsdetail.ReturnRefundViewModel
import app.util2.MoneyUtils
import app.util2.Throttle
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 退款详情 of a goods refund (commands C5003 with fromType 1 for the shop, B1009 with 2 for a
 * craftsman's labour goods): the goods, the refund and money details; a craftsman asked to
 * refund agrees or refuses (ReturnRefundViewModel).
 */
class ReturnRefundDetailsActivity : BaseViewModelActivity<ReturnRefundViewModel, ActivityReturnrefunddetailsBinding>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(activity: Activity, refundId: String?, fromType: Int) {
            activity.startActivity(Intent(activity, ReturnRefundDetailsActivity::class.java).apply {
                putExtra("refundId", refundId)
                putExtra("fromType", fromType)
            })
        }
    }

    /**
     * Holds the last shown detail; it is null until the first load and is what the answer buttons
     * pass on.
     */
    private var detail: RefundDetailInfoBean? = null
    private lateinit var goodsAdapter: RefundGoodsAdapter

    override fun providerViewModelClass(): Class<ReturnRefundViewModel> = ReturnRefundViewModel::class.java

    override fun providerViewBinding(): ActivityReturnrefunddetailsBinding = ActivityReturnrefunddetailsBinding.inflate(layoutInflater)

    override fun isBindEventBusHere(): Boolean = true

    override fun initView() {
        // Both values are set on the view model before anything observes it; a missing fromType
        // counts as 1, the shop case.
        viewModel.refundId = intent.getStringExtra("refundId")
        viewModel.fromType = intent.getIntExtra("fromType", 1)
        viewBind.titleLayout.back.setImageResource(R.mipmap.icon_back_black)
        viewBind.titleLayout.back.visibility = View.VISIBLE
        viewBind.titleLayout.title.text = "退款详情"
        viewBind.titleLayout.title.visibility = View.VISIBLE
        // loadingHelper switches among these loading, failure and content views.
        setStateViews(viewBind.loading.root, viewBind.loadFail.root, viewBind.okLayout)
        loadingHelper.showLoading()
        setClickListeners(this, viewBind.titleLayout.back, viewBind.butLeft, viewBind.butRight)
        goodsAdapter = RefundGoodsAdapter(activity)
        viewBind.refundArv.layoutManager = LinearLayoutManager(activity)
        viewBind.refundArv.adapter = goodsAdapter
        viewBind.refundOrderDetailCrv.layoutManager = LinearLayoutManager(activity)
        viewBind.refundOrderDetailCrv02.layoutManager = LinearLayoutManager(activity)
        // Every new detail, from the first load or a reload, goes through show. Errors end the
        // pull-to-refresh and show the failure view with the code and message.
        viewModel.refundDetailLiveData.observe(this) { show(it) }
        viewModel.errorLiveData.observe(this) {
            viewBind.refreshLayout.finishRefresh()
            loadingHelper.showFailedWithMessage(it.code, it.errorMsg)
        }
    }

    private fun show(data: RefundDetailInfoBean) {
        detail = data
        viewBind.refreshLayout.finishRefresh()
        loadingHelper.showContent()
        viewBind.refundTotalMoney.text = MoneyUtils.formatYuan(data.refundActualGoodsTotalMoney)
        viewBind.reasonContent.text = data.refundReason
        goodsAdapter.setGoodsList(data.refundGoodsList)
        // New adapters are made on every show, so a reload replaces both row lists instead of
        // adding to them.
        viewBind.refundOrderDetailCrv.adapter = RowsAdapter(viewModel.buildRefundInfo(data))
        viewBind.refundOrderDetailCrv02.adapter = RowsAdapter(viewModel.buildMoneyDetails(data))
        // The craftsman answers a refund of his labour goods.
        viewBind.artisanButtonLayout.visibility = if (viewModel.fromType == 2) View.VISIBLE else View.GONE
    }

    /**
     * Rows of [title, value, …] as the view model builds them.
     */
    private inner class RowsAdapter(val rows: List<Array<Any>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Each row must hold at least two entries: index 0 is the title and index 1 the value;
            // any further entries are not shown.
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = rows[position][0].toString()
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = rows[position][1].toString()
        }

        override fun getItemCount(): Int = rows.size
    }

    override fun onClick(v: View?) {
        // A tap the throttle refuses is ignored for all three buttons, back included.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            viewBind.titleLayout.back -> onBackPressed()
            // 1 and 2 choose the left or right dialog; the right button acts only once a detail
            // has loaded.
            viewBind.butLeft -> viewModel.showOwnerRefundDialog(activity, 1, detail)
            viewBind.butRight -> detail?.let { viewModel.showOwnerRefundDialog(activity, 2, it) }
        }
    }

    /**
     * 30583: the refund was answered or withdrawn elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        // Other Messages on the bus are ignored here.
        if (message.what == 30583) {
            viewModel.loadData()
        }
    }
}
