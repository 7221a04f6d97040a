/*
 * Binds each level-equity entry into a row: an icon from iconResIds, the name and content texts,
 * and a detail icon shown only when the entry has a description. Tapping that icon, when the
 * throttle allows, opens a LevelDescDialog with the entry's name and description, so the adapter's
 * context must be an Activity.
 */
package com.app.djartisan.ui.my.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import app.util2.StringUtil
import app.util2.Throttle
import com.app.djartisan.dialog5.LevelDescDialog
import com.app.djartisan.databinding.ItemExclusiveRightBinding
import com.soltatro.framework.network.bean.levelequity.LevelEquity
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 专属权益
 */
class ExclusiveRightAdapter(parent: Context?) : InflatingListAdapter<LevelEquity, ItemExclusiveRightBinding>(parent) {
    var iconResIds: List<Int>? = null

    override fun bindItem(binding: ItemExclusiveRightBinding?, item: LevelEquity?, position: Int) {
        // Icons are set only once iconResIds is assigned; rows 0 to 9 use their own position, and
        // later rows pick a random index from 0 to 9, so the list needs at least ten ids.
        iconResIds?.let {
            val randomPos=(0..9).random()
            var pos=position
             if (pos>9){
                 pos=randomPos
             }
            binding?.imgIcon?.setImageResource(it[pos])
        }
        binding?.name?.text=item?.name
        binding?.content?.text=item?.content
        binding?.content?.text=item?.content
        if (StringUtil.isEmpty(item?.desc)) {
            binding?.imgDesc?.visibility=View.GONE
        } else {
            binding?.imgDesc?.visibility=View.VISIBLE
        }
        binding?.imgDesc?.setOnClickListener {
            onDescClick(item, it)
        }
    }

    private fun onDescClick(item: LevelEquity?, it: View?) {
        if (!Throttle.tryAcquire()) {
            return
        }
        //显示对话框
        LevelDescDialog(
            context as Activity,
            item?.name,
            item?.desc
        ).show()
    }
}
