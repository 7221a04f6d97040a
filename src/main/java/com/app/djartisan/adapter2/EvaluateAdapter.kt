/*
 * Shows each evaluation item's comment in the row's single content view, and binds no other field
 * of the item.
 */
package com.app.djartisan.adapter2

import android.content.Context
import com.app.djartisan.databinding.ItemEvaluateContentBinding
import com.soltatro.framework.network.bean.evaluate.EvaluateAppListBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class EvaluateAdapter(context: Context?) : InflatingListAdapter<EvaluateAppListBean, ItemEvaluateContentBinding>(context){
    override fun bindItem(bind: ItemEvaluateContentBinding, item: EvaluateAppListBean, i: Int) {
        bind.itemContent.setText(item.evaluateComment)
    }
}
