/*
 * Moves or pins an AppBarLayout through the AppBarLayout.Behavior in its CoordinatorLayout params;
 * the cast throws if the bar is not a CoordinatorLayout child, and a missing or different behavior
 * makes both calls do nothing.
 */
package app.util2

import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

object AppBarUtils {
    fun setAppBarOffset(appBar: AppBarLayout, offset: Int) {
        val lp = appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = lp.behavior
        if (behavior is AppBarLayout.Behavior) {
            // The offset is negated, so an offset of 120 shifts the bar up by 120 pixels.
            behavior.setTopAndBottomOffset(-offset) // 保持折叠偏移
        }
    }

    fun disableAppBarDrag(appBar: AppBarLayout) {
        val lp = appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = lp.behavior
        if (behavior is AppBarLayout.Behavior) {
            behavior.setTopAndBottomOffset(0) // 保持展开
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return false
                }
            })
        }
    }
}
