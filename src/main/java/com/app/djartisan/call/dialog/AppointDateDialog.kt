/*
 * Bottom sheet that lets the user pick one appointment time from a list of dates and passes the
 * chosen entry to a callback. Construction splits each date's entries into a morning list and an
 * afternoon list, fills the date row and starts with confirm disabled. Tapping a date swaps which
 * time lists are shown and clears the selection. Tapping a time stores it and enables confirm.
 * Confirm closes the sheet and hands the stored entry to selectListener. Callers only need show().
 */
package com.app.djartisan.call.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import app.image.adapter.setButtonBackgroundColorHex
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.RecyclerViewUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.DailogAppointTimeBinding
import com.app.djartisan.ui.stewardcall.adapter.AppointDateAdapter
import com.app.djartisan.ui.stewardcall.adapter.AppointTimeAdapter
import com.soltatro.framework.network.bean.call.AppointmentDateListBean
import com.soltatro.framework.network.bean.call.CallAppointmentDateBean
import com.ruking.frame.library.widget.RKDialog
import com.ruking.frame.library.widget.RKDialogProfile

class AppointDateDialog(
    private val activity: Activity,
    private val dateList: List<CallAppointmentDateBean>,
    private val selectListener: (date: AppointmentDateListBean) -> Unit
) {

    /**
     * Must be initialized before dialog below, because property initializers run in order and the
     * dialog takes binding.root as its custom view.
     */
    private val binding = DailogAppointTimeBinding.inflate(LayoutInflater.from(activity))
    /**
     * Only the two top corners are rounded (30 each) after setRroundCorner(0) resets all four, and
     * the sheet is shown at the bottom of the screen.
     */
    private val dialog: RKDialog =
        RKDialog.Builder(activity)
            .addProfile(
                RKDialogProfile(0xADA677)
                    .setStrokeWidth(0)
                    .setRroundCorner(0) //统一设置圆角
                    .setRoundCornerTopRight(30)
                    .setRoundCornerTopLeft(30)
            )
            .setBottomDisplay(true)
            .setAllowPopAoftKey(true)
            .setCustomView(binding.root)
            .build()

    private var dateAdapter: AppointDateAdapter? = null
    private var morningAdapter: AppointTimeAdapter? = null
    private var afternoonAdapter: AppointTimeAdapter? = null
    /**
     * Time entry picked in either time list; while null, updateConfirmButton keeps confirm
     * unclickable.
     */
    private var selectedDate: AppointmentDateListBean? = null

    /**
     * Order matters: adapters must exist before refreshDateList calls setItems, and
     * updateConfirmButton runs last so confirm starts disabled while selectedDate is still null.
     */
    init {
        dialog.window?.setBackgroundDrawableResource(android.R.color.white)
        setupAdapters()
        splitDateLists()
        refreshDateList()
        updateConfirmButton()

    }

    /**
     * Mutates the beans in dateList in place, and the date-click handler later reads
     * morningDateList and afternoonDateList from them. Dates with an empty appointmentDateList are
     * skipped and keep whatever lists they already held. Entries with an empty visit date go into
     * neither list. Otherwise an entry goes to the morning list when isPastDate returns true and
     * to the afternoon list when it returns false.
     */
    private fun splitDateLists() {
        for (bean in dateList) {
            if (!CollectionUtils.isEmpty(bean.appointmentDateList)) {
                val morningDateList = ArrayList<AppointmentDateListBean>()
                for (date in bean.appointmentDateList) {
                    val visitDate = date.appointmentVisitDate
                    if (!TextUtils.isEmpty(visitDate)) {
                        if (isPastDate(visitDate)) {
                            morningDateList.add(date)
                        }
                    }
                }

                val afternoonDateList = ArrayList<AppointmentDateListBean>()

                for (date in bean.appointmentDateList) {
                    val visitDate = date.appointmentVisitDate
                    if (!TextUtils.isEmpty(visitDate)) {
                        if (!isPastDate(visitDate)) {
                            afternoonDateList.add(date)
                        }
                    }
                }

                bean.morningDateList = morningDateList
                bean.afternoonDateList = afternoonDateList

            }
        }
    }

    /**
     * Parses the full visit string and the string returned by formatDayFromDateTime for the same
     * input to epoch millis, and returns true when the full string parses to the earlier instant.
     */
    private fun isPastDate(date: String): Boolean {
        val now =
            DateTimeUtil.parseDateTimeMillis(DateTimeUtil.formatDayFromDateTime(date) + "")
        val selectTimes = DateTimeUtil.parseDateTimeMillis(date)
        return selectTimes < now
    }

    /**
     * Both time adapters share one handler: store the tapped entry, then re-evaluate the confirm
     * button.
     */
    private fun setupAdapters() {
        morningAdapter = AppointTimeAdapter(activity) { item ->
            setSelectedDate(item)
            refreshConfirm()
        }
        RecyclerViewUtils.setLinearLayout(binding.morningTimeList, morningAdapter!!)

        afternoonAdapter = AppointTimeAdapter(activity) { item ->
            setSelectedDate(item)
            refreshConfirm()
        }
        RecyclerViewUtils.setLinearLayout(binding.afternoonTimeList, afternoonAdapter!!, true)

        dateAdapter = AppointDateAdapter(activity) { item ->
            if ("" == item.weekDesc) {
                setGone(binding.afternoonLayout)
                setVisible(binding.morningLayout)
                setGone(binding.morningTitle)
                val list = ArrayList<AppointmentDateListBean>()
                val appointmentDateListBean = AppointmentDateListBean.builder()
                    .after7Day(1).appointmentVisitDate("工匠接单后沟通预约上门时间")
                    .build()
                list.add(appointmentDateListBean)
                morningAdapter?.setItems(list)
            } else {
                // Otherwise each section is visible only when its list is non-empty, so a date
                // with no afternoon slots hides the afternoon block entirely.
                setVisible(binding.morningTitle)
                if (CollectionUtils.isEmpty(item.morningDateList)) {
                    setGone(binding.morningLayout)
                } else {
                    setVisible(binding.morningLayout)
                    morningAdapter?.setItems(item.morningDateList)
                }
                if (CollectionUtils.isEmpty(item.afternoonDateList)) {
                    setGone(binding.afternoonLayout)
                } else {
                    setVisible(binding.afternoonLayout)
                    afternoonAdapter?.setItems(item.afternoonDateList)
                }
                // Clears any time chosen under a previously viewed date so it cannot be confirmed
                // against the new date.
                setSelectedDate(null)
                refreshConfirm()
            }

        }
        RecyclerViewUtils.setLinearLayout(binding.dateList, dateAdapter!!, true)

        binding.imgClose.setOnClickListener { dialog.dismiss() }
        binding.butCancel.setOnClickListener { dialog.dismiss() }
        // When selectedDate is null the button has already been made unclickable by
        // updateConfirmButton, so in practice only a real selection reaches the listener.
        binding.butConfirm.setOnClickListener {
            dialog.dismiss()
            selectedDate?.let { selectListener(it) }
        }
    }

    private fun setSelectedDate(date: AppointmentDateListBean?) {
        selectedDate = date
    }

    private fun refreshConfirm() {
        updateConfirmButton()
    }

    private fun refreshDateList() {
        dateAdapter?.setItems(dateList)
    }

    /**
     * Gates confirm on selectedDate: clickable with the gradient background when a time is chosen,
     * unclickable with the hex-colour background otherwise.
     */
    private fun updateConfirmButton() {
        if (selectedDate == null) {
            binding.butConfirm.rkViewAnimationBase.setOnClickable(false)
            binding.butConfirm.setButtonBackgroundColorHex("")
        } else {
            binding.butConfirm.rkViewAnimationBase.setOnClickable(true)
            binding.butConfirm.setBackgroundResource(R.drawable.bg_linear_lr_gradient_r)
        }
    }

    fun show() = dialog.show()
}
