/*
 * Binds a read-only FileBean cell: it loads the image and sets the caption. On the last visible
 * slot of a one-row grid that has more files than fit, it darkens the image and shows the total
 * count. The full list comes from the RecyclerView tag written by setFileModels, not from the
 * adapter's truncated models.
 */
package app.image.adapter

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.R
import com.soltatro.library.databinding.ItemCommonImageBinding
import com.drake.brv.BindingAdapter
import com.photolibrary.util.PhotoLoader

internal class CommonImageBind(
    private val view: RecyclerView,
    private val maxCount: Int,
    private val isGridRow: Boolean
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override operator fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemCommonImageBinding>()
        val item = holder.getModel<FileBean>()
        // Null when setFileModels was never called; then any filter is cleared and the count label
        // is left untouched.
        val data = view.getTag(R.id.image_adapter_models) as? List<*>
        PhotoLoader.load(
            binding.itemImg.context,
            item.objectUrl,
            binding.itemImg,
            R.mipmap.default_image,
        )
        if (data == null) {
            binding.itemImg.setColorFilter(0)
        } else {
            // Example: with maxCount 4 and seven files in the tag, only position 3 is masked; with
            // four files nothing is masked.
            val needMask = holder.layoutPosition == maxCount - 1 && (data.size > maxCount) && isGridRow
            binding.itemImg.setColorFilter(
                if (needMask) {
                    Color.parseColor("") // 图片遮罩
                } else {
                    0
                }
            )
        }
        binding.tvCount.apply {
            if ((data != null)) {
                val needMask = (holder.layoutPosition == maxCount - 1 && data.size > maxCount && isGridRow)
                setVisibleOrGone(needMask)
                // Shows the full list size, such as 7, not the number of visible cells.
                text = "" + data.size + ""
            }
        }
        binding.tvMessage.text = item.objectName
    }

}
