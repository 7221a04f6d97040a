/*
 * Renders one row per photo group: a divider on the first row only, a title with the picked count
 * against the limit, and the group's own ImageSelector bound to the row's photo list.
 */
package com.app.djartisan.adapter4

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.app.djartisan.databinding.ItemChoosePhotosAdapterBinding
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class ChoosePhotosAdapter(context: Context)
    : InflatingListAdapter<ChoosePhotoBean, ItemChoosePhotosAdapterBinding>(context) {
    @SuppressLint("")
    override fun bindItem(binding: ItemChoosePhotosAdapterBinding?, item: ChoosePhotoBean?, position: Int) {
        binding!!
        item!!
        if (position == 0) {
            binding.lineTop.visibility = View.VISIBLE
        } else {
            binding.lineTop.visibility = View.GONE
        }
        // For example, name "Kitchen", number 2 and max 9 give "Kitchen  (2/9)".
        binding.layoutTitleAndNum.text = "${item.name}  (${item.number}/${item.max})"
        item.source.bindWithPadding(binding.rvPhotos, 4)
    }
}
