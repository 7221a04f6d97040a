/*
 * Lets the user reselect the questions of an after-sales apply from afterSaleApplies and submit
 * their ids. ApplyCategoryAdapter holds the selection and calls back on each change. That callback
 * refreshes both the submit button state and the handling-time line. The handling time shown is
 * the largest artisanWorkTime among the selected questions. questionAdapter is created in
 * initView, so the update methods must not run before it.
 */
package com.app.djartisan.aftersales.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.aftersales2.AfterSalesApi
import app.dialog.RefreshDialog
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.TextSpanUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.aftersales.adapter.ApplyCategoryAdapter
import com.app.djartisan.databinding.DialogModifyAfterSalesQuestionBinding
import com.app.djartisan.databinding.SheetButtonBinding
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.aftersales.AfterSaleApply
import com.soltatro.framework.network.bean.aftersales.ApplyQuestion
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.library.widget.BaseBindingDialog
import com.ruking.frame.library.view.ToastUtil

class ModifyAfterSalesQuestionDialog(
    activity: Activity?,
    private val applyId: String?,
    val afterSaleApplies: List<AfterSaleApply>?,

) : BaseBindingDialog<DialogModifyAfterSalesQuestionBinding>(activity) {

    private var sheetBinding: SheetButtonBinding? = null
    /**
     * Declared lateinit, so reading it before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var questionAdapter: ApplyCategoryAdapter

    /**
     * Sorts the selection ascending with WorkTimeComparator and takes the last entry, which is the
     * largest work time; for example, times 2 and 5 show 5. Index 6 is where the value starts
     * after the six-character prefix, so the colour covers the number and the unit through to the
     * end.
     */
    private fun updateHandleTime() {
        val questions = questionAdapter.getSelectedQuestions()
        if (!CollectionUtils.isEmpty(questions)) {
            if (questions.size > 1) {
                questions.sortWith(WorkTimeComparator())
            }
            val latestQuestion = questions.last()
            val workTimeText =
                "工单处理时间" + latestQuestion.artisanWorkTime + "小时"
            binding.handleTime.text = TextSpanUtils.colorText(
                workTimeText,
                Color.parseColor("#ff7031"),
                6,
                workTimeText.length
            )
        } else {
            // With nothing selected it shows zero hours and colours only the character at index 6,
            // the 0.
            binding.handleTime.text = TextSpanUtils.colorText(
                "工单处理时间0小时",
                Color.parseColor("#ff7031"),
                6,
                7)
        }
    }

    /**
     * At least one selected id is required to make the button clickable.
     */
    private fun updateSubmitState() {
        if (CollectionUtils.isEmpty(
                questionAdapter
                    .getSelectedQuestionIds()
            )
        ) {
            sheetBinding?.sheetBottomBtn?.rkViewAnimationBase?.setOnClickable(false)
            sheetBinding?.sheetBottomBtn?.setBackgroundColorRes(R.color.c_gray_ebebeb)
            sheetBinding?.sheetBottomBtn?.setButtonTextColorRes(R.color.c_gray_cfcfcf)

        } else {
            sheetBinding?.sheetBottomBtn?.rkViewAnimationBase?.setOnClickable(true)
            sheetBinding?.sheetBottomBtn?.setBackgroundColorRes(R.color.c_yellow_ff7031)
            sheetBinding?.sheetBottomBtn?.setButtonTextColorRes(R.color.white)

        }
    }

    private fun submitAnswers() {
        RefreshDialog.show(activity)
        // Sends only the selected ids; the time shown in handleTime is not submitted.
        AfterSalesApi.instance.updateQaQuestions(
            applyId,
            questionAdapter.getSelectedQuestionIds(),
            object : ResultCallback<Any?>() {
                override fun onSuccess(bean: ResultBean<Any?>?) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(activity, "已提交")
                    val eventBus = FlowBus.getOrCreateEventBus(
                        "update_artisan_after_sales_detail"
                    )
                    // Requires an AppCompatActivity host; any other Activity throws
                    // ClassCastException on this cast.
                    eventBus.post((activity as AppCompatActivity).lifecycleScope, null)
                    dismiss()
                }

                // The dialog stays open on failure, keeping the current selection for a retry.
                override fun onError(code: String?, message: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(activity, message)
                }
            })
    }

    override fun createBottomView(): View? {
        sheetBinding = SheetButtonBinding.inflate(
            activity.layoutInflater
        )
        sheetBinding?.sheetBottomBtn?.text = "提交"
        return sheetBinding?.getRoot()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The callback runs on every selection change, so the button and the time stay in step
        // with the adapter.
        questionAdapter = ApplyCategoryAdapter(activity) {
            updateSubmitState()
            updateHandleTime()
        }
        RecyclerViewUtils.setLinearLayout(
            binding.qustionList,
            questionAdapter
        )
        questionAdapter.setItems(afterSaleApplies)
        binding.close.setOnClickListener { v: View? -> dismiss() }
        // Relies on createBottomView having set sheetBinding; if it is null, no listener is
        // attached.
        sheetBinding?.sheetBottomBtn?.setOnClickListener { v: View? ->
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            submitAnswers()
        }
        // Sets the initial button and time state for the loaded items.
        updateSubmitState()
        updateHandleTime()
    }

    override fun createBinding(): DialogModifyAfterSalesQuestionBinding {
        return DialogModifyAfterSalesQuestionBinding.inflate(LayoutInflater.from(activity))
    }

    override fun getDialogHeight(): Int {
        return 128
    }

    /**
     * Orders by artisanWorkTime ascending; compareValues puts a null time before any non-null one.
     */
    class WorkTimeComparator : Comparator<ApplyQuestion> {
        override fun compare(o1: ApplyQuestion, o2: ApplyQuestion): Int {
            return compareValues(o1.artisanWorkTime, o2.artisanWorkTime)
        }
    }
}
