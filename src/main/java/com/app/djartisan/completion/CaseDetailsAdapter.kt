/*
 * Binds each completion case into a list row that shows its formatted creation time and a
 * four-column photo grid, and opens the case details screen when the row is tapped. The top line
 * keeps its space but is drawn only on the first row. Each bind builds a fresh image adapter, so
 * no photo state carries over when a row view is reused.
 */
package com.app.djartisan.completion

import android.app.Activity
import android.content.Context
import android.view.View

import com.app.djartisan.adapter.ImageAdapter138
import com.app.djartisan.databinding.ItemShowCompPhotosListBinding
import com.app.djartisan.ui.finishphoto.activity.ShowCompPhotosDetailsActivity
import com.soltatro.framework.network.bean.completionphotos.CaseDetailsBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.image.adapter.setVisibleOrInvisible
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.RecyclerViewUtils
import app.util2.Throttle

class CaseDetailsAdapter(context: Context?) : InflatingListAdapter<CaseDetailsBean, ItemShowCompPhotosListBinding>(context) {

    /**
     * The tap is dropped when Throttle.tryAcquire() returns false. The context must be an
     * Activity, or the cast throws ClassCastException. Only item.id is passed to the details
     * screen.
     */
    private fun openDetails(item: CaseDetailsBean, v: View) {
        if (!Throttle.tryAcquire()) return
        ShowCompPhotosDetailsActivity.start(
                context as Activity,
                item.id
        )
    }

    override fun bindItem(bind: ItemShowCompPhotosListBinding, item: CaseDetailsBean, position: Int) {
        // ---------------------------------------  数据展示  ---------------------------------------------------------
        bind.topLine.setVisibleOrInvisible(position == 0)
        bind.tvTime.text = DateTimeUtil.formatChineseDateMinute(item.createDate)
        // A new adapter per bind keeps a recycled row from showing the photos of the case it held
        // before.
        val photoListAdapter = ImageAdapter138(context) // InflatingListAdapter<FileBean, ItemCommonGm138ImgBinding>
        bind.sceneList.apply {
            // The grid has 4 columns, so 6 photos take two rows: 4 in the first row and 2 in the
            // second.
            RecyclerViewUtils.setGridLayout(
                    this,
                    photoListAdapter,
                    4
            )
            // A case with photos shows the grid and fills it. A case without photos has the grid
            // hidden, so the row holds only the time.
            if (!CollectionUtils.isEmpty(item.photoList)) {
                setVisible()
                photoListAdapter.setItems(item.photoList)
            } else {
                setGone()
            }
        }
        // ---------------------------------------  按钮功能  ---------------------------------------------------------
        // 查看详情
        bind.rootLayout.setOnClickListener { openDetails(item, it) }
    }

}
