/*
 * Fills an XBanner with course cards. setData stores the list and the banner's context, then
 * passes the list to the banner with the card layout. setupBanner registers bindBannerItem as the
 * page binder. For each page it fills the cover, label chips, numbered title and intro. It also
 * previews the first chapter's contents and wires the "see more" view to open the course detail.
 * context and dataList are lateinit, so setData must run before any page is bound.
 */
package com.app.djartisan.study.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.adapter.setGone
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.ImageLoadUtil
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.binding.ViewFactory
import com.app.djartisan.ui.study.activity.CourseDetailActivity
import com.soltatro.framework.network.bean.study.HowConstructionBean
import com.soltatro.framework.network.bean.study.StudyCourse
import com.soltatro.library.widget.sku.widget.FlowLayout
import com.stx.xhb.androidx.XBanner
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.AutoRecyclerView

class HowConstructionBanner(private val banner: XBanner) {

    /**
     * This is assigned only in setData.
     */
    private lateinit var context: Context
    private lateinit var dataList: List<HowConstructionBean>

    fun setData(dataList: List<HowConstructionBean>) {
        this.dataList = dataList
        this.context = banner.context

        banner.setBannerData(R.layout.item_how_construction, dataList)
    }

    private fun fillLabels(course: StudyCourse, layout: FlowLayout) {
        // Chips are added in this order: the course's own label, then in-progress when studyState
        // is 2, then update when isHaveUpdate is 1. A labelled course with both flags gets three
        // chips.
        val labels = mutableListOf<String>()
        if (!course.labelName.isNullOrEmpty()) {
            labels.add(course.labelName!!)
        }

        course.examUserCourse?.let { userCourse ->
            if (userCourse.studyState == 2) {
                labels.add("学习中")
            }

            if (userCourse.isHaveUpdate == 1) {
                labels.add("有更新")
            }
        }

        // Old chips are removed first, so a reused page does not collect chips from earlier binds.
        layout.removeAllViews()
        if (CollectionUtils.isEmpty(labels)) {
            layout.setGone()
        } else {
            layout.setVisible()

            labels.forEach {
                layout.addView(ViewFactory.createLabelView(context as Activity, it))
            }
        }
    }

    private fun bindBannerItem(xBanner: XBanner, data: Any?, view: View, position: Int) {
        val itemImg = view.findViewById<ImageView>(R.id.item_img)
        val itemFl = view.findViewById<FlowLayout>(R.id.item_fl)
        val itemTitle = view.findViewById<TextView>(R.id.item_title)
        val itemContent = view.findViewById<TextView>(R.id.item_content)
        val chapterOne = view.findViewById<TextView>(R.id.chapter_one)
        val itemList = view.findViewById<AutoRecyclerView>(R.id.item_list)
        val seeMoreChapter = view.findViewById<AutoLinearLayout>(R.id.see_more_chapter)

        // The page position indexes dataList directly. This works because setData gives the banner
        // this same list.
        val course = dataList[position].data

        ImageLoadUtil.loadFileImageDefault(itemImg, course?.courseCover, false)

        fillLabels(course, itemFl)
        // Titles are numbered from 1, so the first page gets number 1.
        itemTitle.text = DateTimeUtil.padTwoDigits(position + 1) + " ${course.courseName}"
        itemContent.setTextOrGone(course.courseIntro)

        // Only the first chapter is previewed. It is labelled chapter 1, and its nested rows are
        // titled 1-1, 1-2 and so on.
        if (!CollectionUtils.isEmpty(course.chapterList)) {
            val chapter = course.chapterList!!.first()
            chapterOne.text = "第1章  ${chapter.chapterName}"

            val adapter = ChapterContentAdapter(context)
            RecyclerViewUtils.setLinearLayout(itemList, adapter, true)
            adapter.chapterIndex = 1
            adapter.setItems(chapter.chapterContentList)
        }

        // Opening the full course detail uses the course id and goes through the same throttle as
        // other taps.
        seeMoreChapter.setOnClickListener {
            openCourse(course, it)
        }
    }

    private fun openCourse(course: StudyCourse, view: View) {
        if (!Throttle.tryAcquire()) {
            return
        }

        CourseDetailActivity.start(context as Activity, course.id)
    }

    @SuppressLint("SetTextI18n")
    fun setupBanner() {
        // Pages stay unfilled until this registers the binder. Binding reads dataList, so setData
        // must already have run.
        banner.loadImage { xBanner, data, view, position ->
            bindBannerItem(xBanner, data, view, position)
        }
    }
}
