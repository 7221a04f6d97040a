/*
 * Shows one row per chapter content item. The icon, title and subtitle are chosen by contentType:
 * 1 is video, 2 is image and text, 3 is answer questions. A status badge comes from the user's
 * progress record, if there is one. Each tap goes through openContent, which drops the tap when
 * Throttle.tryAcquire() refuses. Otherwise it starts the activity for that type with the item's id
 * and details. The owner must set chapterIndex, because row titles are built as
 * chapterIndex-position.
 */
package com.app.djartisan.study.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.DateTimeUtil
import app.util2.SafeUnbox
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemChapterContentBinding
import com.app.djartisan.ui.study.activity.AnswerQuestionActivity
import com.app.djartisan.ui.study.activity.ImageAndTextActivity
import com.app.djartisan.ui.study.activity.StudyVideoActivity
import com.soltatro.framework.network.bean.study.ChapterContent
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class ChapterContentAdapter(context: Context?) : InflatingListAdapter<ChapterContent, ItemChapterContentBinding>(context) {

    /**
     * This is used only in the title prefix, and a null value is printed as "null".
     */
    var chapterIndex: Int? = null

    // content types: 1 video, 2 image and text, 3 answer questions
    private fun openContent(item: ChapterContent, adapter: ChapterContentAdapter, view: View) {
        if (!Throttle.tryAcquire()) {
            return
        }

        // A tap on any contentType other than 1, 2 or 3 opens nothing.
        when (item.contentType) {
            1 -> StudyVideoActivity.start(
                adapter.context as Activity,
                item.id,
                item.videoDetails?.title,
                item.videoDetails?.video?.objectUrl
            )
            2 -> ImageAndTextActivity.start(
                adapter.context as Activity,
                item.id,
                item.documentDetails?.title,
                item.documentDetails?.document
            )
            3 -> {
                AnswerQuestionActivity.start(
                    adapter.context as Activity, item.id,
                    item.learningAnswerDetails?.answerName,
                    item.learningAnswerDetails?.questionList
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemChapterContentBinding, item: ChapterContent, position: Int) {
        when (item.contentType) {
            1 -> {
                bind.itemImg.setImageResource(R.mipmap.icon_video)
                // With chapterIndex 2, the first row (position 0) is titled "2-1" followed by the
                // video title.
                bind.itemTitle.text = "$chapterIndex-${position + 1}  ${item.videoDetails?.title}"
                // The length is stored in seconds and is multiplied by 1000 before formatting. For
                // example, 90 seconds becomes 90000.
                bind.itemContent.text = "视频  ${DateTimeUtil.formatMinuteSecond(SafeUnbox.unbox(item.videoDetails?.seconds) * 1000)}"
            }
            2 -> {
                bind.itemImg.setImageResource(R.mipmap.icon_image)
                bind.itemTitle.text = "$chapterIndex-${position + 1}  ${item.documentDetails?.title}"
                bind.itemContent.text = "图文"
            }
            3 -> {
                bind.itemImg.setImageResource(R.mipmap.icon_answer_question)
                bind.itemTitle.text = "$chapterIndex-${position + 1}  ${item.learningAnswerDetails?.answerName}"
                bind.itemContent.text = "答题  ${item.learningAnswerDetails?.questionsNum}道题"
            }
            else -> {
                bind.itemTitle.text = ""
                bind.itemContent.text = ""
                bind.itemImg.setImageResource(R.mipmap.default_image)
            }
        }

        // The update flag takes priority over study state. isHaveUpdate 1 shows the update badge.
        // Otherwise studyState 3 shows the finished badge, and any other state hides the badge.
        // With no progress record, the badge is hidden.
        item.examUserChapterContent?.let {
            if (it.isHaveUpdate == 1) {
                bind.itemState.setVisible()
                bind.itemState.text = "有更新"
                bind.itemState.setBackgroundColorRes(R.color.c_ffeaec)
                bind.itemState.setButtonTextColorRes(R.color.c_fc3d55)
            } else {
                if (it.studyState != 3) {
                    bind.itemState.setGone()
                } else {
                    bind.itemState.setVisible()
                    bind.itemState.text = "已学完"
                    bind.itemState.setBackgroundColorRes(R.color.c_gray_f7f7f7)
                    bind.itemState.setButtonTextColorRes(R.color.c_black_767676)
                }
            }
        } ?: bind.itemState.setGone()

        // The listener is replaced on each bind, so the tap always opens the item currently bound
        // to this row.
        bind.itemLayout.setOnClickListener {
            openContent(item, this, it)
        }
    }
}
