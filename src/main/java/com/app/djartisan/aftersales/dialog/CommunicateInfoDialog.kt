/*
 * Bottom-sheet dialog in which the artisan picks the after-sales questions to handle, says whether
 * an on-site visit is needed, and picks a visit day and hour. The choices are sent through
 * AfterSalesApi.insertCommunicate. needChoice, selectedDate, selectedHour and appointmentTime hold
 * the choices, and each click handler updates them and then re-runs updateSubmitButton, so submit
 * is clickable only once the inputs are complete. The adapter's selection callback also refreshes
 * the shown handling time. After a successful submit, an event on a FlowBus key asks listeners to
 * reload the after-sales detail, and the dialog closes.
 */
package com.app.djartisan.aftersales.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogCommunicateInfoBinding
import com.app.djartisan.databinding.SheetButtonBinding
import com.app.djartisan.aftersales.adapter.ApplyCategoryAdapter
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.aftersales.AfterSaleApply
import com.soltatro.framework.network.bean.aftersales.ApplyQuestion
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.library.widget.BaseBindingDialog
import com.soltatro.library.widget.DateTimePickerDialog
import com.ruking.frame.library.view.ToastUtil
import app.dialog.RefreshDialog
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.aftersales2.AfterSalesApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.TextSpanUtils
import app.util2.Throttle

/**
 * 信息沟通
 */
class CommunicateInfoDialog(activity: Activity?, private val afterSaleId: String?,val applyList:List<AfterSaleApply>?) : BaseBindingDialog<DialogCommunicateInfoBinding>(activity) {

    /**
     * Binding of the bottom submit button, null until createBottomView inflates it; every access
     * uses safe calls, so style updates made before then are skipped.
     */
    private var sheetBinding: SheetButtonBinding? = null

    private lateinit var adapter: ApplyCategoryAdapter

    //是否需要上门 0:不需要 1:需要
    private var needChoice: Int? = null

    //上门时间
    private var appointmentTime:String? = null

    /**
     * Date and hour are picked separately, and appointmentTime is built only once both are set, in
     * whichever order they were picked.
     */
    private var selectedDate:String? = null
    private var selectedHour:String? = null

    private fun updateHandleTime() {
        // Shows the shortest artisanWorkTime among the selected questions, with the number
        // highlighted.
        var question: MutableList<ApplyQuestion> = adapter.getSelectedQuestions()
        //空
        if (CollectionUtils.isEmpty(question)) {
            var str = "工单处理时间0小时"
            // Indices 6 to 7 cover the single character "0" that follows the six-character prefix.
            binding.handleTime.text = TextSpanUtils.colorText(str, Color.parseColor("#ff7031"), 6, 7)
        } else {
            // The ascending sort puts the smallest time first. With selected times 4 and 2 the
            // text becomes "工单处理时间2小时", and the span from 6 to the end colours "2小时".
            question.sortBy { it.artisanWorkTime }

            var str = "工单处理时间" + question.first().artisanWorkTime + "小时"
            binding.handleTime.text = TextSpanUtils.colorText(str, Color.parseColor("#ff7031"), 6, str.length)
        }
    }

    /**
     * Resets both buttons to the grey, normal style, then colours and bolds the one that matches
     * needChoice; a null choice leaves both unselected.
     */
    private fun updateButtonStyles() {
        binding.btnNeed.setButtonTextColorRes(R.color.c_black_484848)
        binding.btnNeed.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#dedede"))
        binding.btnNeed.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        binding.btnNeedNot.setButtonTextColorRes(R.color.c_black_484848)
        binding.btnNeedNot.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#dedede"))
        binding.btnNeedNot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

        if (1 == needChoice) {
            binding.btnNeed.setButtonTextColorRes(R.color.c_yellow_ff7031)
            binding.btnNeed.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#ff7031"))
            binding.btnNeed.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        }
        if (0 == needChoice) {
            binding.btnNeedNot.setButtonTextColorRes(R.color.c_yellow_ff7031)
            binding.btnNeedNot.getRKViewAnimationBase().setStrokeColor(Color.parseColor("#ff7031"))
            binding.btnNeedNot.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        }
    }

    /**
     * Submit stays disabled while no question is selected, no visit choice is made, or a visit is
     * needed but day and hour are not both picked. Choosing no visit needs no time at all.
     */
    private fun updateSubmitButton() {
        //无选中 , 无上门选择, 或选择上门却无上门时间
        if (CollectionUtils.isEmpty(adapter.getSelectedQuestionIds()) ||
            needChoice == null ||
            needChoice == 1 && (TextUtils.isEmpty(appointmentTime))) {
            sheetBinding?.sheetBottomBtn?.getRKViewAnimationBase()?.setOnClickable(false)
            sheetBinding?.sheetBottomBtn?.setBackgroundColorRes(R.color.c_gray_ebebeb)
            sheetBinding?.sheetBottomBtn?.setButtonTextColorRes(R.color.c_gray_cfcfcf)
        } else {
            sheetBinding?.sheetBottomBtn?.getRKViewAnimationBase()?.setOnClickable(true)
            sheetBinding?.sheetBottomBtn?.setBackgroundColorRes(R.color.c_yellow_ff7031)
            sheetBinding?.sheetBottomBtn?.setButtonTextColorRes(R.color.white)
        }
    }

