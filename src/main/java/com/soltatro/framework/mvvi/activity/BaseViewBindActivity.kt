/*
 * Routes the base class's createBinding to the abstract providerViewBinding, so each subclass
 * supplies its content binding there and reads it back as viewBind.
 */
package com.soltatro.framework.mvvi.activity

import androidx.viewbinding.ViewBinding
import app.base.page.SmartRefreshActivity

/**
 * Page without a title bar: the content that [providerViewBinding] returns fills the window. A
 * subclass that shows loading and failed views sets loadingHelper itself.
 */
abstract class BaseViewBindActivity<VB : ViewBinding> : SmartRefreshActivity<VB>() {

    val viewBind: VB get() = binding

    abstract fun providerViewBinding(): VB

    override fun createBinding(): VB = providerViewBinding()
}
