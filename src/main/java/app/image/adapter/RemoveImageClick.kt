/*
 * Removes the tapped image, reports the remaining list, and restores the animated add-button
 * footer when it is missing and the count drops below maxNum.
 */
package app.image.adapter

import com.drake.brv.BindingAdapter
import com.photolibrary.bean.ImageAttr

internal class RemoveImageClick(private val setup: BindingAdapter, private val onChanged: ((List<ImageAttr>) -> Unit)?, private val maxNum: Int) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override operator fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        val item = holder.getModel<ImageAttr>()
        setup.mutable.remove(item)
        setup.notifyItemRemoved(holder.layoutPosition)
        onChanged?.invoke(setup.mutable as MutableList<ImageAttr>)
        // Example: with maxNum 9 and nine images but no footer, removing one leaves eight, so the
        // button returns.
        if (setup.footerCount == 0) {
            if ((setup.models?.size ?: 0) < maxNum) {
                setup.addFooter("", animation = true)
            }
        }
    }
}
