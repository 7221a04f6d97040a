/*
 * Holds two integer mode codes, 1 and 2, as compile-time constants.
 */
package com.app.djartisan.ui.work.activity

object AcceptModeCodes {

    const val MODE_FIRST = 1
    const val MODE_SECOND = 2

}
