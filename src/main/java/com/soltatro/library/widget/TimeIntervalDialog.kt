/*
 * Shows a bottom-sheet dialog with three wheels (year, month, day) for picking one of seven
 * consecutive days, starting today, or tomorrow once the current hour reaches cutoffHour minus
 * leadHours. initialize fills dateEntries, works out the starting selection, then builds the
 * wheels. The wheels must be built year, then month, then day, because each later wheel reads the
 * selection set by the earlier ones. Scrolling a wheel rebuilds the items of the wheels to its
 * right and resets them to their first item. Confirm hands the current year text and the two-digit
 * month and day to confirmValue.
 */
package com.soltatro.library.widget

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.image.adapter.setOnIntervalClickListener
import app.util2.DateTimeUtil
import app.util2.IntegerUtils
import app.util2.SafeUnbox
import app.util2.StringUtil
import app.util2.CalendarUtils
import com.soltatro.library.R
import com.soltatro.library.databinding.DialogTimeIntervalBinding
import com.soltatro.library.widget.view.adapter.WheelTextAdapter
import com.soltatro.library.widget.wheelview.WheelScrollListener
import com.soltatro.library.widget.wheelview.WheelView
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import com.zhy.autolayout.AutoLinearLayout
import java.util.ArrayList
import java.util.Calendar

/**
 * leadHours moves the cut-off earlier. confirmValue receives year, month and day as strings, and
 * month and day are zero-padded to two digits.
 */
class TimeIntervalDialog(private val activity: Activity, private val initialDate: String?, private val leadHours: Int = 2, private val confirmValue: (String, String, String) -> Unit) {
    private var yearAdapter: WheelTextAdapter? = null
    private var monthAdapter: WheelTextAdapter? = null
    private var dayAdapter: WheelTextAdapter? = null
    private var yearScrollListener: WheelScrollListener? = null
    private var monthScrollListener: WheelScrollListener? = null
    private var dayScrollListener: WheelScrollListener? = null
    private var yearWheelView: WheelView? = null
    private var monthWheelView: WheelView? = null
    private var dayWheelView: WheelView? = null
    /**
     * These hold unpadded numbers such as "5". They must match the strings built from dateEntries,
     * because buildMonths and buildDays compare with != on strings.
     */
    private var selectedYear: String? = null
    private var selectedMonth: String? = null
    private var selectedDay: String? = null
    /**
     * Inflated as soon as initialize runs, because the wheels are added to wheelBox there. The
     * dialog itself is built only on the first show.
     */
    private val binding by lazy { DialogTimeIntervalBinding.inflate(LayoutInflater.from(activity)) }

    private val dialog by lazy {
        RKDialog.Builder(activity)
            .addProfile(RKDialogProfile(11380343).setStrokeWidth(0).setBackgroundColorRes(R.color.transparent))
            .setBottomDisplay(true).setAllowPopAoftKey(true).setCustomView(binding.root)
            .build().also { dialog ->
                binding.cancelTv.setOnClickListener { dismissDialog(dialog, it) }

                // Reads the text of the wheels at confirm time rather than the selected fields. A
                // wheel with no items gives empty text or a null parse, and that is passed through
                // the helpers.
                binding.confirmTv.setOnIntervalClickListener {
                    confirmValue(
                        SafeUnbox.nullToEmpty(yearAdapter?.getCurrentText()),
                        DateTimeUtil.padTwoDigits(
                            IntegerUtils.parseIntSafe(monthAdapter?.getCurrentText())
                        ),
                        DateTimeUtil.padTwoDigits(
                            IntegerUtils.parseIntSafe(dayAdapter?.getCurrentText())
                        )
                    )
                    dialog.dismiss()
                }

            }
    }

    /**
     * With the defaults below, a leadHours of 2 makes 16:00 the hour from which today is dropped.
     */
    private val dayCount = 7
    private val cutoffHour = 18
    private val dateEntries = ArrayList<Array<Int>>() // [年, 月, 日]

    init {
        initialize()
    }

    private fun dismissDialog(dialog: RKDialog, view: View) {
        dialog.dismiss()
    }


