/*
 * Lists courses for single selection and numbers each row in ascending or descending order. A row
 * is highlighted when its hasSelect is 1. A tap goes through selectCourse, which sets hasSelect to
 * 1 on the tapped index and 0 on every other item. It then reports the course through action and
 * redraws all rows.
 */
package com.app.djartisan.study.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.image.adapter.setGone
import app.image.adapter.setInvisible
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.util2.DateTimeUtil
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemCourseSelectBinding
import com.soltatro.framework.network.bean.study.StudyCourse
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class CourseSelectAdapter(context: Context?,
                          val action: (select: StudyCourse) -> Unit) :
    InflatingListAdapter<StudyCourse, ItemCourseSelectBinding>(context) {

    /**
     * This flag changes only the numbers shown, never the order of dataList.
     */
    var ascending: Boolean = true

    private fun selectCourse(course: StudyCourse, adapter: CourseSelectAdapter, position: Int, view: View) {
        if (!Throttle.tryAcquire()) {
            return
        }

        // Tapping the course that is already selected does nothing, and action is not called.
        if (course.hasSelect != 1) {
            adapter.dataList.forEachIndexed { index, studyCourse ->
                studyCourse.hasSelect = if (index == position) 1 else 0
            }

            adapter.action(course)
            // A full refresh is needed because the row that was selected before must also lose its
            // highlight.
            adapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemCourseSelectBinding, item: StudyCourse, position: Int) {
        if (position == 0) {
            bind.topLine.setGone()
        } else {
            bind.topLine.setVisible()
        }

        if (ascending) {
            bind.itemName.text = DateTimeUtil.padTwoDigits(position + 1) + " ${item.courseName}"
        } else {
            // In descending order the number is dataList.size - position. With 5 courses, the
            // first row shows 5 and the last row shows 1.
            bind.itemName.text = DateTimeUtil.padTwoDigits(dataList.size - position) + " ${item.courseName}"
        }

        if (item.hasSelect == 1) {
            bind.itemSelect.setVisible()
            bind.itemName.setTextColorRes(R.color.c_yellow_ff7031)
        } else {
            bind.itemSelect.setInvisible()
            bind.itemName.setTextColorRes(R.color.c_black_232323)
        }

        bind.itemLayout.setOnClickListener {
            selectCourse(item, this, position, it)
        }
    }
}
