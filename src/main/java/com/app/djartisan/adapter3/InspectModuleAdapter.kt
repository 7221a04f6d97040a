/*
 * Binds each inspection report module to a row with its name, its checked count and its qualified
 * and unqualified counts, and opens a detail screen on tap. The type field picks the layout: type
 * 0 shows the count and the result blocks, and any other type shows the input-done label instead.
 * onModuleClick routes by the same field, sending type 2 to a text detail activity and type 0 to a
 * space detail activity. Other types open nothing.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.app.djartisan.databinding.ItemInspectHouseDetailBinding
import com.app.djartisan.ui.otherartisan2.activity.AppHISpaceDetailsActivity
import com.app.djartisan.ui.otherartisan2.activity.AppHISpaceDetailsTextActivity
import com.soltatro.framework.network.bean.houseinspectionapp.InspectionReportModule
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class InspectModuleAdapter(context: Context?) : InflatingListAdapter<InspectionReportModule, ItemInspectHouseDetailBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemInspectHouseDetailBinding?, item: InspectionReportModule?, position: Int) {
        if (bind != null) {
            bind.spaceName.text = item!!.inspectionModuleName

            // A checkedSum of zero or less clears the text instead of showing a zero count.
            if (item.checkedSum > 0) {
                bind.spaceTotalNumber.text = "检测" + item.checkedSum + "项"
            } else {
                bind.spaceTotalNumber.text = ""
            }

            if (item.type == 0) {
                bind.tvInputDone.visibility = View.GONE
                bind.spaceTotalNumber.visibility = View.VISIBLE
                bind.layoutOk.visibility = View.VISIBLE
                bind.layoutError.visibility = View.VISIBLE
            } else {
                bind.tvInputDone.visibility = View.VISIBLE
                bind.spaceTotalNumber.visibility = View.GONE
                bind.layoutOk.visibility = View.GONE
                bind.layoutError.visibility = View.GONE
            }

            // These count checks run after the type branch and override it. For a nonzero type
            // with qualifiedSum 3, layoutOk ends up visible again.
            if (item.qualifiedSum > 0) {
                bind.layoutOk.visibility = View.VISIBLE
                bind.tvNumberOk.text = item.qualifiedSum.toString() + "项合格"
            } else {
                bind.layoutOk.visibility = View.GONE
            }

            if (item.unqualifiedSum > 0) {
                bind.layoutError.visibility = View.VISIBLE
                bind.tvNumberError.text = item.unqualifiedSum.toString() + "项不合格"
            } else {
                bind.layoutError.visibility = View.GONE
            }

            // The listener captures this item, so rebinding a recycled row replaces it with the
            // current module.
            bind.itemLayout.setOnClickListener { view -> onModuleClick(item, this, view) }
        }
    }

    /**
     * 打开详情
     */
    private fun onModuleClick(item: InspectionReportModule, adapter: InspectModuleAdapter, view: View) {
        if (item.type == 2) {
            // The cast throws ClassCastException if the adapter was built with a non-Activity
            // context. An empty or null description passes an empty string, so the non-null
            // assertion only runs on a nonempty value.
            AppHISpaceDetailsTextActivity.start(adapter.context as Activity,
                    2,
                    item.inspectionModuleName,
                    questionSupplement = if (TextUtils.isEmpty(item.questionDescription)) "" else item.questionDescription!!)
        }
        if (item.type == 0) {
            AppHISpaceDetailsActivity.start(adapter.context as Activity,
                    item.inspectionModuleName,
                    item.inspectionModuleDataId,
                    item.inspectionModuleId
            )
        }
    }

}
