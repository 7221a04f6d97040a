/*
 * Renders one name/value row for each ItemExtDto in the expanded part of a material score row. A
 * copy control appears only on entries flagged as copyable, and tapping it puts the entry's value
 * on the clipboard and shows a toast.
 */
package com.app.djartisan.ui.my.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.app.djartisan.databinding.ItemMaterialScoreItemExtBinding
import com.soltatro.framework.network.bean.levelequity.ItemExtDto
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.view.ToastUtil
import app.util2.ClipboardUtils

class MaterialScoreExtAdapter(context: Context?) : InflatingListAdapter<ItemExtDto, ItemMaterialScoreItemExtBinding>(context) {

    @SuppressLint("")
    override fun bindItem(binding: ItemMaterialScoreItemExtBinding?, dto: ItemExtDto?, position: Int) {
        binding?.tvName?.text = "${dto?.name}" + ""
        binding?.tvValue?.text = dto?.value.toString()
        val input = dto?.isCanCopy
        // The copy control shows only when isCanCopy is exactly 1; a null dto, a null flag or any
        // other value hides it.
        if (dto != null && input != null && input == 1) {
            binding?.layoutCopy?.visibility = View.VISIBLE
        } else {
            binding?.layoutCopy?.visibility = View.GONE
        }
        // The listener is attached on every row, but it can only fire where the copy layout is
        // visible.
        binding?.layoutCopy?.setOnClickListener {
            ClipboardUtils.copyToClipboard(context, dto?.value)
            ToastUtil.show(context, "")
        }
    }

}
