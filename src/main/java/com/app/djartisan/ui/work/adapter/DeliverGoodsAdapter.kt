/*
 * Drives a selectable list of goods to deliver. Rows with isDelivery 1 show a select icon and a
 * step view capped at surplusCount. Other rows show noDeliveryRemark and, when cmd is set, a
 * button. Toggling a row or changing its amount writes hasSelect or hasSelectCount back into the
 * item bean. Each such change then recomputes the selected total with calcSelectedPrice and
 * reports it through SelectionListener. The screen reads the same beans later through
 * getDeliverParams, hasPendingSelection, isNoneDeliverable and isNoneSelected.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemWorkDeliversBinding
import com.app.djartisan.ui.work.activity.BuildDetailActivity
import com.app.djartisan.garrevio.dialog.MultiPriceDialog
import com.soltatro.framework.network.bean.garrevio.WorkGoodsBean
import com.soltatro.library.router.CommandRouter
import com.soltatro.library.widget.view.AmountStepView
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.view.ToastUtil
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.PriceSpans
import app.util2.SafeUnbox
import app.util2.Throttle

/**
 * 供货/领取物料
 */
class DeliverGoodsAdapter(context: Context?,
                          val listener: SelectionListener?) :
    InflatingListAdapter<WorkGoodsBean, ItemWorkDeliversBinding>(context) {

    /**
     * Receives the total price of all selected rows after every toggle or amount change.
     */
    interface SelectionListener {
        fun onPriceChanged(price: Long)
    }

    /**
     * Sums hasSelectCount times price over rows whose hasSelect is 1, without checking isDelivery,
     * and a null list gives 0. For example, selected rows of 3 × 1200 and 2 × 500 give 4600.
     */
    private fun calcSelectedPrice(): Long {
        var price = 0L
        items?.forEach { item ->
            if (item.hasSelect == 1) {
                price += item.hasSelectCount * SafeUnbox.unboxLong(item.price)
            }
        }
        return price
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(b: ItemWorkDeliversBinding,
                          item: WorkGoodsBean,
                          position: Int) {
        b.tvGoodName.text = item.goodsName
        b.tvGoodSpace.text = item.specsVal
        b.tvPrice.text = PriceSpans.prefixedYuanPriceSized("", item.price, false)
        b.tvUnit.text = "/${item.unitName}"
        b.tvNumber.text = "x${item.shopCount}"
        b.morePriceBtn.visibility =
            if (CollectionUtils.isEmpty(item.priceChangeList)) View.GONE else View.VISIBLE
        //  1:可供货
        if (item.isDelivery == 1) {
            b.reasonLayout.visibility = View.GONE
            b.hasDeliversLayout.visibility = View.VISIBLE
            b.iconSelect.setVisible()
            // Suppose shopCount is 5. A surplusCount of 5 shows "可交付数量: 5" with a max of 5. A
            // surplusCount of 2 shows "剩余交付数量: 2" with a max of 2. A surplusCount of 0 disables
            // input and hides the icon.
            if (item.surplusCount == item.shopCount) {
                //能全部供货就全部供货
                b.deliversStep.enableInput()
                b.deliversStep.setMaxValue(SafeUnbox.unboxInt(item.surplusCount))
                b.hasDeliversNum.text = "可交付数量: ${item.surplusCount}"
            } else {
                //无法全部供货;但是剩余有数量就显示可供货数量
                if (SafeUnbox.unboxInt(item.surplusCount) > 0) {
                    b.deliversStep.enableInput()
                    b.deliversStep.setMaxValue(SafeUnbox.unboxInt(item.surplusCount))
                } else {
                    b.deliversStep.disableInput()
                    // Hiding the icon also blocks selection, because the deliversNumLayout click
                    // handler returns early while the icon is gone.
                    b.iconSelect.setGone()
                }
                b.hasDeliversNum.text = "剩余交付数量: ${item.surplusCount}"
            }
            //选中状态处理
            if (item.hasSelect != 1) {
                b.iconSelect.setImageResource(R.mipmap.icon_weixuan)
                b.deliversStep.setGone()
            } else {
                b.iconSelect.setImageResource(R.mipmap.icon_xuanzhong02)
                b.deliversStep.setVisible()
            }

            // Detaching first keeps the restored count from reaching a listener still tied to the
            // item this view showed before.
            b.deliversStep.setOnAmountChangeListener(null)
            b.deliversStep.setText(item.hasSelectCount)
            // A fresh listener per bind ties later amount changes to this row's bean.
            b.deliversStep.setOnAmountChangeListener(AmountChangeListener(item, this))
        } else {
            b.reasonLayout.visibility = View.VISIBLE
            b.hasDeliversLayout.visibility = View.GONE
            b.reasonTv.text = item.noDeliveryRemark
            // The button appears only when cmd is set, and openCmd checks cmd again before
            // dispatching.
            b.btnDone.visibility =
                if (item.cmd.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        fun openCmd(v: View) {
            if (!Throttle.tryAcquire()) return
            if (item.cmd.isNullOrEmpty()) return
            CommandRouter.dispatch(context as Activity, item.cmd, item.cmdParams)
        }

        fun showPriceChanges(v: View) {
            if (!Throttle.tryAcquire()) return
            val list = item.priceChangeList
            list ?: return
            // The dialog gets the price change list together with the row's current selected
            // count.
            MultiPriceDialog(context as Activity, list, item.hasSelectCount).show()
        }

        // Any hasSelect other than 1 becomes 1, and 1 becomes 0. The row is then rebound at the
        // position captured during this bind, and the new total is reported.
        b.deliversNumLayout.setOnClickListener { view ->
            if (b.iconSelect.visibility == View.GONE) return@setOnClickListener
            item.hasSelect =
                (if (item.hasSelect != 1) 1 else 0)
            notifyItemChanged(position)
            listener?.onPriceChanged(calcSelectedPrice())
        }
        b.reasonLayout.setOnClickListener { openCmd(it) }
        b.morePriceBtn.setOnClickListener { showPriceChanges(it) }
        fun openBuildDetail(view: View) {
            if (!Throttle.tryAcquire()) return
            BuildDetailActivity.start(
                context as Activity,
                item.garreVioItemId
            )
        }
        b.root.setOnClickListener { openBuildDetail(it) }
    }

    /**
     * Writes each stepper amount straight into the bound item, then reports the recomputed total
     * through the owning adapter's listener. The remaining callbacks only show toasts.
     */
    class AmountChangeListener(val item: WorkGoodsBean,
                               val adapter: DeliverGoodsAdapter) : AmountStepView.AmountStepListener {
        override fun onAmountChanged(view: View?, amount: Int) {
            item.hasSelectCount = amount
            adapter.listener?.onPriceChanged(adapter.calcSelectedPrice())
        }

        override fun onMaxReached() {
            ToastUtil.show(adapter.context, "数量不能再增加了")
        }

        override fun onDisabled() {
            ToastUtil.show(adapter.context, "数量超出范围, 已重新调整")
        }

        override fun onMinReached() {
            ToastUtil.show(adapter.context, "数量不能再减少了")
        }
    }

    /**
     * 获取选中的供货的参数
     */
    fun getDeliverParams(): List<HashMap<String, Any?>>? {
        // A null or empty list gives null, while a list where no row qualifies gives an empty
        // list. A row qualifies when it is deliverable, selected and has a count above 0. For
        // example, such a row with count 3 becomes {deliveryCount=3, garreVioItemId=id}, and the
        // id key is left out when the id is null.
        val list = items
        list ?: return null
        if (CollectionUtils.isEmpty(list)) return null
        val params = ArrayList<HashMap<String, Any?>>()
        list.forEach { item ->
            if (item.isDelivery == 1 && item.hasSelectCount > 0 &&
                item.hasSelect == 1
            ) {
                params += hashMapOf<String, Any?>(
                    "deliveryCount" to item.hasSelectCount
                ).also { m ->
                    if (item.garreVioItemId != null) {
                        m["garreVioItemId"] = item.garreVioItemId
                    }
                }
            }
        }
        return params
    }

    fun hasPendingSelection(): Boolean {
        // True when some deliverable row is selected with a count of 0 or less. getDeliverParams
        // leaves such rows out.
        val list = (items ?: return false)
        if (CollectionUtils.isEmpty(list)) return false
        return list.any { item ->
            item.isDelivery == 1 && item.hasSelect == 1 && item.hasSelectCount <= 0
        }
    }

    /**
     * True when items is null or no row has isDelivery 1.
     */
    fun isNoneDeliverable() =
        items?.filter { it.isDelivery == 1 }.isNullOrEmpty()

    /**
     * True when no deliverable row is selected, whatever its count.
     */
    fun isNoneSelected() =
        items?.filter { it.isDelivery == 1 && it.hasSelect == 1 }.isNullOrEmpty()

    override fun getFooterHeight(): Int = 32
    override fun hasFooter(): Boolean = true
}
