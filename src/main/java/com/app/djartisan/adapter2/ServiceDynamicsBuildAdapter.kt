/*
 * Shows each multi-text entry as a numbered line, which ServiceCaseAdapter uses for show type 40.
 * The number is the 1-based position, so position 0 with text "Tile" shows "1.Tile".
 */
package com.app.djartisan.adapter2

import android.content.Context
import com.app.djartisan.databinding.ItemServiceDynamicsBuildBinding
import com.soltatro.framework.network.bean.service.DynamicMultiText
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class ServiceDynamicsBuildAdapter(
    context: Context,
) : InflatingListAdapter<DynamicMultiText, ItemServiceDynamicsBuildBinding>(context) {

    override fun bindItem(
        binding: ItemServiceDynamicsBuildBinding,
        item: DynamicMultiText,
        position: Int
    ) {
        val controller = binding.tvTitle
        controller.text = "${position + 1}.${item.text}"
    }
}
