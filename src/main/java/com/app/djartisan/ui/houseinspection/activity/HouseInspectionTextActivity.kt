/*
 * Shows one free-text question description for a house inspection module, either editable or
 * read-only, and saves it to the server. start packs the ids, title, mode and starting text into
 * the intent, and initView reads them back and looks up the cached module in InspectionSpaceCache.
 * initView then wires the save button, the character counter, keyboard visibility and touch
 * handling. Every edit is written back into the cached module. A successful save posts
 * HIEventBean(1) on EventBus, resets the module's changing state in the cache and closes the
 * screen after one second.
 */
package com.app.djartisan.ui.houseinspection.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.image.adapter.getStringExtraOrEmpty
import app.network.callback.ResultCallback
import app.util2.KeyboardUtils
import app.util2.TextSpanUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityHouseinspectionbaseinfoBinding
import com.app.djartisan.hievent.HIEventBean
import com.app.djartisan.inspection.cache.InspectionSpaceCache
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.houseinspection.DecInspectionReportModuleBean
import com.soltatro.library.widget.KeyboardVisibilityHelper
import com.ruking.frame.library.view.ToastUtil
import inspection.InspectionReportApi
import org.greenrobot.eventbus.EventBus

class HouseInspectionTextActivity : BaseViewBindActivity<ActivityHouseinspectionbaseinfoBinding>() {
    private var reportModuleBean: DecInspectionReportModuleBean? = null
    private var title: String = ""
    private var houseInspectionId: String = ""
    private var questionDescription: String? = ""
    private var inspectionModuleId: String? = ""
    /**
     * Mode values carried in the "editType" extra; only editTypeLook disables the field, while the
     * keyboard pops up only for editTypeEditing.
     */
    private val editTypeEditing = 1
    private val editTypeLook = 2
    /**
     * Falls back to editing when the intent carries no "editType" extra.
     */
    var editType = editTypeEditing
    override fun providerViewBinding(): ActivityHouseinspectionbaseinfoBinding {
        return ActivityHouseinspectionbaseinfoBinding.inflate(activity.layoutInflater);
    }

