/*
 * Shows a list of study chapters that newInstance serializes to JSON into the fragment arguments
 * and initViews parses back with Gson. initViews sets up the adapter and statusLayout before
 * refreshChapters, which needs both; an empty or missing list shows the failure state, otherwise
 * the list view is shown and filled.
 */
package com.app.djartisan.course.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseFragment
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.databinding.FragmentCourseDirectoryBinding
import com.app.djartisan.study.adapter.ChapterAdapter
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.network.bean.study.StudyChapter
import com.google.gson.reflect.TypeToken

class CourseDirectoryFragment : BaseFragment<FragmentCourseDirectoryBinding>() {
    private lateinit var adapter: ChapterAdapter

    private var chapters: List<StudyChapter>? = null

    // Gson type of the chapter list passed in the arguments as JSON
    private class ChapterListType : TypeToken<List<StudyChapter>>()

    private fun refreshChapters() {
        if (CollectionUtils.isEmpty(chapters)) {
            statusLayout.showFailed("00009999")
            return
        }
        statusLayout.showContent()
        adapter.setItems(chapters)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            FragmentCourseDirectoryBinding.inflate(inflater, container, false)

    override fun initViews() {
        val gson = GsonProvider.getGson()
        // Gson returns null for a null string, so a missing argument leaves chapters null; the
        // TypeToken subclass keeps the element type so items parse as StudyChapter.
        chapters = gson.fromJson(arguments?.getString("chapterList"), ChapterListType().type)
        adapter = ChapterAdapter(activity)
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, true)

        statusLayout = object : LoadStatusHelper(
                binding.loadingView.root,
                binding.loadFailedView.root,
                binding.dataList) {
            // Retry reruns the same check on the already-parsed list without reading the arguments
            // again.
            override fun onRetry() = refreshChapters()
        }
        refreshChapters()
    }

    companion object {
        fun newInstance(list: List<StudyChapter>?): CourseDirectoryFragment {
            val fragment = CourseDirectoryFragment()
            val bundle = Bundle()
            bundle.putString("chapterList", JsonUtils.toJson2(list))
            fragment.arguments = bundle
            return fragment
        }
    }
}
