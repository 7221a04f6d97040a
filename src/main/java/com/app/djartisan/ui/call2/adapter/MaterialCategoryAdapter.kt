/*
 * Shows material categories, each with a nested MaterialChildAdapter. The nested adapter is built
 * on every bind, takes selectedPosition as its chooseMode, and calls doAction when its callback
 * fires. The chosen state lives in each MaterialInfo.isChoose, so both query methods walk every
 * category's list. Tapping a category header toggles its child list and arrow.
 */
package com.app.djartisan.ui.call2.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemCallMainMaterialBinding
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as show
import com.soltatro.framework.network.bean.call.MaterialCategory
import com.soltatro.framework.network.bean.call.MaterialInfo
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.TextSpanUtils
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 材料分类的列表
 */
class MaterialCategoryAdapter(context: Context?, val doAction: () -> Unit) :
    InflatingListAdapter<MaterialCategory, ItemCallMainMaterialBinding>(context) {

    var selectedPosition: Int? = null
    var selectedCount: Int? = 0

    // 获取选中的数量
    fun getChosenCount(): Int {
        // Counts materials with isChoose == 1 across all categories and skips categories with
        // empty lists; it returns 0 when there are no categories.
        if (CollectionUtils.isEmpty(dataList)) return 0
        val list = mutableListOf<MaterialInfo>()
        for (c in dataList) {
            if (CollectionUtils.isEmpty(c.materialList)) continue
            for (m in c.materialList!!) {
                if (m.isChoose == 1) list.add(m)
            }
        }
        return list.size
    }

    /**
     * Uses the same walk as getChosenCount but also drops materials with an empty materialId, so
     * the result can be shorter than that count.
     */
    fun getChosenMaterialIds(): List<String> {
        val list = mutableListOf<String>()
        if (CollectionUtils.isEmpty(dataList)) return list
        for (c in dataList) {
            if (CollectionUtils.isEmpty(c.materialList)) continue
            for (m in c.materialList!!) {
                if (m.isChoose == 1 && !TextUtils.isEmpty(m.materialId)) {
                    list.add(m.materialId!!)
                }
            }
        }
        return list
    }

    override fun bindItem(
        bind: ItemCallMainMaterialBinding,
        item: MaterialCategory,
        position: Int
    ) {
        bind.itemName.text = item.categoryName
        val num = "共${item.materialList?.size}项"
        // Span bounds 1 and num.length - 1 skip the first and last characters; for "共12项" they are
        // 1 and 3, covering "12".
        bind.itemNum.text = TextSpanUtils.coloredBoldText(num, Color.parseColor("#232323"), 1, num.length - 1)

        // Child callbacks are forwarded to doAction so the owner can recount after a change.
        val materialAdp = MaterialChildAdapter(context) { doAction() }
        materialAdp.chooseMode = selectedPosition
        RecyclerViewUtils.setLinearLayout(bind.itemList, materialAdp)
        materialAdp.items = item.materialList

        bind.itemLayout.setOnClickListener { view: View? ->
            if (bind.itemList.visibility == View.GONE) {
                bind.itemList.show()
                bind.iconDirection.setImageResource(R.mipmap.icon_below)
            } else {
                bind.itemList.gone()
                bind.iconDirection.setImageResource(R.mipmap.icon_upper)
            }
        }
    }
}
