/*
 * Lists study courses in a dialog, flags the one the construction points to, and passes a tapped
 * course to doAction before closing. initView creates the adapter only for non-null courses, then
 * refreshOrder fills it in the order given by sortAscending, which the order toggle flips.
 */
package com.app.djartisan.course.dialog

import android.app.Activity
import android.graphics.Color
import app.util2.RecyclerViewUtils
import app.util2.StringUtil
import app.util2.TextSpanUtils
import app.util2.Throttle
import com.app.djartisan.databinding.DialogCourseSelectBinding
import com.app.djartisan.study.adapter.CourseSelectAdapter
import com.soltatro.framework.network.bean.study.HowConstructionBean
import com.soltatro.framework.network.bean.study.StudyCourse
import com.soltatro.library.widget.BaseBindingDialog

class CourseSelectDialog constructor(
        activity: Activity,
        val courses: List<StudyCourse>?,
        val construction: HowConstructionBean?,
        val doAction: (StudyCourse) -> Unit)
    : BaseBindingDialog<DialogCourseSelectBinding>(activity) {
    private var sortAscending = true

    private var adapter: CourseSelectAdapter? = null

    /**
     * Only the adapter calls are null-safe, so the label still updates when no adapter exists;
     * descending order uses a reversed copy of courses.
     */
    private fun refreshOrder() {
        adapter?.ascending = sortAscending

        if (sortAscending) {
            binding.courseOrder.text = "正序"
            adapter?.setItems(courses)
        } else {
            binding.courseOrder.text = "倒序"
            adapter?.setItems(courses?.reversed())
        }
    }

    override fun initView() {
        if (courses != null) {
            if (construction != null) {
                // Mark the course the construction currently points to
                for (course in courses) {
                    // With null construction.data, only courses whose id is also null get
                    // hasSelect 1.
                    if (construction.data?.id == course.id) {
                        course.hasSelect = 1
                    } else {
                        course.hasSelect = 0
                    }
                }
            }

            adapter = CourseSelectAdapter(activity) {
                doAction(it)
                dismiss()
            }
            RecyclerViewUtils.setLinearLayout(binding.dataList, adapter!!, true)

            // Colouring starts at index 2, after the first character and the space, and spans the
            // count's text, e.g. indexes 2 to 4 for "12".
            binding.courseNum.text = TextSpanUtils.colorText("共 ${courses.size} 课程", Color.parseColor("#232323"), 2, 2 + StringUtil.toText(courses.size).length)
            refreshOrder()
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.changeOrderLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            sortAscending = !sortAscending
            refreshOrder()
        }
    }

    override fun createBinding() = DialogCourseSelectBinding.inflate(activity.layoutInflater)
}
