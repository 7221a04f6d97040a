/*
 * Shows one course's HTML text-and-image document, which arrives in the intent, and reports how
 * long it was open. initView records the start time, reads the extras, shortens the title and
 * renders the HTML through RichText. Leaving through onBackPressed sends the elapsed seconds
 * through CourseActions.requestProgress before closing, and onDestroy clears RichText for this
 * activity.
 */
package com.app.djartisan.ui.study.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import app.base.page.BaseSmartActivity
import com.app.djartisan.course.util.CourseActions
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityImageAndTextBinding
import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.RichText

/** 图文教学（图文长文） */
class ImageAndTextActivity : BaseSmartActivity<ActivityImageAndTextBinding>() {
    private var courseId: String? = null
    private var extTitle: String? = null
    private var documentContent: String? = null
    /**
     * Holds the wall-clock milliseconds set in initView, which is the base for the reported
     * duration.
     */
    private var startTime: Long = 0

    override fun initView() {
        startTime = System.currentTimeMillis()
        courseId = this.intent.getStringExtra("id")
        extTitle = this.intent.getStringExtra("extTitle")
        documentContent = this.intent.getStringExtra("document")
        initTitleBar()
        initRichText()
    }

    override fun onBackPressed() {
        // Progress is reported here, before the page closes, and this is the only call to
        // updateArtisanLearning. Both the title back button and system back reach this method.
        updateArtisanLearning()
        super.onBackPressed()
    }

    /**
     * 功能描述：初始化标题栏
     */
    private fun initTitleBar() {
        // A title longer than 10 characters keeps its first 10 and gains "...", so a 12-character
        // title shows 10 characters plus "..." while a 10-character title stays whole. A null or
        // empty title passes through unchanged.
        val newName = if (!TextUtils.isEmpty(extTitle) && extTitle!!.length > 10) {
            extTitle!!.substring(
                0,
                10
            ) + "..."
        } else {
            extTitle
        }
        setTitle(newName)
        setBackIcon(R.mipmap.icon_back_black)
        titleBinding.back.setOnClickListener { v -> onBackPressed() }
    }

    /**
     * 功能描述：初始化内容
     */
    private fun initRichText() {
        // With null or empty content, the failure view is shown with "00009999" and RichText is
        // never started.
        if (TextUtils.isEmpty(documentContent)) {
            // 设置加载失败状态
            loadingHelper.showFailed("00009999")
            return
        }

        // 显示内容
        loadingHelper.showContent()
        RichText.initCacheDir(
            activity
        )
        // The rendering is bound to this activity, and that binding is released by RichText.clear
        // in onDestroy.
        RichText.fromHtml(documentContent)
            .bind(activity)
            .autoFix(true)
            .autoPlay(true)
            .scaleType(ImageHolder.ScaleType.fit_center)
            .showBorder(false)
            .size(
                Int.MAX_VALUE,
                Int.MIN_VALUE
            )
            .into(binding.richText)
    }

    /**
     * 功能描述：更新匠作学习累计学习时长
     */
    private fun updateArtisanLearning() {
        val endTime = System.currentTimeMillis()
        // Integer division drops partial seconds, so 2,999 ms is reported as 2 seconds.
        val duration = (endTime - startTime) / 1000
        CourseActions.requestProgress(
            methodContent = courseId,
            schedule = duration
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        RichText.clear(activity)
    }

    companion object {
        /**
         * @param documentContent 课程图文内容
         * @param extTitle        标题栏显示的标题
         */
        fun start(activity: Activity, id: String?, extTitle: String?, documentContent: String?) {
            val intent = Intent(activity, ImageAndTextActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("extTitle", extTitle)
            intent.putExtra("document", documentContent)
            activity.startActivity(intent)
        }
    }
}
