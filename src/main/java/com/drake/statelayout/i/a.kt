package com.drake.statelayout.i

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.drake.statelayout.StateLayout
import com.drake.statelayout.c_2
import com.drake.statelayout.e_2
import java.lang.ref.WeakReference

/**
 * 淡入淡出动画
 */
class a(private var b: Long = 400L) : c_2 {

    /**
     * Remembers the container whose LOADING view was last shown without a fade, so the fade is
     * skipped only on that container's first LOADING show.
     */
    private var c = WeakReference<StateLayout?>(null)

    override fun a(container: StateLayout, state: View, status: e_2, host: Any?) {
        // Outside the tracked container, hiding a LOADING view uses the inherited c_2 default
        // instead of fading.
        if (container != c.get() && status == e_2.LOADING) {
            super.b(container, state, status, host)
            return
        }
        state.animate()
            .setDuration(b)
            .alpha(0F)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The view is handed to c_2.a_5 only after the fade to transparent finishes.
                    c_2.a_5.a(container, state, status, host)
                }
            })
            .start()
    }

    override fun b(container: StateLayout, state: View, status: e_2, host: Any?) {
        // The first LOADING show for a newly seen container appears at once, without a fade.
        if (container != c.get() && status == e_2.LOADING) {
            c = WeakReference(container)
            c_2.a_5.b(container, state, status, host)
            return
        }
        super.a(container, state, status, host)
        // Starts fully transparent so the fade-in is visible.
        state.alpha = 0F
        state.animate().setDuration(b).alpha(1F).start()
    }

    fun c(): Long = b

    fun d(b: Long) {
        this.b = b
    }

}
