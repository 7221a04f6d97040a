/*
 * Binds each rectification record as one node of a vertical timeline. bindItem first resets the
 * position lines, markers and text colour from the item's flags and state. It then calls helpers
 * for the appeal bar, the image grid, the connector lines and the dash-line height, and finally
 * attaches click handlers. The helpers compare the position with dataList.size to tell the last
 * and second-to-last nodes apart. Both click handlers are throttled and cast mContext to Activity,
 * so the adapter must be built with an Activity context.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemRectifyMattersDetailBinding
import com.app.djartisan.ui.work.activity.RectifyAppealActivity
import com.app.djartisan.ui.work.activity.RectifyAppealDetailActivity
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetailBean
import com.soltatro.framework.web.ui.activity.UDeskWebActivity
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.image.adapter.setInvisible
import app.image.adapter.setTextColorRes
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setupAdapter
import app.image.adapter.setFileModels
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.TextSpanUtils
import app.util2.Throttle
import app.util2.ViewUtil

/**
 * Item：整改事项
 */
class RectifyMattersDetailAdapter(val mContext: Context?) : InflatingListAdapter<PlatformAcceptDetailBean, ItemRectifyMattersDetailBinding>(mContext) {

    /**
     * Listeners are reassigned on every bind, so each closure captures the bean currently shown in
     * the recycled row.
     */
    private fun bindClickListeners(binding: ItemRectifyMattersDetailBinding, bean: PlatformAcceptDetailBean) {
        // 事项备注
        binding.itemClickMark.setOnClickListener {
            onRemarkClicked(bean, this, it)
        }

        // 申诉
        binding.applyLayout.setOnClickListener {
            onApplyClicked(bean, this, it)
        }
    }

    private fun onRemarkClicked(item: PlatformAcceptDetailBean, adapter: RectifyMattersDetailAdapter, view: View?) {
        // Throttle.tryAcquire rejects rapid repeat taps. A tap with a null remark opens nothing.
        if (!Throttle.tryAcquire()) {
            return
        }
        val remark = item.remark
        if (null != remark) {
            UDeskWebActivity.start(adapter.mContext as Activity, remark)
        }
    }

    private fun onApplyClicked(item: PlatformAcceptDetailBean, adapter: RectifyMattersDetailAdapter, view: View?) {
        if (!Throttle.tryAcquire()) {
            return
        }
        // Status 1 opens a new appeal for bizId, and status 2 opens the existing appeal by
        // workAcceptAppealId. Any other status, or a null applyState, does nothing; the bar is
        // only visible for 1 and 2 anyway.
        when (item.applyState?.appealShowStatus) {
            1 -> RectifyAppealActivity.start(adapter.mContext as Activity, item.bizId)
            2 -> RectifyAppealDetailActivity.start(adapter.mContext as Activity, item.applyState?.workAcceptAppealId)
        }
    }

    private fun bindApplyState(bean: PlatformAcceptDetailBean, binding: ItemRectifyMattersDetailBinding) {
        // The bar is hidden up front so a recycled row never keeps the previous item's appeal bar.
        // Only appealShowStatus 1 or 2 shows it again.
        binding.applyLayout.setGone()
        val applyState = bean.applyState
        if (applyState == null) {
            return
        }
        when (applyState.appealShowStatus) {
            1 -> {
                binding.applyLayout.setVisible()
                binding.applyTitle.text = "业主要求整改"
                binding.applyState.setTextColorRes(R.color.c_yellow_ff7031)
                binding.applyState.text = "我要申诉"
            }
            2 -> {
                binding.applyLayout.setVisible()
                binding.applyTitle.text = "我已发起整改申诉"
                // Once an appeal exists, appealStatus 0 to 3 picks the label and colour. Any other
                // value blanks the label and leaves whatever colour the view already had.
                when (applyState.appealStatus) {
                    0 -> {
                        binding.applyState.setTextColorRes(R.color.c_yellow_ff7031)
                        binding.applyState.text = "待仲裁"
                    }
                    1 -> {
                        binding.applyState.setTextColorRes(R.color.c_black_767676)
                        binding.applyState.text = "已撤销"
                    }
                    2 -> {
                        binding.applyState.setTextColorRes(R.color.c_black_232323)
                        binding.applyState.text = "已仲裁"
                    }
                    3 -> {
                        binding.applyState.setTextColorRes(R.color.c_black_767676)
                        binding.applyState.text = "已关闭"
                    }
                    else -> binding.applyState.text = ""
                }
            }
        }
    }

