package com.drake.statelayout.i

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.drake.statelayout.StateLayout
import com.drake.statelayout.StateChangedHandler
import com.drake.statelayout.Status
import java.lang.ref.WeakReference

/**
 * 淡入淡出动画
 */
class a(private var b: Long = 400L) : StateChangedHandler {

    /**
     * Remembers the container whose LOADING view was last shown without a fade, so the fade is
     * skipped only on that container's first LOADING show.
     */
    private var c = WeakReference<StateLayout?>(null)

    override fun onRemove(container: StateLayout, state: View, status: Status, host: Any?) {
        // Outside the tracked container, hiding a LOADING view uses the inherited StateChangedHandler default
        // instead of fading.
        if (container != c.get() && status == Status.LOADING) {
            super.onRemove(container, state, status, host)
            return
        }
        state.animate()
            .setDuration(b)
            .alpha(0F)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The view is handed to StateChangedHandler.DEFAULT only after the fade to transparent finishes.
                    StateChangedHandler.DEFAULT.onRemove(container, state, status, host)
                }
            })
            .start()
    }

    override fun onAdd(container: StateLayout, state: View, status: Status, host: Any?) {
        // The first LOADING show for a newly seen container appears at once, without a fade.
        if (container != c.get() && status == Status.LOADING) {
            c = WeakReference(container)
            StateChangedHandler.DEFAULT.onAdd(container, state, status, host)
            return
        }
        super.onAdd(container, state, status, host)
        // Starts fully transparent so the fade-in is visible.
        state.alpha = 0F
        state.animate().setDuration(b).alpha(1F).start()
    }

    fun c(): Long = b

    fun d(b: Long) {
        this.b = b
    }

}
