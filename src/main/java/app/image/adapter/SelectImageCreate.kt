/*
 * One-time setup for both cell types of the select grid, run when their holders are created. Image
 * cells get a square frame, rounded corners, the chosen delete icon and an optional caption row
 * with a scaled edit icon. The add-button cell gets a square frame and rounded corners, and its
 * caption row is hidden in a way that matches the image cells.
 */
package app.image.adapter

import androidx.recyclerview.widget.RecyclerView
import com.soltatro.library.R
import com.soltatro.library.databinding.ItemCommonImageSelectBinding
import com.soltatro.library.databinding.ItemCommonImageSelectCheckBinding
import com.drake.brv.BindingAdapter
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils

// ============================================================
//  各项
// ============================================================

internal class SelectImageCreate(
    private val itemRadius: Int,
    private val deleteIcon: Int,
    private val showMessage: Boolean,
    private val view: RecyclerView
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    private fun updateFrameHeight(binding: ItemCommonImageSelectBinding) {
        binding.fl.layoutParams = (binding.fl.layoutParams as AutoLinearLayout.LayoutParams).apply {
            height = binding.fl.width// 高=宽
        }
    }

    private fun updateCheckFrameHeight(binding: ItemCommonImageSelectCheckBinding) {
        binding.flCheck.layoutParams = (binding.flCheck.layoutParams as AutoLinearLayout.LayoutParams).apply {
            height = binding.flCheck.width// 高=宽
        }
    }


    override operator fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        when (holder.itemViewType) {
            R.layout.item_common_image_select -> {
                val binding = holder.getBinding<ItemCommonImageSelectBinding>()
                // Posted so the frame width is measured before the height is copied from it,
                // making the cell square.
                binding.fl.post {
                    updateFrameHeight(binding)
                }
                binding.itemImg.setRound(
                    AutoUtils.getPercentHeightSize(itemRadius).toFloat(),
                )
                binding.ivDelete.setImageResource(deleteIcon)
                binding.llMessage.setVisibleOrGone(showMessage)

                // setCompoundDrawables draws with the drawable's own bounds, so they are set
                // first; 24 is scaled by AutoUtils for both width and height.
                val drawable = view.resources.getDrawable(R.mipmap.icon_edit)
                drawable.setBounds(0, 0, AutoUtils.getPercentWidthSize(24), AutoUtils.getPercentWidthSize(24))
                binding.tvMessage.setCompoundDrawables(null, null, drawable, null)
            }

            R.layout.item_common_image_select_check -> {
                val binding = holder.getBinding<ItemCommonImageSelectCheckBinding>()
                binding.flCheck.post {
                    updateCheckFrameHeight(binding)
                }
                // This cell rounds its corners through rkViewAnimationBase rather than setRound,
                // using the same scaled radius.
                binding.itemImg.rkViewAnimationBase.setRroundCorner(AutoUtils.getPercentHeightSize(itemRadius))

                // INVISIBLE keeps the caption row's space, so when image cells show captions the
                // add button keeps their height; otherwise the row is removed entirely.
                if (showMessage) {
                    binding.llMessage.invisible()
                } else {
                    binding.llMessage.gone()
                }
            }
        }
    }

}
