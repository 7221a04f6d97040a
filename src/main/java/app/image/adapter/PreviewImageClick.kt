/*
 * Opens ImagesActivity over the non-blank URLs of every model in the select grid. The tapped
 * image's view is passed along, and the start position is clamped to the last URL.
 */
package app.image.adapter

import com.soltatro.library.databinding.ItemCommonImageSelectBinding
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity
import com.drake.brv.BindingAdapter
import com.photolibrary.activity.ImagesActivity
import com.photolibrary.bean.ImageAttr

internal class PreviewImageClick(private val setup: BindingAdapter, private val act: BaseAnalyticsActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override operator fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        val binding = holder.getBinding<ItemCommonImageSelectBinding>()
        val list = setup.models
            ?.map{(it as ImageAttr).url}
            ?.filter { it.isNullOrBlank().not() }
            .orEmpty()
        // Example: tapping position 4 with only four URLs starts at index 3.
        ImagesActivity.start(
            act,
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
