/*
 * Holds an event-name string that posters and observers must match exactly.
 */
package com.app.djartisan.ui.work.activity

object UpdateBySptIdEvent {

    /**
     * event名称
     **/
    const val EVENT_NAME = "update_by_spt_id"
}
