/*
 * Holds one shared action-name constant whose value is UPDATE_REFUND_SUBSIDY.
 */
package com.app.djartisan.ui.income.activity

object RefundSubsidyAction {
    const val ACTION_NAME = "UPDATE_REFUND_SUBSIDY"
}
