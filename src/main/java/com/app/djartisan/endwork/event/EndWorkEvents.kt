/*
 * Holds the FlowBus key that is posted after an end-work submission succeeds.
 */
package com.app.djartisan.endwork.event

/**
 * EndWorkEvents:
 *  更新人材端通知
 */
object EndWorkEvents {
    const val UPDATE_ARTISAN_END_WORK = "update_artisan_end_work"
}
