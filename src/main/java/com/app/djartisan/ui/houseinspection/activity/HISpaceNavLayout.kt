/*
 * Hands the space page's loading layout, failure layout and nullable optional layout to
 * LoadStatusHelper, adding nothing beyond the empty retry hook.
 */
package com.app.djartisan.ui.houseinspection.activity

import com.soltatro.framework.component.LoadStatusHelper
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.AutoRelativeLayout

/**
 * 空间页加载状态组件，重试不做处理
 */
internal class HISpaceNavLayout(
    loadingLayout: AutoLinearLayout,
    failedLayout: AutoLinearLayout,
    optionalLayout: AutoRelativeLayout?
) : LoadStatusHelper(loadingLayout, failedLayout, optionalLayout) {

    override fun onRetry() {

    }
}
