/*
 * Shows the result of matching a bill's goods: a grouped list, a total line, an optional
 * platform-subsidy line and an optional estimated extra-fee line. initView reads the two ids from
 * the intent and gives them to the view model as sourceId and targetId before attaching observers.
 * Each emitted match result fills the list and prices, then requests cost fees using the result's
 * own group id. That fee answer arrives on costFeeObservable and either fills or hides the fee
 * line, while errors switch to the failure view.
 */
package com.app.djartisan.ui.billing431.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.billing.adapter.BillMatchGroupAdapter as LookMatchResultAdapter
import com.app.djartisan.billing.confirm.viewmodel.BillMatchViewModel as LookMatchResultVM
import com.app.djartisan.databinding.ActivityLookMatchResultBinding
import com.soltatro.framework.network.bean.eshop.BillMatchResult
import com.soltatro.framework.network.bean.eshop.CostFeeBean
import com.soltatro.framework.mvvi.activity.BaseVMTitleActivity
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.MoneyUtils
import app.util2.PriceSpans
import app.util2.RecyclerViewUtils
import app.util2.Throttle

class LookMatchResultActivity : BaseVMTitleActivity<LookMatchResultVM, ActivityLookMatchResultBinding>(), View.OnClickListener {

    /**
     * Created in initAdapter, which initView calls before observeData, so it exists by the time a
     * match result is delivered.
     */
    private lateinit var adapter: LookMatchResultAdapter
    private var matchListId: String? = null
    private var matchGoodsGroupId:  String? = null

    private fun initAdapter() {
        adapter = LookMatchResultAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)
    }

    private fun observeData() {
        viewModel.matchResultObservable.observe(this) {
            loadingHelper.showContent()

            setBillMatchData(it)
        }
        viewModel.costFeeObservable.observe(this) {
            // A null fee bean hides the fee line outright; otherwise setCostFee decides whether
            // any fee is worth showing.
            if (it == null) {
                setGone(viewBind.freightPrice)
            } else {
                setCostFee(it)
            }
        }
        viewModel.errorLiveData.observe(this) {
            loadingHelper.showFailedWithMessage(it.code, it.errorMsg)
        }
    }

    private fun setBaseUI() {
        setTitle("商品匹配结果")
        setBackIcon(R.mipmap.icon_back_black)

        setBackgroundColorRes(loadBind.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadFailBind.root, R.color.c_gray_f2f2f2)
    }

    @SuppressLint("SetTextI18n")
    private fun setBillMatchData(result: BillMatchResult) {
        adapter.setItems(result.groupList)

        val priceInfo = result.priceInfo
        // A positive subsidised total replaces the plain total and its label; otherwise the plain
        // total is shown.
        if (MoneyUtils.isPositiveLong(priceInfo?.subsidyTotalPrice)) {
            viewBind.totalTitle.text = "补贴后:"
            viewBind.totalPrice.text = PriceSpans.yuanPriceSized(priceInfo?.subsidyTotalPrice, false)
        } else {
            viewBind.totalTitle.text = "合计:"
            viewBind.totalPrice.text = PriceSpans.yuanPriceSized(priceInfo?.totalPrice, false)
        }
        if (MoneyUtils.isPositiveLong(result.priceInfo?.platformRebateTotalPrice)) {
            setVisible(viewBind.subsidyPrice)
            viewBind.subsidyPrice.text = "含开单平台补贴共计¥" + MoneyUtils.formatYuan(priceInfo?.platformRebateTotalPrice)
        } else {
            setGone(viewBind.subsidyPrice)
        }
        // The fee lookup is chained here, so it runs once per emitted result and uses the id
        // carried by the result rather than the intent extra.
        viewModel.fetchCostFee(result.matchGoodsGroupId)
    }

    private fun setCostFee(bean: CostFeeBean) {
        val stringBuilder = StringBuilder()
        stringBuilder.append("预估另需")
        if (MoneyUtils.isPositiveLong(bean.freightFee)) {
            stringBuilder.append("运费¥")
            stringBuilder.append(MoneyUtils.formatYuan(bean.freightFee))
        }
        if (MoneyUtils.isPositiveLong(bean.porterageFee)) {
            // The prefix is four characters, so a length above four means a freight part was
            // already added and a separator must come first.
            if (stringBuilder.length > 4) {
                stringBuilder.append("；")
            }
            stringBuilder.append("搬运费¥")
            stringBuilder.append(MoneyUtils.formatYuan(bean.porterageFee))
        }
        // Each fee part adds at least three characters to the four-character prefix, so this fails
        // only when neither fee is positive. For example, freight 0 and porterage positive shows
        // the prefix plus the porterage part with no separator, and both zero hides the line.
        if (stringBuilder.length > 5) {
            setVisible(viewBind.freightPrice)
            viewBind.freightPrice.text = stringBuilder.toString()
        } else {
            setGone(viewBind.freightPrice)
        }
    }

    override fun initView() {
        // These keys must match the ones written by startActivity in the companion.
        matchListId = intent.getStringExtra("matchListId")
        matchGoodsGroupId = intent.getStringExtra("matchGoodsGroupId")
        viewModel.sourceId = matchListId
        viewModel.targetId = matchGoodsGroupId

        setBaseUI()

        setClickListeners(this, titleBinding.back)

        initAdapter()
        observeData()
    }

    companion object {

        fun startActivity(activity: Activity, matchListId: String?, matchGoodsGroupId: String?) {
            val intent = Intent(activity, LookMatchResultActivity::class.java)
            intent.putExtra("matchListId", matchListId)
            intent.putExtra("matchGoodsGroupId", matchGoodsGroupId)
            activity.startActivity(intent)
        }
    }

    override fun onClick(v: View?) {
        // Only the title back button is registered with this listener, and repeated taps are
        // dropped whenever Throttle refuses.
        if (!Throttle.tryAcquire()) {
            return
        }
        if (v == titleBinding.back) onBackPressed()
    }
}
