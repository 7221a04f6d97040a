/*
 * Shows a dialog anchored at the bottom that lists RankArtisan entries. Picking an entry dismisses
 * the dialog and then calls doAction with it, while the close button only dismisses. The binding
 * and dialog are built when the object is constructed, init wires the adapter and close button,
 * and nothing appears until show is called.
 */
package com.app.djartisan.rank.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import com.app.djartisan.databinding.DialogArtisanRankSkillBinding
import com.app.djartisan.fraction.adapter.RankArtisanSkillAdapter
import com.soltatro.framework.network.bean.fraction.RankArtisan
import com.soltatro.library.base.BaseApplication
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import app.util2.RecyclerViewUtils

class RankSkillDialog(
    val activity: Activity,
    val artisans: List<RankArtisan>?,
    val doAction: (RankArtisan) -> Unit,
) {

    /**
     * Inflated with the activity's inflater; its root becomes the dialog's custom view.
     */
    private var bind = DialogArtisanRankSkillBinding.inflate(
        LayoutInflater.from(activity)
    )

    /**
     * Built on the application's delegate, with no stroke and top corners rounded at 36.
     */
    private var dialog: Dialog? = RKDialog.Builder(BaseApplication.getInstance().getAppCompatDelegate())
        .addProfile(RKDialogProfile(11380343)
            .setStrokeWidth(0)
            .setRoundCornerTopLeft(36)
            .setRoundCornerTopRight(36))
        .setCustomView(bind.root)
        .setBottomDisplay(true)
        .setAllowPopAoftKey(true)
        .build()



    init {
        // Each pick closes the dialog first and then hands the chosen RankArtisan to doAction.
        val adapter = RankArtisanSkillAdapter(activity) {
            dialog?.dismiss()
            doAction(it)
        }

        bind.close.setOnClickListener(::onCloseClick)

        RecyclerViewUtils.setLinearLayout(bind.dataList, adapter, true)
        // The list may be null, and it is passed to the adapter as given.
        adapter.setItems(artisans)
        // Sets a white window background behind the custom view.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
    }

    private fun onCloseClick(v: View) {
        dialog?.dismiss()
    }

    fun show() {
        dialog?.show()
    }

}
