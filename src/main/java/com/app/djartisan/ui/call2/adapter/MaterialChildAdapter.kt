/*
 * Shows materials as a multi-select list where each tap flips that row's isChoose between 1 and 0,
 * unless chooseMode is 2, which locks the choices. doAction carries no data, so its receiver has
 * to read the flags from the list itself.
 */
package com.app.djartisan.ui.call2.adapter

import android.content.Context
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemCallMainMaterialChildBinding
import com.soltatro.framework.network.bean.call.MaterialInfo
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class MaterialChildAdapter(
    context: Context?,
    val doAction: () -> Unit
) : InflatingListAdapter<MaterialInfo, ItemCallMainMaterialChildBinding>(context) {

    /**
     * A value of null, or anything other than 2, allows toggling.
     */
    var chooseMode:Int? = null

    override fun bindItem(bind: ItemCallMainMaterialChildBinding, item: MaterialInfo, position: Int) {
        bind.itemContent.text = item.materialName
        if (item.isChoose != 1) {
            bind.iconSelect.setImageResource(R.mipmap.icon_weixuan)
        } else {
            bind.iconSelect.setImageResource(R.mipmap.xuanzhong)
        }
        bind.itemLayout.setOnClickListener { onItemClick(item, position, it) }
    }

    private fun onItemClick(item: MaterialInfo, position: Int, view: View) {
        when (chooseMode) {
            2->{
                // 模式 2 下不可切换选择
            }
            else->{
                // Values other than 1 count as unchosen, so 0 or 2 become 1 and 1 becomes 0; only
                // this row is redrawn because no other row changes.
                item.isChoose = if (item.isChoose == 1) {
                    0
                } else {
                    1
                }
                notifyItemChanged(position)
                doAction()
            }
        }
    }
}
