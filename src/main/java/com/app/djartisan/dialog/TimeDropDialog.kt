/*
 * Shows a bottom dialog with year, month and day wheels plus an optional tip line, and passes the
 * picked date to confirmValue as text joined with '-'. Years run ten from the current one, and
 * when the current year or month is picked, the month or day list starts at today's value. The
 * scroll listeners chain downward: a year change rebuilds the month list, takes whatever month the
 * wheel then shows and rebuilds the days; a month change rebuilds the days. No default date can be
 * passed in; the wheels open on lists built from today's date.
 */
package com.app.djartisan.dialog

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CalendarUtils
import app.util2.DateTimeUtil
import app.util2.IntegerUtils
import app.util2.StringUtil
import com.app.djartisan.R
import com.app.djartisan.databinding.DialogTimeDropBinding
import com.soltatro.library.widget.view.adapter.WheelTextAdapter
import com.soltatro.library.widget.wheelview.WheelScrollListener
import com.soltatro.library.widget.wheelview.WheelView
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import com.zhy.autolayout.AutoLinearLayout

/**
 * desc:日期选择弹出框
 */
class TimeDropDialog(
    private val activity: Activity,
    itemTip: String,
    private val confirmValue: (time: String) -> Unit
) {

    /**
     * Inflated at construction; its root is the dialog's custom view, and wheelBox holds the
     * wheels.
     */
    private var viewBind: DialogTimeDropBinding =
        DialogTimeDropBinding.inflate(LayoutInflater.from(activity))
    private var dialog: Dialog? = null

    private var yearAdapter: WheelTextAdapter? = null
    private var monthAdapter: WheelTextAdapter? = null
    private var dayAdapter: WheelTextAdapter? = null

    /**
     * Last picked values as item text, seeded with today's date; the month and day lists are built
     * from them.
     */
    private var currentYear: String? = null
    private var currentMonth: String? = null
    private var currentDay: String? = null

    init {
        dialog = RKDialog.Builder(activity)
            .addProfile(
                RKDialogProfile(11380343)
                    .setStrokeWidth(0)
                    .setBackgroundColorRes(R.color.transparent)
            )
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .setCustomView(viewBind.root)
            .build()

        // itemTip is non-null, so only emptiness is checked: empty text hides the tip row, any
        // other text fills and shows it.
        if (!TextUtils.isEmpty(itemTip)) {
            viewBind.tpsLayout.setVisible()
            viewBind.btnTips.text = itemTip
        } else {
            viewBind.tpsLayout.setGone()
        }


        viewBind.cancelTv.setOnClickListener {
            onCancelClick(it)
        }
        viewBind.confirmTv.setOnClickListener {
            onConfirmClick(it)
        }
        // 初始化滚轮
        setupWheels()
    }


    private fun onCancelClick(v: View) {
        dialog?.dismiss()
    }

    /**
     * Dismisses, then builds the result from each adapter's current text, with month and day
     * passed through parseIntSafe and padTwoDigits before joining with '-'.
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
     * Needs currentYear and currentMonth set first, because its first day list comes from them.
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
        dayView.addChangingListener(WheelScrollListener { wheel: WheelView, oldValue: Int, newValue: Int ->
            onDaySelected(wheel, oldValue, newValue)
        })
        dayAdapter?.setItems(buildDayList(currentYear, currentMonth))
        return dayView
    }

    /**
     * Reads wheel.currentItem and ignores the passed index values.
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
        monthView.addChangingListener(WheelScrollListener { wheel: WheelView, oldValue: Int, newValue: Int ->
            onMonthSelected(wheel, oldValue, newValue)
        })
        monthAdapter?.setItems(buildMonthList(currentYear))
        return monthView
    }

    /**
     * Takes the month from the wheel's current position, so the day list below matches what the
     * month wheel shows.
     */
    private fun onMonthSelected(wheel: WheelView, oldValue: Int, newValue: Int) {
        monthAdapter?.setSelectedIndex(wheel.currentItem)
        monthAdapter?.notifyDataChanged()
        currentMonth = monthAdapter?.getItems()?.get(wheel.currentItem)
        // The month decides the day count and the first day, so the day list is rebuilt. A shorter
        // list moves the day wheel onto its last day.
        dayAdapter?.setItems(buildDayList(currentYear, currentMonth))
        dayAdapter?.notifyDataChanged()
    }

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
        yearView.addChangingListener(WheelScrollListener { wheel: WheelView, oldValue: Int, newValue: Int ->
            onYearSelected(wheel, oldValue, newValue)
        })

        return yearView
    }

    /**
     * A year change doesn't try to keep the picked month: currentMonth becomes whatever text the
     * month wheel shows after the new list is set, and the day list is built for that month.
     */
    private fun onYearSelected(wheel: WheelView, oldValue: Int, newValue: Int) {
        yearAdapter?.setSelectedIndex(wheel.currentItem)
        yearAdapter?.notifyDataChanged()
        currentYear = yearAdapter?.getItems()?.get(wheel.currentItem)
        monthAdapter?.setItems(buildMonthList(currentYear))
        // A shorter list moves the wheel onto its last month before the month is read.
        monthAdapter?.notifyDataChanged()
        currentMonth = monthAdapter?.getCurrentText()?.toString()
        dayAdapter?.setItems(buildDayList(currentYear, currentMonth))
        dayAdapter?.notifyDataChanged()
    }

    /**
     * For today's year and month the list starts at today, so today the 28th in a 30-day month
     * gives "28" to "30"; other months run from 1 to the day count. Year and month are matched as
     * strings.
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
     * The current year starts at the current month, e.g. 10 to 12 when it is 10; every other year
     * gets 1 to 12.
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
     * Ten years, the current one and the next nine; the list is built once and never changes.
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
     * The current* fields are set before the wheels are created, and the wheels are built year,
     * month, day, because each later list reads the fields set before it.
     */
    private fun setupWheels() {
        currentYear = StringUtil.valueOf(CalendarUtils.getCurrentYear())
        currentMonth = StringUtil.valueOf(CalendarUtils.getCurrentMonth())
        currentDay = StringUtil.valueOf(CalendarUtils.getCurrentDay())

        viewBind.wheelBox.removeAllViews()
        val yearView = createYearWheel()
        viewBind.wheelBox.addView(yearView)
        val monthView = createMonthWheel()
        viewBind.wheelBox.addView(monthView)
        val dayView = createDayWheel()
        viewBind.wheelBox.addView(dayView)
    }

    /**
     * 显示
     */
    fun show() {
        // The window background is set to white on each show, over the profile's transparent
        // background.
        dialog?.window?.setBackgroundDrawableResource(R.color.white)
        dialog?.show()
    }

}
