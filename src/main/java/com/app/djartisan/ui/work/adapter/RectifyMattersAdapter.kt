/*
 * Lists goods that need rectification, each with a nested list of its rectify items. Every bind
 * creates a fresh RectifyMattersChildAdapter for the row's inner list. The good's hasRefund flag
 * becomes that adapter's displayMode, which selects how the child rows are labelled, and then the
 * adapter receives the items. Rows with no rectify items hide the inner list.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import com.app.djartisan.databinding.ItemRecityMattersBinding
import com.app.djartisan.clockin2.RefundButtonFactory
import com.soltatro.framework.network.bean.garrevio.RectifyMatters
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as visible
import app.util2.CollectionUtils
import app.util2.TextSpanUtils
import com.soltatro.framework.utils.bindAdapter as setupAdapter

class RectifyMattersAdapter(context: Context?) :
  InflatingListAdapter<RectifyMatters, ItemRecityMattersBinding>(context) {

  override fun bindItem(bind: ItemRecityMattersBinding, item: RectifyMatters, position: Int) {
    bind.itemLine.run {
      // Only the first row shows the top line.
      if (position == 0) {
        visible()
      } else {
        gone()
      }
    }

    // When hasRefund == 1, a refund badge from RefundButtonFactory is joined to the goods name by
    // TextSpanUtils; this path needs an Activity context.
    if (item.hasRefund == 1) {
      bind.itemName.text = TextSpanUtils.viewIconText(
        context as Activity, item.goodsName,
        RefundButtonFactory.createRefundButton(context)
      )
    } else {
      bind.itemName.text = item.goodsName
    }

    bind.itemSpec.text = item.goodsSpecs
    bind.workItemList.run {
      if (CollectionUtils.isEmpty(item.rectifyItems)) {
        gone()
      } else {
        visible()
        // The context comes from the outer adapter, because inside run this refers to the list
        // view; a new child adapter on each bind means no state carries over between reused rows.
        val childAdapter = RectifyMattersChildAdapter(this@RectifyMattersAdapter.context)
        // displayMode is set before setItems so the first binding of the child rows already uses
        // the right mode.
        childAdapter.displayMode = item.hasRefund
        setupAdapter(childAdapter)
        childAdapter.setItems(item.rectifyItems)
      }
    }
  }

}
