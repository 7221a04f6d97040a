/*
 * Toggles DesignStyleListBean rows with at most three having isChoose equal to 1. Each tap passes
 * a shared throttle, then flips the flag, reports the tapped position to select and redraws all
 * rows. bindItem colours each row by its flag.
 */
package com.app.djartisan.ui.my.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import app.image.adapter.setTextColorRes
import app.util2.CollectionUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemDesignStyleBinding
import com.soltatro.framework.network.bean.user.DesignStyleListBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.view.ToastUtil

class DesignStyleSelectAdapter(context: Context?, val select: (position: Int) -> Unit) :
    InflatingListAdapter<DesignStyleListBean, ItemDesignStyleBinding>(context) {

    private fun countChosen(): Int? {
        if (CollectionUtils.isEmpty(items)) return 0
        return items?.count { it.isChoose == 1 }
    }

    private fun onItemClick(bean: DesignStyleListBean?, position: Int) {
        // When Throttle.tryAcquire returns false, the tap is dropped before any flag, callback or
        // redraw changes.
        if (!Throttle.tryAcquire()) return
        if (bean?.isChoose == 1) {
            bean.isChoose = 0
        } else {
            // Deselecting never reaches this check. Selecting a fourth item shows the toast and
            // leaves both the flags and the select callback untouched.
            if (countChosen()!! >= 3) {
                ToastUtil.show(context, "最多选择3个")
                return
            }
            bean?.isChoose = 1
        }
        select(position)
        notifyDataSetChanged()
    }


    override fun bindItem(binding: ItemDesignStyleBinding?, bean: DesignStyleListBean?, position: Int) {
        binding?.tvStyle?.text = bean?.designStyleName
        if (bean?.isChoose == 1) {
            binding?.tvStyle?.setTextColorRes(R.color.white)
            binding?.rootLayout?.setBackgroundColor(ContextCompat.getColor(context, R.color.c_yellow_ff7031))
        } else {
            binding?.tvStyle?.setTextColorRes(R.color.c_black_484848)
            binding?.rootLayout?.setBackgroundColor(ContextCompat.getColor(context, R.color.c_gray_f7f7f7))
        }
        binding?.rootLayout?.setOnClickListener {
            onItemClick(bean, position)
        }
    }
}
