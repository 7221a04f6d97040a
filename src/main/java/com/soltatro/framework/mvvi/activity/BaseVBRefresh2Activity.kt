/*
 * Adapts PagedListActivity to another set of member names: alias properties read the base
 * bindings, and the load-state and status bar colour hooks are forwarded to initData and
 * setStateBarColor.
 */
package com.soltatro.framework.mvvi.activity

import androidx.viewbinding.ViewBinding
import app.base.page.PagedListActivity
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding
import com.soltatro.library.databinding.LoadingViewNoRootidBinding
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding
import com.soltatro.library.databinding.ViewRefreshLayoutBinding

/**
 * Title page with a paged list of RD in a pull-to-refresh layout. [initData] is called with 1 for
 * the first load, 2 for a refresh or retry and 3 for the next page; the results go to
 * handleFirstPage or handleNextPage.
 */
abstract class BaseVBRefresh2Activity<VB : ViewBinding, RD> : PagedListActivity<VB, RD>() {

    val viewBind: VB get() = binding

    val titleBind: TitleLayoutNoRootidBinding get() = titleBinding

    val loadBind: LoadingViewNoRootidBinding get() = loadingBinding

    val loadFailBind: LoadFailedViewNoRootidBinding get() = loadFailedBinding

    val refreshBind: ViewRefreshLayoutBinding get() = refreshBinding

    /**
     * Type 1 shows the loading view.
     */
    open fun initData(type: Int) {
        // Calls the base handler directly rather than this class's onLoadStateChanged, which keeps
        // the two methods from calling each other in a loop.
        super.onLoadStateChanged(type)
    }

    /**
     * Every base load-state change lands in initData, so an initData override that skips super
     * drops the base handling for that type.
     */
    override fun onLoadStateChanged(state: Int) {
        initData(state)
    }

    /**
     * Colour of the status bar placeholder shown above the title.
     */
    open fun setStateBarColor(): Int = super.getStatusBarViewColor()

    override fun getStatusBarViewColor(): Int = setStateBarColor()

    /**
     * Receives the list of a non-empty page, with the load type it was requested for.
     */
    fun interface OnPageLoadListener<RD> : PagedListActivity.OnPageLoadListener<RD>
}
