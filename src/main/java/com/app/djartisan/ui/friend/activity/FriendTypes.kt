/*
 * Declares two package-level integer mode constants, valued 1 and 2.
 */
package com.app.djartisan.ui.friend.activity

const val MODE_FIRST = 1
const val MODE_SECOND = 2
