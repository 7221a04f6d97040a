/*
 * Builds a bottom dialog with two side-by-side wheels, hour then minute, and passes the chosen
 * hour and minute strings to the callback on confirm. Construction runs initViews, which may clear
 * a start date that is today after 16:01. It then stores that date's year, month and day, works
 * out the preselected hour and minute from endTime or the current clock, and creates both wheels.
 * The hour list starts later when the start date is today, and each hour change rebuilds the
 * minute list and resets the minute wheel. The dialog itself is built lazily on the first show().
 */
package com.soltatro.library.widget

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import com.soltatro.library.R
import com.soltatro.library.databinding.DialogTimeIntervalBinding
import com.soltatro.library.widget.view.adapter.WheelTextAdapter
import com.soltatro.library.widget.wheelview.WheelScrollListener
import com.soltatro.library.widget.wheelview.WheelView
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import com.zhy.autolayout.AutoLinearLayout
import app.image.adapter.setOnIntervalClickListener
import app.util2.CalendarUtils
import app.util2.DateTimeUtil
import app.util2.IntegerUtils
import app.util2.SafeUnbox
import app.util2.StringUtil
import java.util.Calendar

/**
 * 基于 RKDialog 的时间区间选择弹窗。
 *
 * - 使用 [DialogTimeIntervalBinding] 作为视图。
 */
