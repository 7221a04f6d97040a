/*
 * Builds a bottom sheet that lists the user's bank cards followed by one blank trailing entry, and
 * routes a tap either to the add-card screen or to the caller's callback. The binding is inflated
 * first so its root can serve as the dialog's custom view; init then wires the adapter, the close
 * button and the item list. show() only displays the dialog already built at construction.
 */
package com.app.djartisan.dialog4

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import com.app.djartisan.databinding.DialogBankSelectBinding
import com.app.djartisan.income.adapter.BankCardSelectAdapter
import com.soltatro.framework.network.bean.pay.BankCardInfoBean
import com.soltatro.library.base.BaseApplication
import com.soltatro.library.ui.user.activity.BankCardAddActivity
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import app.util2.RecyclerViewUtils

class BankCardSelectDialog(
    val activity: Activity,
    list: List<BankCardInfoBean>?,
    val doAction: (BankCardInfoBean) -> Unit,
) {
    private var binding: DialogBankSelectBinding = DialogBankSelectBinding.inflate(LayoutInflater.from(activity))
    private var dialog: Dialog? = RKDialog.Builder(BaseApplication.getInstance().appCompatDelegate)
        .addProfile(
            RKDialogProfile(11380343)
                .setStrokeWidth(0)
                .setRoundCornerTopLeft(36)
                .setRoundCornerTopRight(36)
        )
        .setCustomView(binding.root)
        .setBottomDisplay(true)
        .setAllowPopAoftKey(true)
        .build()

    init {
        // Every tap dismisses the dialog before acting, and isAdd picks between opening the
        // add-card screen and handing the tapped card to doAction.
        val adapter = BankCardSelectAdapter(activity) { item, isAdd ->
            dialog?.dismiss()
            if (isAdd) {
                BankCardAddActivity.start(activity)
            } else {
                doAction(item)
            }
        }
        binding.close.setOnClickListener {
            onCloseClicked(it)
        }
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, true)
        // The cards go into a new mutable list so that appending the blank entry never touches the
        // caller's list. A null or empty input still yields a one-item list holding just the blank
        // bean.
        val bankList = mutableListOf<BankCardInfoBean>()
        if (list != null) {
            bankList.addAll(list)
        }
        //新增bean
        bankList.add(BankCardInfoBean())
        adapter.setItems(bankList)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
    }

    private fun onCloseClicked(view: View) {
        dialog?.dismiss()
    }

    fun show() {
        dialog?.show()
    }
}
