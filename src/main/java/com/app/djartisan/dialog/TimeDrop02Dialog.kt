/*
 * Shows a bottom dialog with year, month and day wheels side by side and passes the picked date to
 * confirmValue as text joined with '-'. The year wheel offers ten years from the current one, and
 * when the current year or month is picked, the month or day list starts at today's value, so
 * earlier dates can't be chosen. Each wheel's scroll listener stores its pick in the current*
 * fields and rebuilds the lists below it: year feeds month, and month feeds day. setupWheels
 * builds the wheels in that order and, when a default date is given, selects it by moving each
 * wheel and calling its stored listener by hand.
 */
package com.app.djartisan.dialog

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.util2.CalendarUtils
import app.util2.DateTimeUtil
import app.util2.IntegerUtils
import app.util2.SafeUnbox
import app.util2.StringUtil
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogTimeDrop02Binding
import com.soltatro.library.widget.view.adapter.WheelTextAdapter
import com.soltatro.library.widget.wheelview.WheelScrollListener
import com.soltatro.library.widget.wheelview.WheelView
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import com.zhy.autolayout.AutoLinearLayout

/**
 * desc:日期选择弹出框
 */
class TimeDrop02Dialog(
    private val activity: Activity,
    private val mDefaultDate: String?,
    private val confirmValue: (time: String) -> Unit
) {

    /**
     * Inflated at construction; its root becomes the dialog's custom view, and its wheelBox holds
     * the three wheels.
     */
    private var binding: DialogTimeDrop02Binding =
        DialogTimeDrop02Binding.inflate(LayoutInflater.from(activity))
    private var dialog: Dialog? = null

    private var yearAdapter: WheelTextAdapter? = null
    private var monthAdapter: WheelTextAdapter? = null
    private var dayAdapter: WheelTextAdapter? = null

    /**
     * Kept in fields, not only registered, so setupWheels and onYearSelected can call onChanged
     * themselves after moving a wheel in code.
     */
    private var yearListener: WheelScrollListener? = null
    private var monthListener: WheelScrollListener? = null
    private var dayListener: WheelScrollListener? = null

    /**
     * Last picked year, month and day as the wheels' item text; they start as today's date and
     * decide which month and day lists get built.
     */
    private var currentYear: String? = null
    private var currentMonth: String? = null
    private var currentDay: String? = null

    /**
     * Set only when mDefaultDate isn't empty and read only inside the same check in setupWheels,
     * so they stay null otherwise.
     */
    private var defaultYear: String? = null
    private var defaultMonth: String? = null
    private var defaultDay: String? = null

    init {
        dialog = RKDialog.Builder(activity)
            .addProfile(
                RKDialogProfile(11380343)
                    .setStrokeWidth(0)
                    .setBackgroundColorRes(R.color.transparent)
            )
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .setCustomView(binding.root)
            .build()

        binding.cancelTv.setOnClickListener {
            onCancelClick(it)
        }
        binding.confirmTv.setOnClickListener {
            onConfirmClick(it)
        }

        // 初始化滚轮
        setupWheels()
    }

    private fun onCancelClick(v: View) {
        dialog?.dismiss()
    }

    /**
     * Dismisses first, then reads the text each adapter currently shows, not the current* fields.
     * Month and day go through parseIntSafe and padTwoDigits before being joined to the year with
     * '-'.
     */
    private fun onConfirmClick(v: View) {
        dialog?.dismiss()
        val timeBuilder = StringBuilder()
        timeBuilder
            .append(yearAdapter?.getCurrentText())
            .append('-')
            .append(DateTimeUtil.padTwoDigits(IntegerUtils.parseIntSafe(monthAdapter?.getCurrentText())))
            .append('-')
            .append(DateTimeUtil.padTwoDigits(IntegerUtils.parseIntSafe(dayAdapter?.getCurrentText())))
        confirmValue(timeBuilder.toString())
    }

    /**
     * Must run after currentYear and currentMonth are set, because its first day list is built
     * from them. Weight 1 on each wheel splits the row's spare width evenly.
     */
    private fun createDayWheel(): WheelView {
        val dayView = WheelView(activity)
        val dayLp = AutoLinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        dayLp.weight = 1f
        dayView.layoutParams = dayLp
        dayAdapter = WheelTextAdapter(activity, dayView)
        dayListener = WheelScrollListener { wheel: WheelView, oldValue: Int, newValue: Int ->
            onDaySelected(wheel, oldValue, newValue)
        }
        dayView.addChangingListener(dayListener)
        dayAdapter?.setItems(buildDayList(currentYear, currentMonth))
        return dayView
    }

    /**
     * Ignores oldValue and newValue and reads wheel.currentItem, so a direct caller must move the
     * wheel before calling the listener.
     */
    private fun onDaySelected(wheel: WheelView, oldValue: Int, newValue: Int) {
        dayAdapter?.setSelectedIndex(wheel.currentItem)
        dayAdapter?.notifyDataChanged()
        currentDay = dayAdapter?.getItems()?.get(wheel.currentItem)
    }

    private fun createMonthWheel(): WheelView {
        val monthView = WheelView(activity)
        val monthLp = AutoLinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        monthLp.weight = 1f
        monthView.layoutParams = monthLp

        monthAdapter = WheelTextAdapter(activity, monthView)
        monthListener = WheelScrollListener { wheel: WheelView, oldValue: Int, newValue: Int ->
            onMonthSelected(wheel, oldValue, newValue)
        }
        monthView.addChangingListener(monthListener)
        monthAdapter?.setItems(buildMonthList(currentYear))
        return monthView
    }

    /**
     * Reads the month from currentItem, like the day listener, so moving the wheel must come
     * before a direct call.
     */
    private fun onMonthSelected(wheel: WheelView, oldValue: Int, newValue: Int) {
        monthAdapter?.setSelectedIndex(wheel.currentItem)
        monthAdapter?.notifyDataChanged()
        currentMonth = monthAdapter?.getItems()?.get(wheel.currentItem)
        // The first day and the day count depend on the month, so the day list is rebuilt. A
        // shorter list moves the day wheel onto its last day.
        dayAdapter?.setItems(buildDayList(currentYear, currentMonth))
        dayAdapter?.notifyDataChanged()
    }

    /**
     * The year list depends on no picked value, so it is filled once here and never rebuilt.
     */
    private fun createYearWheel(): WheelView {
        val yearView = WheelView(activity)

        val yearLp = AutoLinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        yearLp.weight = 1f
        yearView.layoutParams = yearLp
        yearAdapter = WheelTextAdapter(activity, yearView)
        yearAdapter?.setItems(buildYearList())
        yearListener = WheelScrollListener { wheel: WheelView, oldValue: Int, newValue: Int ->
            onYearSelected(wheel, oldValue, newValue)
        }
        yearView.addChangingListener(yearListener)

        return yearView
    }

    /**
     * Rebuilds months for the new year, then keeps the picked month if it is still listed, else
     * goes to index 0. Example: current month 10, month 3 picked in a later year; switching back
     * to the current year gives 10..12, indexOf("3") is -1, so the wheel goes to "10". The direct
     * monthListener call updates currentMonth and the day list before the day list is rebuilt
     * again below.
     */
    private fun onYearSelected(wheel: WheelView, oldValue: Int, newValue: Int) {
        yearAdapter?.setSelectedIndex(wheel.currentItem)
        yearAdapter?.notifyDataChanged()
        currentYear = yearAdapter?.getItems()?.get(wheel.currentItem)
        monthAdapter?.setItems(buildMonthList(currentYear))
        val monthIndex = SafeUnbox.unbox(monthAdapter?.getItems()?.indexOf(currentMonth)).coerceAtLeast(0)
        monthAdapter?.getWheelView()?.let {
            it.currentItem = monthIndex
            monthListener?.onChanged(it, 0, monthIndex)
        }
        dayAdapter?.setItems(buildDayList(currentYear, currentMonth))
        dayAdapter?.notifyDataChanged()
    }

    /**
     * For today's year and month the list starts at today, so with today the 28th in a 30-day
     * month it is "28", "29", "30"; any other month runs from 1 to the day count. The match is on
     * strings, so year and month must have the same text form as the values from CalendarUtils.
     */
    private fun buildDayList(year: String?, month: String?): List<String> {
        val currentYear = StringUtil.valueOf(CalendarUtils.getCurrentYear())
        val currentMonth = StringUtil.valueOf(CalendarUtils.getCurrentMonth())

        val infoList = mutableListOf<String>()
        val totalDays = CalendarUtils.getDaysInMonthOf(year, month)
        if (currentYear == year && currentMonth == month) {
            for (i in CalendarUtils.getCurrentDay()..totalDays) {
                infoList.add(StringUtil.valueOf(i))
            }
        } else {
            for (i in 1..totalDays) {
                infoList.add(StringUtil.valueOf(i))
            }
        }
        return infoList
    }

    /**
     * Any year but the current one gets 1 to 12; the current year starts at the current month,
     * e.g. 10, 11, 12 when that month is 10.
     */
    private fun buildMonthList(year: String?): List<String> {
        val currentYear = StringUtil.valueOf(CalendarUtils.getCurrentYear())
        val infoList = mutableListOf<String>()
        if (currentYear == year) {
            for (i in CalendarUtils.getCurrentMonth()..12) {
                infoList.add(StringUtil.valueOf(i))
            }
        } else {
            for (i in 1..12) {
                infoList.add(StringUtil.valueOf(i))
            }
        }

        return infoList
    }

    /**
     * Ten entries, from the current year up to nine years later.
     */
    private fun buildYearList(): List<String> {
        val currentYear = CalendarUtils.getCurrentYear()
        val infoList = mutableListOf<String>()
        for (i in currentYear..currentYear + 9) {
            infoList.add(StringUtil.valueOf(i))
        }

        return infoList
    }

    /**
     * The current* fields are set before the wheels are built because the month and day lists come
     * from them, and all three wheels exist before any listener is called, since onYearSelected
     * uses the month and day adapters.
     */
    private fun setupWheels() {
        currentYear = StringUtil.valueOf(CalendarUtils.getCurrentYear())
        currentMonth = StringUtil.valueOf(CalendarUtils.getCurrentMonth())
        currentDay = StringUtil.valueOf(CalendarUtils.getCurrentDay())

        if (!TextUtils.isEmpty(mDefaultDate)) {
            // Each part goes through parseIntSafe and back to text, so it takes the same
            // int-to-text form as the wheel items it is looked up in.
            defaultYear = StringUtil.valueOf(IntegerUtils.parseIntSafe(DateTimeUtil.formatYear(mDefaultDate)))
            defaultMonth = StringUtil.valueOf(IntegerUtils.parseIntSafe(DateTimeUtil.formatMonth(mDefaultDate)))
            defaultDay = StringUtil.valueOf(IntegerUtils.parseIntSafe(DateTimeUtil.formatDayOfMonth(mDefaultDate)))
        }
        binding.wheelBox.removeAllViews()
        val yearView = createYearWheel()
        binding.wheelBox.addView(yearView)
        val monthView = createMonthWheel()
        binding.wheelBox.addView(monthView)
        val dayView = createDayWheel()
        binding.wheelBox.addView(dayView)

        if (!TextUtils.isEmpty(mDefaultDate)) {
            // A year not in the list gives indexOf -1, which coerceAtLeast turns into 0, the
            // current year. The wheel is moved before onChanged because the listener reads
            // currentItem, not the passed values.
            val defaultYearIndex = SafeUnbox.unbox(yearAdapter?.getItems()?.indexOf(defaultYear)).coerceAtLeast(0)
            yearView.currentItem = defaultYearIndex
            yearListener?.onChanged(yearView, 0, defaultYearIndex)

            // The year listener rebuilt these lists with currentMonth, not the default month. So
            // both are rebuilt for the shown year and the default month before their indexes are
            // looked up.
            monthAdapter?.setItems(buildMonthList(currentYear))
            dayAdapter?.setItems(buildDayList(currentYear, defaultMonth))

            // A default month not in the list, such as one before the current month in the current
            // year, falls back to the first entry; the month listener then rebuilds the days for
            // that month.
            val defaultMonthIndex = SafeUnbox.unbox(monthAdapter?.getItems()?.indexOf(defaultMonth)).coerceAtLeast(0)
            monthView.currentItem = defaultMonthIndex
            monthListener?.onChanged(monthView, 0, defaultMonthIndex)

            // Looked up in the day list the month listener just built, so a default day before
            // today in the current month also falls back to index 0.
            val defaultDayIndex = SafeUnbox.unbox(dayAdapter?.getItems()?.indexOf(defaultDay)).coerceAtLeast(0)
            dayView.currentItem = defaultDayIndex
            dayListener?.onChanged(dayView, 0, defaultDayIndex)
        }
    }

    /**
     * 显示
     */
    fun show() {
        // Set on each show, while the builder's profile gave a transparent background.
        dialog?.window?.setBackgroundDrawableResource(R.color.white)
        dialog?.show()
    }

}
