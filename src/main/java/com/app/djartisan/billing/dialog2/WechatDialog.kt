/*
 * Builds a bottom dialog and shows it right away inside `init`, so constructing the class is all a
 * caller does. The companion keeps the latest dialog in a static field, so other code can close it
 * with `dismissDialog`. Each new instance overwrites that field. Tapping the image calls
 * `ArtisanRequest.deleteArtisanItem` with the real name and send id, then dismisses. The close
 * icon only dismisses.
 */
package com.app.djartisan.billing.dialog2

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Window
import app.net.artisan.ArtisanRequest
import com.app.djartisan.databinding.DialogShowWeichatBinding
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

class WechatDialog(act: Activity, sendId: String, realName: String) {

    companion object {
        /**
         * Lint is suppressed because this static field holds a dialog tied to an Activity.
         */
        @SuppressLint("StaticFieldLeak")
        private var dialog: RKDialog? = null
        fun getDialog(): RKDialog? {
            return dialog
        }

        fun setDialog(rkDialog: RKDialog?) {
            dialog = rkDialog
        }

        /**
         * Does nothing if no dialog has been stored yet.
         */
        fun dismissDialog() {
            getDialog()?.dismiss()
        }
    }

    private var rkDialog: RKDialog? = null

    init {
        val viewBind = DialogShowWeichatBinding.inflate(act.layoutInflater)
        rkDialog = RKDialog.Builder(act)
            .addProfile(
                RKDialogProfile(0xADA677)
                    .setStrokeWidth(0)
                    .setRroundCorner(0)
                    .setRoundCornerTopRight(30)
                    .setRoundCornerTopLeft(30)
            )
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .setCustomView(viewBind.root)
            .build()
        dialog = rkDialog
        viewBind.imgWeicat.setOnClickListener {
            // Passes `realName` before `sendId`, following the order `deleteArtisanItem` takes
            // them.
            ArtisanRequest.deleteArtisanItem(realName, sendId)
            rkDialog?.dismiss()
        }

        viewBind.imgClose.setOnClickListener { rkDialog?.dismiss() }
        if (rkDialog != null) {
            (rkDialog!!.window as Window).setBackgroundDrawableResource(android.R.color.white)
            rkDialog!!.show()
        }
    }
}
