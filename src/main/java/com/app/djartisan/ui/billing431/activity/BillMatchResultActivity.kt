/*
 * Shows the result of matching goods for a bill and lets the user refresh, change brand, use goods
 * awaiting delivery or send the result on. initView reads the three intent extras into fields and
 * the view model, then builds the adapters, attaches LiveData observers and subscribes to FlowBus
 * events, in that order. Each match result fills the list and totals and then asks the view model
 * for the cost fee, whose observer fills the freight line. FlowBus events, the refresh menu and
 * EventBus message 1066 all lead back to view-model requests, whose results reach the screen
 * through the same observers.
 */
package com.app.djartisan.ui.billing431.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityBillMatchResultBinding
import com.app.djartisan.billing.adapter.BillMatchResultAdapter
import com.app.djartisan.billing.adapter.WaitSendGoodsInfoAdapter as WaitSendAdapter
import com.app.djartisan.billing.confirm.viewmodel.BillMatchResultVM
import com.app.djartisan.call.service.CallAuxiliaryMaterialViewModel
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseVMTitleActivity
import com.soltatro.framework.mvvi.store.VMStoreManager
import com.soltatro.framework.network.bean.eshop.BillMatchResult
import com.soltatro.framework.network.bean.eshop.CostFeeBean
import app.util2.MoneyUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import app.util2.yuanPriceSized
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 商品匹配结果页
 */
