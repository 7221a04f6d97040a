/*
 * Lists the goods of a work stage with their specs. For each good that has activeAcceptItems, a
 * nested list is driven by a new WorkStateDetailAdapter created on every bind; goods without such
 * items hide the nested list.
 */
package com.app.djartisan.ui.work.adapter

import android.content.Context
import com.app.djartisan.databinding.ItemWorkStageDetailBinding
import com.soltatro.framework.network.bean.garrevio.StageGood
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as visible
import app.util2.CollectionUtils
import com.soltatro.framework.utils.bindAdapter as setupAdapter

class WorkStageDetailAdapter(context: Context?) :
  InflatingListAdapter<StageGood, ItemWorkStageDetailBinding>(context) {

  override fun bindItem(bind: ItemWorkStageDetailBinding, item: StageGood, position: Int) {
    bind.itemLine.run {
      // Only the first row shows the top line.
      if (position == 0) {
        visible()
      } else {
        gone()
      }
    }

    bind.itemName.text = item.goodsName
    bind.itemSpec.text = item.goodsSpecs
    bind.workItemList.run {
      if (CollectionUtils.isEmpty(item.activeAcceptItems)) {
        gone()
      } else {
        visible()
        // The child adapter is built with the outer adapter's context, because inside run this
        // refers to the list view; note that WorkStateDetailAdapter is a separate class from this
        // one.
        val childAdapter = WorkStateDetailAdapter(this@WorkStageDetailAdapter.context)
        setupAdapter(childAdapter)
        childAdapter.setItems(item.activeAcceptItems)
      }
    }
  }
}
