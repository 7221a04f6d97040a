/*
 * Writes the entered text into the ImageAttr, then rebinds the row at the holder's current layout
 * position so the new name shows.
 */
package app.image.adapter

import com.drake.brv.BindingAdapter
import com.photolibrary.bean.ImageAttr

internal class EditNameCallback(private val attr: ImageAttr, private val setup: BindingAdapter, private val holder: BindingAdapter.BindingViewHolder) :
    (String) -> Unit {
    override operator fun invoke(it: String) {
        attr.name = it
        setup.notifyItemChanged(holder.layoutPosition)
    }
}
