/*
 * Shows a bottom-anchored dialog with two hour wheels for a start and an end time. The left wheel
 * offers 00:00 to 23:00 and the right wheel 01:00 to 24:00. Each wheel's scroll listener stores
 * the chosen string in leftTime or rightTime and a number in intLeftTime or intRightTime. init
 * runs setupWheels, which fires each listener once by hand, so both strings are set before confirm
 * can be tapped. On confirm the pair is validated and passed to onSelect with seconds appended.
 */
package com.app.djartisan.dialog5

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View

import com.app.djartisan.R
import com.app.djartisan.databinding.DialogTimeSlotSelectBinding
import com.soltatro.library.widget.view.adapter.WheelTextAdapter
import com.soltatro.library.widget.wheelview.WheelScrollListener
import com.ruking.frame.library.view.ToastUtil
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

import kotlin.properties.Delegates

class TimeSlotDialog constructor(
    private val activity: Activity,
    private val initialLeftTime: String?,
    private val initialRightTime: String?,
    private val onSelect: (String, String) -> Unit
) {
    /**
     * lateinit: filled only by the wheel listeners, and reading them before setupWheels runs would
     * throw.
     */
    private lateinit var leftTime: String
    private lateinit var rightTime: String

    /**
     * Delegates.notNull throws if read before the first write; here the listeners only write them.
     */
    private var intLeftTime: Int by Delegates.notNull()
    private var intRightTime: Int by Delegates.notNull()

    private var dialog: Dialog? = null

    init {
        val inflate = DialogTimeSlotSelectBinding.inflate(LayoutInflater.from(activity))
        dialog = RKDialog.Builder(activity)
            .addProfile(RKDialogProfile(11380343).setStrokeWidth(0).setBackgroundColorRes(R.color.transparent))
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .setCustomView(inflate.root)
            .build()

        inflate.cancelTv.setOnClickListener {
            dismissDialog(it)
        }
        inflate.confirmTv.setOnClickListener {
            confirmSelection(it)
        }

        setupWheels(activity, inflate)
    }

    private fun dismissDialog(it: View) {
        dialog?.let {
            it.dismiss()
        }
    }

    private fun confirmSelection(it: View) {
        // A plain string comparison works as a time comparison because every value is zero-padded
        // "HH:00". For example, "09:00" >= "10:00" is false, and "24:00" sorts after "23:00". An
        // equal start and end is rejected as well.
        if (leftTime >= rightTime) {
            ToastUtil.show(activity, "结束时间必须大于开始时间")
            return
        }
        // The dialog closes only for a valid range, and before onSelect runs.
        dialog?.dismiss()

        // For example, "08:00" and "18:00" become "08:00:00" and "18:00:00".
        onSelect(leftTime + ":00", rightTime + ":00")
    }

    /**
     * 生成左侧（开始时间）列表：00:00 ~ 23:00，共 24 个选项
     */
    private fun buildLeftHours(): List<String> {
        return (0..23).map {
            // Hours below 10 get a leading zero, so 7 becomes "07:00". This keeps the string
            // comparison in confirmSelection in time order.
            if (it < 10) "0$it:00" else "$it:00"
        }
    }

    /**
     * 生成右侧（结束时间）列表：01:00 ~ 24:00，共 24 个选项
     */
    private fun buildRightHours(): List<String> {
        return (1..24).map {
            if (it < 10) "0$it:00" else "$it:00"
        }
    }


    private fun setupWheels(
        it: Activity,
        inflate: DialogTimeSlotSelectBinding
    ) {
        setupLeftWheel(it, inflate)
        setupRightWheel(it, inflate)
    }

    private fun setupLeftWheel(
        it: Activity,
        inflate: DialogTimeSlotSelectBinding
    ) {
        val leftAdapter = WheelTextAdapter(it, inflate.wheelLeft)
        val leftData = buildLeftHours()

        // A null initial time, or one not in the list, falls back to index 0 (00:00). The match is
        // by string equality, so "08:00:00" would not match "08:00".
        val leftIndex = if (initialLeftTime != null && leftData.contains(initialLeftTime)) {
            leftData.indexOf(initialLeftTime)
        } else {
            0
        }
        leftAdapter.setItems(leftData)

        val listener = WheelScrollListener { view, _, _ ->
            intLeftTime = view.currentItem
            leftAdapter.setSelectedIndex(view.currentItem)
            leftAdapter.notifyDataChanged()

            leftTime = leftData[view.currentItem]
        }
        inflate.wheelLeft.addChangingListener(listener)
        inflate.wheelLeft.setCurrentItem(leftIndex)
        // Calling the listener directly sets leftTime, intLeftTime and the highlighted index for
        // the starting position, whether or not setCurrentItem notifies listeners.
        listener.onChanged(inflate.wheelLeft, 0, leftIndex)
    }

    private fun setupRightWheel(
        it: Activity,
        inflate: DialogTimeSlotSelectBinding
    ) {
        val rightAdapter = WheelTextAdapter(it, inflate.wheelRight)
        val rightData = buildRightHours()

        val rightIndex = if (initialRightTime != null && rightData.contains(initialRightTime)) {
            // Same fallback as the left wheel, but index 0 here is 01:00.
            rightData.indexOf(initialRightTime)
        } else {
            0
        }
        rightAdapter.setItems(rightData)

        val listener = WheelScrollListener { view, _, _ ->
            intRightTime = view.currentItem + 1
            rightAdapter.setSelectedIndex(view.currentItem)
            rightAdapter.notifyDataChanged()

            rightTime = rightData[view.currentItem]
        }
        inflate.wheelRight.addChangingListener(listener)
        inflate.wheelRight.setCurrentItem(rightIndex)
        // Fired once by hand so rightTime is set before confirm can compare it.
        listener.onChanged(inflate.wheelRight, 0, rightIndex)
    }

    fun show() {
        dialog?.window?.setBackgroundDrawableResource(R.color.white)
        dialog?.show()
    }
}
