/*
 * Lists courses with cover, name, an optional label and two status marks taken from the nested
 * examUserCourse, and opens CourseDetailActivity with the course id on a throttled tap. The
 * context must be an Activity for that launch.
 */
package com.app.djartisan.study.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import app.image.adapter.setGone as gone
import app.image.adapter.setInvisible as invisible
import app.image.adapter.setVisible as visible
import app.util2.ImageLoadUtil
import app.util2.Throttle
import com.app.djartisan.databinding.ItemStudyCourseBinding
import com.app.djartisan.ui.study.activity.CourseDetailActivity
import com.soltatro.framework.network.bean.study.StudyCourse
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 课程
 *
 */
class StudyCourseAdapter(context: Context?) : InflatingListAdapter<StudyCourse, ItemStudyCourseBinding>(context) {


    private fun onCourseClick(item: StudyCourse, view: View) {
        if (!Throttle.tryAcquire()) {
            return
        }
        CourseDetailActivity.start(context as Activity, item.id)
    }

    override fun bindItem(bind: ItemStudyCourseBinding, item: StudyCourse, position: Int) {
        ImageLoadUtil.loadFileImage(bind.itemImg, item.courseCover)
        bind.itemTitle.text = item.courseName
        // An empty or null label removes the label view from the layout instead of showing an
        // empty one.
        if (!TextUtils.isEmpty(item.labelName)) {
            bind.btnLabel.visible()
            bind.btnLabel.text = item.labelName
        } else {
            bind.btnLabel.gone()
        }

        // studyState 2 shows the state mark, and isHaveUpdate 1 shows the update badge; any other
        // value hides them.
        item.examUserCourse?.let {
            if (it.studyState != 2) {
                bind.itemState.invisible()
            } else {
                bind.itemState.visible()
            }
            if (it.isHaveUpdate == 1) {
                bind.hasUpdate.visible()
            } else {
                bind.hasUpdate.gone()
            }
        } ?: kotlin.run {
            bind.hasUpdate.gone()
            bind.itemState.invisible()
        }


        bind.itemLayout.setOnClickListener {
            onCourseClick(item, it)
        }
    }
}
