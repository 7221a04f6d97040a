/*
 * Small wrappers over ViewAnimator and ObjectAnimator. They move a view by an offset along a path,
 * slide it horizontally with acceleration, or spin it endlessly while it is attached to a window.
 */
package app.util2

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Path
import android.view.View
import com.github.florent37.viewanimator.ViewAnimator

object ViewAnimations {

    fun animateAlongCurve(target: View, toX: Float, toY: Float, duration: Long) {
        // Position is truncated to whole pixels before the path is built.
        val locations = intArrayOf(target.x.toInt(), target.y.toInt())
        val mPath = Path().apply {
            moveTo(locations[0].toFloat(), locations[1].toFloat())
            // With the control point equal to the start, the curve is a straight line from the
            // start to start plus (toX, toY). toX and toY are offsets, not absolute targets. For
            // example, a view at (100, 200) with toX 50 and toY 0 moves to (150, 200).
            quadTo(
                locations[0].toFloat(), locations[1].toFloat(),
                locations[0] + toX, locations[1] + toY
            )
        }
        ViewAnimator.animate(target)
            .path(mPath).accelerate()
            .duration(duration).start()
    }

    fun animateTranslationX(view: View, translationX: Float, duration: Long) {
        // translationX is an absolute translation value, not added to the current one.
        ViewAnimator.animate(view)
            .translationX(translationX).accelerate()
            .duration(duration).start()
    }

    @SuppressLint("Recycle")
    fun startSpin(view: View) {
        // One turn per second, repeating until the view is detached and starting again when it is
        // attached; the animator is not returned to the caller.
        val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)
        animator.duration = 1000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        // Attach and detach events after this point restart or cancel the same animator.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                animator.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                animator.cancel()
            }
        })
        // Starting now covers a view that is already attached, which gets no attach callback until
        // it is reattached.
        animator.start()
    }
}
