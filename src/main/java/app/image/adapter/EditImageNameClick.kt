/*
 * Opens an InputMessageDialog prefilled with the tapped image's current name and limited to
 * nameMaxLength characters. The entered text goes to EditNameCallback, which stores the name and
 * refreshes that row.
 */
package app.image.adapter

import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity
import com.soltatro.library.widget.InputMessageDialog
import com.drake.brv.BindingAdapter
import com.photolibrary.bean.ImageAttr

internal class EditImageNameClick(private val nameMaxLength: Int, private val noTitleMessage: String, private val act: BaseAnalyticsActivity, private val setup: BindingAdapter) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override operator fun invoke(holder: BindingAdapter.BindingViewHolder, viewType: Int) {
        val item = holder.getModel<ImageAttr>()
        InputMessageDialog(item.name, nameMaxLength,
            noTitleMessage, EditNameCallback(item, setup, holder)
        ).show(act.supportFragmentManager, "input")
    }
}
