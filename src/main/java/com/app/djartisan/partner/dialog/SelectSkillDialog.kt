/*
 * Bottom sheet that lists city and skill entries so the user can pick one. The init block builds
 * the dialog, gives the list to an ExpandCitySkillAdapter and sets a callback that closes the
 * sheet and forwards the chosen entry to doAction. The close button only dismisses the sheet and
 * never calls doAction. The callback reads the dialog field only when a row is chosen, so by then
 * the dialog has already been built.
 */
package com.app.djartisan.partner.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import app.util2.RecyclerViewUtils
import com.app.djartisan.databinding.DialogPartnerSelectSkillBinding
import com.app.djartisan.partner.adapter.ExpandCitySkillAdapter
import com.soltatro.framework.network.bean.common.ExpandCityBean
import com.soltatro.library.base.BaseApplication
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

/**
 * 选择技能
 */
class SelectSkillDialog(
    activity: Activity,
    list: List<ExpandCityBean?>?,
    val doAction: (bean: ExpandCityBean?) -> Unit
) {
    private var dialog: Dialog? = null
    private var binding: DialogPartnerSelectSkillBinding = DialogPartnerSelectSkillBinding.inflate(LayoutInflater.from(activity))

    init {
        dialog = RKDialog.Builder(BaseApplication.getInstance().appCompatDelegate)
            .addProfile(RKDialogProfile(11380343).setStrokeWidth(0).setRoundCornerTopLeft(36).setRoundCornerTopRight(36))
            .setCustomView(binding.root)
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .build()

        val adapter = ExpandCitySkillAdapter(activity) { bean: ExpandCityBean? ->
            dialog?.dismiss()
            bean?.let {
                doAction(it)
            }
        }
        binding.close.setOnClickListener {
            dismissDialog()
        }
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, true)
        // The list is handed over as given, after the layout manager and adapter are attached to
        // the RecyclerView.
        adapter.setItems(list)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
    }

    private fun dismissDialog() {
        dialog?.dismiss()
    }

    fun show() {
        dialog?.show()
    }
}
