/*
 * Property initializers run in declaration order, and that order matters here. The binding is
 * inflated first, the RKDialog then wraps its root, and the adapter is then bound to its list with
 * the flow type, flow source and entries. The close image dismisses the dialog, and show displays
 * it. A null dialog makes both calls do nothing.
 */
package com.app.djartisan.disclose.dialog

import android.app.Activity
import android.view.LayoutInflater
import com.soltatro.framework.utils.bindAdapter as bindListAdapter
import com.app.djartisan.databinding.DailogViewDiscloseContentBinding
import com.app.djartisan.disclose.adapter.DiscloseJumpAdapter
import com.soltatro.framework.network.bean.disclose.DiscloseJump
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

/**
 * Bottom dialog listing disclose jump entries.
 */
class DiscloseContentDialog(activity: Activity,flowType:Int?,
                            flowSource:Int?, skillList: List<DiscloseJump>?) {
    
    private var binding = DailogViewDiscloseContentBinding.inflate(LayoutInflater.from(activity))
    
    /**
     * Only the top two corners are rounded, by 32, and setBottomDisplay anchors the sheet to the
     * screen bottom.
     */
    private val dialog: RKDialog? = RKDialog.Builder(activity)
        .addProfile(
            RKDialogProfile(11380343).setStrokeWidth(0).setRroundCorner(0)
                .setRoundCornerTopRight(32).setRoundCornerTopLeft(32)
        )
        .setBottomDisplay(true)
        .setAllowPopAoftKey(true)
        .setCustomView(binding.root)
        .build()
        .apply {
            window?.setBackgroundDrawableResource(android.R.color.white)
        }
    
    /**
     * 类目适配器
     */
    private var adapter = DiscloseJumpAdapter(activity).apply {
        binding.dataList.bindListAdapter(this, true)
        this.flowType = flowType
        this.flowSource = flowSource
        // flowType, flowSource and skillList may each be null and are passed through unchanged.
        items = skillList
    }

    init {
        binding.imgClose.setOnClickListener {
            dialog?.dismiss()
        }
        
    }
    
    fun show(){
        dialog?.show()
    }
    
}
