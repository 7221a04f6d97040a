/*
 * Declares three top-level integer constants, 1, 2 and 3, usable without qualification anywhere in
 * the package.
 */
package com.app.djartisan.disclose.adapter

const val STATE_ONE = 1

const val STATE_TWO = 2

const val STATE_THREE = 3