    private fun bindTimelineLines(position: Int, bean: PlatformAcceptDetailBean, binding: ItemRectifyMattersDetailBinding) {
        // The last node has no connector below it. Its dot is grey for state -1 or -3 and yellow
        // for every other state.
        if (position == dataList.size - 1) { // 说明是最后一节
            binding.itemDashLine.setInvisible()
            binding.itemSeatLine.setGone()

            //设置图标背景
            when (bean.state) {
                -1 -> binding.itemPoint.setBackgroundResource(R.color.c_gray_b0b0b0)
                -3 -> binding.itemPoint.setBackgroundResource(R.color.c_gray_b0b0b0)
                else -> binding.itemPoint.setBackgroundResource(R.color.c_yellow_ff7031)
            }
        } else { // 说明不是最后一节
            binding.itemDashLine.setVisible()
            binding.itemSeatLine.setVisible()
            binding.itemPoint.setBackgroundResource(R.color.c_yellow_ff7031) //设置图标背景
            // The dash leading into the final node depends on that node's state. Example: with 3
            // items, the row at position 1 gets the default dash if the last item's state is -1,
            // and the done dash otherwise.
            if (position == dataList.size - 2) { //为倒数第二节
                when (dataList.last().state) {
                    -3 -> binding.itemDashLine.setBackgroundResource(R.drawable.bg_dash_default_v)
                    -1 -> binding.itemDashLine.setBackgroundResource(R.drawable.bg_dash_default_v)
                    else -> binding.itemDashLine.setBackgroundResource(R.drawable.bg_dash_done_v)
                }
            } else {
                binding.itemDashLine.setBackgroundResource(R.drawable.bg_dash_done_v)
            }
        }
    }

    private fun bindBottomRightLayout(binding: ItemRectifyMattersDetailBinding) {
        // Once bottomRightLayout is laid out, the dash line gets a width of
        // AutoUtils.getPercentWidthSize(12) and that layout's measured height, so the connector
        // spans the full row content.
        ViewUtil.doOnGlobalLayout(binding.bottomRightLayout) { _, height ->
            //重新刷新下布局中的后缀线高度
            val params = AutoLinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(12), height)
            binding.itemDashLine.layoutParams = params
        }
    }

    private fun bindImages(bean: PlatformAcceptDetailBean, binding: ItemRectifyMattersDetailBinding) {
        // States -3, -2 and -1 keep the list hidden, as the state switch in bindItem left it.
        if (CollectionUtils.isNullOrEmpty(bean.imageList) || bean.state in -3..-1) { //无图
            binding.imgList.setGone()
        } else {
            binding.imgList.setVisible()
            // Setup runs only while the list has no adapter, so divider size, radius and
            // showMessage are fixed at the first bind of this view. Later binds only replace the
            // files.
            if (binding.imgList.adapter == null) {
                // showMessage is on only for jobType 6 or 7.
                val isSecondNodeTag = bean.jobType == 6 || bean.jobType == 7
                binding.imgList.setupAdapter(
                    dividerSize = 24, itemRadius = 12, isGridRow = true,
                    showMessage = isSecondNodeTag
                )
            }
            binding.imgList.setFileModels(bean.imageList)
        }
    }

    override fun bindItem(bind: ItemRectifyMattersDetailBinding, item: PlatformAcceptDetailBean, position: Int) {
        //当在第一位置的时候，顶部线被显示
        if (position == 0) {
            // Only the first node shows the top line and only the last shows the bottom line. Both
            // are set in every branch, so recycled rows are reset.
            bind.itemTopLine.setVisible()
        } else {
            bind.itemTopLine.setGone()
        }
        //当在最后一个位置的时候，底部线逻辑被显示
        if (position == dataList.size - 1) {
            bind.itemBottomLine.setVisible()
        } else {
            bind.itemBottomLine.setGone()
        }

        if (item.hasAcceptItem == 1) {
            bind.itemMark.setVisible()
        } else {
            bind.itemMark.setGone()
        }

        if (item.isSelfCheck == 1) {
            bind.itemSelfMark.setVisible()
        } else {
            bind.itemSelfMark.setGone()
        }

        // jobType 10 shows a tappable remark link, which onRemarkClicked opens in a web page.
        if (item.jobType == 10) {
            bind.itemClickMark.setVisible()
            // The string has 11 characters, so the range 7 to 11 colours its trailing 点击查看.
            bind.itemClickMark.text = TextSpanUtils.colorText(
                "已上传效果图，点击查看",
                Color.parseColor("#ff7031"),
                7,
                11
            )
        } else {
            bind.itemClickMark.setGone()
        }


        // The image list and content are made visible first so the state switch below can hide the
        // list for states -3, -2 and -1. States 1 to 3 get grey text and -2 gets green.
        bind.imgList.setVisible()
        bind.itemContent.setVisible()

        //设置文字颜色
        when (item.state) {
            -3 -> {
                bind.imgList.setGone()
                bind.itemContent.setTextColorRes(R.color.c_black_232323)
            }
            -2 -> {
                bind.imgList.setGone()
                bind.itemContent.setTextColorRes(R.color.c_00cc4b)
            }
            -1 -> {
                bind.imgList.setGone()
                bind.itemContent.setTextColorRes(R.color.c_black_232323)
            }
            1 -> bind.itemContent.setTextColorRes(R.color.c_black_767676)
            2 -> bind.itemContent.setTextColorRes(R.color.c_black_767676)
            3 -> bind.itemContent.setTextColorRes(R.color.c_black_767676)
        }

        bind.itemState.text = item.spanTitle
        bind.itemTime.text = DateTimeUtil.formatMonthDayHourMinuteSpaced(item.time)
        bind.itemContent.setTextOrGone(item.remark)

        // 处理申述状态逻辑
        bindApplyState(item, bind)

        //设置图片列表
        bindImages(item, bind)

        //重新设置下布局的实线子线
        bindTimelineLines(position, item, bind)

        //重新设置下布局中的后缀线高度
        bindBottomRightLayout(bind)

        // 绑定事件监听
        bindClickListeners(bind, item)
    }
}
