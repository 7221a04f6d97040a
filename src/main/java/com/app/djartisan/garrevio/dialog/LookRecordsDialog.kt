/*
 * Shows a list of change records in a dialog. The secondary constructor wires the close button,
 * attaches a vertically laid-out ChangeRecordAdapter with nested scrolling turned off, and stores
 * the records. initView then hands those records to the adapter.
 */
package com.app.djartisan.garrevio.dialog

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.databinding.DialogLookRecordsBinding
import com.app.djartisan.ui.work.adapter.ChangeRecordAdapter
import com.soltatro.framework.network.bean.garrevio.WorkLookChangeRecordBean
import com.soltatro.library.widget.BaseBindingDialog

// 变更记录
class LookRecordsDialog(act: Activity) : BaseBindingDialog<DialogLookRecordsBinding>(act) {

    private var adapter: ChangeRecordAdapter? = null
    private var records: MutableList<WorkLookChangeRecordBean>? = null

    constructor(act: Activity, records: MutableList<WorkLookChangeRecordBean>?) : this(act) {

        binding.imgClose.setOnClickListener { onCloseClick(it) }

        adapter = ChangeRecordAdapter(act)
        binding.rvRecords.layoutManager = LinearLayoutManager(act)
        binding.rvRecords.adapter = adapter
        binding.rvRecords.isNestedScrollingEnabled = false

        // records is assigned only here, after adapter, so whenever records is non-null the
        // adapter is already set and the !! in initView cannot fail.
        this.records = records

    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun createBinding(): DialogLookRecordsBinding {
        return DialogLookRecordsBinding.inflate(activity.layoutInflater)
    }

    override fun initView() {
        // A null list leaves the adapter empty.
        if (records != null){
            adapter!!.setItems(records!!)
        }
    }


}
