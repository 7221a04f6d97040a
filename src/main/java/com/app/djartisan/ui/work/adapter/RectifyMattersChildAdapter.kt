/*
 * Lists acceptance items under a good, showing a state label and an arrow derived from
 * approveState, and opens the item's detail screen on tap. displayMode, set by the parent before
 * items arrive, picks between two labelling schemes. Mode 1 shows only "not submitted" or "view";
 * any other value gives each approveState its own text and colour. Items with approveState 0 hide
 * the arrow and ignore taps.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemRecityMattersChildBinding
import com.app.djartisan.ui.work.activity.RectifyMattersDetailActivity
import com.soltatro.framework.network.bean.garrevio.PassiveAccept
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone as gone
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible as visible
import app.util2.Throttle

class RectifyMattersChildAdapter(context: Context?) :
  InflatingListAdapter<PassiveAccept, ItemRecityMattersChildBinding>(context) {

  /**
   * Holds the parent's hasRefund value; only 1 is treated specially, and null or any other value
   * uses the full state mapping.
   */
  var displayMode: Int? = null

  private fun ItemRecityMattersChildBinding.onItemClick(
    item: PassiveAccept,
    adapter: RectifyMattersChildAdapter,
    view: View
  ) {
    if (!Throttle.tryAcquire()) {
      return
    }
    // Because this is a negated equality, a null acceptItem or null approveState still opens the
    // detail screen, passing acceptDeliver?.id, which may be null.
    if (!(item.acceptItem?.approveState == 0)) {
      RectifyMattersDetailActivity.start(
        adapter.context as Activity,
        item.acceptDeliver?.id
      )
    }
  }

  override fun bindItem(
    bind: ItemRecityMattersChildBinding,
    item: PassiveAccept,
    position: Int
  ) {
    bind.itemName.text = item.acceptItem?.nodeName
    // The arrow is reset to visible on every bind because the branches below only ever hide it,
    // and rows are reused.
    bind.itemRight.visible()
    if (displayMode == 1) {

      // In refund mode, every state other than 0, including null, reads "view" in the same grey as
      // "not submitted".
      if (item.acceptItem?.approveState == 0) {
        bind.itemState.text = "未提交"
        bind.itemRight.gone()
        bind.itemState.setTextColorRes(R.color.c_black_767676)
      } else {
        bind.itemState.text = "去查看"
        bind.itemState.setTextColorRes(R.color.c_black_767676)
      }

    } else {
      when (item.acceptItem?.approveState) {
        0 -> {
          bind.itemState.text = "未提交"
          bind.itemState.setTextColorRes(R.color.c_black_767676)
          bind.itemRight.gone()
        }
        // States 1 and 4 share one label and colour. Unknown values blank the label and hide the
        // arrow, but a tap still opens the detail because only state 0 is blocked.
        1, 4 -> {
          bind.itemState.text = "验收中"
          bind.itemState.setTextColorRes(R.color.c_yellow_ff7031)
        }
        2 -> {
          bind.itemState.text = "已通过"
          bind.itemState.setTextColorRes(R.color.c_black_232323)
        }
        3 -> {
          bind.itemState.text = "需整改"
          bind.itemState.setTextColorRes(R.color.c_ff344e)
        }
        else -> {
          bind.itemState.text = "";
          bind.itemRight.gone()
        }
      }
    }

    bind.itemLayout.setOnClickListener { view -> bind.onItemClick(item, this, view) }
  }
}
