/*
 * Lists DynamicSubject entries numbered from 1. Each row shows the subject name, the first value's
 * text, and a yes or no icon taken from that first value.
 */
package com.app.djartisan.adapter2

import android.content.Context
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemSubjectMaterialsReceivedBinding
import com.soltatro.framework.network.bean.service.DynamicSubject
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class SubjectMaterialsAdapter(context: Context) : InflatingListAdapter<DynamicSubject, ItemSubjectMaterialsReceivedBinding>(context) {


    override fun bindItem(bind: ItemSubjectMaterialsReceivedBinding, item: DynamicSubject, position: Int) {
        // Position 0 gives the title "1." followed by the subject name.
        bind.tvTitle.text = "${position + 1}.${item.subjectName}"
        // Only the first entry of valueList is shown. A null or empty list shows an empty string.
        bind.tvType.text = if (!item.valueList.isNullOrEmpty()) item.valueList!![0].textValue
        else ""
        // The icon is icon_no when the list is null or empty, or when the first value's isTrue()
        // returns 0. Any other result, including a null first value, gives icon_yes.
        val iconRes: Int
        if (!item.valueList.isNullOrEmpty()) {
            val subjectValue = item.valueList!![0]
            iconRes = if (subjectValue?.isTrue() == 0) {
                R.mipmap.icon_no
            } else {
                R.mipmap.icon_yes
            }
        } else {
            iconRes = R.mipmap.icon_no
        }
        bind.iv.setImageResource(iconRes)
    }
}
