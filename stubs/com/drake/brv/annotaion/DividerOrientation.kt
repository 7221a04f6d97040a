/*
 * Stand-in for the BRV library (com.drake.brv), which no registry here serves. Written from this
 * app's callers, not from the library's code: where a DefaultDecoration
 * puts its spacing: HORIZONTAL between the rows of a vertical list, VERTICAL between the items of a
 * horizontal list, GRID between rows and columns.
 */
package com.drake.brv.annotaion

enum class DividerOrientation {
    HORIZONTAL, VERTICAL, GRID
}
