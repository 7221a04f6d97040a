/*
 * Shows one category row per CostBrandBean, each holding a nested three-column grid that a
 * BrandChildAdapter fills from that category's brandList. The child adapter changes isChoose on
 * these same brand objects, so getSelectedBrands can walk dataList afterwards and collect the
 * current choices.
 */
package com.app.djartisan.billing.adapter

import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.SafeUnbox
import com.app.djartisan.databinding.ItemBillMatchBrandBinding
import com.soltatro.framework.network.bean.renlavel.CostBrandBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 *描述: 品牌选择
 */
class BrandSelectionAdapter(context: Context?) : InflatingListAdapter<CostBrandBean, ItemBillMatchBrandBinding>(context) {

    /**
     * Returns one map per chosen brand, pairing its brandId with the parent category's id. For
     * example, a category with id "7" and two chosen brands yields two maps, both with id "7". The
     * result is empty when there is no data.
     */
    fun getSelectedBrands():List<HashMap<String, String>>{
        val list = ArrayList<HashMap<String, String>>()
        if (CollectionUtils.isEmpty(dataList)) return list
        dataList.forEach { item ->
            if (!CollectionUtils.isEmpty(item.brandList)) {
                item.brandList.forEach { brand ->
                    if (brand.isOptional==1&&brand.isChoose==1) {
                        val map = HashMap<String, String>()
                        map["brandId"] = brand.brandId
                        map["id"] = SafeUnbox.nullToEmpty(item.id)
                        list.add(map)
                    }
                }
            }
        }
        return list
    }

    override fun bindItem(bind: ItemBillMatchBrandBinding, item: CostBrandBean, position: Int) {
        bind.categoryName.text = item.mainName
        if (!CollectionUtils.isEmpty(item.brandList)) {
            bind.itemList.setVisible()
            // A new child adapter is made on each bind, so the selection state lives in the beans
            // and not in the adapter.
            val childAdapter = BrandChildAdapter(context)
            RecyclerViewUtils.setGridLayout(bind.itemList, childAdapter, 3)
            childAdapter.setItems(item.brandList)
        } else {
            bind.itemList.setGone()
        }
    }

}
