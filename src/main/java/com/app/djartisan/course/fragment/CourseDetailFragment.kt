/*
 * Renders an HTML course description passed through the fragment arguments into a RichText view,
 * showing a failure state instead when the text is null or empty. initViews reads the argument and
 * must build statusLayout before calling loadCourseDetails, which uses it; onRetry reruns the same
 * check, and onDestroy clears RichText for the same activity passed to bind.
 */
package com.app.djartisan.course.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseFragment
import com.app.djartisan.databinding.FragmentCourseDetailBinding
import com.soltatro.framework.component.LoadStatusHelper
import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.RichText

class CourseDetailFragment : BaseFragment<FragmentCourseDetailBinding>() {
    private var courseDetails: String? = null

    /**
     * Retry cannot change courseDetails, which is set only in initViews, so a missing text shows
     * the failure state again.
     */
    private fun loadCourseDetails() {
        if (courseDetails.isNullOrEmpty()) {
            statusLayout.showFailed("00009999")
            return
        }
        statusLayout.showContent()
        RichText.initCacheDir(activity)
        RichText.fromHtml(courseDetails)
            .bind(activity)
            .autoFix(true)
            .autoPlay(true)
            .scaleType(ImageHolder.ScaleType.fit_center)
            .showBorder(false)
            .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
            .into(binding.richText)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            FragmentCourseDetailBinding.inflate(inflater, container, false)

    override fun initViews() {
        courseDetails = arguments?.getString("courseDetails")
        statusLayout = object : LoadStatusHelper(
                binding.loadingView.root,
                binding.loadFailedView.root,
                binding.okLayout) {
            override fun onRetry() = loadCourseDetails()
        }
        loadCourseDetails()
    }

    override fun onDestroy() {
        super.onDestroy()
        RichText.clear(activity)
    }

    companion object {
        /**
         * The text travels in the arguments under "courseDetails", the key initViews reads back.
         */
        fun newInstance(courseDetails: String?): CourseDetailFragment {
            val fragment = CourseDetailFragment()
            val bundle = Bundle()
            bundle.putString("courseDetails", courseDetails)
            fragment.arguments = bundle
            return fragment
        }
    }
}