    /**
     * Fills its items from selectedYear and selectedMonth as they are at creation time. It must
     * therefore be called after those fields are set and after the month wheel exists.
     */
    private fun createDayWheel(): WheelView {
        return WheelView(activity).apply {
            layoutParams = AutoLinearLayout.LayoutParams(
                AutoLinearLayout.LayoutParams.WRAP_CONTENT, AutoLinearLayout.LayoutParams.MATCH_PARENT
            ).apply { weight = 1f }

            dayAdapter = WheelTextAdapter(activity, this)
            // Records only the chosen day, because no wheel depends on the day.
            dayScrollListener = WheelScrollListener { wheel, oldValue, newValue ->
                dayAdapter?.setSelectedIndex(wheel.currentItem)
                dayAdapter?.notifyDataChanged()
                selectedDay = dayAdapter?.getItems()?.get(wheel.currentItem)
            }
            addChangingListener(dayScrollListener)
            dayAdapter?.setItems(buildDays(selectedYear,selectedMonth))
        }
    }
    /**
     * The items come from selectedYear, and dayAdapter is still null when this wheel is built. A
     * scroll here before the day wheel exists would rebuild nothing.
     */
    private fun createMonthWheel(): WheelView {
        return WheelView(activity).apply {
            layoutParams = AutoLinearLayout.LayoutParams(
                AutoLinearLayout.LayoutParams.WRAP_CONTENT, AutoLinearLayout.LayoutParams.MATCH_PARENT
            ).apply { weight = 1f }

            monthAdapter = WheelTextAdapter(activity, this)
            // A new month can hold a different set of days, so the day items are rebuilt and the
            // day wheel goes back to its first entry.
            monthScrollListener = WheelScrollListener { wheel, oldValue, newValue ->
                monthAdapter?.setSelectedIndex(wheel.currentItem)
                monthAdapter?.notifyDataChanged()
                selectedMonth = monthAdapter?.getItems()?.get(wheel.currentItem)
                dayAdapter?.setItems(buildDays(selectedYear,selectedMonth))
                dayWheelView?.setCurrentItem(0)
            }
            addChangingListener(monthScrollListener)
            monthAdapter?.setItems(buildMonths(selectedYear))
        }
    }


    /**
     * At creation the month and day adapters are null, so the listener's cascade only works once
     * all three wheels exist.
     */
    private fun createYearWheel(): WheelView {
        return WheelView(activity).apply {
            layoutParams = AutoLinearLayout.LayoutParams(
                AutoLinearLayout.LayoutParams.WRAP_CONTENT, AutoLinearLayout.LayoutParams.MATCH_PARENT
            ).apply { weight = 1f }

            yearAdapter = WheelTextAdapter(activity, this)
            val years = buildYears()
            yearAdapter?.setItems(years)
            yearScrollListener = WheelScrollListener { wheel, oldValue, newValue ->
                yearAdapter?.setSelectedIndex(wheel.currentItem)
                yearAdapter?.notifyDataChanged()
                selectedYear = yearAdapter?.getItems()?.get(wheel.currentItem)
                monthAdapter?.setItems(buildMonths(selectedYear))
                // Reads the month wheel's current position before it is reset below, so
                // selectedMonth can point at a month other than the one left showing. This is why
                // the restore in initialize saves and puts back the month.
                selectedMonth = monthAdapter?.getItems()?.get(monthWheelView?.currentItem?:0)
                dayAdapter?.setItems(buildDays(selectedYear,selectedMonth))
                monthWheelView?.setCurrentItem(0)
                dayWheelView?.setCurrentItem(0)
            }
            addChangingListener(yearScrollListener)
        }
    }

    /**
     * Collects the distinct days in dateEntries belonging to the given year and month, in
     * chronological order. For example, if the window starts on the 29th of a 30-day month, the
     * first month gives "29","30" and the next gives "1" to "5".
     */
    private fun buildDays(year: String?, month: String?): MutableList<String> {
        val days = java.util.ArrayList<String>()
        dateEntries.forEach { dateEntry ->
            if (!days.contains(dateEntry[2].toString())) {
                if ( year != dateEntry[0].toString())
                    return@forEach
                if ( month != dateEntry[1].toString())
                    return@forEach
                days.add(dateEntry[2].toString())
            }
        }
        return days
    }
    /**
     * Distinct months of the given year in window order. A window that crosses a year end yields
     * one month per year.
     */
    private fun buildMonths(year: String?): MutableList<String> {
        val months = java.util.ArrayList<String>()
        dateEntries.forEach { dateEntry ->
            if (!months.contains(dateEntry[1].toString())) {
                if ( year != dateEntry[0].toString())
                    return@forEach
                months.add(dateEntry[1].toString())
            }
        }
        return months
    }
    /**
     * Holds one year normally, or two when the seven days cross the new year.
     */
    private fun buildYears(): MutableList<String> {
        val years = java.util.ArrayList<String>()
        dateEntries.forEach { dateEntry ->
            if (!years.contains(dateEntry[0].toString())) {
                years.add(dateEntry[0].toString())
            }
        }
        return years
    }


