/*
 * Holds flags choosing how the list loads, plus its FlowBus refresh key.
 */
package com.app.djartisan.ui.disclose.activity

object DiscloseListKeys {
    const val FLAG_0 = 0
    const val FLAG_1 = 1

    /*==========================FlowBus==========================*/

    const val UPDATE_DISCLOSE_LIST = "update_disclose_list"
}
