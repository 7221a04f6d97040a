/*
 * Lists work orders in a bottom dialog with rounded top corners and a close button. The items go
 * through SelectWorkOrderAdapter in a linear list. The dialog adds no item listeners of its own
 * and returns no result to the caller.
 */
package com.app.djartisan.dialog5

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import com.app.djartisan.databinding.DialogSelectWorkOrderBinding
import com.app.djartisan.databinding.ItemSelectWorkOrderBinding
import com.app.djartisan.ui.my.adapter.SelectWorkOrderAdapter
import com.soltatro.framework.network.bean.homepage.WorkOrderItem
import com.soltatro.library.base.BaseApplication
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import app.util2.RecyclerViewUtils

class WorkOrderSelectDialog(
    val activity: Activity?,
    val workOrders: List<WorkOrderItem>?,
) {
    private var dialog: Dialog? = null

    init {
        val binding = DialogSelectWorkOrderBinding.inflate(LayoutInflater.from(activity))
        val adapter: InflatingListAdapter<WorkOrderItem, ItemSelectWorkOrderBinding> = SelectWorkOrderAdapter(activity)
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, true)
        adapter.setItems(workOrders)
        // The builder gets the application's appCompatDelegate, not the activity, which is used
        // only for inflation and the adapter.
        dialog =
            RKDialog.Builder(BaseApplication.getInstance().appCompatDelegate)
                .addProfile(
                    RKDialogProfile(0xADA677)
                        .setStrokeWidth(0).setRoundCornerTopLeft(36).setRoundCornerTopRight(36),
                )
                .setCustomView(binding.getRoot())
                .setBottomDisplay(true)
                .setAllowPopAoftKey(true)
                .build()
        // The background is set once here in init, so every later show uses it.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
        binding.close.setOnClickListener { dialog?.dismiss() }
    }

    fun show() {
        dialog?.show()
    }
}