    private fun initialize() {
        // Too late in the day: the selectable range starts tomorrow
        val calendar = Calendar.getInstance().apply {
            // With cutoffHour 18 and leadHours 2, at 16:00 or later the first entry is tomorrow.
            // With leadHours 0 the switch happens at 18:00.
            if (get(Calendar.HOUR_OF_DAY) >= cutoffHour - leadHours) {
                add(Calendar.DAY_OF_MONTH, 1)
            }
        }

        // The first pass keeps the starting day and each later pass adds one. Calendar rolls the
        // month and year over, so the entries stay consecutive across boundaries.
        repeat(dayCount) {
            if (it > 0) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            // Calendar.MONTH is zero-based, so 1 is added to store months as 1 to 12.
            val dayEntry = arrayOf(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
            dateEntries.add(dayEntry)
        }

        if (!TextUtils.isEmpty(initialDate)) {
            // The time suffix lets the helpers parse a plain date. Passing through an int turns
            // the text into the same unpadded form that dateEntries produce.
            selectedYear = StringUtil.intToString(IntegerUtils.parseIntSafe(DateTimeUtil.formatYear(initialDate + " 00:00:00")))
            selectedMonth = StringUtil.intToString(IntegerUtils.parseIntSafe(DateTimeUtil.formatMonth(initialDate + " 00:00:00")))
            selectedDay = StringUtil.intToString(IntegerUtils.parseIntSafe(DateTimeUtil.formatDayOfMonth(initialDate + " 00:00:00")))
        } else {
            selectedYear = dateEntries[0][0].toString()
            selectedMonth = dateEntries[0][1].toString()
            selectedDay = dateEntries[0][2].toString()
        }



        yearWheelView = createYearWheel()
        binding.wheelBox.addView(yearWheelView?:return)

        monthWheelView = createMonthWheel()
        binding.wheelBox.addView(monthWheelView?:return)

        dayWheelView = createDayWheel()
        binding.wheelBox.addView(dayWheelView?:return)



        // Restores the wheels to initialDate by positioning each wheel and calling its listener by
        // hand. Each listener overwrites the selections of the wheels to its right, so the order
        // of year, then month, then day matters.
        if (!TextUtils.isEmpty(initialDate)) {
            val restoredMonth = selectedMonth
            SafeUnbox.unbox(yearAdapter?.getItems()?.indexOf(selectedYear)).let {
                yearWheelView?.setCurrentItem(it)
                yearScrollListener?.onChanged(yearWheelView, 0, it)
            }
            // Puts back the month from initialDate, which the year listener replaced with whatever
            // the month wheel was showing.
            selectedMonth = restoredMonth
            monthAdapter?.setItems(buildMonths(selectedYear))
            dayAdapter?.setItems(buildDays(selectedYear, selectedMonth))
            SafeUnbox.unbox(monthAdapter?.getItems()?.indexOf(selectedMonth)).let {
                monthWheelView?.setCurrentItem(it)
                // This call also resets the day wheel to 0, so the day is positioned last.
                monthScrollListener?.onChanged(monthWheelView, 0, it)
            }

            SafeUnbox.unbox(dayAdapter?.getItems()?.indexOf(selectedDay)).let {
                dayWheelView?.setCurrentItem(it)
                dayScrollListener?.onChanged(dayWheelView, 0, it)
            }
        }
    }

    /**
     * Builds the dialog lazily on first call and sets a white window background before showing it.
     */
    fun show(){
        dialog?.window?.setBackgroundDrawableResource(R.color.white)
        dialog?.show()
    }
}
