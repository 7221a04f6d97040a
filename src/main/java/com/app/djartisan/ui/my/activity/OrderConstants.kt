/*
 * Holds one string constant as a compile-time value in a singleton object.
 */
package com.app.djartisan.ui.my.activity

object OrderConstants {
    const val notTakeOrderDay = "not_take_order_day"
}
