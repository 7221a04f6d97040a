/*
 * Holds three constant string keys naming fee, brand and store update events.
 */
package com.app.djartisan.ui.billing431.activity

internal object BillUpdateKeys {
    const val FEE_UPDATE_EVENT = "bm_update_fee"
    const val BRAND_UPDATE_EVENT = "bm_update_brand"
    const val STORE_UPDATE_EVENT = "bm_update_store"
}
