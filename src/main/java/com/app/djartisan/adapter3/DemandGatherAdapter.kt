/*
 * Shows each DemandGatherBean as a titled group with a nested list of subjects. Before the
 * subjects reach DemandGatherChildAdapter, they are flattened depth first, so the related subjects
 * of any chosen option appear right after their parent subject.
 */
package com.app.djartisan.adapter3

import android.content.Context
import app.image.adapter.setVisible
import app.image.adapter.setGone
import app.util2.CollectionUtils
import com.soltatro.framework.utils.bindAdapter
import com.app.djartisan.databinding.ItemDemandGatherBinding
import com.soltatro.framework.network.bean.call.DemandGatherBean
import com.soltatro.framework.network.bean.call.SubjectsInfoBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class DemandGatherAdapter(context: Context?) : InflatingListAdapter<DemandGatherBean, ItemDemandGatherBinding>(context) {

    // Adds each subject followed by the related subjects of its chosen options, recursively
    private fun flattenSubjects(result: MutableList<SubjectsInfoBean>, subjects: List<SubjectsInfoBean>) {
        for (item in subjects) {
            result.add(item)
            // Only option types 1 and 2 have options that can lead to related subjects. Other
            // types are added without going deeper.
            if (item.optionType != 1 && item.optionType != 2) {
                continue
            }
            if (CollectionUtils.isEmpty(item.subjectOptions)) {
                continue
            }
            for (option in item.subjectOptions!!) {
                // Only chosen options (isChoice == 1) pull in their related subjects. For example,
                // subject A with a chosen option linking B and C yields A, B, C, and then A's next
                // sibling.
                if (option.isChoice != 1 || CollectionUtils.isEmpty(option.relationalSubjects)) {
                    continue
                }
                flattenSubjects(result, option.relationalSubjects!!)
            }
        }
    }

    override fun bindItem(bind: ItemDemandGatherBinding, item: DemandGatherBean, position: Int) {
        bind.itemType.text = item.name
        // Each bind creates a new child adapter, so nothing carries over from the group this view
        // showed before.
        val adapter = DemandGatherChildAdapter(context)
        bind.itemList.bindAdapter(adapter)
        if (!CollectionUtils.isEmpty(item.subjectList)) {
            bind.itemList.setVisible()
            val list = ArrayList<SubjectsInfoBean>()
            flattenSubjects(list, item.subjectList!!)
            adapter.setItems(list)
        } else {
            // Hides the nested list for groups with no subjects. The adapter is still attached but
            // holds no items.
            bind.itemList.setGone()
        }
    }
}