class BillMatchResultActivity : BaseVMTitleActivity<BillMatchResultVM, ActivityBillMatchResultBinding>(),
    View.OnClickListener {
    companion object {
        fun start(activity: Activity, matchListId: String?, matchGoodsGroupId: String?) {
            // Passes an empty billId, so the send button reads "确定" and takes the branch that
            // reloads stages and finishes instead of calling modifyBill.
            launch(activity, matchListId, matchGoodsGroupId, "")
        }

        fun launch(
            activity: Activity,
            matchListId: String?,
            matchGoodsGroupId: String?,
            billId: String?
        ) {
            // The extra keys must match the ones read in initView, or the fields stay null.
            val intent = Intent(activity, BillMatchResultActivity::class.java)
            intent.putExtra("matchListId", matchListId)
            intent.putExtra("matchGoodsGroupId", matchGoodsGroupId)
            intent.putExtra("billId", billId)
            activity.startActivity(intent)
        }
    }

    /**
     * 清单编号
     */
    private var matchListId: String? = null

    /**
     * Copied from the intent in initView and also handed to the adapter as billMatchId.
     */
    private var matchGoodsGroupId: String? = null
    private var billId: String? = null
    private lateinit var adapter: BillMatchResultAdapter
    private lateinit var waitSendAdapter: WaitSendAdapter

    private fun initAdapter() {
        adapter = BillMatchResultAdapter(activity)
        // Works only because initView reads matchGoodsGroupId from the intent before calling
        // initAdapter.
        adapter.billMatchId = matchGoodsGroupId
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)

        waitSendAdapter = WaitSendAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.waitSendLayout.sendGoodList, waitSendAdapter)
    }

    private fun observeData() {
        // operateResult and matchResult toggle opposite views: an operate result shows the loading
        // layout and hides dataLayout, and a match result does the reverse and binds the data.
        viewModel.operateResult.observe(this, Observer {
            loadingHelper.showContent()
            viewBind.billMatchLoading.root.setVisible()
            viewBind.dataLayout.setGone()
        })
        viewModel.matchResult.observe(this, Observer {
            loadingHelper.showContent()
            viewBind.billMatchLoading.root.setGone()
            viewBind.dataLayout.setVisible()
            setBillMatchData(it)
        })
        // A null cost fee hides the freight line outright; a non-null one may still hide it if no
        // fee is positive.
        viewModel.costFee.observe(this, Observer {
            if (it == null) {
                viewBind.freightPrice.setGone()
            } else {
                setCostFee(it)
            }
        })
        viewModel.goodsList.observe(this, Observer {
            // Once filled, the wait-send panel is visible, and the useBuyLayout click will not
            // fetch again until the hint click hides it.
            waitSendAdapter.items = it
            viewBind.waitSendLayout.root.setVisible()
        })
        viewModel.errorLiveData.observe(this, Observer {
            loadingHelper.showFailedWithMessage(it.code, it.errorMsg)
        })
    }

    private fun registerFlow() {
        //修改运费
        FlowBus.getOrCreateEventBus("bm_update_fee").observe(this) {
            viewModel.requestBillMatch(activity, 2)
        }

        //修改品牌
        FlowBus.getOrCreateEventBus("bm_update_brand").observe(this) {
            viewModel.checkCostBrand(activity)
        }

        //修改店铺
        FlowBus.getOrCreateEventBus("bm_update_store").observe(this) {
            viewModel.rematchGoods()
        }
    }

    private fun setBaseUI() {
        setTitle("商品匹配结果")
        setBackIcon(R.mipmap.icon_back_black)
        setMenuText("刷新")
        titleBind.menuText.setTextColorRes(R.color.c_yellow_ff7031)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        viewBind.changeBrandTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // Uses the same empty-billId test as the send button's click branch, so the label matches
        // the action taken.
        viewBind.btnSend.text = if (TextUtils.isEmpty(billId)) "确定" else "发送给业主"
    }

    @SuppressLint("SetTextI18n")
    private fun setBillMatchData(data: BillMatchResult) {
        adapter.items = data.groupList
        // Only the value 1 shows the panel; a null extInfo or any other value hides it.
        if (data.extInfo?.isHasWaitDeliverGoods == 1) {
            viewBind.useBuyLayout.setVisible()
            viewBind.buyTitle.text = "使用待发货商品，可少支付 ${
                MoneyUtils.formatYuan(
                    data.extInfo?.lessPayMoney
                )
            } 元"
        } else {
            viewBind.useBuyLayout.setGone()
        }
        // A positive subsidised total replaces the plain total, e.g. subsidyTotalPrice 0 or null
        // falls back to "合计:" with totalPrice.
        if (MoneyUtils.isPositiveLong(data.priceInfo?.subsidyTotalPrice)) {
            viewBind.totalTitle.text = "补贴后:"
            viewBind.totalPrice.text =
                data.priceInfo?.subsidyTotalPrice.yuanPriceSized(changeText = false)
        } else {
            viewBind.totalTitle.text = "合计:"
            viewBind.totalPrice.text =
                data.priceInfo?.totalPrice.yuanPriceSized(changeText = false)
        }
        if (MoneyUtils.isPositiveLong(data.priceInfo?.platformRebateTotalPrice)) {
            viewBind.subsidyPrice.setVisible()
            viewBind.subsidyPrice.text = "含开单平台补贴共计¥${
                MoneyUtils.formatYuan(
                    data.priceInfo?.platformRebateTotalPrice
                )
            }"
        } else {
            viewBind.subsidyPrice.setGone()
        }
        // Every match result chains a cost-fee request, so the freight line is refreshed after
        // each rematch.
        viewModel.fetchCostFee(data.matchGoodsGroupId)
    }

    private fun setCostFee(data: CostFeeBean) {
        // The prefix "预估另需" is 4 characters long, and the length checks below rely on that.
        val spanBuilder = StringBuilder("预估另需")
        if (MoneyUtils.isPositiveLong(data.freightFee)) {
            spanBuilder.append("运费¥").append(MoneyUtils.formatYuan(data.freightFee))
        }
        if (MoneyUtils.isPositiveLong(data.porterageFee)) {
            // A length above 4 means the freight part was appended, so a separator is needed
            // before the porterage part.
            if (spanBuilder.length > 4) {
                spanBuilder.append("；")
            }
            spanBuilder.append("搬运费¥").append(MoneyUtils.formatYuan(data.porterageFee))
        }
        // A length of 4 means neither fee was positive, so the line is hidden. With only a
        // positive freight fee the text becomes "预估另需运费¥" plus the formatted amount, and it is
        // shown.
        if (spanBuilder.length > 5) {
            viewBind.freightPrice.setVisible()
            viewBind.freightPrice.text = spanBuilder.toString()
        } else {
            viewBind.freightPrice.setGone()
        }
    }

    override fun initView() {
        matchListId = intent.getStringExtra("matchListId")
        matchGoodsGroupId = intent.getStringExtra("matchGoodsGroupId")
        billId = intent.getStringExtra("billId")
        // The view model takes matchListId as garreVioId, matchGoodsGroupId as houseId and billId
        // as billMatchId.
        viewModel.garreVioId = matchListId
        viewModel.houseId = matchGoodsGroupId
        viewModel.billMatchId = billId

        setBaseUI()

        /***************设置点击***************/
        setClickListeners(
            this,
            titleBind.back,
            titleBind.menuText,
            viewBind.changeBrandLayout,
            viewBind.useBuyLayout,
            viewBind.waitSendLayout.hint,
            viewBind.btnSend
        )
        // The adapters must exist before observeData, because the goodsList and matchResult
        // observers write to these lateinit fields.
        initAdapter()
        observeData()
        registerFlow()
    }

    override fun onClick(v: View?) {
        // Clicks that Throttle refuses are dropped, so rapid taps do not start duplicate requests.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            titleBind.back -> onBackPressed()
            titleBind.menuText -> {
                //刷新
                viewModel.rematchGoods()
            }
            viewBind.changeBrandLayout -> {
                viewModel.checkCostBrand(activity)
            }
            viewBind.useBuyLayout -> {
                // Goods are fetched only while the panel is hidden, so an open panel is not
                // reloaded.
                if (viewBind.waitSendLayout.root.visibility == View.GONE) {
                    viewModel.fetchGoodsList(activity)
                }
            }
            viewBind.waitSendLayout.hint -> viewBind.waitSendLayout.root.setGone()
            viewBind.btnSend -> {
                // Without a bill, the stages of an existing CallAuxiliaryMaterialViewModel are
                // reloaded if the store returns one, and the page closes. With a bill, modifyBill
                // is called and the page stays open.
                if (TextUtils.isEmpty(billId)) {
                    //通知辅材页面刷新后关闭当前页
                    VMStoreManager.getInstance()
                        .obtainViewModel(
                            "CallAuxiliaryMaterialActivity",
                            this,
                            CallAuxiliaryMaterialViewModel::class.java
                        )
                        ?.loadStages()
                    finish()
                } else {
                    viewModel.modifyBill(activity)
                }
            }
        }
    }

    /**
     * Runs on the main thread for posted Message events, and only what == 1066 has an effect;
     * other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        when (message.what) {
            //重新请求匹配结果
            1066 -> {
                viewModel.requestBillMatch(activity, 2)
            }
        }
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }
}
