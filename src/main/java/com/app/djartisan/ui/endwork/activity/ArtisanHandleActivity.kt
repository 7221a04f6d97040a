/*
 * Loads one termination's detail by the id given to start, then lets the user split refund amounts
 * between owner and artisan before confirming. getEndWorkDetail stores the response in
 * endWorkDetail, which the float-money UI, the goods adapter and the totals all read. The float
 * split is written to endWorkDetail by setFloatMoney and by the ModifyMoneyDialog result. Totals
 * are redrawn by refreshMoneyText whenever the adapter reports an edit or the float split changes.
 * Submitting is allowed only after the owner's float share is set and the adapter reports no
 * pending user refund.
 */
package com.app.djartisan.ui.endwork.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.base.page.BaseSmartActivity
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.network.callback.ResultCallback
import app.termination2.TerminationApi
import app.util2.MoneyUtils
import app.util2.PriceSpans
import app.util2.RecyclerViewUtils
import app.util2.SafeUnbox
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityArtisanHandleBinding
import com.app.djartisan.endwork.adapter.EndWorkGoodsAdapter
import com.app.djartisan.endwork.dialog.ConfirmArtisanHandleDialog
import com.app.djartisan.endwork.dialog.ModifyMoneyDialog
import com.app.djartisan.ui.work.activity.CheckDetailActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.endwork.EndWorkDetail

/**
 *  编辑退款金额页面
 */
class ArtisanHandleActivity : BaseSmartActivity<ActivityArtisanHandleBinding>(), View.OnClickListener {
    companion object {
        /**
         * terminationId may be null; it is stored under the key "terminationId", which initView
         * reads back.
         */
        fun start(activity: Activity, terminationId: String?) {
            val intent = Intent(activity, ArtisanHandleActivity::class.java)
            intent.putExtra("terminationId", terminationId)
            activity.startActivity(intent)
        }
    }

    private var terminationId: String? = null
    /**
     * Stays null until a load succeeds, so clicks before then read null fields.
     */
    private var endWorkDetail: EndWorkDetail? = null

    private lateinit var adapter: EndWorkGoodsAdapter

    /**
     * When isPositiveLong accepts floatingGold, the whole amount goes to the artisan by default.
     * ownerFloatMoney is left unset, so setTotalMoneyUi still shows the edit prompt. Otherwise the
     * three float rows are hidden and no artisan share is assigned.
     */
    private fun setFloatMoney() {
        if (MoneyUtils.isPositiveLong(endWorkDetail?.floatingGold)) {
            setVisible(binding.floatMoneyLayout)
            setVisible(binding.returnOwnerTotalFloatMoneyLayout)
            setVisible(binding.artisanGetTotalFloatMoneyLayout)
            endWorkDetail?.artisanFloatMoney = endWorkDetail?.floatingGold
            setTotalMoneyUi()
        } else {
            setGone(binding.floatMoneyLayout)
            setGone(binding.returnOwnerTotalFloatMoneyLayout)
            setGone(binding.artisanGetTotalFloatMoneyLayout)
        }
    }

