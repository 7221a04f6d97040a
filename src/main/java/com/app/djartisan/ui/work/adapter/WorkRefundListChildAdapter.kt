/*
 * Shows the goods lines of a work order, with an image, name, spec, yen-prefixed price, unit and
 * count. The separators are changed under the last row so the list ends cleanly.
 */
package com.app.djartisan.ui.work.adapter

import android.annotation.SuppressLint
import android.content.Context
import com.app.djartisan.databinding.ItemWorkRefundListChildBinding
import com.soltatro.framework.network.bean.garrevio.WorkOrderItem
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone as gone
import app.image.adapter.setInvisible as invisible
import app.image.adapter.setVisible as visible
import app.util2.ImageLoadUtil
import app.util2.MoneyUtils
import app.util2.TextSpanUtils

class WorkRefundListChildAdapter(context: Context?) :
  InflatingListAdapter<WorkOrderItem, ItemWorkRefundListChildBinding>(context) {

  @SuppressLint("SetTextI18n")
  override fun bindItem(
    bind: ItemWorkRefundListChildBinding,
    item: WorkOrderItem,
    position: Int
  ) {

    ImageLoadUtil.loadFileImage(bind.imgGood, item.goodsImageDto)
    bind.tvGoodName.text = item.goodsName
    bind.tvGoodSpace.text = item.specsVal
    // The span range 0 to 1 covers only the "¥" character: a price formatted as "12.50" shows as
    // "¥12.50", with smallText applied to the symbol alone.
    bind.goodPrice.text = TextSpanUtils.smallText("¥" + MoneyUtils.formatYuan(item.price), 0, 1)
    bind.goodUnit.text = "/" + item.unitName
    bind.goodCount.text = "x" + item.shopCount

    // On the last row, bottomLine is gone and takes no space, while bottomSplit is invisible and
    // keeps its space.
    if (position == items.size - 1) {
      bind.bottomLine.gone()
      bind.bottomSplit.invisible()
    } else {
      bind.bottomLine.visible()
      bind.bottomSplit.visible()
    }
  }
}
