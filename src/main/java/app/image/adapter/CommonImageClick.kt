/*
 * Handles taps on a read-only FileBean image, and only when clickable is set. On the last visible
 * slot of a one-row grid with overflow and showMore, it opens CommonMoreImageActivity with the
 * whole tagged list. Any other tap opens ImagesActivity on the non-blank URLs, starting at the
 * tapped position.
 */
package app.image.adapter

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.library.R
import com.soltatro.library.databinding.ItemCommonImageBinding
import com.soltatro.library.ui.img.CommonMoreImageActivity
import com.drake.brv.BindingAdapter
import com.photolibrary.activity.ImagesActivity

internal class CommonImageClick(
    private val clickable: Boolean,
    private val view: RecyclerView,
    private val maxCount: Int,
    private val isGridRow: Boolean,
    private val showMore: Boolean,
    private val showMessage: Boolean
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override operator fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        if (!clickable) {
            return
        }

        val binding = holder.getBinding<ItemCommonImageBinding>()
        // This is the full list stored by setFileModels, which can be longer than the cells shown.
        val data = view.getTag(R.id.image_adapter_models) as List<FileBean>?

        if (holder.layoutPosition == maxCount - 1 && data != null && data.size > maxCount && isGridRow && showMore) {
            // Reached only when the position is maxCount - 1, the tagged list exceeds maxCount,
            // and isGridRow and showMore are both true; the list is copied into an ArrayList.
            CommonMoreImageActivity.start(
                holder.context as Activity,
                "",
                ArrayList(data),
                showMessage
            )
        } else {
            val list = data
                ?.map {
                    it.objectUrl
                }
                ?.filter{
                    it.isNullOrBlank().not()
                }
                .orEmpty()
            // The start index is clamped to the last URL: tapping position 3 when only two URLs
            // remain after filtering starts at index 1.
            ImagesActivity.start(
                holder.context as Activity,
                list,
                binding.itemImg,
                if (holder.layoutPosition > list.size - 1) {
                    list.size - 1
                } else {
                    holder.layoutPosition
                }
            )
        }
    }

}
