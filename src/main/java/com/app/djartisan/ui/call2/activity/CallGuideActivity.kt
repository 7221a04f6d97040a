/*
 * Shows a fixed series of 23 guide images in a pager, where tapping an image moves to the next
 * page and tapping the last one closes the screen. Callers pick a first-time or repeat mode
 * through the two launch helpers, which set the "isFirstGuide" extra. initView reads that extra,
 * hides the quit button in first-time mode, builds the pages and wires the quit click. Only in
 * first-time mode does ending on the last page report completion through CallApi2.
 */
package com.app.djartisan.ui.call2.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.analytics.track.YesNo
import app.network.call.CallApi2
import app.network.callback.ResultCallback
import app.util2.Throttle
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityCallGuideBinding
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.library.widget.view.adapter.ViewListPagerAdapter
import com.zhy.autolayout.AutoRelativeLayout

class CallGuideActivity : BaseViewBindActivity<ActivityCallGuideBinding>() {

    /**
     * Set in initView from the extra. A launch without the extra gets 0, which is then compared
     * against the YesNo codes.
     */
    private var isFirstGuide: Int? = null
    /**
     * The pages follow this order, and the last index decides when the guide ends, so adding or
     * removing entries moves that end point too.
     */
    private val imgList: List<Int> = listOf(
        R.mipmap.guide_call_00, R.mipmap.guide_call_01,
        R.mipmap.guide_call_02, R.mipmap.guide_call_03,
        R.mipmap.guide_call_04, R.mipmap.guide_call_05,
        R.mipmap.guide_call_06, R.mipmap.guide_call_07,
        R.mipmap.guide_call_08, R.mipmap.guide_call_09,
        R.mipmap.guide_call_10, R.mipmap.guide_call_11,
        R.mipmap.guide_call_12, R.mipmap.guide_call_13,
        R.mipmap.guide_call_14, R.mipmap.guide_call_15,
        R.mipmap.guide_call_16, R.mipmap.guide_call_17,
        R.mipmap.guide_call_18, R.mipmap.guide_call_19,
        R.mipmap.guide_call_20, R.mipmap.guide_call_21,
        R.mipmap.guide_call_22
    )

    companion object {
        // First-time mode hides the quit button and reports completion when the guide ends.
        fun openFirstGuide(activity: Activity) {
            val intent = Intent(activity, CallGuideActivity::class.java)
            intent.putExtra("isFirstGuide", YesNo.TRUE.code)
            activity.startActivity(intent)
        }

        fun openGuide(activity: Activity) {
            val intent = Intent(activity, CallGuideActivity::class.java)
            intent.putExtra("isFirstGuide", YesNo.FALSE.code)
            activity.startActivity(intent)
        }
    }

    override fun providerViewBinding(): ActivityCallGuideBinding = ActivityCallGuideBinding.inflate(layoutInflater)

    class GuideResultCallback : ResultCallback<Any>() {
        override fun onSuccess(bean: ResultBean<Any>?) {

        }

        override fun onError(code: String?, message: String?, data: Any?) {

        }
    }

    override fun initView() {
        isFirstGuide = intent.getIntExtra("isFirstGuide", 0)
        if (isFirstGuide == YesNo.TRUE.code) {
            viewBind.quitGuide.setGone()
        } else {
            viewBind.quitGuide.setVisible()
        }
        setImgViewPagerData()
        viewBind.quitGuide.setOnClickListener(this::onQuitClick)
    }

    /**
     * The report is sent only in first-time mode, and nothing is done with its result.
     */
    private fun finishSimulatedLearn() {
        if (isFirstGuide == YesNo.TRUE.code) {
            CallApi2.finishSimulatedLearn(GuideResultCallback())
        }
    }

    private fun onQuitClick(v: View) {
        finish()
    }

    private fun setImgViewPagerData() {
        val list = mutableListOf<View>()
        // The index is captured in each click listener so the tap handler knows which page was
        // tapped.
        imgList.forEachIndexed { index, resId ->
            val imageView = ImageView(activity)
            imageView.setImageResource(resId)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.layoutParams =
                AutoRelativeLayout.LayoutParams(
                    AutoRelativeLayout.LayoutParams.MATCH_PARENT,
                    AutoRelativeLayout.LayoutParams.MATCH_PARENT
                )
            imageView.setOnClickListener { onGuideImageClick(index, it) }
            list.add(imageView)
        }
        val adapter = ViewListPagerAdapter(list)
        viewBind.vpGuide.adapter = adapter
    }

    private fun onGuideImageClick(index: Int, v: View) {
        // A tap that Throttle.tryAcquire refuses neither moves the pager nor closes the screen.
        if (!Throttle.tryAcquire()) {
            return
        }
        // With 23 images the last index is 22, so tapping page 22 ends the guide, while tapping
        // page 5 shows page 6.
        if (index == (imgList.size - 1)) {
            finishSimulatedLearn()
            finish()
        } else {
            viewBind.vpGuide.currentItem = index + 1
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean = false

    /**
     * Back is swallowed because super is not called. In first-time mode, with the quit button
     * hidden, tapping the last page is the only way out.
     */
    override fun onBackPressed() {
    }
}
