/*
 * Configures a read-only image cell once, when its holder is created. The frame is made square and
 * given its clickability, the caption row is shown or hidden, and corners are rounded by a radius
 * scaled through AutoUtils.
 */
package app.image.adapter

import com.soltatro.library.databinding.ItemCommonImageBinding
import com.drake.brv.BindingAdapter
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils

// ============================================================
//  FileBean 项
// ============================================================

internal class CommonImageCreate(
    private val showMessage: Boolean,
    private val itemRadius: Int,
    private val clickable: Boolean
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    private fun updateFrameHeight(binding: ItemCommonImageBinding, clickable: Boolean) {
        binding.fl.layoutParams = (binding.fl.layoutParams as AutoLinearLayout.LayoutParams).apply {
            height = binding.fl.width// 高=宽
        }
        binding.fl.isClickable = clickable
    }


    override operator fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        val binding = holder.getBinding<ItemCommonImageBinding>()
        // Posted so the frame has been laid out and its width is known; run immediately, the width
        // may still be zero.
        binding.fl.post {
            updateFrameHeight(binding, clickable)
        }
        binding.tvMessage.setVisibleOrGone(showMessage)
        binding.itemImg.setRound(
            AutoUtils.getPercentHeightSize(itemRadius).toFloat(),
        )
    }

}
