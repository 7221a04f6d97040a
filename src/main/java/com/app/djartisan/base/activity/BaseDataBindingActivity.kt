/*
 * Base activity that builds one vertical layout holding an optional status-bar spacer, a shared
 * title bar and the page content, then hands off to the subclass's initView. The content binding
 * is created by reflection from the class's own generic argument, so each subclass only names its
 * binding type. onCreate sets the keyboard mode, then calls init(), which builds the layout
 * (setupContentLayout), sets the title's visibility and calls initView in that order. Subclasses
 * can change the title text, the spacer and the colors through the open hooks, and titleBind
 * exists only once init has run.
 */
package com.app.djartisan.base.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.databinding.ViewDataBinding
import com.app.djartisan.R
import app.startup.AppFlavor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setOnIntervalClickListener
import app.image.adapter.setVisible as visible
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding
import com.soltatro.library.ui.thread.activity.BaseAnalyticsActivity
import com.ruking.frame.library.utils.Logger
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils
import java.lang.reflect.ParameterizedType

/**
 * 带标题栏的 DataBinding Activity 基类
 */
abstract class BaseDataBindingActivity<VB : ViewDataBinding> : BaseAnalyticsActivity() {

    /**
     * Used only when setupContentLayout actually creates the status-bar spacer view.
     */
    protected open fun getStatusBarViewColor() = Color.WHITE

    /**
     * 根据泛型参数反射调用 inflate 得到的 ViewBinding
     */
    val viewBind: VB by lazy(LazyThreadSafetyMode.NONE) {
        // Reads the type arguments of the direct superclass, keeps those that are plain classes
        // and calls the first one's static inflate(LayoutInflater). For example, FooActivity :
        // BaseDataBindingActivity<ActivityFooBinding>() gives
        // ActivityFooBinding.inflate(layoutInflater). The subclass must extend this class directly
        // with a concrete binding type, or the cast or lookup fails.
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        val queue = ArrayList<Class<*>>()
        for (type in types) {
            if (type is Class<*>) {
                queue.add(type)
            }
        }
        val bindBindMethod = queue[0].getDeclaredMethod("inflate", LayoutInflater::class.java)
        (bindBindMethod.invoke(null, layoutInflater)) as VB
    }

    /**
     * Assigned in setupContentLayout, so setTitleText or the background helpers throw if they are
     * called before init().
     */
    protected lateinit var titleBind: TitleLayoutNoRootidBinding

    /**
     * 初始化view
     */
    protected abstract fun initView()

    /**
     * Returning false lets setupContentLayout add its own spacer, as long as
     * isStatusBarPlaceEnabled is also true.
     */
    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    /**
     * 设置标题
     */
    protected open fun setTitleText(titleMsg: String) {
        titleBind.title.apply {
            text = titleMsg
            visible()
        }
    }

    /**
     * 是否需要显示head_view
     */
    protected open fun isTitleVisible() = true

    /**
     * status bar place 是否开启此功能
     */
    protected open fun isStatusBarPlaceEnabled() = true

    /**
     * Stays null when no spacer was added, which is why applyBackgroundColor uses a safe call on
     * it.
     */
    protected var statusBarView: View? = null

    /**
     * 统一背景设置方法
     * @param colorRes 颜色资源
     */
    private fun applyBackgroundColor(@ColorRes colorRes: Int) {
        // Gives the spacer, the title bar and the content root the same color resource.
        statusBarView?.setBackgroundColorRes(colorRes)
        titleBind.root.setBackgroundColorRes(colorRes)
        viewBind.root.setBackgroundColorRes(colorRes)
    }

    /**
     * 白色页面设置:status_bar、title、content的背景色都设置
     */
    protected open fun applyWhiteBackground() {
        applyBackgroundColor(R.color.white)
        viewBind.root.setBackgroundColorRes(R.color.white)
    }

    /**
     * status_bar，title使用白色，content为背景色
     */
    protected open fun applyAltBackground() {
        applyBackgroundColor(R.color.white)
        viewBind.root.setBackgroundColorRes(
            when (AppFlavor.getAppType()) {
                // App types 1 and 5 use public_bg for the content, and all others use
                // c_gray_f2f2f2.
                1, 5 -> R.color.public_bg
                else -> R.color.c_gray_f2f2f2
            }
        )
    }

    /**
     * 公共页面设置:status_bar、title、content的背景色都设置
     */
    protected open fun applyPageBackground() {
        applyBackgroundColor(
            when (AppFlavor.getAppType()) {
                1, 5 -> R.color.public_bg
                else -> R.color.c_gray_f2f2f2
            }
        )
    }

    /**
     * 搭建标题栏与内容布局，再调用 [initView]
     */
    open fun init() {
        // 如果这里有异常，activity无法正常初始化
        try {
            // The layout must exist first, because the visibility toggle and the subclass's
            // initView both touch titleBind and viewBind.
            setupContentLayout()
            if (isTitleVisible()) titleBind.root.visibility = View.VISIBLE
            else titleBind.root.visibility = View.GONE
            initView()
        } catch (e: Exception) {
            // The error is logged and not rethrown, so the activity stays open with whatever part
            // of the layout was built.
            e.printStackTrace()
            Logger.e("BaseDataBindingActivity", "init() error，activity初始化失败")
        }
    }

    private fun setupContentLayout() {
        titleBind = TitleLayoutNoRootidBinding.inflate(layoutInflater)

        titleBind.back.apply {
            setImageResource(R.mipmap.icon_back_black)
            // The back arrow calls onBackPressed through the interval click listener.
            setOnIntervalClickListener {
                onBackPressed()
            }
        }

        /*把标题和内容都放到一个层中*/
        val contentLayout = AutoLinearLayout(activity).apply {
            layoutParams = AutoLinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            orientation = LinearLayout.VERTICAL
        }
        // The wrapper fills frameLayoutContentPlace, and its children are stacked top to bottom:
        // spacer, title, content.
        frameLayoutContentPlace.addView(contentLayout)

        //添加status_bar_place用于view位置的确定
        if (!isShowStatusBarPlaceColor() && isStatusBarPlaceEnabled()) {
            // The spacer's height equals the status bar height, which pushes the title below the
            // system bar.
            statusBarView = View(activity).apply {
                val layoutParams = AutoLinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    RKWindowUtil.getStatusBarHeight(activity)
                )
                this.layoutParams = layoutParams
                this.setBackgroundColor(getStatusBarViewColor())
            }
            contentLayout.addView(statusBarView)
        }

        // The title height is 100 units scaled by AutoUtils to the screen.
        contentLayout.addView(
            titleBind.root, ViewGroup.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                AutoUtils.getPercentHeightSize(100)
            )
        )
        // viewBind.root是根据databinding动态添加的
        contentLayout.addView(
            viewBind.root,
            AutoLinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
            )
        )
        // Runs last, once all three views exist. Any background a subclass sets in initView
        // replaces this one, because initView runs afterward.
        applyPageBackground()
    }

    /**
     * The soft-input mode is set before super.onCreate, and the layout is built only after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //软键盘弹出时平移页面
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        super.onCreate(savedInstanceState)
        init()
    }
}
