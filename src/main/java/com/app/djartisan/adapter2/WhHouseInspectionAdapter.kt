/*
 * Lists house inspection summaries. Each row shows the address, the area in ㎡ when one is present,
 * and the counts of qualified and unqualified items. Tapping a row calls openDetail, which starts
 * InspectHouseDetailActivity with the item's id, but only when Throttle.tryAcquire() returns true.
 */
package com.app.djartisan.adapter2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.FormatUtil
import app.util2.Throttle
import com.app.djartisan.databinding.ItemWhInspectHouseBinding
import com.app.djartisan.ui.otherartisan2.activity.InspectHouseDetailActivity
import com.soltatro.framework.network.bean.houseinspection.WhHouseInspection
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class WhHouseInspectionAdapter(context: Context?) : InflatingListAdapter<WhHouseInspection, ItemWhInspectHouseBinding>(context){
    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemWhInspectHouseBinding, item: WhHouseInspection, i: Int) {
        bind.apply {
            itemName.text = item.baseDataAddress
            // The area row is hidden when the text is empty. Otherwise the text is converted to a
            // double, passed through FormatUtil.format, and given the ㎡ suffix.
            if (!TextUtils.isEmpty(item.baseDataArea)) {
                itemSquare.setVisible()
                itemSquare.text = FormatUtil.format(FormatUtil.toDouble(item.baseDataArea)) + "㎡"
            } else {
                itemSquare.setGone()
            }
            // The counts are inserted as they are, so a qualifiedSum of 3 reads "3项合格".
            btnQualifiedSum.text = "${item.qualifiedSum}项合格"
            btnUnqualifiedSum.text = "${item.unqualifiedSum}项不合格"
            // The listener is set again on every bind, so a reused row opens the item it currently
            // shows.
            itemLayout.setOnClickListener {
                openDetail(item, it)
            }
        }
    }
    /**
     * 打开详情页
     */
    private fun openDetail(item: WhHouseInspection, view: View?) {
        // Nothing opens when Throttle.tryAcquire() returns false.
        if (Throttle.tryAcquire()) {
            InspectHouseDetailActivity.start(context as Activity, item.id)
        }
    }
}
