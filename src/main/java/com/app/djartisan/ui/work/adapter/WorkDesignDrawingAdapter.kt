/*
 * Shows one row per design-drawing node with its name, and opens a screen chosen by jobType when
 * the row is tapped. Taps pass through the shared Throttle. The context is cast to Activity, so it
 * must be one.
 */
package com.app.djartisan.ui.work.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import app.util2.SafeUnbox
import app.util2.Throttle
import com.app.djartisan.databinding.ItemWorkDesignDrawingBinding
import com.app.djartisan.ui.designer.activity.UploadDrawDetailActivity
import com.app.djartisan.ui.work.activity.PlanDrawingSchemeActivity
import com.app.djartisan.ui.work.activity.ViewRenderingActivity
import com.soltatro.framework.network.bean.garrevio.WorkDesignDrawing
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 节点设计图 适配器
 */
class WorkDesignDrawingAdapter(context: Context?) :
    InflatingListAdapter<WorkDesignDrawing, ItemWorkDesignDrawingBinding>(context) {
    override fun bindItem(bind: ItemWorkDesignDrawingBinding, item: WorkDesignDrawing, position: Int) {
        bind.acceptName.text = item.nodeName
        bind.itemLayout.setOnClickListener {
            openDrawingDetail(item,this,it)
        }
    }

    companion object {
        private fun openDrawingDetail(item: WorkDesignDrawing, adapter: WorkDesignDrawingAdapter, view: View) {
            if (!Throttle.tryAcquire()) {
                return
            }
            // jobType 6 or 7 opens the upload detail and passes the type along. 10 opens the
            // rendering view, and 12 opens the drawing-scheme screen with fixed arguments. Any
            // other value, including null, does nothing.
            when (item.jobType) {
                6, 7 -> UploadDrawDetailActivity.launch(
                    adapter.context as Activity, item.workAcceptItemId, SafeUnbox.unboxInt(item.jobType)
                )
                10 -> ViewRenderingActivity.start(adapter.context as Activity, item.workAcceptItemId)
                12 -> PlanDrawingSchemeActivity.start(adapter.context as Activity, item.workAcceptItemId, "", 3)
                else -> {
                }
            }
        }
    }
}
