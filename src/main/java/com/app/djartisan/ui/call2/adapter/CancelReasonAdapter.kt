/*
 * Shows a single-choice list of reasons. Each item's isSelect flag holds the selection state.
 * Tapping the selected row clears it, leaving nothing selected. Tapping another row selects only
 * that row. Either way the list is redrawn and onSelectChanged is called. The selected row shows a
 * remark field only when refuseType is "4". Typed text is stored in item.textValue and pushed to
 * remarkListener together with the current selection and refuseType.
 */
package com.app.djartisan.ui.call2.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemCancelReasonChildBinding
import app.image.adapter.setGone as gone
import app.image.adapter.setVisibleOrInvisible
import com.soltatro.framework.network.bean.call.RefuseOrderItemBean
import app.util2.CollectionUtils
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 取消原因的列表
 */
class CancelReasonAdapter(
    context: Context?, val onSelectChanged: (CancelReasonAdapter) -> Unit
) : InflatingListAdapter<RefuseOrderItemBean, ItemCancelReasonChildBinding>(context) {

    var remarkListener: CancelReasonAdapter2? = null
    var refuseType: String? = null

    /**
     * Returns the first item whose isSelect is true, or null when the list is empty or none is
     * selected.
     */
    val selectedItem: RefuseOrderItemBean?
        get() {
            if (CollectionUtils.isEmpty(dataList)) return null
            for (i in dataList) {
                if (i.isSelect) {
                    return i
                }
            }
            return null
        }

    fun clearSelection() {
        if (CollectionUtils.isEmpty(dataList)) return
        for (i in dataList) {
            i.isSelect = false
        }
        notifyDataSetChanged()
    }

    override fun bindItem(
        bind: ItemCancelReasonChildBinding,
        item: RefuseOrderItemBean,
        position: Int
    ) {
        bind.itemContent.text = item.refuseReason
        if (item.isSelect) {
            // Invisible keeps the row height for other refuse types, whereas unselected rows
            // collapse the field with gone.
            bind.inputLayout.setVisibleOrInvisible(refuseType == "4")
            bind.iconSelect.setImageResource(R.mipmap.icon_call_resaon_select)
        } else {
            bind.inputLayout.gone()
            bind.iconSelect.setImageResource(R.mipmap.icon_call_resaon_default)
        }

        bind.itemLayout.setOnClickListener { view: View? ->
            if (item.isSelect) {
                item.isSelect = false
            } else {
                // Selecting position 2 while position 0 was selected sets index 2 true and every
                // other index false, so at most one item stays selected.
                for ((index, i) in dataList.withIndex()) {
                    i.isSelect = index == position
                }
            }
            notifyDataSetChanged()
            onSelectChanged(this)
        }

        (bind.etRemark.tag as? TextWatcher)?.let { bind.etRemark.removeTextChangedListener(it) }
        // The previous watcher was detached just above, so this setText cannot write into the item
        // the recycled view showed before.
        bind.etRemark.setText(item.textValue)
        bind.etRemark.setSelection(item.textValue?.length ?: 0)

        val textWatcher = ReasonTextWatcher(item, bind, this)
        // The tag keeps this watcher so the next bind of the same view can remove it.
        bind.etRemark.tag = textWatcher
        // A view that already has focus gets no new focus event, so the watcher is attached here
        // directly.
        if (bind.etRemark.hasFocus()) {
            bind.etRemark.addTextChangedListener(textWatcher)
        }
        bind.etRemark.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                bind.etRemark.addTextChangedListener(textWatcher)
            } else {
                bind.etRemark.removeTextChangedListener(textWatcher)
            }
        }
    }

    class ReasonTextWatcher(
        private val item: RefuseOrderItemBean,
        private val bind: ItemCancelReasonChildBinding,
        private val adapter: CancelReasonAdapter
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        /**
         * Reads the EditText itself rather than s; the callback receives selectedItem, which may
         * differ from this item.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            item.textValue = bind.etRemark.text.toString()
            adapter.remarkListener?.doAction?.invoke(adapter.selectedItem, adapter.refuseType)
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }
}
