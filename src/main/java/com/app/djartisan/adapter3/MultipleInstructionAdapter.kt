/*
 * Binds each SubjectOptionBean to a row with two text views: the option's content as the title and
 * its description below it.
 */
package com.app.djartisan.adapter3

import android.content.Context
import com.app.djartisan.databinding.ItemViewMultipleInstructionBinding
import com.soltatro.framework.network.bean.call.SubjectOptionBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class MultipleInstructionAdapter(context: Context?) :
    InflatingListAdapter<SubjectOptionBean, ItemViewMultipleInstructionBinding>(context) {

    override fun bindItem(bind: ItemViewMultipleInstructionBinding, item: SubjectOptionBean, position: Int) {
        // Values are set directly with no empty check, so a null value leaves the text view blank.
        bind.itemTitle.text = item.optionContent
        bind.itemContent.text = item.optionDescription
    }
}
