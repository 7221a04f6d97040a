/*
 * Holds one integer type code as an immutable data class value.
 */
package com.app.djartisan.hievent

data class HIEventBean(
    val type: Int
)
