package com.app.djartisan.ui.work.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import com.app.djartisan.databinding.ItemBuildGuideBinding
import com.soltatro.framework.network.bean.garrevio.BuildGuideBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class BuildGuideAdapter(context: Context?,val listener: GuideSelectListener?) : InflatingListAdapter<BuildGuideBean, ItemBuildGuideBinding>(
    context
) {

    interface GuideSelectListener {
        fun onGuideSelected(guideOrder: Int)
    }

    /**
     * 子项点击响应事件
     * @param item 点击的子项
     */
    private fun onItemClick(item: BuildGuideBean) {
        // This passes guideOrder, not the adapter position, so listeners receive a guide order.
        listener?.onGuideSelected(item.guideOrder)
    }

    /**
     * 选中指定指引
     * @param guideOrder 指引索引/序号
     */
    fun selectGuide(guideOrder: Int) {
        // Only beans whose guideOrder equals the given one are chosen; if none match, every guide
        // is cleared. A full refresh is needed because any row may change.
        items?.forEach { bean -> bean.choose = guideOrder == bean.guideOrder }
        notifyDataSetChanged()
    }

    override fun bindItem(bind: ItemBuildGuideBinding, item: BuildGuideBean, position: Int) {
        bind.guideName.text = item.guideName
        // Both branches reset color, weight and line for reused rows. INVISIBLE keeps the line's
        // space, so selecting a guide doesn't shift the text.
        if (item.choose) {
            bind.guideName.setTextColor(Color.parseColor("#ff7031"))
            bind.guideName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            bind.guideLine.visibility = View.VISIBLE
        } else {
            bind.guideName.setTextColor(Color.parseColor("#232323"))
            bind.guideName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            bind.guideLine.visibility = View.INVISIBLE
        }
        bind.layout.setOnClickListener { onItemClick(item) }
    }
}
