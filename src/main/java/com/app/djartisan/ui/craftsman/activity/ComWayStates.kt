/*
 * Holds two integer state constants, zero for default and one for edit.
 */
package com.app.djartisan.ui.craftsman.activity

object ComWayStates {
    const val STATE_DEFAULT = 0

    const val STATE_EDIT = 1
}
