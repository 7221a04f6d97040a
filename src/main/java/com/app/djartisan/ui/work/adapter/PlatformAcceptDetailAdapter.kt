/*
 * Renders platform acceptance records as a vertical timeline. Each row shows a state-coloured
 * title, a formatted time, a remark, up to four images and an optional appeal badge, plus
 * connecting lines whose look depends on the row's position and on the state of the last record.
 * bindItem resets visibilities, applies per-state colours, then calls the helpers. bindLineStyle
 * reads dataList, so the whole list must be set before rows bind. hostContext is kept as a field
 * because the appeal click casts it to Activity and the image grid is built from it.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.image.adapter.setGone
import app.image.adapter.setInvisible
import app.image.adapter.setTextColorRes
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.Throttle
import app.util2.ViewUtil
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemWorkAcceptDetailBinding
import com.app.djartisan.ui.work.activity.RectifyAppealDetailActivity
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetailBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils

/**
 * 平台验收详情的适配器
 */
class PlatformAcceptDetailAdapter(val hostContext: Context?) : InflatingListAdapter<PlatformAcceptDetailBean, ItemWorkAcceptDetailBinding>(hostContext) {

    /**
     * 设置点击事件
     */
    private fun bindApplyClick(binding: ItemWorkAcceptDetailBinding, bean: PlatformAcceptDetailBean) {
        // The listener is set even when applyState is null, while the layout is gone. A null
        // workAcceptAppealId is passed on unchanged, and a non-Activity hostContext makes the cast
        // throw on tap.
        binding.applyLayout.setOnClickListener { view ->
            if (!Throttle.tryAcquire()) return@setOnClickListener
            RectifyAppealDetailActivity.start(hostContext as Activity, bean.applyState?.workAcceptAppealId)
        }
    }

    /**
     * 绑定申请状态
     */
    private fun bindApplyState(bean: PlatformAcceptDetailBean, binding: ItemWorkAcceptDetailBinding) {
        if (bean.applyState == null) {
            binding.applyLayout.setGone()
        } else {
            binding.applyLayout.setVisible()
            binding.applyTitle.text = "工匠申请不整改"
            // Statuses 0 to 3 each map to a label and colour; for example, 2 gives 已仲裁 in
            // c_black_232323.
            when (bean.applyState?.appealStatus) {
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

                else -> {
                    // An unknown or null status blanks the text but leaves the colour the recycled
                    // view last had.
                    binding.applyState.text = ""
                }
            }
        }
    }

    /**
     * 设置线条样式
     */
    private fun bindLineStyle(position: Int, bean: PlatformAcceptDetailBean, binding: ItemWorkAcceptDetailBinding) {
        // The last row ends the timeline. Its dash is made invisible rather than gone, so it keeps
        // its space, and its point turns grey when the state is -1 or -3. With a single record,
        // position 0 takes this branch.
        if (position == dataList.size - 1) {
            binding.itemDashLine.setInvisible()
            binding.itemSeatLine.setGone()
            if (bean.state == -1 || bean.state == -3) {
                binding.itemPoint.setBackgroundResource(R.color.c_gray_b0b0b0)
            } else {
                binding.itemPoint.setBackgroundResource(R.color.c_yellow_ff7031)
            }
        } else {
            binding.itemDashLine.setVisible()
            binding.itemSeatLine.setVisible()
            binding.itemPoint.setBackgroundResource(R.color.c_yellow_ff7031)

            // The dash above the last row matches the end point: default when the last state is -1
            // or -3, done otherwise. For example, with three records and the last at state -3, row
            // 1 gets bg_dash_default_v and row 0 gets bg_dash_done_v.
            if (position == dataList.size - 2) {
                if (dataList.last().state == -3 || dataList.last().state == -1) {
                    binding.itemDashLine.setBackgroundResource(R.drawable.bg_dash_default_v)
                } else {
                    binding.itemDashLine.setBackgroundResource(R.drawable.bg_dash_done_v)
                }

            } else {
                binding.itemDashLine.setBackgroundResource(R.drawable.bg_dash_done_v)
            }
        }
    }

