/*
 * Groups three integer state codes: processing is 0, success is 5 and fail is 6.
 */
package com.app.djartisan.ui.income.activity

object WithdrawalState {
    const val STATE_PROCESSING = 0
    const val STATE_SUCCESS = 5
    const val STATE_FAIL = 6
}
