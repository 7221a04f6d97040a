/*
 * Lets the user toggle design styles in a list, with at most three chosen at once, and stores the
 * choice in each item's isChoose flag, where 1 means chosen. A tap on a row goes through
 * onItemClick, which flips the flag, calls doAction so the host can react, and redraws every row
 * so that bindItem restyles it. countChosen, getChosenIds and getChosenItems read the same flags
 * back.
 */
package com.app.djartisan.ui.my.adapter

import android.content.Context
import android.graphics.Color
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setTextColorRes
import app.util2.CollectionUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemCaseDesignStyleBinding
import com.soltatro.framework.network.bean.user.DesignStyle
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.view.ToastUtil

class CaseDesignStyleAdapter(context: Context?, val doAction: () -> Unit) :
    InflatingListAdapter<DesignStyle, ItemCaseDesignStyleBinding>(context) {

    private fun onItemClick(item: DesignStyle) {
        if (item.isChoose != 1) {
            // The cap is checked only when selecting. With three already chosen, a fourth tap
            // shows the limit toast and returns without calling doAction or redrawing.
            if (countChosen() >= 3) {
                ToastUtil.show(context, "最多只能选三项")
                return
            }
            item.isChoose = 1
        } else {
            item.isChoose = 0
        }
        doAction()
        notifyDataSetChanged()
    }

    fun countChosen(): Int {
        if (CollectionUtils.isEmpty(items)) return 0
        // Only items whose flag is exactly 1 are counted, and a null list gives 0.
        return items?.count { it.isChoose == 1 } ?: 0
    }

    fun getChosenIds(): List<String?>? {
        return items?.filter { it.isChoose == 1 }?.map { it.id }
    }

    fun getChosenItems(): List<DesignStyle>? {
        return items?.filter { it.isChoose == 1 }
    }

    override fun bindItem(bind: ItemCaseDesignStyleBinding, item: DesignStyle, position: Int) {
        bind.itemStyle.text = item.name
        if (item.isChoose != 1) {
            bind.itemStyle.setTextColorRes(R.color.c_black_232323)
            bind.itemLayout.setBackgroundColorRes(R.color.c_gray_f7f7f7)
            bind.itemLayout.rkViewAnimationBase.strokeWidth = 0
        } else {
            bind.itemStyle.setTextColorRes(R.color.c_yellow_ff7031)
            bind.itemLayout.setBackgroundColorRes(R.color.c_low_ffefe8)
            bind.itemLayout.rkViewAnimationBase.strokeColor = Color.parseColor("#ffddce")
            bind.itemLayout.rkViewAnimationBase.strokeWidth = 1
        }
        bind.itemLayout.setOnClickListener {
            onItemClick(item)
        }
    }
}