    /**
     * 按底部布局的高度设置虚线高度
     */
    private fun bindBottomLayout(binding: ItemWorkAcceptDetailBinding) {
        // Runs once bottomRightLayout is laid out and gives the dash line that layout's measured
        // height at a scaled width of 12. The width argument is unused.
        ViewUtil.doOnGlobalLayout(binding.bottomRightLayout) { width, height ->
            val lp = AutoLinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(12), height)
            binding.itemDashLine.layoutParams = lp
        }
    }

    /**
     * 绑定图片列表
     */
    private fun bindImageList(
        bean: PlatformAcceptDetailBean,
        binding: ItemWorkAcceptDetailBinding
    ) {
        if (CollectionUtils.isEmpty(bean.imageList)) {
            binding.imgList.setGone()
        } else {
            binding.imgList.setVisible()
            // 限制展示4张
            val manager =
                GridLayoutManager(
                    hostContext,
                    4
                )
            binding.imgList.layoutManager = manager
            binding.imgList.isNestedScrollingEnabled = false

            // The grid shows at most four cells, but images receives the full list. With six
            // images, setItems gets the first four through subList while images holds all six.
            val list = if (bean.imageList!!.size > 4) {
                bean.imageList!!.subList(0, 4)
            } else {
                bean.imageList
            }

            // A new grid adapter is created on every bind, so nothing carries over from a recycled
            // row.
            val adapter = ImageGridAdapter(hostContext)
            binding.imgList.adapter = adapter

            adapter.images = bean.imageList
            adapter.setItems(list)
        }
    }

    override fun bindItem(
        bind: ItemWorkAcceptDetailBinding,
        item: PlatformAcceptDetailBean,
        position: Int
    ) {
        // The top and bottom lines depend only on position, so the first row caps the timeline
        // above and the last row caps it below.
        if (position == 0) {
            bind.itemTopLine.setVisible()
        } else {
            bind.itemTopLine.setGone()
        }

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

        // These views are made visible before the switch because some states hide them and the
        // view may be reused.
        bind.imgList.setVisible()
        bind.itemContent.setVisible()

        // Each listed state sets its own colours. Any other state, such as 0, keeps the colours
        // the recycled row had.
        when (item.state) {
            -3 -> {
                // 活动图片
                bind.imgList.setGone()
                // 活动状态
                bind.itemState.setTextColorRes(R.color.c_black_232323)
                // 活动内容
                bind.itemContent.setTextColorRes(R.color.c_black_232323)
            }

            -2 -> {
                bind.imgList.setGone()
                bind.itemContent.setGone()
                bind.itemState.setTextColorRes(R.color.c_00cc4b)
            }

            -1 -> {
                bind.imgList.setGone()

                // 状态
                bind.itemState.setTextColorRes(R.color.c_black_232323)
                // 内容文字
                bind.itemContent.setTextColorRes(R.color.c_black_232323)
            }

            1 -> {
                // 活动状态
                bind.itemState.setTextColorRes(R.color.c_black_232323)
                if (item.isSelfCheck == 1) {
                    bind.itemContent.setTextColorRes(R.color.c_black_232323)
                } else {
                    bind.itemContent.setTextColorRes(R.color.c_black_767676)
                }
            }

            2 -> {
                // 活动状态
                bind.itemState.setTextColorRes(R.color.c_00cc4b)
                // 活动内容
                bind.itemContent.setTextColorRes(R.color.c_black_767676)
            }

            3 -> {
                // 活动状态
                bind.itemState.setTextColorRes(R.color.c_ff344e)
                // 活动内容
                bind.itemContent.setTextColorRes(R.color.c_black_767676)
            }
        }

        // itemState shows the record's title, while the switch above only sets its colour.
        bind.itemState.text = item.title
        bind.itemTime.text = DateTimeUtil.formatMonthDayHourMinuteSpaced(item.time)
        bind.itemContent.setTextOrGone(item.remark)

        // 申请状态
        bindApplyState(item, bind)
        // 图片列表
        bindImageList(item, bind)
        // 绑定时间线等样式
        bindLineStyle(position, item, bind)
        // 绑定底部布局
        bindBottomLayout(bind)
        // 绑定申请点击
        bindApplyClick(bind, item)
    }
}