    private fun submitApply() {
        RefreshDialog.show(activity)
        // Sends the visit time, the visit choice, the record id and the selected question ids; the
        // loading dialog shown above is dismissed on both outcomes.
        AfterSalesApi.insertCommunicate(appointmentTime,needChoice,afterSaleId,adapter.getSelectedQuestionIds(),object : ResultCallback<Any>() {
            override fun onError(errCode: String?, msg: String?, bean: Any?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, msg)
            }
            override fun onSuccess(result: ResultBean<Any>?) {
                RefreshDialog.dismiss()
                ToastUtil.show(activity, "已提交")

                val eventBus = FlowBus.getOrCreateEventBus("update_artisan_after_sales_detail",)
                // The cast requires the hosting activity to be an AppCompatActivity, otherwise it
                // throws; the event is posted with a null payload on that activity's
                // lifecycleScope.
                eventBus.post((this@CommunicateInfoDialog.activity as AppCompatActivity).lifecycleScope,null)
                dismiss()

            }
        })
    }

    override fun createBottomView(): View? {
        sheetBinding = SheetButtonBinding.inflate(activity.layoutInflater)
        sheetBinding?.sheetBottomBtn?.text = "提交"
        return sheetBinding?.root
    }

    override fun getDialogHeight(): Int {
        return 128
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Every selection change in the list re-evaluates the submit button and the handling time.
        adapter = ApplyCategoryAdapter(activity) {
            updateSubmitButton();
            updateHandleTime();
        }
        RecyclerViewUtils.setLinearLayout(binding.qustionList, adapter)
        adapter.setItems(applyList)

        binding.close.setOnClickListener(this::onCloseClick)
        binding.btnNeed.setOnClickListener(this::onNeedClick)
        binding.btnNeedNot.setOnClickListener(this::onNeedNotClick)
        binding.setDay.setOnClickListener(this::onSetDayClick)
        binding.setTime.setOnClickListener(this::onSetTimeClick)

        sheetBinding?.sheetBottomBtn?.setOnClickListener(this::onSubmitClick)
        // Sets the starting state before any selection: submit disabled and the handling time
        // shown as 0 hours.
        updateSubmitButton()
        updateHandleTime()
    }

    override fun createBinding():DialogCommunicateInfoBinding{
        return DialogCommunicateInfoBinding.inflate(LayoutInflater.from(activity))
    }


    private fun onCloseClick(view: View?) {
        dismiss()
    }

    private fun onNeedClick(view: View?) {
        needChoice = 1
        updateButtonStyles()
        updateSubmitButton()
        // Choosing a visit reveals the day and hour pickers; choosing no visit hides them again.
        binding.selectTimeLayout.setVisible()
    }

    private fun onNeedNotClick(view: View?) {
        needChoice = 0
        updateButtonStyles()
        updateSubmitButton()
        binding.selectTimeLayout.setGone()
    }

    private fun onSetDayClick(view: View?) {
        if (!Throttle.tryAcquire()) {
            return
        }
        object : DateTimePickerDialog(activity, "选择时间", 1, 2, 1) {
            @SuppressLint("SetTextI18n")
            override fun onConfirm(time: String) {

                if(!TextUtils.isEmpty(time)){
                    var split = time.split("-").toTypedArray()
                    // The picked day is expected as year, month and day separated by '-'; a result
                    // with fewer than three parts is ignored and the previous day kept.
                    if (split.size>=3){
                        binding.setDayTv.setTextColorRes( R.color.c_black_232323)
                        selectedDate = time
                        binding.setDayTv.text = "${split[0]}年${split[1]}月${split[2]}日"
                        if (!TextUtils.isEmpty(selectedHour)){
                            // With an hour of "14" already picked, this gives "<selectedDate>
                            // 14:00".
                            appointmentTime = "$selectedDate $selectedHour:00"
                        }
                        updateButtonStyles()
                        updateSubmitButton()
                    }
                }
            }
        }.show()
    }

    private fun onSetTimeClick(view: View?) {
        if (!Throttle.tryAcquire()) {
            return
        }
        object :DateTimePickerDialog(activity, "选择时间", 4, 0, 1){
            override fun onConfirm(time: String) {
                if(!TextUtils.isEmpty(time)){
                    binding.setTimeTv.setTextColorRes( R.color.c_black_232323)
                    selectedHour = time
                    binding.setTimeTv.text = time
                    if (!TextUtils.isEmpty(selectedDate)){
                        // Matches the day picker: picking the hour first leaves appointmentTime
                        // unset, and submit disabled for a needed visit, until a day is chosen.
                        appointmentTime = "$selectedDate $selectedHour:00"
                    }
                    updateButtonStyles()
                    updateSubmitButton()
                }
            }
        }.show()
    }

    private fun onSubmitClick(view: View?) {
        // Throttled so that a quick double tap cannot send the request twice.
        if (!Throttle.tryAcquire()) {
            return
        }
        submitApply()
    }
}
