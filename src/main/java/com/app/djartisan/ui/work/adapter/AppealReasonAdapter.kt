/*
 * Shows a single-choice list of appeal reasons. Each row shows its reason text, and the checked
 * icon appears only on the row whose position equals selectedPosition. Tapping a different row
 * moves the selection, calls changeReason and redraws every row so the old checkmark clears.
 * getSelectedId then returns the chosen row's id.
 */
package com.app.djartisan.ui.work.adapter

import android.content.Context
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemAppealReasonBinding
import com.soltatro.framework.network.bean.garrevio.AppealReasonBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class AppealReasonAdapter(context: Context?, val changeReason: () -> Unit) : InflatingListAdapter<AppealReasonBean, ItemAppealReasonBinding>(context) {

    /**
     * -1 means no row is chosen. The selection is stored as a list position, not as an id.
     */
    private var selectedPosition = -1

    private fun onItemClicked(adapter: AppealReasonAdapter, position: Int, view: View) {
        // Tapping the row that is already selected does nothing, so changeReason fires only when
        // the choice actually changes.
        if (adapter.selectedPosition != position) {
            adapter.selectedPosition = position
            adapter.changeReason.invoke()
            adapter.notifyDataSetChanged()
        }
    }

    fun getSelectedId(): String? {
        // A position outside dataList throws, which the catch turns into null, the same result as
        // having no selection.
        return if (selectedPosition == -1) null
        else try {
            dataList[selectedPosition].id
        } catch (e: Exception) {
            null
        }
    }

    override fun bindItem(bind: ItemAppealReasonBinding, item: AppealReasonBean, position: Int) {
        bind.tvInfo.text = item.reason ?: ""
        bind.iconSelect.setImageResource(if (selectedPosition == position) R.mipmap.icon_resaon_checkbox_selected else R.mipmap.icon_resaon_checkbox_default)

        bind.layout.setOnClickListener {
            onItemClicked(this, position, it)
        }
    }
}