    companion object {
        /**
         * The extra keys written here must match the ones initView reads back.
         */
        fun start(
            activity: Activity,
            houseInspectionId: String,
            inspectionModuleId: String,
            title: String,
            editType: Int,
            questionDescription: String?
        ) {
            val intent = Intent(activity, HouseInspectionTextActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("houseInspectionId", houseInspectionId)
            intent.putExtra("questionDescription", questionDescription)
            intent.putExtra("inspectionModuleId", inspectionModuleId)
            intent.putExtra("editType", editType)
            activity.startActivity(intent)
        }
    }


    /**
     * Sends only houseInspectionId and the text; the three other fields go as null. On error the
     * server message is toasted and the screen stays open.
     */
    fun save(textContent: String) {
        InspectionReportApi.saveBaseData(
            houseInspectionId,
            null,
            null,
            null, textContent, object : ResultCallback<Any?>() {
                override fun onError(code: String?, msg: String?, data: Any?) {
                    ToastUtil.show(activity, msg)
                }

                override fun onSuccess(bean: ResultBean<Any?>?) {
                    ToastUtil.show(activity, "保存成功");
                    EventBus.getDefault().post(HIEventBean(1))

                    InspectionSpaceCache.getInstance()
                        .resetChanging(HouseInspectionActivity.cacheKey, inspectionModuleId)
                    // Going back is posted 1000 ms later on the counter view, so the success toast
                    // appears before the screen closes.
                    binding.tvNumbetShow.postDelayed({ onBackPressed() }, 1000L)
                }
            })

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()
        questionDescription=intent.getStringExtra("questionDescription")
        inspectionModuleId = intent.extras?.getString("inspectionModuleId")
        title = intent.getStringExtraOrEmpty("title")
        houseInspectionId = intent.getStringExtraOrEmpty("houseInspectionId")
        editType = intent.getIntExtra("editType", editTypeEditing)
        // With a module id present, HouseInspectionActivity.cacheKey must be set, or the !!
        // throws. Without a module id, reportModuleBean stays null and nothing is read from or
        // written to the cache.
        reportModuleBean =
            inspectionModuleId?.let {
                InspectionSpaceCache.getInstance().findModule(
                                                        HouseInspectionActivity.cacheKey!!,
                                                         it
                                                              )
            }
        // Read-only mode: the field is disabled and both the counter and the save button are
        // hidden.
        if (editType == editTypeLook) {
            binding.etContent.isEnabled = false
            binding.tvNumbetShow.visibility=View.GONE
            binding.tvTopSave.visibility=View.GONE
        }
        val lastToString = title
        // An empty or missing title is replaced by the default label.
        if (TextUtils.isEmpty(lastToString)) {
            title = "问题描述"
        }
        binding.back.visibility=View.VISIBLE
        binding.back.setImageResource(R.mipmap.icon_nav_back_s)
        binding.back.setOnClickListener { onBackPressed() }
        binding.tvTopSave.setOnClickListener {
            // Repeated taps rejected by Throttle are dropped, so a burst of clicks does not send
            // several saves.
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            save(binding.etContent.text.toString())
        }
        binding.title.visibility = View.VISIBLE
        binding.title.text = title
        // Save starts disabled; only the text watcher or the changing check at the end of initView
        // can enable it.
        binding.tvTopSave.isEnabled = false
        if (editType == editTypeEditing) {
            // The 200 ms delay postpones the keyboard request until after the view is set up.
            binding.etContent.postDelayed({
                                              KeyboardUtils.showKeyboard(
                                                  binding.etContent
                                              )
                                          }, 200L)
        }
        // This text is set before the watcher is attached, so it neither enables save nor writes
        // to the cache. For 37 characters the counter reads "37/500", with the first two
        // characters ("37") coloured.
        questionDescription?.let { it ->
            binding.etContent.setText(it)
            binding.etContent.setSelection(it.length)
            val count = it.length.toString()
            binding.tvNumbetShow.text =TextSpanUtils.colorText("$count/500",ContextCompat.getColor(activity,R.color.c_black_232323),0,count.length)
        }
        // The counter row is shown only while the soft keyboard is visible.
        KeyboardVisibilityHelper(findViewById<View>(R.id.layout_main_root)).setKeyboardListener(object :KeyboardVisibilityHelper.KeyboardListener{
            override fun onKeyboardShown(height: Int) {
                binding.viewNumberLayout.visibility=View.VISIBLE
            }
            override fun onKeyboardHidden() {
                binding.viewNumberLayout.visibility=View.GONE
            }
        })
        // Keep the parent from stealing scroll gestures while the text field is being dragged
        binding.etContent.setOnTouchListener { view, motionEvent ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            // While a finger moves, the field is made unfocusable so the drag scrolls instead of
            // moving the cursor. ACTION_UP restores focusability and lets the parent intercept
            // again. Returning false leaves normal EditText handling in place.
            when (motionEvent.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> {
                    binding.etContent.isFocusable = true
                    binding.etContent.isFocusableInTouchMode = true
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }

                MotionEvent.ACTION_MOVE -> binding.etContent.isFocusable = false
            }
            false
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Save is enabled only when the trimmed text is non-empty, so input of only spaces
                // such as "   " keeps it disabled.
                binding.tvTopSave.isEnabled = s?.trim()?.length!! > 0


                if (binding.tvTopSave.isEnabled) {
                    binding.tvTopSave.setTextColor(
                                                    ContextCompat.getColor(
                                                                    activity,
                                                                    R.color.c_yellow_ff7031
                                                                    )
                                                   )
                } else {
                    binding.tvTopSave.setTextColor(
                                                    ContextCompat.getColor(
                                                                    activity,
                                                                    R.color.c_gray_b0b0b0
                                                                   )
                                                  )
                }
                // The counter shows the untrimmed length, with only the number part coloured.
                val length = s!!.length.toString()
                binding.tvNumbetShow.text =TextSpanUtils.colorText("$length/500",ContextCompat.getColor(activity,R.color.c_black_232323),0,length.length)
            }

            // Every edit is mirrored into the cached module, so unsaved text survives in
            // InspectionSpaceCache until a save resets it.
            override fun afterTextChanged(s: Editable?) {

                reportModuleBean?.let { it ->
                    it.questionDescriptionString = s.toString()
                    InspectionSpaceCache.getInstance().updateModule(HouseInspectionActivity.cacheKey!!, it)

                }
            }
        })

        // The cached module text replaces the intent text. Because the watcher is already
        // attached, this call updates the counter and the save state and writes the same text back
        // to the cache.
        reportModuleBean?.let { it ->
            binding.etContent.setText(it.questionDescriptionString)
        }

        // An empty field on a module marked as changing (isChanging() == 1) still enables save, so
        // a cleared description can be sent.
        reportModuleBean?.let { it ->
            if (TextUtils.isEmpty(binding.etContent.text.toString()) && it.isChanging() == 1) {
                binding.tvTopSave.isEnabled = true
                binding.tvTopSave.setTextColor(
                                                ContextCompat.getColor(
                                                                activity,
                                                                R.color.c_yellow_ff7031
                                                               )
                                              )
            }
        }
    }

    /**
     * No status bar placeholder colour is drawn for this screen.
     */
    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }
}
