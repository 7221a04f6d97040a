/*
 * Maps the getViewModelClass and createBinding of ViewModelActivity onto the abstract
 * providerViewModelClass and providerViewBinding, so a subclass supplies its view model class and
 * content binding there and reads the binding back as viewBind.
 */
package com.soltatro.framework.mvvi.activity

import androidx.viewbinding.ViewBinding
import app.base.page.ViewModelActivity
import app.mvvm.base.BaseViewModel

/**
 * Page without a title bar that owns a view model of [providerViewModelClass]; the view model
 * loads its data once [providerViewBinding]'s content is shown, and again on retry from the
 * state views passed to setStateViews.
 */
abstract class BaseViewModelActivity<VM : BaseViewModel, VB : ViewBinding> : ViewModelActivity<VM, VB>() {

    val viewBind: VB get() = binding

    abstract fun providerViewModelClass(): Class<VM>

    abstract fun providerViewBinding(): VB

    override fun getViewModelClass(): Class<VM> = providerViewModelClass()

    override fun createBinding(): VB = providerViewBinding()
}
