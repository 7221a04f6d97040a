/*
 * Builds a bottom dialog with year, month and day wheels bounded by startTime and endTime, and
 * passes the chosen values to callback on confirm. Each wheel's items are rebuilt from the wheels
 * to its left: a year change rebuilds months and days, a month change rebuilds days, and a
 * selection past the new list end resets to index 0. The wheels must be created in year, month,
 * day order because each item builder reads the earlier adapters' current text. An optional
 * defaultTime is applied afterwards by selecting each wheel in turn and firing its listener.
 */
package com.soltatro.library.widget

import android.app.Activity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.soltatro.library.R
import com.soltatro.library.widget.view.adapter.WheelTextAdapter
import com.soltatro.library.widget.wheelview.WheelScrollListener
import com.soltatro.library.widget.wheelview.WheelView
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile
import com.zhy.autolayout.AutoLinearLayout
import app.image.adapter.setOnIntervalClickListener
import app.util2.CalendarUtils
import app.util2.DateTimeUtil
import app.util2.SafeUnbox
import java.util.Calendar

/**
 * 日期选择
 */
class DateRangePickerDialog(
    val activity: Activity,
    val startTime: String = "2015-1-1",
    val endTime: String = DateTimeUtil.date2String(Calendar.getInstance().apply {
        /**
         * The default end is ten years after the current date, formatted by
         * DateTimeUtil.date2String and parsed again into endCalendar below.
         */
        add(Calendar.YEAR, 10)
    }.time),
    val defaultTime: String? = null,
    val title: String = "选择时间",
    val cancel: String = "取消",
    val complete: String = "确定",
    val withUnit: Boolean = false,
    val callback: (year: String?, month: String?, day: String?) -> Unit
){
    // Only the year of startCalendar is used, as the first year item; month and day lists are
    // trimmed only against endCalendar.
    private val startCalendar = Calendar.getInstance().apply { time = DateTimeUtil.parseDay(startTime) }
    // Caps the last year, the months of that year and the days of its last month.
    private val endCalendar = Calendar.getInstance().apply { time = DateTimeUtil.parseDay(endTime) }
    
    // Assigned in init after the custom view and button handlers are set up.
    private val dialog: RKDialog
    
    private var yearWheel: WheelTextAdapter? = null
    private var yearListener: WheelScrollListener? = null
    // Produces one label per year from start to end inclusive; e.g. 2015 to 2035 gives count 21
    // and labels 2015 through 2035, or 2015年 through 2035年 with withUnit.
    private fun createYearItems(): MutableList<String> {
        val years = mutableListOf<String>()
        val startYear = startCalendar.get(Calendar.YEAR)
        val endYear = endCalendar.get(Calendar.YEAR)
        val count = endYear - startYear + 1
        // An end year before the start year would leave no items, so construction throws here
        // instead.
        if (count <= 0) {
            throw Exception("开始时间不能大于结束时间")
        }
        val calendar = Calendar.getInstance().apply { time = startCalendar.time }
        // The first label is added before the loop, so the loop adds only count - 1 more years and
        // stops at the end year.
        years.add(if (withUnit) "${calendar.get(Calendar.YEAR)}年" else "${calendar.get(Calendar.YEAR)}")
        for (index in 0 until count) {
            if (index < count - 1) {
                calendar.add(Calendar.YEAR, 1)
                years.add(if (withUnit) "${calendar.get(Calendar.YEAR)}年" else "${calendar.get(Calendar.YEAR)}")
            }
        }
        return years
    }
    
    // Each wheel gets equal width (weight 1) in the container and does not wrap around.
    private fun createYearWheel(): WheelView {
        val layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        layoutParams.weight = 1F
        val yearWheel = WheelView(activity)
        yearWheel.layoutParams = layoutParams
        yearWheel.setCyclic(false)
        this.yearWheel = WheelTextAdapter(
            activity,
            yearWheel
        )
        this.yearWheel?.setItems(createYearItems())
        this.yearListener = WheelScrollListener(this::onYearChanged)
        yearWheel.addChangingListener(this.yearListener)
        return yearWheel
    }
    
    // Syncs the adapter's highlighted index with the wheel, then rebuilds dependent lists; e.g.
    // moving to end year 2035 with end month June while month 9 is selected shrinks months to six
    // items, so index 8 exceeds 5 and the month resets to 0.
    private fun onYearChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
        yearWheel?.setSelectedIndex(wheel.currentItem)
        yearWheel?.notifyDataChanged()
        
        monthWheel?.setItems(createMonthItems())
        if ((monthWheel?.getWheelView()?.currentItem ?: 0) > (monthWheel?.getItems()?.size
                ?: 0) - 1
        ) {
            monthWheel?.setSelectedIndex(0)
            monthWheel?.notifyDataChanged()
            monthWheel?.getWheelView()?.currentItem = 0
        }
        
        // Days are rebuilt after months so createDayItems reads the month left after any reset
        // above.
        dayWheel?.setItems(createDayItems())
        if ((dayWheel?.getWheelView()?.currentItem ?: 0) > (dayWheel?.getItems()?.size
                ?: 0) - 1
        ) {
            dayWheel?.setSelectedIndex(0)
            dayWheel?.notifyDataChanged()
            dayWheel?.getWheelView()?.currentItem = 0
        }
    }
    
    private var monthWheel: WheelTextAdapter? = null
    
    private var monthListener: WheelScrollListener? = null
    // Lists 1 to 12 except in the end year, where it stops at the end month; Calendar.MONTH is
    // zero-based, so an end date in June gives 5 + 1 = 6 items.
    private fun createMonthItems(): MutableList<String> {
        val months = mutableListOf<String>()
        val year = yearWheel?.getCurrentText()?.replace("年", "")
        if (year == endCalendar.get(Calendar.YEAR).toString()) {
            for (index in 1..endCalendar.get(Calendar.MONTH) + 1) {
                months.add(if (withUnit) "${index}月" else "${index}")
            }
        } else {
            for (index in 1..12) {
                months.add(if (withUnit) "${index}月" else "${index}")
            }
        }
        return months
    }
    
    private fun createMonthWheel(): WheelView {
        val layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        layoutParams.weight = 1F
        val monthWheel = WheelView(activity)
        monthWheel.layoutParams = layoutParams
        monthWheel.setCyclic(false)
        this.monthWheel = WheelTextAdapter(
            activity,
            monthWheel
        )
        // Needs the year adapter from createYearWheel, since the month list reads its current
        // text.
        this.monthWheel?.setItems(createMonthItems())
        this.monthListener = WheelScrollListener(this::onMonthChanged)
        monthWheel.addChangingListener(monthListener)
        return monthWheel
    }
    
    // Same reset rule as onYearChanged, applied to the day wheel only.
    private fun onMonthChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
        monthWheel?.setSelectedIndex(wheel.currentItem)
        monthWheel?.notifyDataChanged()
        
        dayWheel?.setItems(createDayItems())
        if ((dayWheel?.getWheelView()?.currentItem ?: 0) > (dayWheel?.getItems()?.size
                ?: 0) - 1
        ) {
            dayWheel?.setSelectedIndex(0)
            dayWheel?.notifyDataChanged()
            dayWheel?.getWheelView()?.currentItem = 0
        }
    }
    
    private var dayWheel: WheelTextAdapter? = null
    private var dayListener: WheelScrollListener? = null
    // In the end year and month the list stops at the end day, e.g. end 2035-06-15 with 2035/6
    // selected gives 1 to 15; otherwise CalendarUtils.getDaysInMonth sets the length.
    private fun createDayItems(): MutableList<String> {
        val days = mutableListOf<String>()
        // Falls back to 2015 and 1 when an adapter is absent or returns null text.
        val year = yearWheel?.getCurrentText()?.replace("年", "") ?: "2015"
        val month = monthWheel?.getCurrentText()?.replace("月", "") ?: "1"
        val dayCount = CalendarUtils.getDaysInMonth(year.toInt(), month.toInt())
        // The unit suffixes are stripped above so both texts compare equal to the plain numbers
        // built from endCalendar.
        if (year == endCalendar.get(Calendar.YEAR).toString() && month == "${endCalendar.get(Calendar.MONTH) + 1}") {
            for (index in 1..endCalendar.get(Calendar.DAY_OF_MONTH)) {
                days.add("$index${if (withUnit) "日" else ""}")
            }
        } else {
            for (index in 1..dayCount) {
                days.add("$index${if (withUnit) "日" else ""}")
            }
        }
        return days
    }
    
    private fun createDayWheel(): WheelView {
        val layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        layoutParams.weight = 1F
        val dayWheel = WheelView(activity)
        dayWheel.layoutParams = layoutParams
        dayWheel.setCyclic(false)
        this.dayWheel = WheelTextAdapter(
            activity,
            dayWheel
        )
        this.dayWheel?.setItems(createDayItems())
        this.dayListener = WheelScrollListener(this::onDayChanged)
        dayWheel.addChangingListener(dayListener)
        return dayWheel
    }
    
    // The day wheel has no dependents, so only its adapter's highlighted index is updated.
    private fun onDayChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
        dayWheel?.setSelectedIndex(wheel.currentItem)
        dayWheel?.notifyDataChanged()
    }
    
    // Runs after the wheel fields above are initialized
    init {
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_select,null)
        val addlyout: AutoLinearLayout = dialogView.findViewById(R.id.addlyout)
        val but1: TextView = dialogView.findViewById(R.id.but1)
        val but2: TextView = dialogView.findViewById(R.id.but2)
        dialogView.findViewById<TextView>(R.id.dialog_title).text = title
        
        // Shown anchored to the bottom with rounded top corners and a white background.
        val mDialog = RKDialog.Builder(activity)
            .addProfile(
                RKDialogProfile(11380343)
                    .setStrokeWidth(0)
                    .setRoundCornerTopRight(36)
                    .setRoundCornerTopLeft(36)
                    .setBackgroundColorRes(R.color.white))
            .setBottomDisplay(true)
            .setCustomView(dialogView).build()
        dialog = mDialog
        
        but1.text = cancel
        but1.setOnIntervalClickListener {
            mDialog.dismiss()
        }
        
        but2.text = complete
        // Sends the current texts with unit suffixes stripped, so callers get plain numbers
        // whether or not withUnit is set.
        but2.setOnIntervalClickListener {
            callback(
                yearWheel?.getCurrentText()?.replace("年", ""),
                monthWheel?.getCurrentText()?.replace("月", ""),
                dayWheel?.getCurrentText()?.replace("日", ""),
            )
            mDialog.dismiss()
        }
        
        addlyout.addView(createYearWheel())
        addlyout.addView(createMonthWheel())
        addlyout.addView(createDayWheel())
        // Each listener call rebuilds the next wheel's items before that wheel's index is looked
        // up, so the default month is searched in the list for the default year.
        if (defaultTime != null) {
            val defaultCalendar = Calendar.getInstance().apply {
                time = DateTimeUtil.parseDay(defaultTime)
            }
            val year = defaultCalendar.get(Calendar.YEAR)
            val month = defaultCalendar.get(Calendar.MONTH) + 1
            val day = defaultCalendar.get(Calendar.DAY_OF_MONTH)
    
            // indexOf yields -1 when the label is missing, e.g. a default year outside the start
            // to end range; the result passes through SafeUnbox.unbox.
            val yearIndex =
                SafeUnbox.unbox(yearWheel?.getItems()?.indexOf(if (withUnit) "${year}年" else "${year}"))
            yearWheel?.getWheelView()?.currentItem = yearIndex
            // Calls the listener built from onYearChanged directly, so month and day lists follow
            // the year set in code.
            yearListener?.onChanged(yearWheel?.getWheelView(), 0, yearIndex)
            
            val monthIndex =
                SafeUnbox.unbox(monthWheel?.getItems()
                    ?.indexOf(if (withUnit) "${month}月" else "${month}"))
            monthWheel?.getWheelView()?.currentItem = monthIndex
            monthListener?.onChanged(monthWheel?.getWheelView(), 0, monthIndex)
            
            val dayIndex =
                SafeUnbox.unbox(dayWheel?.getItems()?.indexOf(if (withUnit) "${day}日" else "${day}"))
            dayWheel?.getWheelView()?.currentItem = dayIndex
            dayListener?.onChanged(dayWheel?.getWheelView(), 0, dayIndex)
        }
    }
    
    // Bounds are fixed at construction, so different bounds need a new instance.
    fun show(){
        dialog.show()
    }
}
