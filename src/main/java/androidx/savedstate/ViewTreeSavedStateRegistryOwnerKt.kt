package androidx.savedstate

import android.view.View

/**
 * 查找此 [View] 的 [SavedStateRegistryOwner]。
 *
 * @return [SavedStateRegistryOwner]，没有时为 null
 */
fun View.findViewTreeSavedStateRegistryOwner(): SavedStateRegistryOwner? =
    ViewTreeSavedStateRegistryOwner.get(this)
