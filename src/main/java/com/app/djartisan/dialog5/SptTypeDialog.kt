/*
 * Shows a bottom-anchored dialog with a vertical list of SptBaseBean items drawn by
 * SptTypeAdapter, whose orderType comes from type. The init block builds the dialog, wires the
 * close button, registers a dismiss listener and fills the list. show() then gives the window a
 * white background and displays it. Every dismissal, however it is caused, ends in backCallback.
 */
package com.app.djartisan.dialog5

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View

import com.app.djartisan.R
import com.app.djartisan.databinding.DialogSptTypeSelectBinding
import com.app.djartisan.ui.my.adapter.SptTypeAdapter
import com.soltatro.framework.network.bean.address.SptBaseBean
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

import app.util2.RecyclerViewUtils

class SptTypeDialog constructor(
    private val activity: Activity,
    private val type: Int,
    private val selectedList: MutableList<SptBaseBean>?,
    private val backCallback: () -> Unit
) {
    private var dialog: Dialog? = null

    init {
        val inflate = DialogSptTypeSelectBinding.inflate(LayoutInflater.from(activity))
        dialog = RKDialog.Builder(activity)
            .addProfile(RKDialogProfile(11380343).setStrokeWidth(0).setBackgroundColorRes(R.color.transparent))
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .setCustomView(inflate.root)
            .build()
        inflate.close.setOnClickListener {
            dismissDialog(it)
        }
        // The Dialog fires this on each dismiss, whether the close button or another path caused
        // it, so backCallback runs once per close.
        dialog?.setOnDismissListener {
            onDismissed(it)
        }

        setupList(inflate)
    }

    private fun dismissDialog(it: View) {
        dialog?.let {
            it.dismiss()
        }
    }

    private fun onDismissed(it: DialogInterface?) {
        backCallback()
    }

    /**
     * Assigned only in setupList, which init calls, so it exists before show can be reached.
     */
    private lateinit var adapter: SptTypeAdapter
    private fun setupList(inflate: DialogSptTypeSelectBinding) {
        adapter = SptTypeAdapter(activity)
        // Set before the adapter is attached to the list and given its items.
        adapter.orderType = type

        RecyclerViewUtils.setLinearLayout(inflate.sptList, adapter)
        // selectedList may be null; it is passed to setItems unchanged.
        adapter.setItems(selectedList)
    }

    fun show() {
        // Applied to the window on each show call, separately from the transparent profile
        // background set at build time.
        dialog?.window?.setBackgroundDrawableResource(R.color.white)
        dialog?.show()
    }
}
