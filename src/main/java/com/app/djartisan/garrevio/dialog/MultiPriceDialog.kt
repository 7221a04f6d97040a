/*
 * Shows a bottom sheet listing the several prices of one construction item. The constructor does
 * all the work: it inflates the layout, fills a MultiPriceAdapter with prices, picks the header
 * text by mode and builds the RKDialog. show and the close button only act on that built dialog,
 * and there is no way to change the prices afterwards.
 */
package com.app.djartisan.garrevio.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.databinding.DialogMultiPriceBinding
import com.app.djartisan.ui.work.adapter.MultiPriceAdapter
import com.soltatro.framework.network.bean.garrevio.MultiPriceBean
import com.soltatro.library.base.BaseApplication
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

class MultiPriceDialog {
    val activity: Activity?
    val prices: MutableList<MultiPriceBean>?
    val mode: Int
    private var dialog: Dialog? = null

    constructor(activity: Activity?, prices: MutableList<MultiPriceBean>?, mode: Int) {
        this.activity = activity
        this.prices = prices
        this.mode = mode

        val binding = DialogMultiPriceBinding.inflate(LayoutInflater.from(activity))
        val adapter = MultiPriceAdapter(activity, mode)
        binding.dataList.isNestedScrollingEnabled = false
        binding.dataList.layoutManager = LinearLayoutManager(activity)
        binding.dataList.adapter = adapter
        adapter.setItems(prices)
        // mode -1 uses the header saying the prices are displayed in the order the owner bought
        // them. Every other mode says they are delivered in that order. The same mode is also
        // passed to the adapter.
        if (mode == -1) {
            binding.itemTitle.text = "施工项存在多个价格时，将按业主实际购买的先后顺序进行显示"
        } else {
            binding.itemTitle.text = "施工项存在多个价格时, 将按业主实际购买的先后顺序进行交付"
        }

        // The dialog is built on the application's current activity, while the layout was inflated
        // from the activity passed in.
        val builder = RKDialog.Builder(BaseApplication.getInstance().currentActivity)
                .addProfile(
                        RKDialogProfile(11380343)
                                .setStrokeWidth(0)
                                .setRoundCornerTopLeft(36)
                                .setRoundCornerTopRight(36)
                )
                .setCustomView(binding.root)
                .setBottomDisplay(true)
                .setAllowPopAoftKey(true)
        dialog = builder.build()
        // Both the built dialog and its window are checked before the sheet background is set to
        // white.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawableResource(android.R.color.white)
        }

        binding.close.setOnClickListener { view: View? -> this.dismissDialog(view) }
    }

    private fun dismissDialog(view: View?) {
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

    /**
     * Does nothing if no dialog was built.
     */
    fun show() {
        if (dialog != null) {
            dialog!!.show()
        }
    }
}
