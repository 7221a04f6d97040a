/*
 * Shows the cancel reasons of one group as a single-choice list, where the selected row also
 * reveals a remark box and an image picker, but only when groupCode is "4". Selection lives in
 * each bean's isSelect flag, so selectedReason scans dataList for it and clearSelection wipes it.
 * A tap changes the flags, redraws the list and hands this adapter to doAction, which the group
 * adapter uses to clear the other groups. Remark edits are written into the bean's textValue and
 * pushed straight to parentAdapter's doAction with the current selection and groupCode; if
 * parentAdapter is null the text is stored but not reported.
 */
package com.app.djartisan.ui.call2.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.image.adapter.setGone
import app.image.adapter.setVisibleOrGone
import app.image.adapter.setupSelectImages as setupSelectImagesDefaults
import app.util2.CollectionUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemCancelReasonChildBinding
import com.soltatro.framework.network.bean.call.CallCancelReasonBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class CancelReasonChildAdapter(
    context: Context?,
    val doAction: (CancelReasonChildAdapter) -> Unit
) : InflatingListAdapter<CallCancelReasonBean, ItemCancelReasonChildBinding>(context) {

    var groupCode: String? = null
    var parentAdapter: CancelReasonGroupAdapter? = null

    /**
     * Returns the first bean whose isSelect is set, or null when the list is empty or nothing is
     * selected.
     */
    val selectedReason: CallCancelReasonBean?
        get() {
            if (CollectionUtils.isEmpty(dataList)) {
                return null
            }
            for (item in dataList) {
                if (item.isSelect) {
                    return item
                }
            }
            return null
        }

    /**
     * Resets every flag and redraws the whole list; an empty list returns without a redraw.
     */
    fun clearSelection() {
        if (CollectionUtils.isEmpty(dataList)) {
            return
        }
        for (item in dataList) {
            item.isSelect = false
        }
        notifyDataSetChanged()
    }

    override fun bindItem(bind: ItemCancelReasonChildBinding, item: CallCancelReasonBean, position: Int) {
        bind.itemContent.text = item.cancelReason
        if (item.isSelect) {
            // Both the remark box and the image list stay hidden for every other group code, so
            // those groups show only the tick.
            bind.inputLayout.setVisibleOrGone(groupCode == "4")
            bind.imgList.setVisibleOrGone(groupCode == "4")
            bind.iconSelect.setImageResource(R.mipmap.icon_call_resaon_select)
        } else {
            bind.inputLayout.setGone()
            bind.imgList.setGone()
            bind.iconSelect.setImageResource(R.mipmap.icon_call_resaon_default)
        }
        bind.itemLayout.setOnClickListener { onItemClick(item, position, it) }
        (bind.etRemark.tag as? TextWatcher)?.let { bind.etRemark.removeTextChangedListener(it) }
        // The watcher from this view's previous binding is kept in its tag and removed just above;
        // without that, this setText would fire it and write this item's text into the bean the
        // recycled row showed before.
        bind.etRemark.setText(item.textValue)
        // Puts the cursor at the end of the text, e.g. 3 for "abc" and 0 when textValue is null.
        bind.etRemark.setSelection(item.textValue?.length ?: 0)
        val textWatcher: TextWatcher = RemarkTextWatcher(item, bind, this)
        bind.etRemark.tag = textWatcher
        // The watcher is attached now only if the field already has focus; otherwise the focus
        // listener attaches it, so text set during binding is never stored as an edit.
        if (bind.etRemark.hasFocus()) {
            bind.etRemark.addTextChangedListener(textWatcher)
        }
        // The listener is replaced on every bind, so it always adds or removes the watcher of the
        // item currently shown.
        bind.etRemark.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // 有焦点
                bind.etRemark.addTextChangedListener(textWatcher)
            } else {
                // 移除焦点
                bind.etRemark.removeTextChangedListener(textWatcher)
            }
        }
        // The callback stores the list the picker hands back into the bean, so chosen images
        // survive rebinding.
        bind.imgList.setupSelectImagesDefaults(8, 12, 12, list = item.imageList) {
            item.imageList = it
        }
    }

    /**
     * Tapping the selected row clears it and leaves none selected; any other tap makes that
     * position the only selected one, e.g. with B selected in [A, B, C], tapping C clears B and
     * sets C. The whole list is redrawn because another row's icon may change.
     */
    private fun onItemClick(item: CallCancelReasonBean, position: Int, view: View) {
        if (item.isSelect) {
            item.isSelect = false
        } else {
            dataList.forEachIndexed { i, bean ->
                bean.isSelect = i == position
            }
        }
        notifyDataSetChanged()
        doAction(this)
    }

    private class RemarkTextWatcher(
        private val bean: CallCancelReasonBean,
        private val bind: ItemCancelReasonChildBinding,
        private val adapter: CancelReasonChildAdapter
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Reports through the group adapter's doAction rather than this adapter's own, so
            // selections in other groups are not cleared by typing.
            bean.textValue = bind.etRemark.text.toString()
            adapter.parentAdapter?.doAction?.invoke(adapter.selectedReason, adapter.groupCode)
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }
}
