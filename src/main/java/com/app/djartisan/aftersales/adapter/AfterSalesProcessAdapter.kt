/*
 * Binds one after-sales process step per row. It shows the step's time and a label chosen by its
 * jobType code, then a set of optional sections: response level, on-site visit, question
 * categories, remark text, images and video. Each section is shown only for the jobTypes that
 * carry that data, and only when the data is non-empty. Every bind first hides all sections and
 * then reveals the ones that apply. It ends by sizing the dashed connector line to the laid-out
 * content height, so section visibility must be settled before adjustDashLine runs.
 */
package com.app.djartisan.aftersales.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.app.djartisan.adapter.ImageAdapter138
import com.app.djartisan.databinding.ItemAfterSalesServiceProcessBinding
import com.soltatro.framework.network.bean.aftersales.AfterSalesProcess
import com.soltatro.library.ui.video.VideoPlayerLookActivity
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.utils.AutoUtils

import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.image.adapter.setVisibleOrGone
import app.util2.doOnGlobalLayout
import app.util2.extractFrame
import app.util2.formatChineseDateMinute
import app.util2.formatChineseDateTimeSeconds
import app.util2.CollectionUtils.isEmpty
import com.soltatro.framework.utils.setupGrid as setupGridList
import com.soltatro.framework.utils.bindAdapter as setupList
import app.util2.Throttle.tryAcquire

