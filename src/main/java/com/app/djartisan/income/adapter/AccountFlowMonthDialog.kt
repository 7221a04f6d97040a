/*
 * Month picker whose confirm forwards the chosen string, possibly null, to the owning
 * AccountFlowMonthAdapter's doAction.
 */
package com.app.djartisan.income.adapter

import android.app.Activity
import android.content.Context
import com.soltatro.library.widget.DateTimePickerDialog

/**
 * 月份选择
 */
class AccountFlowMonthDialog(private val adapter: AccountFlowMonthAdapter, context: Context?) : DateTimePickerDialog(context as Activity, "", 2, 1, 2) {

    override fun onConfirm(s: String?) {
        adapter.doAction(s)
    }

}
