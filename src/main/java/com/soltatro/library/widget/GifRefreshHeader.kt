/*
 * Shows an animated GIF as the pull-down header of a SmartRefreshLayout. Each constructor runs
 * initView, which centers the content and adds one GifImageView. The refresh layout then calls
 * onStateChanged as the user pulls and releases, and that is the only callback that changes what
 * is shown. The other RefreshHeader callbacks do nothing or return fixed values, so drag distance
 * and finish timing leave the picture alone.
 */
package com.soltatro.library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import com.soltatro.library.R
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils
import com.scwang.smart.refresh.layout.api.RefreshHeader as PullHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel as PullKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout as PullLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle as PullSpinnerStyle
import com.scwang.smart.refresh.layout.constant.RefreshState as PullState
import pl.droidsonroids.gif.GifImageView

class GifRefreshHeader : AutoLinearLayout, PullHeader {
    /**
     * Set in initView, which every constructor calls; onStateChanged swaps its drawable.
     */
    private var gifView: GifImageView? = null
    private var viewContext: Context? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        viewContext = context
        gravity = Gravity.CENTER
        gifView = GifImageView(context)
        gifView?.setImageResource(R.mipmap.loading1)
        // Width and height come from the same getPercentHeightSize call, so the GIF is a square
        // scaled to screen height.
        addView(gifView, AutoUtils.getPercentHeightSize(180), AutoUtils.getPercentHeightSize(180))
    }

    override fun onStateChanged(
        refreshLayout: PullLayout,
        oldState: PullState,
        newState: PullState
    ) {
        // Idle, pulling and ready-to-release all show loading1, and only Refreshing shows loading.
        // Other states, such as RefreshFinish, keep whichever image was set last.
        when (newState) {
            PullState.None -> gifView?.setImageResource(R.mipmap.loading1)
            PullState.PullDownToRefresh -> gifView?.setImageResource(R.mipmap.loading1)
            PullState.Refreshing -> gifView?.setImageResource(R.mipmap.loading)
            PullState.ReleaseToRefresh -> gifView?.setImageResource(R.mipmap.loading1)
            else -> {}
        }
    }

    override fun getSpinnerStyle(): PullSpinnerStyle {
        // Translate makes the header slide in together with the content instead of staying fixed
        // or stretching.
        return PullSpinnerStyle.Translate
    }

    override fun onHorizontalDrag(
        percent: Float,
        offset: Int,
        headerHeight: Int
    ) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        extendHeight: Int
    ) {
    }

    override fun onFinish(
        layout: PullLayout,
        success: Boolean
    ): Int {
        // Returns 0, so the layout adds no wait before closing the header once a refresh ends.
        return 0
    }

    override fun onInitialized(
        kernel: PullKernel,
        headerHeight: Int,
        extendHeight: Int
    ) {
    }

    override fun getView(): View {
        return this
    }

    override fun onStartAnimator(
        layout: PullLayout,
        height: Int,
        extendHeight: Int
    ) {
    }

    override fun onReleased(
        refreshLayout: PullLayout,
        height: Int,
        extendHeight: Int
    ) {
    }

    override fun setPrimaryColors(@ColorInt vararg colors: Int) {

    }

}
