/*
 * Shows a row of SpaceSubjectBean tabs, where isSelect controls the underline, colour and font
 * weight. Tapping an unselected tab moves the selection itself, redraws, and then reports the
 * position through doAction. selectItem moves the selection the same way without calling doAction,
 * for selection set from code.
 */
package com.app.djartisan.adapter3

import android.content.Context
import android.graphics.Typeface
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemDemandGatherTabBinding
import com.soltatro.framework.network.bean.call.SpaceSubjectBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setInvisible
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible
import app.util2.CollectionUtils

/**
 * 空间 子项 标签adapter
 */
class SpaceTabAdapter(context: Context?, val doAction: ((Int) -> Unit)) :
    InflatingListAdapter<SpaceSubjectBean, ItemDemandGatherTabBinding>(context) {

    override fun bindItem(
        bind: ItemDemandGatherTabBinding,
        item: SpaceSubjectBean,
        position: Int
    ) {
        bind.itemName.text = item.name
        // Both branches set every style, so a reused row drops its previous look.
        if (item.isSelect) {
            bind.bottomLine.setVisible()
            bind.itemName.setTextColorRes(R.color.c_f57341)
            bind.itemName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            bind.bottomLine.setInvisible()
            bind.itemName.setTextColorRes(R.color.c_black_333333)
            bind.itemName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        bind.itemLayout.setOnClickListener {
            //我选中的不做处理
            if (item.isSelect){
                return@setOnClickListener
            }
            //选中我
            dataList.forEachIndexed { index, it ->
                it.isSelect = index == position
            }
            notifyDataSetChanged()
            doAction.invoke(position)
        }
    }
    /**
     * 选择指定项，需要手动调用
     */
    fun selectItem(position: Int) {
        if (CollectionUtils.isEmpty(dataList)) {
            return
        }
        // A position out of range leaves every tab unselected.
        dataList.forEachIndexed { index, it ->
            it.isSelect = index == position
        }
        notifyDataSetChanged()
    }
}
