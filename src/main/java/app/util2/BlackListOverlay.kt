/*
 * Covers the current screen with a blacklist view. It takes the application's current activity and
 * does nothing unless that is a BaseAnalyticsActivity with a content layout. It then closes the
 * refresh and loading dialogs and adds the inflated view on top of that layout. The view's status
 * bar spacer is sized to the device's status bar height. Its close button removes the view and
 * finishes the activity only when the activity stack holds more than one entry, so a sole
 * remaining screen stays open.
 */
package app.util2

import android.view.LayoutInflater
import com.soltatro.library.base.BaseApplication
import com.soltatro.library.databinding.ViewBlackListBinding
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity
import app.dialog.LoadingDialog
import app.dialog.RefreshDialog
import app.image.adapter.orDefault as intOrZero
import app.image.adapter.setOnIntervalClickListener as setOnIntervalClick
import app.image.adapter.setVisibleOrGone
import com.ruking.frame.library.base.RKAppManager
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout
import kotlin.jvm.JvmStatic

object BlackListOverlay {
    @JvmStatic
    fun showBlackListView() {
        // Returns silently when no current activity is set.
        val appCompatDelegate = BaseApplication.getInstance().appCompatDelegate ?: return
        if (appCompatDelegate is BaseAnalyticsActivity) {
            val contentLayout = appCompatDelegate.contentLayout ?: return
            // 隐藏 refresh dialog
            RefreshDialog.dismiss()
            // 隐藏 loading dialog
            LoadingDialog.dismiss()
            val binding = ViewBlackListBinding.inflate(LayoutInflater.from(appCompatDelegate))
            contentLayout.addView(binding.root)
            // 修改黑名单界面的状态栏高度，符合手机实际状态栏高度
            val stateBarLP = AutoLinearLayout.LayoutParams(
                AutoLinearLayout.LayoutParams.MATCH_PARENT,
                RKWindowUtil.getStatusBarHeight(appCompatDelegate)
            )
            // The spacer appears only when the activity does not show its own status bar
            // placeholder color.
            binding.stateBar.layoutParams = stateBarLP
            // 界面未显示状态栏占位颜色时，显示状态栏占位 View
            binding.stateBar.setVisibleOrGone(!appCompatDelegate.isShowStatusBarPlaceColor)
            // 为关闭按钮添加点击事件
            binding.iconClose.setOnIntervalClick {
                // 移除黑名单界面
                contentLayout.removeView(binding.root)
                // 如果 Activity 栈中不止一个界面
                if (RKAppManager.getAppManager().activityStack?.size.intOrZero() > 1) {
                    // 关闭当前界面
                    appCompatDelegate.finish()
                }
            }
        }
    }
}
