/*
 * Lists stages that can be added to an acceptance and allows a single selection among stages not
 * yet added. Rows with isAdd == 1 are drawn checked and dimmed and ignore taps. Tapping another
 * row sets hasSelect to 1 on it and to 0 on every other item, reports through hasSelectItem
 * whether getSelectedSptId now finds an id, and redraws the whole list. The selection lives only
 * in the items' hasSelect fields, so it survives rebinding.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemAddStageBinding
import com.soltatro.framework.network.bean.garrevio.AddAccept
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as visible
import app.util2.CollectionUtils

/**
 * hasSelectItem gets true only when a selected, not-yet-added item has a non-empty sptId.
 */
class AddStageAdapter(
  context: Context?,
  val hasSelectItem: (Boolean) -> Unit
) : InflatingListAdapter<AddAccept, ItemAddStageBinding>(context) {

  private fun ItemAddStageBinding.onItemSelect(
    item: AddAccept,
    adapter: AddStageAdapter,
    position: Int,
    view: View
  ) {
    // Added stages and the already selected row ignore taps, so tapping the selected row again
    // does not deselect it.
    if (item.isAdd == 1) {
      return
    }
    if (item.hasSelect == 1) {
      return
    }
    // This loop leaves at most one item with hasSelect == 1 across the whole list.
    for ((index, value) in adapter.items.withIndex()) {
      value.hasSelect = if (index == position) 1 else 0
    }
    // The callback gets false if the selected stage has no sptInfo or an empty sptId.
    adapter.hasSelectItem(!TextUtils.isEmpty(adapter.getSelectedSptId()))
    adapter.notifyDataSetChanged()
  }

  /**
   * Returns the sptId of the first non-added item with hasSelect == 1, or null when the list is
   * empty or nothing is selected.
   */
  fun getSelectedSptId(): String? {
    if (CollectionUtils.isEmpty(items)) {
      return null
    }
    for (item in items) {
      if (item.isAdd == 1) {
        continue
      }
      if (item.hasSelect == 1) {
        return item.sptInfo?.sptId
      }
    }
    return null
  }

  @SuppressLint("SetTextI18n")
  override fun bindItem(
    bind: ItemAddStageBinding,
    item: AddAccept,
    position: Int
  ) {

    bind.itemLine.run {
      // Only the first row shows the divider line.
      if (position != 0) {
        gone()
      } else {
        visible()
      }
    }
    bind.itemName.text = item.sptInfo?.sptName + "验收"

    //已添加的阶段：勾选且置灰
    if (item.isAdd == 1) {
      bind.itemIcon.setImageResource(R.mipmap.icon_resaon_checkbox_selected)
      bind.itemLayout.alpha = 0.5f
    } else {
      bind.itemLayout.alpha = 1.0f
      val hasSelect = item.hasSelect == 1 //是否已选择
      if (!hasSelect) {
        bind.itemIcon.setImageResource(R.mipmap.icon_resaon_checkbox_default)
      } else {
        bind.itemIcon.setImageResource(R.mipmap.icon_resaon_checkbox_selected)
      }
    }

    bind.itemLayout.setOnClickListener {
      bind.onItemSelect(item, this, position, it)
    }
  }
}
