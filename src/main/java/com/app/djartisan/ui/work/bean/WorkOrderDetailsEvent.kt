/*
 * Defines two top-level integer event codes, 1 and 2, for this package.
 */
package com.app.djartisan.ui.work.bean

const val EVENT_CLOCK_INFO = 1
const val EVENT_CHECK_STATE = 2
