/*
 * Gives MvvmActivity the binding aliases and status bar colour hook that BaseViewBindTitleActivity
 * has, under the same names.
 */
package com.soltatro.framework.mvvi.activity

import androidx.viewbinding.ViewBinding
import app.base.page.MvvmActivity
import app.mvvm.base.BaseViewModel
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding
import com.soltatro.library.databinding.LoadingViewNoRootidBinding
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding

/**
 * Title page with a view model: the view model (type argument VM) and the content (VB) are made
 * from the type arguments, and the failed view's retry loads the view model's data again.
 */
abstract class BaseVMTitleActivity<VM : BaseViewModel, VB : ViewBinding> : MvvmActivity<VM, VB>() {

    /**
     * Each alias getter reads the base property on every access, so nothing is stored here.
     */
    val viewBind: VB get() = binding

    val titleBind: TitleLayoutNoRootidBinding get() = titleBinding

    val loadBind: LoadingViewNoRootidBinding get() = loadingBinding

    val loadFailBind: LoadFailedViewNoRootidBinding get() = loadFailedBinding

    /**
     * Colour of the status bar placeholder shown above the title.
     */
    open fun setStateBarColor(): Int = super.getStatusBarViewColor()

    /**
     * The base reads the colour here; the default of setStateBarColor returns the base colour, so
     * a subclass changes it by overriding setStateBarColor.
     */
    override fun getStatusBarViewColor(): Int = setStateBarColor()
}
