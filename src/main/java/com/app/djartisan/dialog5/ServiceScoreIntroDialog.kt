/*
 * Shows a dialog, anchored at the bottom, that explains a service score top-up. The init block
 * inflates the layout and wraps it in an RKDialog with a transparent profile background and
 * rounded top corners. It also wires the close button and fills in the description from the intro.
 * Nothing is visible until the caller invokes show().
 */
package com.app.djartisan.dialog5

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View

import com.app.djartisan.R
import com.app.djartisan.databinding.DialogServiceScoreIntroBinding
import com.soltatro.framework.network.bean.levelequity.ServiceScoreIntro
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

import app.util2.FormatUtil
import app.util2.MoneyUtils

@SuppressLint("SetTextI18n")
class ServiceScoreIntroDialog constructor(
    activity: Activity,
    intro: ServiceScoreIntro?
) {
    /**
     * Null only until init assigns it; show and dismissDialog reach it through safe calls.
     */
    private var dialog: Dialog? = null

    init {
        val inflate = DialogServiceScoreIntroBinding.inflate(LayoutInflater.from(activity))
        dialog = RKDialog.Builder(activity)
            .addProfile(RKDialogProfile(11380343).setStrokeWidth(0).setBackgroundColorRes(R.color.transparent).setRoundCornerTopRight(30).setRoundCornerTopLeft(30))
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .setCustomView(inflate.root)
            .build()
        
        inflate.close.setOnClickListener {
            dismissDialog(it)
        }
        // The sentence fills in three intro fields: the order amount limit and the top-up amount
        // through MoneyUtils.formatYuan, and the top-up three-star score through
        // FormatUtil.formatInt. A null intro passes null to each formatter, so the wording then
        // depends on how those formatters treat null.
        inflate.tvDesc.setText("因您服务订单未满${MoneyUtils.formatYuan(intro?.maxOrderTotalAmount)}元，系统补足${MoneyUtils.formatYuan(intro?.completionAmount)}元的三星评价分${FormatUtil.formatInt(intro?.completionScore)}分")
    }

    /**
     * The View parameter is not used; inside let, it names the dialog, not the clicked view.
     */
    private fun dismissDialog(it: View) {
        dialog?.let {
            it.dismiss()
        }
    }

    fun show() {
        dialog?.show()
    }

}
