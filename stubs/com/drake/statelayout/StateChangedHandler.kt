/*
 * Stand-in for the StateLayout library (com.drake.statelayout), which no registry here serves.
 * Written from this app's callers, not from the library's code: how a StateLayout puts a
 * state's view in (onAdd) and takes the previous one out (onRemove). By default it adds the view to
 * the layout and removes it again; DEFAULT is that default, for handlers that animate around it.
 */
package com.drake.statelayout

import android.view.View
import android.view.ViewGroup

interface StateChangedHandler {

    fun onRemove(container: StateLayout, state: View, status: Status, tag: Any?) {
        container.removeView(state)
    }

    fun onAdd(container: StateLayout, state: View, status: Status, tag: Any?) {
        if (state.parent != container) {
            (state.parent as? ViewGroup)?.removeView(state)
            container.addView(state)
        }
    }

    companion object DEFAULT : StateChangedHandler
}
