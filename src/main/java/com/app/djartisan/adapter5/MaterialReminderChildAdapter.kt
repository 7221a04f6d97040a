/*
 * Binds each material reminder row with its name, notes, a best-buy date or placeholder, an
 * overdue banner and a select icon. A row tap flips the item's hasSelect flag in place, redraws
 * only that row and posts an empty event on the "UPDATE_SELECT_MM_ITEM" bus so listeners can react
 * to the new selection. A date tap opens a TimeDropDialog, which writes the picked date back into
 * the item and its label. When editMode is 2, both taps do nothing and the select controls are
 * hidden. The context must be an AppCompatActivity, because it is cast for the lifecycle scope and
 * for the dialog.
 */
package com.app.djartisan.adapter5

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemSendMainMaterialRemindChildBinding
import com.app.djartisan.dialog.TimeDropDialog
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.task.MaterialReminderDetailsDto
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.util2.DateTimeUtil
import app.util2.Throttle

class MaterialReminderChildAdapter(
    context: Context?
) : InflatingListAdapter<MaterialReminderDetailsDto, ItemSendMainMaterialRemindChildBinding>(context) {

    /**
     * A value of 2 makes rows read-only; null or any other value leaves them editable.
     */
    var editMode: Int? = null

    var listType: Int? = null

    private fun onSelectClicked(item: MaterialReminderDetailsDto, position: Int, view: View) {
        if (editMode != 2) {
            // Flips between 1 and 0; any value other than 1, including null, becomes 1.
            item.hasSelect = if (item.hasSelect == 1) 0 else 1
            notifyItemChanged(position)
            // The event is posted in the activity's lifecycle scope, and the cast throws if the
            // adapter was built with a context that is not an AppCompatActivity.
            FlowBus.getOrCreateEventBus("UPDATE_SELECT_MM_ITEM")
                .post((context as AppCompatActivity).lifecycleScope, null)
        }
    }

    private fun onChooseTimeClicked(bind: ItemSendMainMaterialRemindChildBinding, item: MaterialReminderDetailsDto, view: View) {
        // Drops rapid repeat taps so that a burst of clicks opens only one dialog.
        if (!Throttle.tryAcquire()) return
        if (editMode != 2) {
            showDatePicker(bind, item)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showDatePicker(binding: ItemSendMainMaterialRemindChildBinding, dto: MaterialReminderDetailsDto) {
        TimeDropDialog(context as Activity, "") { selectedTime ->
            if (!TextUtils.isEmpty(selectedTime)) {
                // Input with fewer than three dash-separated parts is ignored, so both the item
                // and the label stay unchanged.
                val parts = selectedTime.split("-")
                if (parts.size >= 3) {
                    // The stored value gets a midnight time suffix, while the label shows only the
                    // three date parts with Chinese year, month and day markers.
                    dto.bestBuyDate = "$selectedTime 00:00:00"
                    // Only this row's label is updated, with no notify call; a later rebind
                    // reformats the label from bestBuyDate.
                    binding.itemTime.text = "${parts[0]}年${parts[1]}月${parts[2]}日"
                }
            }
        }.show()
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        bind: ItemSendMainMaterialRemindChildBinding,
        item: MaterialReminderDetailsDto,
        position: Int
    ) {

        bind.itemTitle.text = item.mainMaterialName
        bind.itemContent.text = "注意事项：${item.mainMaterialDesc}"
        // A null or empty date shows the gray placeholder text instead.
        if (!TextUtils.isEmpty(item.bestBuyDate)) {
            bind.itemTime.text = DateTimeUtil.formatChineseDate(item.bestBuyDate)
            bind.itemTime.setTextColorRes(R.color.c_black_232323)
        }else{
            bind.itemTime.text = "请选择"
            bind.itemTime.setTextColorRes(R.color.c_black_989898)
        }

        if (item.isOverdue == 1) {
            bind.layoutReminderIsOverdue.setVisible()
        } else {
            bind.layoutReminderIsOverdue.setGone()
        }

        // The icon is chosen on every bind, so a recycled view never keeps another item's
        // selection state.
        if (item.hasSelect == 1) {
            bind.iconSelect.setImageResource(R.mipmap.icon_xuanzhong02)
        } else {
            bind.iconSelect.setImageResource(R.mipmap.icon_weixuan)
        }

        if (editMode != 2) {
            bind.iconSelect.setVisible()
            bind.iconSelect.setVisible()
        } else {
            bind.iconSelect.setGone()
            bind.iconRight.setGone()
        }

        bind.selectLayout.setOnClickListener { view ->
            onSelectClicked(item, position, view)
        }

        bind.chooseTimeLayout.setOnClickListener { view ->
            onChooseTimeClicked(bind,item, view)
        }
    }
}
