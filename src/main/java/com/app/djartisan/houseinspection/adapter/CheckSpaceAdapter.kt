/*
 * Lists the inspection spaces of a house. While a row's status is 0 it shows an operation label
 * and an arrow, and any other status shows only a check mark. Tapping the label opens
 * HISpaceActivity with the adapter's houseId and ispType, so the caller must set both before the
 * user taps.
 */
package com.app.djartisan.houseinspection.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import app.util2.Throttle
import com.app.djartisan.databinding.ItemCheckSpaceBinding
import com.app.djartisan.ui.houseinspection.activity.HISpaceActivity
import com.app.djartisan.ui.houseinspection.bean.CheckSpaceBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/** 巡检的列表 */
class CheckSpaceAdapter(context: Context?) : InflatingListAdapter<CheckSpaceBean, ItemCheckSpaceBinding>(context) {

    var houseId: String = ""// 房子的ID
    var ispType: String = ""// 巡检类型
    override fun bindItem(binding: ItemCheckSpaceBinding?, bean: CheckSpaceBean?, position: Int) {
        binding!!.tvSpaceName.text = bean!!.name
        binding.tvOperationName.text = bean.operationName
        // 控制显示
        if (bean.status == 0) {
            // Both branches set all three views, because a recycled row keeps the visibility left
            // by the previous bind.
            binding.tvOperationName.visibility = View.VISIBLE
            binding.imgArrow.visibility = View.VISIBLE
            binding.imgCheckOk.visibility = View.GONE
        } else {
            binding.imgCheckOk.visibility = View.VISIBLE
            binding.tvOperationName.visibility = View.GONE
            binding.imgArrow.visibility = View.GONE
        }
        binding.tvOperationName.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            // Type 0 launches without report items, and type 1 also passes listReportItemBean. Any
            // other type does nothing on tap. Both launches pass 1 as the sixth argument.
            if (bean.type == 0) {
                HISpaceActivity.launch(context as Activity,houseId, ispType, bean.inspectionModuleName, bean.id, 1, bean.type, ispId = bean.ispId)
            }
            if (bean.type == 1) {
                HISpaceActivity.launch(context as Activity,houseId, ispType, bean.inspectionModuleName, bean.id, 1, bean.type, bean.listReportItemBean, bean.ispId)
            }
        }
    }


}
