/*
 * A screen that runs a quiz over a list of questions passed in as a JSON string, showing one
 * question at a time. It keeps a working copy of the questions in copyList and uses
 * currentAnswerNum as the index of the question on screen. QuestionOptionAdapter reports each
 * selection through a callback, which either shows the answer key, moves to the next question
 * after a delay, or reveals the finish button on the last question. Leaving the screen sends the
 * question number reached and the seconds spent through CourseActions.requestProgress.
 */
package com.app.djartisan.ui.study.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityAnswerQuestionBinding
import com.app.djartisan.study.adapter.QuestionOptionAdapter
import com.app.djartisan.course.util.ButtonViewFactory
import com.app.djartisan.course.util.CourseActions
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.study.Question
import com.soltatro.framework.network.bean.study.QuestionOption
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.RecyclerViewUtils
import app.util2.SafeUnbox
import app.util2.TextSpanUtils
import app.util2.Throttle
import com.google.gson.reflect.TypeToken
import com.ruking.frame.library.utils.RKWindowUtil
import com.zhy.autolayout.utils.AutoUtils

/**
 * Clicks for the back arrow, retry and continue buttons all go through onClick, which this class
 * handles itself.
 */
class AnswerQuestionActivity : BaseViewBindTitleActivity<ActivityAnswerQuestionBinding>(), View.OnClickListener {
    // 人工心跳记录
    private var startTime = 0L
    // ID
    private var id: String? = null
    // 当前题库标题
    private var extTitle: String? = null
    //当前题库列表
    private var questionList: List<Question>? = null
    // 答对题目数
    private var currentAnswerNum = 0
    // 题目集合 Copy 用户答题
    private var copyList: MutableList<Question>? = null

    private lateinit var optionAdapter: QuestionOptionAdapter

