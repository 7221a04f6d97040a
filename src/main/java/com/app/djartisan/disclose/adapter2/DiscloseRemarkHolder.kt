/*
 * Shows a DisTab's remark in an edit field and copies every edit back into that tab. The holder's
 * fixed type picks the mode: 3 hides the bottom layout, 2 shows it disabled, and any other value
 * leaves it editable. On each bind, the previous watcher is removed before setText and a new one
 * is added afterwards. This keeps loaded text from being written into any tab.
 */
package com.app.djartisan.disclose.adapter2

import android.text.Editable
import android.text.TextWatcher
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.app.djartisan.databinding.ItemDisRemarkBinding
import com.soltatro.framework.network.bean.disclose.DisTab
import com.soltatro.library.widget.view.adapter.GenericViewHolder

class DiscloseRemarkHolder(
    private val type: Int,
    val bind: ItemDisRemarkBinding,
) : GenericViewHolder<DisTab>(bind) {

    /**
     * Watcher currently on remarkEt, kept so the next bind can detach it.
     */
    private var remarkWatcher: RemarkWatcher? = null


    override fun onBindRange(data: DisTab, position: Int, total: Int) {
        if (type == 3) {
            bind.bottomLayout.setGone()
        } else {
            bind.bottomLayout.setVisible()
            if (type == 2) {
                bind.remarkEt.isEnabled = false
            }
            // Without this, setText would overwrite the previously bound tab's remark when the
            // holder is recycled.
            remarkWatcher?.let { bind.remarkEt.removeTextChangedListener(it) }
            // A null or empty remark clears the field.
            bind.remarkEt.setText(data.remark)
            remarkWatcher = RemarkWatcher(data, this).also { bind.remarkEt.addTextChangedListener(it) }
        }
    }


    private class RemarkWatcher(
        private val tab: DisTab,
        private val holder: DiscloseRemarkHolder
    ) : TextWatcher {


        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        /**
         * Copies the whole field text into the tab captured at bind time, so a null remark becomes
         * an empty string after any edit.
         */
        override fun afterTextChanged(s: Editable?) {
            tab.remark = holder.bind.remarkEt.text.toString()
        }
    }

}
