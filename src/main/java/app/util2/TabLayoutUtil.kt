/*
 * Replaces each existing tab's view with a centred TextView sized from the design size. Each tab
 * is styled by the pager's current item, and a selection listener keeps the styles in step
 * afterwards. Tabs added after the call keep their default view. Calling it again adds another
 * listener that applies the same style. bind and setTabStyle only forward to setupTabs, with the
 * defaults or with explicit values.
 */
package app.util2

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zhy.autolayout.utils.AutoUtils

/**
 * TabLayout 样式：选中的标签加粗并用选中色，其余用普通色。须在 ViewPager 设置 adapter、标签建好之后调用。
 */
object TabLayoutUtil {

    /**
     * @param textSize 文字大小 (设计稿尺寸)
     */
    @JvmStatic
    @JvmOverloads
    fun setupTabs(
        activity: Activity,
        tabLayout: TabLayout,
        viewPager: ViewPager,
        selectedColor: String = "#ff7031",
        normalColor: String = "#484848",
        textSize: Int = 30
    ) {
        // Both colours are parsed before any tab is touched, so an invalid colour string throws
        // with every tab left as it was.
        val selected = Color.parseColor(selectedColor)
        val normal = Color.parseColor(normalColor)
        for (i in 0 until tabLayout.tabCount) {
            // Tab slots that return null are skipped.
            val tab = tabLayout.getTabAt(i) ?: continue
            val textView = TextView(activity).apply {
                text = tab.text
                gravity = Gravity.CENTER
                // Text size is set in raw pixels, scaled by screen height from the design value,
                // which is 30 by default.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentHeightSize(textSize).toFloat())
            }
            // The tab's text is copied into the new view at this point.
            tab.customView = textView
            // The initial bold state follows viewPager.currentItem, not a tab flag.
            style(textView, i == viewPager.currentItem, selected, normal)
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only custom views that are TextViews are restyled; others are left alone.
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.customView as? TextView)?.let { style(it, true, selected, normal) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.customView as? TextView)?.let { style(it, false, selected, normal) }
            }

            // Reselecting a tab leaves its style unchanged.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /** 默认样式 */
    @JvmStatic
    fun bind(activity: Activity, tabLayout: TabLayout, viewPager: ViewPager) = setupTabs(activity, tabLayout, viewPager)

    @JvmStatic
    fun setTabStyle(
        activity: Activity,
        tabLayout: TabLayout,
        viewPager: ViewPager,
        selectedColor: String,
        normalColor: String,
        textSize: Int
    ) = setupTabs(activity, tabLayout, viewPager, selectedColor, normalColor, textSize)

    private fun style(textView: TextView, isSelected: Boolean, selected: Int, normal: Int) {
        textView.setTextColor(if (isSelected) selected else normal)
        textView.typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
