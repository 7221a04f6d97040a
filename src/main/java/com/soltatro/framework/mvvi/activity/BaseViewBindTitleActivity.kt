/*
 * Each base hook overridden here forwards to an open method of this class, and each of those
 * defaults to the base version except reloadData, which does nothing; a subclass therefore
 * overrides the open methods, not the hooks.
 */
package com.soltatro.framework.mvvi.activity

import androidx.viewbinding.ViewBinding
import app.base.page.BaseSmartActivity
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding
import com.soltatro.library.databinding.LoadingViewNoRootidBinding
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding

/**
 * Page with a title bar, a loading view and a load-failed view above the content that VB inflates.
 * BaseSmartActivity builds them; this class names them as its subclasses do and routes the
 * failed view's retry button to [reloadData].
 */
abstract class BaseViewBindTitleActivity<VB : ViewBinding> : BaseSmartActivity<VB>() {

    val viewBind: VB get() = binding

    val titleBind: TitleLayoutNoRootidBinding get() = titleBinding

    val loadBind: LoadingViewNoRootidBinding get() = loadingBinding

    val loadFailBind: LoadFailedViewNoRootidBinding get() = loadFailedBinding

    /**
     * Called when the retry button of the load-failed view is tapped.
     */
    open fun reloadData() {
    }

    /**
     * With the empty default of reloadData, tapping retry does nothing until a subclass overrides
     * reloadData.
     */
    override fun onRetry() {
        reloadData()
    }

    /**
     * Colour of the status bar placeholder shown above the title.
     */
    open fun setStateBarColor(): Int = super.getStatusBarViewColor()

    override fun getStatusBarViewColor(): Int = setStateBarColor()

    /**
     * Whether the status bar placeholder is added (it is only when isShowStatusBarPlaceColor is false).
     */
    open fun isNeedStatus(): Boolean = super.needsStatusBarPlaceholder()

    /**
     * A subclass that overrides needsStatusBarPlaceholder directly bypasses isNeedStatus.
     */
    override fun needsStatusBarPlaceholder(): Boolean = isNeedStatus()

    /**
     * Whatever its name, this value feeds isContentVisible; its default is what the base returns.
     */
    open fun isNeedTitle(): Boolean = super.isContentVisible()

    override fun isContentVisible(): Boolean = isNeedTitle()
}