class TimeIntervalDialog2(
    private val activity: Activity,            // 用于创建弹窗与视图
    private var startTime: String?,
    private var endTime: String?,
    private val hourOffset: Int = 2,
    private val confirmCallback: (String, String) -> Unit
) {

    /**
     * Last selectable hour. Both lists end here, and this hour offers only minute "00", so the
     * latest time is 18:00.
     */
    private val lastHour = 18

    /**
     * minHour, maxHour and maxMinute hold the year, month and day parsed from startTime. They stay
     * null when startTime is empty or was cleared, which makes every "is today" check below false.
     */
    private var minHour: Int? = null
    private var maxHour: Int? = null
    private var maxMinute: Int? = null

    /* 延迟初始化的 UI 组件 */
    private val binding by lazy {
        DialogTimeIntervalBinding.inflate(LayoutInflater.from(activity))
    }
    private val dialog: RKDialog? by lazy {
        RKDialog.Builder(activity)
            .addProfile(
                RKDialogProfile(11380343)
                    .setStrokeWidth(0)
                    .setBackgroundColorRes(R.color.transparent)
            )
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .setCustomView(binding.root)
            .build().apply {
                // 取消按钮
                binding.cancelTv.setOnClickListener { dismiss() }
                // 确认按钮
                binding.confirmTv.setOnIntervalClickListener {
                    // Reads the text each wheel currently shows, not selectedHour/selectedMinute.
                    // parseIntSafe and then formatTimeHold2 normalise each value before
                    // confirmCallback receives it.
                    val hourStr = DateTimeUtil.formatTimeHold2(IntegerUtils.parseIntSafe(hourAdapter?.getCurrentText()))
                    val minuteStr = DateTimeUtil.formatTimeHold2(IntegerUtils.parseIntSafe(minuteAdapter?.getCurrentText()))
                    confirmCallback(hourStr, minuteStr)
                    dismiss()
                }
            }
    }

    private var hourChangeListener: WheelScrollListener? = null
    private var minuteChangeListener: WheelScrollListener? = null
    private var hourAdapter: WheelTextAdapter? = null
    private var minuteAdapter: WheelTextAdapter? = null
    /**
     * Filled by initViews before the wheels exist. createMinuteWheel builds its first list from
     * selectedHour, and the scroll listeners later overwrite both values.
     */
    private var selectedHour: String? = null
    private var selectedMinute: String? = null

    /**
     * Runs after the fields above are initialised, so the adapters and listeners are assigned
     * during construction, while the dialog stays unbuilt until show().
     */
    init {
        initViews()
    }

    /* -------------------- 滚轮小时 -------------------- */

    private fun createHourWheel(): WheelView {
        val view = WheelView(activity)
        view.layoutParams = AutoLinearLayout.LayoutParams(
            AutoLinearLayout.LayoutParams.WRAP_CONTENT,
            AutoLinearLayout.LayoutParams.MATCH_PARENT
        ).apply { weight = 1f }

        // 初始化适配器
        hourAdapter = WheelTextAdapter(activity, view)
        hourAdapter?.setItems(buildHourItems())
        hourChangeListener = WheelScrollListener { wheelView, _, _ ->
            hourAdapter?.setSelectedIndex(wheelView.currentItem)
            hourAdapter?.notifyDataChanged()
            // The index lookup is wrapped so an out-of-range currentItem falls back to "00"
            // instead of throwing.
            selectedHour = try {
                hourAdapter?.items?.get(wheelView.currentItem)
            } catch (e: Exception) {
                "00"
            }
            // Rebuilds the minute list for the new hour (moving to "18" leaves only "00") and then
            // puts the minute wheel back on its first item. That wheel is looked up as child 1 of
            // wheelBox, so this listener must not fire before the minute wheel has been added.
            minuteAdapter?.setItems(buildMinuteItems(selectedHour))
            // 小时改变后重置分钟到 0
            (binding.wheelBox.getChildAt(1) as WheelView).currentItem = 0
        }
        view.addChangingListener(hourChangeListener)
        return view
    }

    /* -------------------- 滚轮分钟 -------------------- */
    private fun createMinuteWheel(): WheelView {
        val view = WheelView(activity)
        view.layoutParams = AutoLinearLayout.LayoutParams(
            AutoLinearLayout.LayoutParams.WRAP_CONTENT,
            AutoLinearLayout.LayoutParams.MATCH_PARENT
        ).apply { weight = 1f }

        minuteAdapter = WheelTextAdapter(activity, view)
        minuteChangeListener = WheelScrollListener { wheelView, _, _ ->
            minuteAdapter?.setSelectedIndex(wheelView.currentItem)
            minuteAdapter?.notifyDataChanged()
            selectedMinute = try {
                minuteAdapter?.items?.get(wheelView.currentItem)
            } catch (e: Exception) {
                "00"
            }
        }
        view.addChangingListener(minuteChangeListener)
        // Uses selectedHour as set by initViews, so initViews must fill it before calling this.
        minuteAdapter?.setItems(buildMinuteItems(selectedHour))
        return view
    }

    fun show() {
        // Accessing dialog here builds it on the first call, which is when the cancel and confirm
        // handlers get wired.
        dialog?.window?.setBackgroundDrawableResource(R.color.white)
        dialog?.show()
    }

    /* -------------------- 数据构造 -------------------- */

    /**
     * 构造小时列表：开始日期是今天时从当前小时加偏移量开始（当前分钟大于50再加1小时），
     * 否则从9点开始，都到 [lastHour] 为止。
     */
    private fun buildHourItems(): MutableList<String> {
        val list = mutableListOf<String>()
        val min = minHour
        val max = maxHour
        val maxDay = maxMinute
        // Compares startTime's year, month and day with today. If startTime was empty or cleared,
        // these are null and the full 9..18 range is used.
        if ((min == CalendarUtils.getCurrentYear()) &&
            (max == CalendarUtils.getCurrentMonth()) &&
            (maxDay == CalendarUtils.getCurrentDay())) {
            // 今天
            var hour = CalendarUtils.getCurrentHour() + hourOffset
            // Example with offset 2: at 14:55 the hour becomes 17 and the list is ["17", "18"]. At
            // 17:10 it is 19, the range is empty, and the fallback below supplies 9..18.
            if (CalendarUtils.getCurrentMinute() > 50) {
                // 当前时间大于50分钟，小时加1
                hour += 1
            }
            for (h in hour..lastHour) {
                list.add(StringUtil.valueOf(h))
            }
            if (list.isEmpty()) {     // 防止为空
                for (h in 9..lastHour) {
                    list.add(StringUtil.valueOf(h))
                }
            }
        } else {
            for (h in 9..lastHour) {
                list.add(StringUtil.valueOf(h))
            }
        }
        return list
    }

    /**
     * 构造分钟列表：每10分钟一个节点；最后一个小时只有"00"，
     * 今天的最早小时从当前分钟向上取整到10开始。
     */
    private fun buildMinuteItems(hourStr: String?): MutableList<String> {
        val list = mutableListOf<String>()
        if (hourStr == lastHour.toString()) {
            list.add("00")
        } else {
            val min = minHour
            val max = maxHour
            val maxDay = maxMinute
            // Only today's earliest hour is trimmed, and only when it equals the current hour plus
            // the offset. When the minute is past 50, buildHourItems has already skipped that
            // hour.
            if ((min == CalendarUtils.getCurrentYear()) &&
                (max == CalendarUtils.getCurrentMonth()) &&
                (maxDay == CalendarUtils.getCurrentDay()) &&
                hourStr == (CalendarUtils.getCurrentHour() + hourOffset).toString()) {
                // 今天
                // 当前时间大于50分钟，从0分开始
                var minute = CalendarUtils.getCurrentMinute()
                if (minute > 50) {
                    minute = 0
                }
                // Rounds up to the next multiple of ten, e.g. 23 becomes 30 and the list is ["30",
                // "40", "50"]. An exact 50 gives just ["50"], and 0 or a past-50 minute reset to 0
                // gives all six entries.
                if (minute % 10 != 0) {
                    minute = (minute / 10 + 1) * 10
                }
                for (m in minute..50 step 10) {
                    list.add(if (m == 0) "00" else StringUtil.valueOf(m))
                }
            } else {
                for (m in 0..50 step 10) {
                    list.add(if (m == 0) "00" else StringUtil.valueOf(m))
                }
            }
        }
        return list
    }

    /* -------------------- 初始化视图 -------------------- */
    /**
     * 开始时间和结束时间都有值时，如果开始时间是今天且当前已过16:01，就清空开始时间
     */
    private fun clearPastStartTime() {
        // Nothing is cleared unless both values are present.
        if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
            return
        }
        // The cutoff is 16:01:00 today. Past it, a start date of today becomes null, so the date
        // fields stay null and the hour list falls back to 9..18.
        val lastTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 16)
            set(Calendar.MINUTE, 1)
            set(Calendar.SECOND, 0)
        }
        // 今天
        if (DateTimeUtil.isToday(startTime) && Calendar.getInstance().timeInMillis > lastTime.timeInMillis) {
            startTime = null
        }
    }

    private fun initViews() {
        // Must run first, because the date fields below are only filled from a startTime that
        // survives it.
        clearPastStartTime()

        if (!TextUtils.isEmpty(startTime)) {
            // startTime is treated as a date without a time, so a midnight time is appended before
            // parsing year, month and day.
            minHour = IntegerUtils.parseIntSafe(DateTimeUtil.formatYear("$startTime 00:00:00"))
            maxHour = IntegerUtils.parseIntSafe(DateTimeUtil.formatMonth("$startTime 00:00:00"))
            maxMinute = IntegerUtils.parseIntSafe(DateTimeUtil.formatDayOfMonth("$startTime 00:00:00"))
        }
        // 默认选中时间
        if (!TextUtils.isEmpty(endTime)) {
            // endTime arrives without seconds, so ":00" is appended before parsing. A value ending
            // in 14:30 yields the hour from 14 and selectedMinute "30", and a zero minute becomes
            // "00".
            endTime = "$endTime:00"
            selectedHour = StringUtil.valueOf(IntegerUtils.parseIntSafe(DateTimeUtil.formatHourOfDay(endTime)))
            selectedMinute = IntegerUtils.parseIntSafe(DateTimeUtil.formatMinuteOfHour(endTime))
                .let { if (it == 0) "00" else StringUtil.valueOf(it) }
        } else if (DateTimeUtil.isToday(startTime)) {
            val hour = CalendarUtils.getCurrentHour() + hourOffset
            // With offset 2, at 16:00 the hour is 18 and stays selected. At 16:05, or any time
            // from 17:00, the preselection falls back to 09:00.
            if (hour == lastHour && CalendarUtils.getCurrentMinute() > 0 // 18点多一分钟就从9开始
                    || hour > lastHour) { // 19点及以后也从9开始
                selectedHour = "09"
                selectedMinute = "00"
            } else {
                selectedHour = StringUtil.valueOf(hour)
                var minute = CalendarUtils.getCurrentMinute()
                if (minute % 10 != 0) {
                    minute = (minute + 1) * 10
                }
                selectedMinute = StringUtil.valueOf(minute)
            }
        } else {
            selectedHour = "09"
            selectedMinute = "00"
        }

        // 滚轮
        val hourWheel = createHourWheel()
        binding.wheelBox.addView(hourWheel)
        val minuteWheel = createMinuteWheel()
        binding.wheelBox.addView(minuteWheel)

        // 设置选中
        if (!TextUtils.isEmpty(endTime)) {
            // A position is applied only when endTime is present. Otherwise selectedHour and
            // selectedMinute only choose the minute wheel's first list.
            val hourIndex = SafeUnbox.unboxInt(hourAdapter?.items?.indexOf(selectedHour))
            hourWheel.currentItem = hourIndex
            // The listener is called by hand to run its update: it stores selectedHour, rebuilds
            // the minutes and resets the minute wheel to 0. The minute position must therefore be
            // set after this call.
            hourChangeListener?.onChanged(hourWheel, 0, hourIndex)
            minuteAdapter?.setItems(buildMinuteItems(selectedHour))
            // Looked up in the rebuilt list, so a minute trimmed from today's earliest hour is not
            // found there.
            val minuteIndex = SafeUnbox.unboxInt(minuteAdapter?.items?.indexOf(selectedMinute))
            minuteWheel.currentItem = minuteIndex
            minuteChangeListener?.onChanged(minuteWheel, 0, minuteIndex)
        }
    }

}
