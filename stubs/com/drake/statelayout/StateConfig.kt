/*
 * Stand-in for the StateLayout library (com.drake.statelayout), which no registry here serves.
 * Written from this app's callers, not from the library's code: the defaults of every
 * StateLayout: the layouts of its empty, error and loading states, the ids in them that retry (show
 * loading again), what to do with a state's view when it shows, and the StateChangedHandler.
 */
package com.drake.statelayout

import android.view.View

object StateConfig {
    var emptyLayout: Int = View.NO_ID
    var errorLayout: Int = View.NO_ID
    var loadingLayout: Int = View.NO_ID
    var stateChangedHandler: StateChangedHandler = StateChangedHandler.DEFAULT

    internal var retryIds: IntArray? = null
    internal var emptyBlock: (View.(Any?) -> Unit)? = null
    internal var errorBlock: (View.(Any?) -> Unit)? = null

    fun setRetryIds(vararg ids: Int) {
        retryIds = ids
    }

    /** Runs on the empty state's view, with the tag given to showEmpty, each time it shows. */
    fun onEmpty(block: View.(Any?) -> Unit) {
        emptyBlock = block
    }

    /** Runs on the error state's view, with the tag given to showError, each time it shows. */
    fun onError(block: View.(Any?) -> Unit) {
        errorBlock = block
    }
}
