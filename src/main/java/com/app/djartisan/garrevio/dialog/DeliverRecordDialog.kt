/*
 * Shows a list of delivery records in a dialog built on BaseBindingDialog: createBinding inflates
 * the layout from the activity's inflater, and initView fills the list and wires the close button.
 * Records arrive only through the secondary constructor. With the one-argument constructor they
 * stay null and the list gets no adapter.
 */
package com.app.djartisan.garrevio.dialog

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.databinding.DialogWorkItemDeliversRecordBinding
import com.app.djartisan.ui.work.adapter.WorkItemDeliversRecordAdapter
import com.soltatro.framework.network.bean.garrevio.WorkItemDeliversRecordBean
import com.soltatro.library.widget.BaseBindingDialog

class DeliverRecordDialog(activity: Activity) : BaseBindingDialog<DialogWorkItemDeliversRecordBinding>(activity) {

    private var adapter: WorkItemDeliversRecordAdapter? = null

    private var records: List<WorkItemDeliversRecordBean>? = null

    constructor(activity: Activity, records: List<WorkItemDeliversRecordBean>?) : this(activity) {
        this.activity = activity
        this.records = records
    }

    override fun createBinding(): DialogWorkItemDeliversRecordBinding {
        return DialogWorkItemDeliversRecordBinding.inflate(activity.layoutInflater);
    }

    override fun initView() {
        // Copied to a local val because a mutable property cannot be smart-cast after the null
        // check; an empty list still gets an adapter, with zero items.
        val records = this.records
        if ( records != null) {
            this.adapter = WorkItemDeliversRecordAdapter(activity)
            binding.dataList.layoutManager = LinearLayoutManager(activity)
            binding.dataList.isNestedScrollingEnabled = false
            binding.dataList.adapter = adapter
            this.adapter?.setItems(records)
        }

        binding.close.setOnClickListener { this.dismiss() }
    }

}
