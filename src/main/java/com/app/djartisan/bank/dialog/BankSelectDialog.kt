/*
 * Shows a bottom-anchored dialog that lists the given bank entries through BankSelectAdapter.
 * Picking an entry passes it to doAction and then dismisses the dialog, while the close button
 * dismisses it without a choice. The binding and dialog are built in property initializers before
 * init runs, so init can wire the list and the close button, and nothing appears until show() is
 * called.
 */
package com.app.djartisan.bank.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import com.soltatro.framework.utils.bindAdapter
import com.app.djartisan.databinding.DialogCertificationBankSelectBinding
import com.app.djartisan.bank.adapter.BankSelectAdapter
import com.soltatro.framework.network.bean.innet.BankInfo
import com.soltatro.library.base.BaseApplication
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

class BankSelectDialog(
    val activity: Activity,
    list: List<BankInfo>?,
    val doAction: (BankInfo) -> Unit
) {
    /**
     * This must stay above dialog, because the dialog initializer uses binding.root and properties
     * initialize in declaration order.
     */
    private var binding = DialogCertificationBankSelectBinding.inflate(LayoutInflater.from(activity))
    private var dialog: Dialog? = RKDialog.Builder(BaseApplication.getInstance().getAppCompatDelegate())
        .addProfile(
            RKDialogProfile(0xADA677)
                .setStrokeWidth(0)
                .setRoundCornerTopLeft(36)
                .setRoundCornerTopRight(36)
        )
        .setCustomView(binding.root)
        .setBottomDisplay(true)
        .setAllowPopAoftKey(true)
        .build()

    init {
        // The inner BankSelectAction gives the adapter's callback access to this dialog's doAction
        // and dismiss.
        val adapter = BankSelectAdapter(activity, BankSelectAction())
        binding.close.setOnClickListener { dialog?.dismiss() }
        binding.dataList.bindAdapter(adapter, true)
        adapter.setItems(list)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
    }

    fun show() {
        dialog?.show()
    }

    /**
     * Inner so it can reach doAction and dialog; the caller's doAction runs before the dialog is
     * dismissed.
     */
    private inner class BankSelectAction: (BankInfo) -> Unit {
        override fun invoke(it: BankInfo) {
            doAction.invoke(it)
            dialog?.dismiss()
        }
    }
}
