/*
 * Binds each BankInfo row to show the bank name with the card's last four digits, plus a check
 * mark that is visible only when hasSelect is 1. A tap on a row goes to the companion's
 * onItemClick. It ignores throttled taps and taps on the row already selected. Otherwise it sets
 * hasSelect to 1 on the tapped index and 0 on every other item, passes the item to action and
 * redraws the whole list, so the items' hasSelect fields are the selection state.
 */
package com.app.djartisan.bank.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import app.util2.Throttle
import app.image.adapter.setInvisible
import app.image.adapter.setVisible
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemBankSelectBinding
import com.soltatro.framework.network.bean.innet.BankInfo
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class BankSelectAdapter(context: Context?, val action: (bank: BankInfo) -> Unit) :
    InflatingListAdapter<BankInfo, ItemBankSelectBinding>(context) {
    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemBankSelectBinding, item: BankInfo, position: Int) {
        // The label is only written when both name and card number are non-empty; for example, a
        // card number ending in 1234 shows as the bank name followed by (1234).
        if (!TextUtils.isEmpty(item.bankName) && !TextUtils.isEmpty(item.bankCardNo)) {
            // show the bank name with the last four digits of the card
            bind.itemName.text = item.bankName.toString() + "(" + item.bankCardNo!!.substring(item.bankCardNo!!.length - 4) + ")"
        }
        bind.itemSelect.setImageResource(R.mipmap.icon_duigou)
        // Any hasSelect other than 1, null included, hides the check mark.
        if (item.hasSelect != 1) {
            bind.itemSelect.setInvisible()
        } else {
            bind.itemSelect.setVisible()
        }
        // The listener captures the position from bind time, and onItemClick uses it as the index
        // into adapter.items.
        bind.itemLayout.setOnClickListener {
            onItemClick(
                item,
                this,
                position,
                it
            )
        }
    }

    companion object {
        private fun onItemClick(item: BankInfo, adapter: BankSelectAdapter, position: Int, view: View) {
            if (!Throttle.tryAcquire()) return
            // Re-tapping the current selection does nothing, so action never fires again for the
            // same choice.
            if (item.hasSelect == 1) {
                return
            }
            // mark only the clicked entry as selected
            adapter.items.forEachIndexed { index, it ->
                it.hasSelect = if (index == position) 1 else 0
            }
            // action runs before the redraw; in BankSelectDialog this callback also dismisses the
            // dialog.
            adapter.action(item)
            adapter.notifyDataSetChanged()
        }
    }
}