    private fun getEndWorkDetail() {
        TerminationApi.instance.getTerminationDetails(terminationId, object : ResultCallback<EndWorkDetail>() {
            override fun onSuccess(model: ResultBean<EndWorkDetail>?) {
                endWorkDetail = model?.data
                // A successful response with no data is routed through onFail instead of being
                // shown as an empty list.
                if (endWorkDetail == null) {
                    onFail("00009999", "暂无数据")
                } else {
                    hideLoadingState()
                    setFloatMoney()

                    // Each item's id is copied into terminationDetailsItemId before the list
                    // reaches the adapter.
                    endWorkDetail?.itemInfoDtoList?.forEach {
                        it.terminationDetailsItemId = it.id
                    }
                    adapter.setItems(endWorkDetail?.itemInfoDtoList)
                    // Runs after setItems because the goods sums are read from the adapter.
                    refreshMoneyText()
                }
            }

            override fun onError(code: String?, msg: String?, obj: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    private fun initAdapter() {
        // The lambda runs on edits inside the list, keeping the totals in step with per-item
        // amounts.
        adapter = EndWorkGoodsAdapter(activity) {
            // 更新总金额
            refreshMoneyText()
        }
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter)
    }

    override fun initView() {
        terminationId = intent.getStringExtra("terminationId")

        initBaseUI()
        setClickListeners(
            this,
            titleBinding.back,
            titleBinding.menuText,

            binding.btnSubmit,
            binding.editLayout,
            binding.modifyLayout
        )

        // Must run before getEndWorkDetail, because the success path uses the lateinit adapter.
        initAdapter()
        getEndWorkDetail()
    }

    // 设置UI
    private fun initBaseUI() {
        setBackIcon(R.mipmap.icon_back_black)
        setTitle("编辑退款金额")
        setMenuText("已拿钱情况")

        setBackgroundColorRes(titleBinding.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadingBinding.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadFailedBinding.root, R.color.c_gray_f2f2f2)
    }

    override fun getStatusBarViewColor(): Int {
        return getActivityColor(this, R.color.c_gray_f2f2f2)
    }

    override fun isShowStatusBarPlaceColor(): Boolean = false

    /**
     * Reloads with the same terminationId read in initView.
     */
    override fun onRetry() {
        getEndWorkDetail()
    }

    override fun onClick(v: View?) {
        when (v) {
            // 返回
            titleBinding.back -> onBackPressed()

            // 已拿钱情况
            titleBinding.menuText -> {
                CheckDetailActivity.start(activity, endWorkDetail?.garreVioId)
            }

            // 编辑金额
            binding.editLayout, binding.modifyLayout -> {
                // The float total is captured when the dialog opens, and the two shares are split
                // from it.
                val floatMoneyYuan = SafeUnbox.unboxLong(endWorkDetail?.floatingGold)
                ModifyMoneyDialog(
                    activity, floatMoneyYuan,
                    1
                ) {
                    // Keeps owner plus artisan equal to the float total. For example, floatingGold
                    // 500 with a dialog result of 200 gives owner 200 and artisan 300.
                    endWorkDetail?.ownerFloatMoney = it
                    endWorkDetail?.artisanFloatMoney = floatMoneyYuan - it
                    setTotalMoneyUi()

                    // 更新总金额
                    refreshMoneyText()
                }.show()
            }

            // 提交处理
            binding.btnSubmit -> {
                // The owner's float share is checked first, so that message wins when both the
                // float share and item refunds are missing.
                if (endWorkDetail?.ownerFloatMoney == null) {
                    showToast("退款业主起购金额未填写")
                } else if (adapter.hasPendingUserRefund()) {
                    showToast("退款金额未填写")
                } else {
                    // Passes the same adapter and detail instances, so the dialog sees the current
                    // edits.
                    ConfirmArtisanHandleDialog(activity as AppCompatActivity, adapter, endWorkDetail).show()
                }
            }
        }
    }

    /**
     * 业主起购浮动金额
     */
    private fun setTotalMoneyUi() {
        // A null owner share means no split has been chosen yet, so the edit prompt shows instead
        // of the amounts. The artisan rows below are written in both cases.
        if (endWorkDetail?.ownerFloatMoney == null) {
            // 编辑UI
            setVisible(binding.editLayout)
            setGone(binding.modifyLayout)
        } else {
            // 编辑状态
            setGone(binding.editLayout)
            setVisible(binding.modifyLayout)

            binding.returnOwnerFloatMoney.text = PriceSpans.yuanPriceSized(endWorkDetail?.ownerFloatMoney, false)
            binding.returnOwnerTotalFloatMoney.text = PriceSpans.yuanPriceSized(endWorkDetail?.ownerFloatMoney, false)
        }
        binding.artisanGetFloatMoney.text = PriceSpans.yuanPriceSized(endWorkDetail?.artisanFloatMoney, false)
        binding.artisanGetTotalFloatMoney.text = PriceSpans.yuanPriceSized(endWorkDetail?.artisanFloatMoney, false)
    }

    // 更新总金额
    private fun refreshMoneyText() {
        // Sums are recomputed on each call. Each grand total is the goods sum plus that side's
        // float share.
        binding.returnOwnerGoodsMoney.text = PriceSpans.yuanPriceSized(adapter.sumUserRefund(), false)
        binding.artisanGetGoodsMoney.text = PriceSpans.yuanPriceSized(adapter.sumArtisanRefund(), false)

        binding.returnOwnerMoney.text = PriceSpans.yuanPriceSized(
            adapter.sumUserRefund() + SafeUnbox.unboxLong(endWorkDetail?.ownerFloatMoney), false
        )
        binding.artisanGetMoney.text = PriceSpans.yuanPriceSized(
            adapter.sumArtisanRefund() + SafeUnbox.unboxLong(endWorkDetail?.artisanFloatMoney), false
        )
    }
}
