/*
 * Defines two integer kind constants, with 0 as the default and 1 as the alternate.
 */
package com.app.djartisan.ui.fraction.activity

object FractionConstants {
    const val KIND_DEFAULT = 0
    const val KIND_ALTERNATE = 1
}
