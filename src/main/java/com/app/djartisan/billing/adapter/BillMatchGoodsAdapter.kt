/*
 * Binds each matched goods entry to a list row and drives edits to its purchase quantity. bindItem
 * fills in the text, image, labels and rebate line, then sets up three throttled click targets:
 * replacing the goods, opening its virtual-goods page, and opening its detail page. Quantity
 * changes from the AmountView pass through a callbackFlow and an 800 ms debounce before the server
 * is called. One coroutine Job per row binding is kept in amountJobs so that rebinding a recycled
 * row cancels the previous collector. A successful change posts a "bm_update_fee" event, and a
 * failed one redraws the row.
 */
package com.app.djartisan.billing.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.app.djartisan.databinding.ItemBillMatchGoodsBinding
import com.app.djartisan.billing.dialog2.SameGroupReplaceDialog
import com.app.djartisan.ui.billing431.activity.BillMatchResultActivity
import com.app.djartisan.ui.billing431.activity.ChangeGoodsActivity
import com.app.djartisan.ui.goods.activity.VirtualGoodsActivity
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.eshop.Goods
import com.soltatro.framework.network.bean.eshop.GoodsKTBean
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity
import com.soltatro.library.widget.view.AmountView
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.view.ToastUtil

import app.dialog.RefreshDialog
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.core.common.label.attachColoredTextView
import app.core.common.label.attachTextView
import app.api.renlavel2.RenlavelGoodsBillApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.LongUtils
import app.util2.MoneyUtils
import app.util2.PriceSpans
import app.util2.SafeUnbox
import app.util2.Throttle

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class BillMatchGoodsAdapter(context: Context?) : InflatingListAdapter<Goods, ItemBillMatchGoodsBinding>(context) {

    /**
     * Keyed by the binding object rather than by position, because a recycled row keeps its
     * binding while the item it shows changes.
     */
    private val amountJobs = HashMap<ItemBillMatchGoodsBinding, Job>()

    override fun bindItem(binding: ItemBillMatchGoodsBinding, item: Goods, position: Int) {
        val adapter = this

        binding.itemName.text = item.vgInfo?.virtualGoodsName
        binding.goodsName.text = item.goodsInfo?.goodsName
        ImageLoadUtil.loadImageUrl(binding.itemImage, item.goodsInfo?.goodsImageDto)

        binding.itemPrice.text = PriceSpans.yuanPriceSized(item.goodsInfo?.price, false)
        binding.itemSpecs.text = item.goodsInfo?.specs
        bindAmountAndBuyCount(binding, item, position)
        bindLabels(binding, item.goodsInfo)
        bindRebateInfo(binding, item.goodsInfo)
        // With no group id, the full change page opens. Otherwise, other list entries in the same
        // group are offered first.
        binding.btnReplace.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            val virtualGoodsGroupId = item.vgInfo?.virtualGoodsGroupId
            if (virtualGoodsGroupId == null) {
                ChangeGoodsActivity.start(adapter.context as Activity, item)
                return@setOnClickListener
            }
            // Keeps entries that share this group id, have goodsInfo, and have a different
            // goodsId. For example, if the group holds A, B and C and A is tapped, B and C are
            // offered.
            val relatedGoods = adapter.dataList.filter {
                virtualGoodsGroupId == it.vgInfo?.virtualGoodsGroupId
        }.filter {
                it.goodsInfo != null
            }.filterNot {
                    it.goodsInfo?.goodsId == item.goodsInfo?.goodsId
                }

            if (relatedGoods.isEmpty()) {
                ChangeGoodsActivity.start(adapter.context as Activity, item)
            } else {
                /**
                 * 存在可替换商品
                 */
                SameGroupReplaceDialog(adapter.context as Activity, item, relatedGoods).show()
            }
        }
        binding.titleLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            VirtualGoodsActivity.start(adapter.context as Activity, LongUtils.parseLongSafe(item.vgInfo?.virtualGoodsId))
        }

        binding.goodLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            GoodsDetailsNewActivity.startGoodsDetailsSimple(adapter.context as Activity, item.goodsInfo?.goodsId)
        }
    }

    /**
     * The label container is cleared and hidden first so labels from a previously bound item never
     * carry over on a recycled row.
     */
    private fun bindLabels(binding: ItemBillMatchGoodsBinding, goodsKTBean: GoodsKTBean?) {
        binding.flowLayoutGoodLabel.removeAllViews()
        binding.flowLayoutGoodLabel.setGone()
        goodsKTBean?.let {
            if (goodsKTBean.isNextDayArrive == 1) {
                binding.flowLayoutGoodLabel.setVisible()
                val attachTextView = (context.attachColoredTextView(
                    content = "次日达",
                    trimStartColor = "#ffffff",
                    color = "#f57341"
                ))
                binding.flowLayoutGoodLabel.addView(attachTextView)
            }
        }
        val labelList = goodsKTBean?.labelList
        if (!CollectionUtils.isEmpty(labelList)) {
            binding.flowLayoutGoodLabel.setVisible()
            // When the rebate row is visible, one fewer label is shown. For example, seven labels
            // are cut to the first four instead of five. Null label entries are skipped below.
            val limit = if (binding.layoutAfterRoot.visibility == View.VISIBLE) 4 else 5
            val subList = if (labelList!!.size > limit) labelList.subList(0, limit) else labelList

            subList.forEach {
                it?.let {
                    val attachTextView = (context.attachTextView(
                        content = it.labelName,
                        color = if (it.labelType == 4) "#ff1a1a" else "#3388ff"
                    ))
                    binding.flowLayoutGoodLabel.addView(attachTextView)
                }

            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindAmountAndBuyCount(binding: ItemBillMatchGoodsBinding, goods: Goods, position: Int) {
        val goodsInfo = goods.goodsInfo

        // The purchased count is shown only when it is above zero. Null unboxes to zero and so
        // hides the view.
        if (SafeUnbox.unboxInt(goods.goodsInfo?.hasBuyQuantity) > 0) {
            binding.hasBuyNum.setVisible()
            binding.hasBuyNum.text = "已购${goods.goodsInfo?.hasBuyQuantity}"
        } else {
            binding.hasBuyNum.setGone()
        }
        binding.itemAmount.setNumber(true)
        // The old listener is detached before the storage limit and current quantity are set, so
        // the previous row's listener does not receive these values.
        binding.itemAmount.setOnAmountChangeListener(null)
        binding.itemAmount.setGoodsStorage(SafeUnbox.unboxInt(goodsInfo?.stockNum))
        binding.itemAmount.setText(SafeUnbox.unboxInt(goodsInfo?.buyQuantity))
        // Cancels the collector left from an earlier bind of this binding before a new one
        // replaces it, so only one collector per row stays active.
        amountJobs.remove(binding)?.cancel()
        // Requires the adapter context to be a BillMatchResultActivity. Any other context makes
        // this cast throw.
        amountJobs[binding] = (context as BillMatchResultActivity).lifecycleScope.launch {
            // Only the last value within an 800 ms quiet period gets through. For example, tapping
            // plus from 1 to 4 quickly sends one request, for 4. If the last value is null because
            // the row went out of range, no request is made.
            createGoodNumChangeFlow(binding).debounce { 800L }.collect {
                if (it != null) {
                    // The goods id and position are captured at bind time. They stay correct
                    // because rebinding cancels this job.
                    requestFeeUpdate(it, goods.matchGoodsId, position)
                }
            }
        }
    }

    private fun bindRebateInfo(binding: ItemBillMatchGoodsBinding, goodsKTBean: GoodsKTBean?) {
        // The rebate line is shown only when both the subsidy and the rebate price are non-null
        // and non-zero.
        if (LongUtils.isNotNullOrZero(goodsKTBean?.consumerRebateMoney) && LongUtils.isNotNullOrZero(goodsKTBean?.rebatePrice)) {
            binding.layoutAfterRoot.setVisible()

            val textAfterRebate = "实际到手" + MoneyUtils.formatYuan(goodsKTBean?.rebatePrice) + "元，开单平台补贴" + MoneyUtils.formatYuan(goodsKTBean?.consumerRebateMoney) + '元'
            val premiumTextAfterRebate = SpannableString(textAfterRebate)
            val color = ForegroundColorSpan(Color.parseColor("#ff344e"))
            // Each span starts just after the character that comes before an amount and ends at
            // the next yuan character. These indexes therefore depend on the fixed text around the
            // two formatted amounts.
            premiumTextAfterRebate.setSpan(color, textAfterRebate.indexOf("手") + 1, textAfterRebate.indexOf('元'), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            premiumTextAfterRebate.setSpan(
                ForegroundColorSpan(Color.parseColor("#ff344e")),
                textAfterRebate.indexOf("贴") + 1,
                textAfterRebate.lastIndexOf("元"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.tvInfoAfter.text = premiumTextAfterRebate
        } else {
            binding.layoutAfterRoot.setGone()
        }
        if (goodsKTBean?.isShowGoodsRebateLabel == 1) {
            binding.imgQw.setVisible()
        } else {
            binding.imgQw.setGone()
        }
    }

    /**
     * A blocking refresh dialog is shown for the whole request.
     */
    private fun requestFeeUpdate(it: Int?, matchGoodsId: String?, position: Int) {
        RefreshDialog.show(context as Activity)
        RenlavelGoodsBillApi.changeGoodsNum(it, matchGoodsId, object : ResultCallback<Any?>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                RefreshDialog.dismiss()
                // The item's stored quantity is unchanged after a failure, so redrawing the row
                // resets the AmountView to the last accepted value.
                notifyItemChanged(position)
            }

            override fun onSuccess(data: ResultBean<Any?>?) {
                RefreshDialog.dismiss()
                // Other parts of the screen are told to reload fees through the shared event bus.
                // The event is posted on the activity's lifecycleScope, and the payload is null.
                FlowBus.getOrCreateEventBus<Any?>("bm_update_fee").post((context as BillMatchResultActivity).lifecycleScope, null)
            }
        })
    }

    /**
     * Emits the new whole-number quantity for each change. The Double is truncated with toInt.
     * Out-of-range attempts show a toast and emit null, which the collector ignores.
     */
    private fun createGoodNumChangeFlow(binding: ItemBillMatchGoodsBinding): Flow<Int?> {
        return callbackFlow {
            binding.itemAmount.setOnAmountChangeListener(object : AmountView.OnAmountChangeListener() {
                override fun onAmountChange(view: View, number: Double) {
                    trySend(number.toInt())
                }

                override fun onAmountOutOfRange(number: Double) {
                    // A positive number means the storage limit was exceeded. Otherwise, the
                    // quantity tried to drop below the minimum.
                    if (number > 0) {
                        ToastUtil.show(context, "该商品不能购买更多哦")
                    } else {
                        ToastUtil.show(context, "宝贝数量不能再减少了")
                    }
                    trySend(null)
                }
            })

            // Nothing is removed on close. The listener stays on the view until
            // bindAmountAndBuyCount sets it to null on the next bind.
            awaitClose {

            }
        }
    }
}
