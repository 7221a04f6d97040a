/*
 * Lists the acceptance sub-items of a construction item, labels each one by nodeButtonStatus and
 * forwards taps to the click callback. updateNodeState sets the label and the arrow during bind.
 * The click handler rereads the same status, so items still at 1 ignore taps.
 */
package com.app.djartisan.aftersales.adapter

import android.content.Context
import app.image.adapter.setGone as gone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible as visible
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemViewWorkAcceptItemBinding
import com.soltatro.framework.network.bean.garrevio.WorkAcceptItemListBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 工地验收子项
 */
class WorkAcceptItemAdapter(
    context: Context?,
    val click: (WorkAcceptItemListBean) -> Unit,
) : InflatingListAdapter<WorkAcceptItemListBean, ItemViewWorkAcceptItemBinding>(context) {

    private fun updateNodeState(binding: ItemViewWorkAcceptItemBinding, item: WorkAcceptItemListBean) {
        // Values other than 1, 2 or 3 match no branch, so tvState and iconRight keep whatever a
        // reused row last showed.
        when (item.nodeButtonStatus) {
            1 -> { // 未提交
                binding.tvState.text = "未提交"
                binding.tvState.setTextColorRes(R.color.c_gray_b0b0b0)
                binding.iconRight.gone()
            }
            2, 3 -> {
                binding.tvState.text = "去查看"
                binding.tvState.setTextColorRes(R.color.c_black_767676)
                binding.iconRight.visible()
            }
        }
    }

    override fun bindItem(
        binding: ItemViewWorkAcceptItemBinding,
        item: WorkAcceptItemListBean,
        position: Int,
    ) {
        binding.tvNodeName.text = item.nodeName
        updateNodeState(binding, item)
        binding.rootLayout.setOnClickListener {
            // The throttle check runs before the status test, so a tap on an unsubmitted row still
            // goes through Throttle.tryAcquire.
            if (Throttle.tryAcquire()) {
                when (item.nodeButtonStatus) {
                    1 -> { // 未提交
                        return@setOnClickListener
                    }
                    else -> {
                        click.invoke(item)
                    }
                }
            }
        }
    }

    /**
     * A footer is always added after the items, with the height of 32 passed to the base adapter.
     */
    override fun hasFooter(): Boolean = true

    override fun getFooterHeight(): Int = 32
}
