/*
 * Binds a vertical timeline of approval records, one row per Approve. Every row sets its connector
 * lines, a coloured point and a state label from approveType. Reviewed rows (approveType not -1)
 * also fill the time, the content, up to four thumbnails through ImageGridAdapter and the dashed
 * connector. Pending rows (-1) hide the lower section and get grey styling. The dashed connector
 * is resized only after bottomRightLayout has been laid out, so its height follows that column.
 */
package com.app.djartisan.ui.work.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.image.adapter.setGone
import app.image.adapter.setInvisible
import app.image.adapter.setTextColorRes
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.ViewUtil
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemWorkAcceptDetailBinding
import com.soltatro.framework.network.bean.garrevio.Approve
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils

class ApproveAdapter(context: Context?) : InflatingListAdapter<Approve, ItemWorkAcceptDetailBinding>(context) {
    /**
     * Only true changes the dashed-line styling; null and false both take the else branch in
     * updateDashLines.
     */
    var showDash: Boolean? = null


    /**
     * With showDash true, the last row hides both lines and the other rows use the done style.
     * Otherwise both lines stay visible, and only the second-to-last row uses the default style,
     * for example position 3 of 5 items.
     */
    private fun updateDashLines(position: Int, binding: ItemWorkAcceptDetailBinding) {
        if (showDash == true) {
            if (position == items.size - 1){
                binding.itemDashLine.setInvisible()
                binding.itemSeatLine.setGone()
            }else {
                binding.itemDashLine.setVisible()
                binding.itemSeatLine.setVisible()
                binding.itemDashLine.setBackgroundResource(R.drawable.bg_dash_done_v)
            }
        } else {
            binding.itemDashLine.setVisible()
            binding.itemSeatLine.setVisible()
            if (position == items.size - 2) {
                binding.itemDashLine.setBackgroundResource(R.drawable.bg_dash_default_v)
            } else {
                binding.itemDashLine.setBackgroundResource(R.drawable.bg_dash_done_v)
            }
        }
    }

    /**
     * The callback gets the measured height of bottomRightLayout, then replaces the dash line's
     * layout params with a width from AutoUtils.getPercentWidthSize(12) and that height.
     */
    private fun setupRightLayout(binding: ItemWorkAcceptDetailBinding) {
        ViewUtil.doOnGlobalLayout(binding.bottomRightLayout) { _, height->
            val params = AutoLinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(12), height)
            binding.itemDashLine.layoutParams = params
        }
    }

    /**
     * Shows at most the first four images. The full list goes into images so the grid can show the
     * total count and open every image. For example, 7 images gives subList(0, 4) as the shown
     * items while images holds all 7.
     */
    private fun bindImages(approve: Approve, binding: ItemWorkAcceptDetailBinding) {
        if (CollectionUtils.isEmpty(approve.images)) {
            binding.imgList.setGone()
        } else {
            binding.imgList.setVisible()
            binding.imgList.layoutManager = GridLayoutManager(context, 4)
            // The grid sits inside a list row, so it should not scroll on its own.
            binding.imgList.isNestedScrollingEnabled = false
            val list = approve.images!!.let { images ->
                if (images.size > 4) images.subList(0, 4) else images
            }
            binding.imgList.adapter = ImageGridAdapter(context).apply {
                this.images = approve.images
                setItems(list)
            }
        }
    }

    /**
     * The top line appears only on the first row and the bottom line only on the last, so a
     * single-item list shows both.
     */
    override fun bindItem(bind: ItemWorkAcceptDetailBinding, item: Approve, position: Int) {
        if (position == 0) {
            bind.itemTopLine.setVisible()
        } else {
            bind.itemTopLine.setGone()
        }
        if (position == items.size - 1) {
            bind.itemBottomLine.setVisible()
        } else {
            bind.itemBottomLine.setGone()
        }
        if (item.approveType != -1) {
            bind.bottomLayout.setVisible()
            bind.itemPoint.setBackgroundResource(R.color.c_yellow_ff7031)
            bind.itemTime.text = DateTimeUtil.formatMonthDayHourMinuteSpaced(item.createDate)
            // Only types 1 and 2 set itemState; any other reviewed type leaves its colour and text
            // untouched.
            when (item.approveType) {
                1 -> bind.itemState.run {
                    setTextColorRes(R.color.c_ff344e)
                    text = "我 (未通过)"
                }
                2 -> bind.itemState.run {
                    setTextColorRes(R.color.c_00cc4b)
                    text = "我 (已通过)"
                }
            }
            bind.itemContent.setTextOrGone(item.content)
            //图片
            bindImages(item, bind)
            // These run only for reviewed rows, because pending rows hide bottomLayout.
            updateDashLines(position, bind)
            setupRightLayout(bind)
        } else {
            //未验收
            bind.bottomLayout.setGone()
            // Cleared so a recycled row does not keep a date from an earlier reviewed item.
            bind.itemTime.text = ""
            bind.itemPoint.setBackgroundResource(R.color.c_gray_b0b0b0)
            bind.itemState.run {
                setTextColorRes(R.color.c_black_767676)
                text = "我 (待验收)"
            }
        }
    }
}
