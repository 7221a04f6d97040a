/*
 * Fades StateLayout state views with ViewPropertyAnimator over duration ms, 400 by default. Added
 * views fade from transparent to opaque, and removed ones fade to transparent before
 * StateChangedHandler.DEFAULT takes them away. A container's first LOADING view appears without a
 * fade, and that container is then remembered; LOADING views on containers that aren't remembered
 * are also removed without fading. Example: container A shows LOADING at once, then CONTENT fades
 * in and LOADING fades out, since A is now tracked.
 */
package com.drake.statelayout.handler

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
class FadeStateChangedHandler(private var duration: Long = 400L) : StateChangedHandler {

    /**
     * Remembers the container whose LOADING view was last shown without a fade, so the fade is
     * skipped only on that container's first LOADING show.
     */
    private var loadingContainer = WeakReference<StateLayout?>(null)

    override fun onRemove(container: StateLayout, state: View, status: Status, tag: Any?) {
        // Outside the tracked container, hiding a LOADING view uses the inherited StateChangedHandler default
        // instead of fading.
        if (container != loadingContainer.get() && status == Status.LOADING) {
            super.onRemove(container, state, status, tag)
            return
        }
        // The alpha left at 0 here is set back by onAdd's fading path, which starts again from 0.
        state.animate()
            .setDuration(duration)
            .alpha(0F)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The view is handed to StateChangedHandler.DEFAULT only after the fade to transparent finishes.
                    StateChangedHandler.DEFAULT.onRemove(container, state, status, tag)
                }
            })
            .start()
    }

    override fun onAdd(container: StateLayout, state: View, status: Status, tag: Any?) {
        // The first LOADING show for a newly seen container appears at once, without a fade.
        if (container != loadingContainer.get() && status == Status.LOADING) {
            // A weak reference, so a discarded container can still be collected.
            loadingContainer = WeakReference(container)
            StateChangedHandler.DEFAULT.onAdd(container, state, status, tag)
            return
        }
        super.onAdd(container, state, status, tag)
        // Starts fully transparent so the fade-in is visible.
        state.alpha = 0F
        state.animate().setDuration(duration).alpha(1F).start()
    }

    fun getDuration(): Long = duration

    fun setDuration(duration: Long) {
        this.duration = duration
    }

}
