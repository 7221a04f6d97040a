/*
 * Binds an image cell of the select grid; the add-button footer falls outside the when and is not
 * bound here. An item without a media-store id loads from its url through PhotoLoader. Otherwise a
 * content URI is built from the id under the external images collection and loaded with Glide. The
 * caption shows the name cut to nameMaxLength characters.
 */
package app.image.adapter

import android.content.ContentUris
import android.provider.MediaStore
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.soltatro.library.R
import com.soltatro.library.databinding.ItemCommonImageSelectBinding
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity
import com.drake.brv.BindingAdapter
import com.photolibrary.bean.ImageAttr
import com.photolibrary.util.PhotoLoader
import app.util2.LongUtils

internal class SelectImageBind(
    private val act: BaseAnalyticsActivity,
    private val nameMaxLength: Int
) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override operator fun invoke(holder: BindingAdapter.BindingViewHolder) {
        when (holder.itemViewType) {
            R.layout.item_common_image_select -> {
                val binding = holder.getBinding<ItemCommonImageSelectBinding>()
                val item = holder.getModel<ImageAttr>()
                // A null or blank imageId means only url is set, as for camera photos added by
                // SelectSetupConfig.
                if (item.imageId.isNullOrBlank()) {
                    PhotoLoader.load(
                        act,
                        item.url,
                        binding.itemImg,
                        R.mipmap.default_image,
                    )
                } else {
                    // 按媒体库 id 加载本地图片
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        LongUtils.valueOf(item.imageId).toLong()
                    )
                    Glide.with(act)
                        .load(uri)
                        .apply(
                            RequestOptions()
                                .placeholder(R.mipmap.default_image)
                        )
                        .into(binding.itemImg)
                }

                // A null name leaves the caption empty; a 20-character name with nameMaxLength 15
                // shows its first 15.
                binding.tvMessage.text = item.name?.take(nameMaxLength)
            }
        }
    }

}
