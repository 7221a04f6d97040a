/*
 * Shows each acceptance criterion string as one text row. The binding is force-unwrapped, so the
 * base adapter must pass a non-null binding.
 */
package com.app.djartisan.houseinspection.adapter

import android.content.Context
import com.app.djartisan.databinding.ItemAcceptanceCriteriaBinding
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/** 验收标准 */
class AcceptanceCriteriaAdapter : InflatingListAdapter<String, ItemAcceptanceCriteriaBinding>{
      constructor(context: Context?) : super(context){
      }
    override fun bindItem(binding: ItemAcceptanceCriteriaBinding?, criteria: String?, position: Int) {
        binding!!.tvPoint.text = criteria
    }
}
