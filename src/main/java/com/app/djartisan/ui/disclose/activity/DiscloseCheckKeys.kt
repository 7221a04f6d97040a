/*
 * Holds a FlowBus event key for updating the disclose check.
 */
package com.app.djartisan.ui.disclose.activity

object DiscloseCheckKeys {

    /*==========================FlowBus==========================*/

    const val UPDATE_CHECK_DISCLOSE = "update_check_disclose"
}
