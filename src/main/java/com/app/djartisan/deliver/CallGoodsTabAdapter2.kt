/*
 * Binds the strip of call-goods tabs. Each tab's style follows its hasSelect flag, and a tap on an
 * unselected tab passes that tab's position to doAction.
 */
package com.app.djartisan.deliver

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemCallGoodsTabBinding
import com.soltatro.framework.network.bean.eshop.CallGoodsTab
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.zhy.autolayout.utils.AutoUtils
import app.image.adapter.setInvisible
import app.image.adapter.setTextColorRes
import app.image.adapter.setVisible

class CallGoodsTabAdapter2(context: Context?, val doAction: (Int) -> Unit) :
    InflatingListAdapter<CallGoodsTab, ItemCallGoodsTabBinding>(
        context
    ) {

    override fun bindItem(
        bind: ItemCallGoodsTabBinding,
        item: CallGoodsTab,
        position: Int
    ) {
        bind.tabName.setText(item.tabName)
        // A hasSelect value of 1 marks the selected tab, which gets c_f57341 text, bold 32-unit
        // scaled size and a visible bottom line. Any other value gets c_black_333333 text, normal
        // 26-unit size and an invisible line.
        if (item.hasSelect == 1) {
            bind.tabName.setTextColorRes(R.color.c_f57341)
            bind.tabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentHeightSize(32).toFloat())
            bind.tabName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            bind.bottomLine.setVisible()
        } else {
            bind.tabName.setTextColorRes(R.color.c_black_333333)
            bind.tabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentHeightSize(26).toFloat())
            bind.tabName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            // The line is made invisible rather than gone, so it keeps its space in the layout.
            bind.bottomLine.setInvisible()
        }
        // Taps on the selected tab do nothing. This adapter never changes hasSelect itself, so
        // updating the selection and rebinding is left to doAction.
        bind.root.setOnClickListener {
            if (item.hasSelect != 1) {
                doAction(position)
            }
        }
    }
}