    companion object {
        // 开始答题
        fun start(activity: Activity, id: String?, extTitle: String?, list: MutableList<Question>?) {
            // The question list travels as a JSON string extra, and initView parses it back with
            // Gson.
            val intent = Intent(activity, AnswerQuestionActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("extTitle", extTitle)
            intent.putExtra("questionList", JsonUtils.toJson2(list))
            activity.startActivity(intent)
        }
    }

    // 复制并生成用于作答的新集合
    private fun copy(): MutableList<Question> {
        val result: MutableList<Question> = mutableListOf()
        for (originalQuestionItem in questionList!!) {
            // Step 2: 拷贝 Question 的内部对象 question (QuestionX)
            val originalQuestionX = originalQuestionItem.question
            // Only answerList gets a new value here, since every other argument repeats the field
            // it comes from; a question with no inner question object copies to null.
            val copiedQuestionX = originalQuestionX?.copy(
                type = originalQuestionX.type,
                question = originalQuestionX.question,
                isMultipleChoice = originalQuestionX.isMultipleChoice,
                id = originalQuestionX.id,
                answerAnalysis = originalQuestionX.answerAnalysis,
                answerList = copyAnswerList(originalQuestionX.answerList) // 拷贝答案列表
            )
            // Step 1: 使用拷贝后的 QuestionX 来拷贝 originalQuestionItem
            val copiedQuestionItem = originalQuestionItem.copy(
                question = copiedQuestionX // 传入拷贝后的 QuestionX
            )
            // 添加到结果列表
            result.add(copiedQuestionItem)
        }
        return result
    }

    // 辅助函数，用于拷贝 oldList 集合，并返回新的 newAnswerList
    private fun copyAnswerList(oldList: List<QuestionOption>?): List<QuestionOption>? {
        // A null or empty option list copies to null, not to an empty list.
        if (CollectionUtils.isEmpty(oldList)) {
            return null
        }

        val newList: MutableList<QuestionOption> = mutableListOf()
        for (originalAnswerItem in oldList!!) {
            // 传递原对象的副本
            val copiedAnswerItem = originalAnswerItem.copy()
            newList.add(copiedAnswerItem)
        }
        return newList
    }




    override fun initView() {
        startTime = System.currentTimeMillis()
        id = intent.getStringExtra("id")
        extTitle = intent.getStringExtra("extTitle")
        // 反序列化 JSON 字符串到 List<Question> 对象
        questionList = GsonProvider.gson.fromJson(
            intent.getStringExtra("questionList"),
            object : TypeToken<List<Question>>() {}.type
        )
        initBaseUI()
        setClickListeners(this, titleBinding.back, viewBind.btnAgain, viewBind.btnContinue)
        // This runs after each selection. Any wrong pick shows the answer key and the retry area.
        // Otherwise it waits until every correct option is selected. For example, with 5
        // questions, index 4 equals 5 − 1, so it is the last question and the continue layout
        // appears. On earlier questions the index moves on one second later.
        optionAdapter = QuestionOptionAdapter(activity) {
            if (optionAdapter.hasWrongAnswer()) {
                setAnswerUI()
                setVisible(viewBind.keyLayout)
                setVisible(viewBind.bottomLayout)
            } else {
                if (currentAnswerNum == SafeUnbox.toInt(copyList?.size) - 1) {
                    if (optionAdapter.isAllCorrectSelected()) {
                        showToast("恭喜你，题目全部答对")
                        setVisible(viewBind.continueLayout)
                    }
                } else {
                    if (optionAdapter.isAllCorrectSelected()) {
                        showToast("答对了，即将进入下一题")
                        viewBind.optionList.postDelayed({
                            // The index is raised inside the delayed block, so the solved question
                            // stays on screen for that second.
                            currentAnswerNum += 1
                            upDataAnswerProgress()
                        }, 1000)
                    }
                }
            }
        }
        initQuestionData()
    }

    private fun initBaseUI() {
        // 首先检查并截取title
        val processedTitle = if (!TextUtils.isEmpty(extTitle)) {
            if (extTitle!!.length > 10) {
                extTitle!!.substring(0, 10) + "..."
            } else {
                extTitle // 这里返回原始title，因为不超过10个字符
            }
        } else {
            extTitle // 再次明确返回原始title
        }

        // 设置页面标题
        setTitle(processedTitle)

        // 设置返回图标
        setBackIcon(R.mipmap.icon_back_black)
    }


    // 初始化题库数据
    private fun initQuestionData() {
        // With no questions, the failure state is shown and copyList stays null, so nothing else
        // runs.
        if (CollectionUtils.isEmpty(questionList)) {
            loadingHelper.showFailed("00009999")
            return
        }
        loadingHelper.showContent()
        // copy 用户本地题目集合
        copyList = this.copy()
        upDataAnswerProgress()
    }

    // 设置答案 UI
    private fun setAnswerUI() {
        // 设置答案 TextView 的文本和颜色
        val yourAnswerPrefix = "选答案："
        // The colour span starts at the prefix length, so only the selected letters are coloured,
        // not the label.
        val yourAnswer = yourAnswerPrefix + optionAdapter.getSelectedLetters()

        viewBind.yourAnswer.setText(
            TextSpanUtils.colorText(
                yourAnswer, Color.parseColor("#fc3d55"),
                yourAnswerPrefix.length, yourAnswer.length
            )
        )


        val correctAnswerPrefix = "正确答案："
        val correctAnswer = correctAnswerPrefix + optionAdapter.getCorrectLetters()
        viewBind.correctAnswer.setText(
            TextSpanUtils.colorText(
                correctAnswer, Color.parseColor("#00cc4b"),
                correctAnswerPrefix.length, correctAnswer.length
            )
        )
    }

    // 更新进度条显示范围
    private fun setProgress() {
        val progressLayoutParams: ViewGroup.LayoutParams = viewBind.itemProcess.layoutParams
        // The bar width is the share of questions reached. With 10 questions at index 2, the value
        // 3 gives 30% of the screen width less 64 scaled units. The last question fills the
        // parent.
        val newCurrentProgress = currentAnswerNum + 1
        if (newCurrentProgress == copyList?.size) {
            progressLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            val maxWidth = (RKWindowUtil.getScreenWidth(activity) - AutoUtils.getPercentWidthSize(64)).toFloat()
            progressLayoutParams.width =
                (maxWidth * (newCurrentProgress.toFloat() / SafeUnbox.toInt(copyList?.size))).toInt()
        }
        viewBind.itemProcess.layoutParams = progressLayoutParams
    }

    @SuppressLint("SetTextI18n")
    private fun upDataAnswerProgress() {
        // The counter is shown one-based, while the index stays zero-based.
        viewBind.answerProgress.setText((currentAnswerNum + 1).toString())
        viewBind.totalProgress.setText("/" + copyList?.size)
        setProgress()
        // The index must be within copyList, because get() is called with it directly.
        val questionX: Question? = copyList?.get(currentAnswerNum)
        viewBind.questionName.setText(
            TextSpanUtils.viewIconText(
                activity,
                questionX?.question?.question,
                if (questionX?.question?.isMultipleChoice == 1) ButtonViewFactory.createMultipleChoiceButton(activity)
                else ButtonViewFactory.createSingleChoiceButton(activity)
            )
        )

        // Type 1 lays the options out as a vertical list; every other type uses a three-column
        // grid.
        optionAdapter.viewType = questionX?.question?.type
        if (questionX?.question?.type == 1) RecyclerViewUtils.setLinearLayout(
            viewBind.optionList,
            optionAdapter
        )
        else RecyclerViewUtils.setGridLayout(viewBind.optionList, optionAdapter, 3)

        optionAdapter.setItems(questionX?.question?.answerList)
        // The explanation text is only shown when the question has one; otherwise the view is
        // removed from layout.
        if (!TextUtils.isEmpty(questionX?.question?.answerAnalysis)) {
            setVisible(viewBind.answerExplain)
            viewBind.answerExplain.setText("解析：" + questionX?.question?.answerAnalysis)
        } else {
            setGone(viewBind.answerExplain)
        }

    }

    // 停留时心跳
    private fun updateArtisanLearning() {
        val endTime: Long = System.currentTimeMillis()
        // Integer division drops the remainder, so 90,500 ms is reported as 90 seconds along with
        // the one-based question number.
        val duration = (endTime - startTime) / 1000
        CourseActions.requestProgress(currentAnswerNum + 1, id, duration)
    }

    /**
     * The back arrow and the continue button both end up here, so progress is reported on every
     * exit path through them.
     */
    override fun onBackPressed() {
        updateArtisanLearning()
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        // Clicks that the throttle rejects are ignored, which blocks fast double taps.
        if (!Throttle.tryAcquire()) {
            return
        }
        if (v == titleBinding.back) {
            onBackPressed() // 退出答题页面
        } else if (v == viewBind.btnAgain) {
            // Retry starts again from the first question with fresh copies of the questions and
            // hides the answer key and retry area.
            currentAnswerNum = 0
            copyList = null
            copyList = copy()
            upDataAnswerProgress()
            setGone(viewBind.keyLayout)
            setGone(viewBind.bottomLayout)
        } else if (v == viewBind.btnContinue) {
            // Both buses receive a null event before the screen closes, so any listeners on them
            // know the quiz is done.
            FlowBus.getOrCreateEventBus("update_course_detail").post(lifecycleScope, null)
            FlowBus.getOrCreateEventBus("update_how_construction").post(lifecycleScope, null)
            onBackPressed()
        }
    }
}
