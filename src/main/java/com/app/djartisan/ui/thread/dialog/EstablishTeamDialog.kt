/*
 * Builds a prompt dialog that shows a caller-supplied tip. On the action tap it calls
 * TeamCityLoader.loadCities(activity) and then closes itself, while the cancel icon only closes
 * it. All views are wired in the constructor, so show() can be called right after construction.
 */
package com.app.djartisan.ui.thread.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogEstablishTeamBinding
import com.app.djartisan.team.city.TeamCityLoader
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

class EstablishTeamDialog(activity: Activity, tip: String?) {
    private var dialog: Dialog? = null

    init {
        val binder = DialogEstablishTeamBinding.inflate(LayoutInflater.from(activity))
        dialog = RKDialog.Builder(activity)
            .addProfile(
                RKDialogProfile(11380343)
                    .setStrokeWidth(0)
                    .setBackgroundColorRes(R.color.transparent)
            )
            .setAllowPopAoftKey(true)
            .setCustomView(binder.root)
            .build()

        // A null tip leaves the text view empty.
        binder.tip.text = tip
        binder.btnAction.setOnClickListener {
            // Throttled taps return early without loading cities or dismissing.
            if(!Throttle.tryAcquire()) return@setOnClickListener
            TeamCityLoader.loadCities(activity)
            dialog?.dismiss()
        }

        binder.iconCancel.setOnClickListener { dialog?.dismiss() }

    }

    fun show() {
        dialog?.show()
    }

}
