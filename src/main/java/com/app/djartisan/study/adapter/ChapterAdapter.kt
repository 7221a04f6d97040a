/*
 * Shows a list of study chapters, one row per chapter, with the chapter name prefixed by its
 * 1-based position. Under each row it nests a fresh ChapterContentAdapter for that chapter's
 * contents and gives it the same chapter number.
 */
package com.app.djartisan.study.adapter

import android.annotation.SuppressLint
import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.databinding.ItemChapterBinding
import com.soltatro.framework.network.bean.study.StudyChapter
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class ChapterAdapter(context: Context?) : InflatingListAdapter<StudyChapter, ItemChapterBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemChapterBinding, item: StudyChapter, position: Int) {
        // The top line view is hidden only on the first row and shown on every other row.
        if (position == 0) {
            bind.topLine.setGone()
        } else {
            bind.topLine.setVisible()
        }

        bind.chapterName.text = "第${position + 1}章  ${item.chapterName}"

        if (!CollectionUtils.isEmpty(item.chapterContentList)) {
            bind.itemList.setVisible()

            // A new nested adapter is built on each bind, so a recycled row never keeps the
            // previous chapter's contents.
            val adapter = ChapterContentAdapter(context)
            RecyclerViewUtils.setLinearLayout(bind.itemList, adapter)
            // The third row (position 2) gets chapterIndex 3, so its content rows are titled 3-1,
            // 3-2 and so on.
            adapter.chapterIndex = position + 1
            adapter.setItems(item.chapterContentList)
        } else {
            // When there are no contents, the nested list is hidden and no adapter is attached.
            bind.itemList.setGone()
        }
    }
}
