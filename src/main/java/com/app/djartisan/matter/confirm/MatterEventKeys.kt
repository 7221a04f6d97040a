package com.app.djartisan.matter.confirm

/**
 * Holds the event key that makes the matter-confirm list reload.
 */
object MatterEventKeys {
    const val UPDATE_EVENT = "update_matter_confirm"
}
