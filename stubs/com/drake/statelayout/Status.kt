/*
 * Stand-in for the StateLayout library (com.drake.statelayout), which no registry here serves.
 * Written from this app's callers, not from the library's code: the states a StateLayout
 * shows.
 */
package com.drake.statelayout

enum class Status {
    LOADING, EMPTY, ERROR, CONTENT
}