class AfterSalesProcessAdapter(context: Context?) :
        InflatingListAdapter<AfterSalesProcess, ItemAfterSalesServiceProcessBinding>(context) {

    /**
     * Waits for bottomRightLayout's layout pass, then gives itemDashLine a scaled width from
     * AutoUtils.getPercentWidthSize(12) and the layout's measured height, so the dashed line grows
     * as tall as whatever sections this row ended up showing.
     */
    private fun adjustDashLine(binding : ItemAfterSalesServiceProcessBinding) {
        binding.run {
            bottomRightLayout.doOnGlobalLayout { _, height ->
                itemDashLine.layoutParams = AutoLinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(12), height)
            }
        }
    }

    override fun bindItem(bind: ItemAfterSalesServiceProcessBinding, item: AfterSalesProcess, index: Int) {
        bind.run {
            itemTime.text = item.createdDate.formatChineseDateTimeSeconds()
            // Unlisted codes such as 9 or 10 fall to else and leave the state label empty rather
            // than failing.
            itemState.text = when (item.jobType) {
                3 -> "客服派单"
                4 -> "初步沟通"
                5 -> "勘测记录"
                6 -> "修改售后问题"
                7 -> "处理完成"
                8 -> "业主已确认"
                11 -> "客服取消"
                12 -> "业主发起申诉"
                13 -> "申诉结果"
                14 -> "超时自动确认"
                else -> ""
            }

            // Resets every optional section to gone before the jobType checks below; if a binding
            // is reused for another step, sections shown for the earlier step would otherwise stay
            // visible.
            needDtdLayout.setGone()
            dtdTimeLayout.setGone()
            responseLayout.setGone()
            questionLayout.setGone()
            remarkLayout.setGone()
            imgLayout.setGone()
            videoLayout.setGone()

            // 客服派单 响应档次
            if (item.jobType == 3) {
                responseLayout.setVisible()
                responseLevel.text = item.dispatch?.decQaGradeDto?.name
            }

            // 初步沟通 上门时间
            if (item.jobType == 4) {
                needDtdLayout.setVisible()
                // Only isComeHome == 1 counts as needing a visit; 0, any other value or a missing
                // DTO all show the no-visit text.
                needDtdResult.text = if (item.decQaBillCommunicate?.decQaBillCommunicateDto?.isComeHome == 1) "需要上门" else "不需要上门"
                // The appointment row appears only when a time string is present, so a step can
                // show the visit decision without a time.
                if (!TextUtils.isEmpty(item.decQaBillCommunicate?.decQaBillCommunicateDto?.appointmentTime)) {
                    dtdTimeLayout.setVisible()
                    dtdTime.text = item.decQaBillCommunicate?.decQaBillCommunicateDto?.appointmentTime.formatChineseDateMinute()
                }
            }

            // 售后问题分类
            if (item.jobType == 3 || item.jobType == 4 || item.jobType == 6) {
                // Each of the three jobTypes keeps its categories on a different object; type 6
                // reads the after-change categories from questionLog.
                val questionCategories = when (item.jobType) {
                    3 -> {
                        item.dispatch?.decQaCategories
                    }
                    4 -> {
                        item.decQaBillCommunicate?.decQaCategories
                    }
                    6 -> {
                        item.questionLog?.decQaCategoryAfter
                    }
                    else -> null
                }
                if (!isEmpty(questionCategories)) {
                    questionLayout.setVisible()
                    // Only type 6 hides the section title; its category list still shows.
                    questionTitle.setVisibleOrGone(item.jobType != 6)
                    // A fresh ServiceProcessAdapter is created and attached on each bind rather
                    // than reused.
                    val adapter = ServiceProcessAdapter(context)
                    questionList.setupList(adapter)
                    adapter.setItems(questionCategories)
                }
            }

            // 留言内容
            if (item.jobType == 3 || item.jobType == 5 || item.jobType == 7 || item.jobType == 11 || item.jobType == 12 || item.jobType == 13) {
                var contentTitle = ""
                var photoTitle = ""
                // Besides returning the text, each branch sets the remark and photo titles used
                // later by the image section; type 11 gets no photo title, and the image lookup
                // below has no branch for it, so it never shows images.
                val content: String? = when (item.jobType) {
                    3 -> {
                        photoTitle = "图片"
                        contentTitle = "客服补充"
                        item.dispatch?.decQaBillUpdatePo?.supplement
                    }
                    5 -> {
                        photoTitle = "凭证"
                        contentTitle = "问题描述"
                        item.qaBillSurveyLog?.problemDescription
                    }
                    7 -> {
                        photoTitle = "图片"
                        contentTitle = "处理结果"
                        item.qaBillResultLog?.result
                    }
                    11 -> {
                        photoTitle = ""
                        contentTitle = "取消原因"
                        item.adminCancellationPo?.reasonForCancellation
                    }
                    12 -> {
                        photoTitle = "凭证"
                        contentTitle = "申诉说明"
                        item.decQaBillComplainDto?.problemDescription
                    }
                    13 -> {
                        photoTitle = "凭证"
                        contentTitle = "结果说明"
                        item.decQaBillComplainFinsh?.processingInstructions
                    }
                    else -> null
                }
                // Remark and images are checked separately: a step with images but blank text
                // shows only the image section.
                if (!TextUtils.isEmpty(content)) {
                    remarkLayout.setVisible()
                    remarkTitle.text = contentTitle
                    remarkContent.text = content
                }

                var images = when (item.jobType) {
                    3 -> {
                        item.dispatch?.decQaBillUpdatePo?.images
                    }
                    5 -> {
                        item.qaBillSurveyLog?.voucher
                    }
                    7 -> {
                        item.qaBillResultLog?.voucher
                    }
                    12 -> {
                        item.decQaBillComplainDto?.voucher
                    }
                    13 -> {
                        item.decQaBillComplainFinsh?.voucher
                    }
                    else -> {
                        null
                    }
                }

                if (!isEmpty(images)) {
                    imgLayout.setVisible()
                    imgTitle.text = photoTitle
                    val imgAdapter = ImageAdapter138(context)
                    // Images go into a grid set up by setupGridList with 4 as its layout argument
                    // and bound to a new ImageAdapter138.
                    imgList.setupGridList(imgAdapter, 4)
                    imgAdapter.setItems(images)
                }
            }

            // 视频
            if (item.jobType == 3 || item.jobType == 7) {
                val videoUrl = when (item.jobType) {
                    3 -> item.dispatch?.decQaBillUpdatePo?.video
                    7 -> item.qaBillResultLog?.video
                    else -> null
                }
                if (!isEmpty(videoUrl)) {
                    // Only the first video in the list is shown; the !! relies on isEmpty having
                    // already ruled out a null list, and a null objectUrl leaves the video section
                    // hidden.
                    val video = videoUrl!!.first().objectUrl
                    if (video != null) {
                        videoLayout.setVisible()
                        // extractFrame hands back a frame through a callback; a null bitmap leaves
                        // imgVideo unchanged.
                        video.extractFrame { bitmap ->
                            if (bitmap != null) {
                                imgVideo.setImageBitmap(bitmap)
                            }
                        }
                        imgVideoLayout.setOnClickListener {
                            // tryAcquire throttles taps, so rapid repeat clicks are dropped
                            // instead of opening the player several times.
                            if (!tryAcquire()) {
                                return@setOnClickListener
                            }
                            // The cast requires the adapter to have been built with an Activity
                            // context.
                            VideoPlayerLookActivity.start(context as Activity, video)
                        }
                    }
                }
            }

            // Runs last so the measured height includes every section made visible above.
            adjustDashLine(this)
        }
    }
}
