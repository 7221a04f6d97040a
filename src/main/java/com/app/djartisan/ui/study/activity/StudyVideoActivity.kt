/*
 * Plays one study video. start passes an id, a title and a URL as extras, initView reads them and
 * records when the page opened, and initData sets up the Jzvd player and clicks its start button
 * so playback begins at once. On back, Jzvd gets the press first. Only when Jzvd does not take it
 * are the seconds since opening reported through CourseActions with the id, the orientation reset
 * to portrait and the page closed.
 */
package com.app.djartisan.ui.study.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import cn.jzvd.Jzvd
import com.app.djartisan.databinding.ActivityStudyVideoBinding
import com.app.djartisan.course.util.CourseActions
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity

/**
 * 学习视频播放页
 */
class StudyVideoActivity : BaseViewBindActivity<ActivityStudyVideoBinding>() {
    companion object {
        /**
         * @param activity 当前页面
         * @param studyId 学习id
         * @param title 标题
         * @param videoUrl 视频url
         */
        fun start(activity: Activity, studyId: String?, title: String?, videoUrl: String?) {
            activity.startActivity(
                Intent(
                    activity,
                    StudyVideoActivity::class.java
                ).apply {
                    // These extra keys must match the ones initView reads; a mismatch leaves the
                    // fields null.
                    putExtra("id", studyId)
                    putExtra("extTitle", title)
                    putExtra("videoUrl", videoUrl)
                }
            )
        }
    }

    private var id: String? = null
    private var extTitle: String? = null
    private var videoUrl: String? = null
    /**
     * Set in initView; it is the baseline for the study time reported on leaving.
     */
    private var startTime = 0L

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the players on exit; onPause and onResume pause and resume playback while the
        // page is hidden.
        Jzvd.releaseAllVideos()
    }

    override fun initView() {
        startTime = System.currentTimeMillis()
        id = intent.getStringExtra("id")
        extTitle = intent.getStringExtra("extTitle")
        videoUrl = intent.getStringExtra("videoUrl")
        binding.backClose.setOnClickListener { onBackPressed() }

        initData()
    }

    private fun initData() {
        binding.videoTitle.text = extTitle
        binding.video.setUp(videoUrl, "") // 设置视频url
        binding.video.startButton.performClick() // 模拟点击播放
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onBackPressed() {
        // If the player takes the press (for example to leave fullscreen), the page stays open and
        // no time is reported, so one session is reported once.
        if (Jzvd.backPress())
            return
        updateArtisanLearning()
        // 恢复竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onBackPressed()
    }

    // 上报学习时长（秒）
    private fun updateArtisanLearning() {
        // Integer division drops partial seconds; for example, 90,500 ms gives 90.
        val time = (System.currentTimeMillis() - startTime)/1000
        CourseActions.requestProgress(methodContent = id, schedule = time)
    }


    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }


    override fun providerViewBinding(): ActivityStudyVideoBinding {
        return ActivityStudyVideoBinding.inflate(layoutInflater)
    }

}
