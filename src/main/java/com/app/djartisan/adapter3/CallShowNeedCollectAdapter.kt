/*
 * Shows each collected subject as a row with its collect name and an answer summary picked by
 * optionType. Types 1 and 2 list the chosen options. Type 3 shows the filled text with its unit, a
 * default-value marker or a fill-in placeholder. Any other type shows empty text.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import app.util2.CollectionUtils
import com.app.djartisan.databinding.ItemCallShowNeedCollectBinding
import com.soltatro.framework.network.bean.call.SubjectsInfoBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class CallShowNeedCollectAdapter(context: Context?) : InflatingListAdapter<SubjectsInfoBean, ItemCallShowNeedCollectBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemCallShowNeedCollectBinding, item: SubjectsInfoBean, position: Int) {
        bind.itemTitle.text = item.collectName
        // Only options with isChoice == 1 are added, each followed by a full-width semicolon, so
        // chosen "A" and "B" build "A；B；".
        if (item.optionType == 1 || item.optionType == 2) {//单选或多选
            val stringBuilder = StringBuilder()
            if (!CollectionUtils.isEmpty(item.subjectOptions)) {
                for (bean in item.subjectOptions) {
                    if (bean.isChoice == 1) {
                        stringBuilder.append (bean.optionContent)
                        stringBuilder.append( "；")
                    }
                }
            }
            if (stringBuilder.isNotEmpty()) {
                // The separator is one character, so dropping the last character removes only the
                // trailing one: "A；B；" is shown as "A；B".
                bind.itemContent.text = stringBuilder.substring(0, stringBuilder.length - 1)
            } else {
                bind.itemContent.text = "待选择"
            }

        } else if (item.optionType == 3) {//填空
            // The default flag is checked before textValue, so a subject with both a value and
            // isSelectDefault == 1 shows the default marker, not the value.
            if (item?.subjectText?.isSelectDefault == 1) {
                bind.itemContent.text = "已使用默认值"
            } else if (!TextUtils.isEmpty(item?.subjectText?.textValue)) {
                // The value and unit are joined with no space, so textValue "12" and unitName "m"
                // show "12m".
                bind.itemContent.text = item?.subjectText?.textValue + item?.subjectText?.unitName
            } else {
                bind.itemContent.text = "待填写"
            }
        }else {
            bind.itemContent.text = ""
        }
    }
}
