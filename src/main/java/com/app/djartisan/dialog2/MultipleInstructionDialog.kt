/*
 * Shows SubjectOptionBean entries in a bottom-anchored dialog through MultipleInstructionAdapter.
 * The list is bound once in init, and the dialog appears only when show is called. Tapping the
 * close image dismisses it.
 */
package com.app.djartisan.dialog2

import android.app.Activity
import android.view.LayoutInflater
import com.soltatro.framework.utils.bindAdapter as setupList
import com.app.djartisan.databinding.DailogViewMultipleInstructionBinding
import com.app.djartisan.adapter3.MultipleInstructionAdapter
import com.soltatro.framework.network.bean.call.SubjectOptionBean
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

/*
 * 多个指示框
 */
class MultipleInstructionDialog(activity: Activity, list: List<SubjectOptionBean>?) {

    /**
     * Declared before dialog because property initializers run in order, and the dialog builder
     * needs binding.root as its custom view.
     */
    private var binding = DailogViewMultipleInstructionBinding.inflate(LayoutInflater.from(activity))

    private val dialog: RKDialog? = RKDialog.Builder(activity)
            .addProfile(RKDialogProfile(11380343).setStrokeWidth(0).setRroundCorner(0)
                    .setRoundCornerTopRight(32).setRoundCornerTopLeft(32))
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .setCustomView(binding.root)
            .build()

    private var adapter: MultipleInstructionAdapter = MultipleInstructionAdapter(activity)

    init {
        // init follows all three property declarations, so binding, dialog and adapter are all
        // created by the time it runs.
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.white)

        binding.dataList.setupList(adapter, true)
        // The list given to the constructor goes straight to setItems, including when it is null.
        adapter.setItems(list)

        binding.imgClose.setOnClickListener {
            dialog!!.dismiss()
        }
    }

    fun show() {
        dialog?.show()
    }


}
