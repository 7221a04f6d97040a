/*
 * Holds an event-name key that posting and observing code must share.
 */
package com.app.djartisan.ui.work.activity

object UpdateWorkAcceptItemEvent {

    /**
     * event名称
     **/
    const val EVENT_NAME = "update_work_accept_item"
}
