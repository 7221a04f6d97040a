/*
 * Holds two integer state codes, 1 and 2, as compile-time constants.
 */
package com.app.djartisan.ui.work.activity

object AcceptStateCodes {

    const val STATE_FIRST = 1
    const val STATE_SECOND = 2
}
