/*
 * Binds one acceptance item within a delivery group. bindItem sets the name and spec, then calls
 * bindAcceptState to style the acceptance button or label, then calls bindCheckNumState to style
 * the count button. Both helpers branch on acceptButtonStatus. Only the pending-count case gets a
 * click that opens the count dialog. Confirming that dialog posts the "UPDATE_ACCEPT_BY_CHECK_NUM"
 * event on FlowBus so that listeners can refresh. Sizes use AutoUtils percent helpers, so the
 * design numbers scale with the screen.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemStewardAcceptDeliveryItemBinding
import com.app.djartisan.ui.work.activity.WorkStewardAcceptItemActivity
import com.app.djartisan.garrevio.dialog.StewardAcceptDeliveryDialog
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.garrevio.StewardAcceptDeliveryItem
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils

class StewardAcceptDeliveryItemAdapter(context: Context?) :
    InflatingListAdapter<StewardAcceptDeliveryItem, ItemStewardAcceptDeliveryItemBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        binding: ItemStewardAcceptDeliveryItemBinding?,
        item: StewardAcceptDeliveryItem?,
        position: Int
    ) {
        binding?.tvGoodsName?.text = item?.goodsName
        binding?.tvGoodsSpec?.text = item?.goodsSpec

        // 第一个item隐藏分隔线
        if (position == 0) {
            binding?.viewLine?.visibility = View.GONE
        }

        // The item must be non-null from this point on. The two helpers style separate views, so
        // the order in which they run does not change what is shown.
        bindAcceptState(binding, item!!)
        bindCheckNumState(binding, item)

        // Tapping the whole acceptance row opens the item screen for garreVioItemId, whatever the
        // status. The context must be an Activity.
        binding!!.layoutTotalAcceptItem.setOnClickListener {
            WorkStewardAcceptItemActivity.start(context as Activity, item.garreVioItemId)
        }
    }

    // 交付验收项状态
    @SuppressLint("SetTextI18n")
    private fun bindAcceptState(
        binding: ItemStewardAcceptDeliveryItemBinding?,
        item: StewardAcceptDeliveryItem
    ) {
        binding?.tvTotalAcceptItemNum?.text = "交付验收项验收"
        binding!!.apply {
            // 按钮
            val butAcceptState = butAcceptState
            // 文字
            val tvAcceptState = tvAcceptState

            // Status 1 shows the styled pending button and hides both the label and the arrow.
            // Statuses 2 and 3 hide the button and show a coloured label with the arrow. Status 0,
            // null and any value not listed leave these views as they were.
            when (item.acceptButtonStatus) {
                1 -> {// 待验收
                    tvAcceptState.visibility = View.GONE
                    butAcceptState.visibility = View.VISIBLE
                    // The button size is given as 126 by 52 design units, converted by the
                    // AutoUtils width and height helpers. Because fixed LinearLayout params
                    // replace the current ones, the button takes this exact size.
                    butAcceptState.layoutParams = LinearLayout.LayoutParams(
                        AutoUtils.getPercentWidthSize(126),
                        AutoUtils.getPercentHeightSize(52)
                    )
                    // The already scaled value is applied as raw pixels.
                    butAcceptState.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(28).toFloat())
                    // The corner radius of 20 is passed without scaling, while the stroke width of
                    // 2 is scaled through AutoUtils.
                    butAcceptState.rkViewAnimationBase.setRroundCorner(20)
                    butAcceptState.rkViewAnimationBase.setStrokeWidth(
                        AutoUtils.getPercentWidthSize(2)
                    )
                    butAcceptState.rkViewAnimationBase.setStrokeColor(
                        ContextCompat.getColor(
                            context!!, R.color.c_yellow_ff7031
                        )
                    )
                    butAcceptState.setTextColor(
                        ContextCompat.getColor(
                            context!!, R.color.c_yellow_ff7031
                        )
                    )
                    butAcceptState.text = "待验收"

                    // 箭头图标
                    imgAcceptArrow.visibility = View.GONE
                }

                2 -> {// 整改中
                    tvAcceptState.visibility = View.VISIBLE
                    butAcceptState.visibility = View.GONE
                    tvAcceptState.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.c_fuchsia_fe344e
                        )
                    )
                    tvAcceptState.text = "整改中"

                    // 箭头图标
                    imgAcceptArrow.visibility = View.VISIBLE
                }

                3 -> { // 已通过
                    tvAcceptState.visibility = View.VISIBLE
                    butAcceptState.visibility = View.GONE
                    tvAcceptState.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.c_black_232323
                        )
                    )
                    tvAcceptState.text = "已通过"

                    // 箭头图标
                    imgAcceptArrow.visibility = View.VISIBLE
                }

                0, null -> {}
            }
        }
    }

    // 核实数量状态
    @SuppressLint("SetTextI18n")
    private fun bindCheckNumState(
        binding: ItemStewardAcceptDeliveryItemBinding?,
        item: StewardAcceptDeliveryItem
    ) {
        binding?.tvDeliveryCount?.text = "验收数量 ${item.deliveryCount}"
        binding!!.apply {
            val butCheckNumState = butCheckNumState
            // The listener is cleared before any branch runs. This way the dialog click exists
            // only when this bind ends in the pending case, which is status 3 with
            // isCheckDeliverCount 0.
            butCheckNumState.setOnClickListener(null)
            // Status 3 splits on isCheckDeliverCount: 0 gives a bordered pending button with the
            // dialog click, and 1 gives plain count text. Any other value only clears the
            // listener. Every status other than 3 goes to the else branch.
            when (item.acceptButtonStatus) {
                3 -> { // 已通过
                    when (item.isCheckDeliverCount) {
                        0 -> { // 待验收
                            butCheckNumState.layoutParams = LinearLayout.LayoutParams(
                                AutoUtils.getPercentWidthSize(126),
                                AutoUtils.getPercentHeightSize(52)
                            )
                            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, the same raw-pixel unit used
                            // for the acceptance button. That is why the size is scaled through
                            // AutoUtils first.
                            butCheckNumState.setTextSize(
                                0,
                                AutoUtils.getPercentWidthSize(26).toFloat()
                            )
                            butCheckNumState.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            butCheckNumState.rkViewAnimationBase.setRroundCorner(20)
                            butCheckNumState.rkViewAnimationBase.setStrokeWidth(
                                AutoUtils.getPercentWidthSize(2)
                            )
                            butCheckNumState.rkViewAnimationBase.setStrokeColor(
                                ContextCompat.getColor(
                                    context!!, R.color.c_yellow_ff7031
                                )
                            )
                            butCheckNumState.setTextColor(
                                ContextCompat.getColor(
                                    context!!, R.color.c_yellow_ff7031
                                )
                            )
                            butCheckNumState.text = "待验收"
                            butCheckNumState.setOnClickListener {
                                openCheckNumDialog(item)
                            }
                        }

                        1 -> { // 已核实
                            // WRAP_CONTENT width lets the count text set the width. Zero corner
                            // and zero stroke make the button look like plain text.
                            butCheckNumState.layoutParams = AutoLinearLayout.LayoutParams(
                                AutoLinearLayout.LayoutParams.WRAP_CONTENT,
                                AutoUtils.getPercentHeightSize(52)
                            )
                            butCheckNumState.setTextSize(
                                0,
                                AutoUtils.getPercentWidthSize(26).toFloat()
                            )
                            butCheckNumState.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            butCheckNumState.rkViewAnimationBase.setRroundCorner(0)
                            butCheckNumState.rkViewAnimationBase.setStrokeWidth(0)
                            butCheckNumState.setTextColor(
                                ContextCompat.getColor(
                                    context!!, R.color.c_black_232323
                                )
                            )
                            // The auto-pass text is used only when deliveryCount equals sendCount
                            // and checkDeliveryCount is 0. For example, 5, 5 and 0 show "自动通过数量
                            // 5". With 5, 5 and 4, the text is "工长核实数量 4".
                            butCheckNumState.text =
                                if (item.deliveryCount == item.sendCount && item.checkDeliveryCount == 0) {
                                    // 自动通过数量
                                    "自动通过数量 ${item.sendCount}"
                                } else {
                                    "工长核实数量 ${item.checkDeliveryCount}"
                                }
                        }
                    }
                }

                else -> { // 未通过
                    // Every status that has not passed, including null, gets the same plain-text
                    // styling. Only the text and its colour then depend on isCheckDeliverCount.
                    butCheckNumState.layoutParams = AutoLinearLayout.LayoutParams(
                        AutoLinearLayout.LayoutParams.WRAP_CONTENT,
                        AutoUtils.getPercentHeightSize(52)
                    )
                    butCheckNumState.setTextSize(
                        0,
                        AutoUtils.getPercentWidthSize(26).toFloat()
                    )
                    butCheckNumState.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    butCheckNumState.rkViewAnimationBase.setRroundCorner(0)
                    butCheckNumState.rkViewAnimationBase.setStrokeWidth(0)
                    when (item.isCheckDeliverCount) {
                        1 -> {
                            butCheckNumState.setTextColor(
                                ContextCompat.getColor(
                                    context!!, R.color.c_black_232323
                                )
                            )
                            // The same rule as in the passed case decides between the auto-pass
                            // count and the checked count.
                            butCheckNumState.text =
                                if (item.deliveryCount == item.sendCount && item.checkDeliveryCount == 0) {
                                    // 自动通过数量
                                    "自动通过数量 ${item.sendCount}"
                                } else {
                                    "工长核实数量 ${item.checkDeliveryCount}"
                                }
                        }

                        else -> {
                            // Any isCheckDeliverCount other than 1, including null, shows a grey
                            // prompt asking for the acceptance items to be accepted first.
                            butCheckNumState.setTextColor(
                                ContextCompat.getColor(
                                    context!!, R.color.c_black_767676
                                )
                            )
                            butCheckNumState.text = "请先验收交付验收项"
                        }
                    }
                }
            }
        }
    }

    /** 核实数量弹窗 */
    private fun openCheckNumDialog(item: StewardAcceptDeliveryItem) {
        // The dialog is built with this item. Its trailing lambda posts a null event on the bus
        // within the activity's lifecycleScope, so the context must be an AppCompatActivity.
        StewardAcceptDeliveryDialog(context as Activity, item) {
            FlowBus.getOrCreateEventBus("UPDATE_ACCEPT_BY_CHECK_NUM")
                .post((context as AppCompatActivity).lifecycleScope, null)
        }
    }
}
