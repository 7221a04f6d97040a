/*
 * Holds one constant action string, ACTION, for code that refers to it by name.
 */
package com.app.djartisan.ui.call2.activity

object VerifyCallUpdateAction {
    const val ACTION = "update_verify_call"
}
