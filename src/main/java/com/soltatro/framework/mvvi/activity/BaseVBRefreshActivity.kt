/*
 * Adapts RefreshStatusActivity to the same member names: alias properties read the base bindings,
 * and every load-state change is forwarded to initData.
 */
package com.soltatro.framework.mvvi.activity

import androidx.viewbinding.ViewBinding
import app.base.page.RefreshStatusActivity
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding
import com.soltatro.library.databinding.ViewRefreshLayoutBinding

/**
 * Title page whose content sits in a pull-to-refresh layout. [initData] is called with 1 for the
 * first load, 2 for a refresh or retry and 3 for the next page.
 */
abstract class BaseVBRefreshActivity<VB : ViewBinding> : RefreshStatusActivity<VB>() {

    val viewBind: VB get() = binding

    val titleBind: TitleLayoutNoRootidBinding get() = titleBinding

    val refreshBind: ViewRefreshLayoutBinding get() = refreshBinding

    /**
     * Type 1 shows the loading view.
     */
    open fun initData(type: Int) {
        super.onLoadStateChanged(type)
    }

    /**
     * The default of initData calls the base handler directly, so there is no loop, and an
     * override that skips super drops the base handling.
     */
    override fun onLoadStateChanged(state: Int) {
        initData(state)
    }
}
