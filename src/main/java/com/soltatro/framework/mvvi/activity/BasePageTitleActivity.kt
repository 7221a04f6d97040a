/*
 * Runs the base onCreate first and only then hideLoadingState, so subclass code placed after its
 * own super.onCreate call finds the loading view already hidden.
 */
package com.soltatro.framework.mvvi.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * Title page whose content keeps its own paging and state views: the loading view of the base
 * class is hidden at once, so the content shows from the start.
 */
abstract class BasePageTitleActivity<VB : ViewBinding> : BaseViewBindTitleActivity<VB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideLoadingState()
    }
}
