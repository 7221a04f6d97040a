/*
 * Stand-in for the BRV library (com.drake.brv), which no registry here serves. Written from this
 * app's callers, not from the library's code: the global setting of the
 * data-binding variable id that BindingAdapter sets to each item's model (-1: none).
 */
package com.drake.brv.utils

object BRV {
    var modelId: Int = -1
}
