/*
 * Shows an inspection report as a mixed list of expandable state rows and two kinds of label/value
 * text rows. getItemViewType maps each item's itemType to a view type, and createBinding inflates
 * the matching binding. For expandable rows, bindItem colors a state label. When the item's isOpen
 * flag is set, it fills a nested HispaceDetailsErrorAdapter with entries from buildDetailItems. A
 * tap flips isOpen on the item itself and redraws the whole list, so expansion state lives in the
 * data and survives view recycling.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemApphispacedetailsBinding
import com.app.djartisan.databinding.ItemApphispacedetailsTextBinding
import com.app.djartisan.databinding.ItemApphispacedetailsTextInputBinding
import com.app.djartisan.details.error.DetailsErrorBean
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.houseinspectionapp.AppInspectionReportItem
import com.soltatro.library.widget.view.adapter.BindingListAdapter
import app.util2.CollectionUtils
import app.util2.Throttle

class InspectionReportAdapter(context: Context?) : BindingListAdapter<AppInspectionReportItem>(context) {
    /**
     * itemType 3 yields view type 0, which inflates the plain text binding, and 2 yields the
     * text-with-unit binding. 1 and any other value, such as 7, yield the expandable row. Because
     * only 0, 1 or 2 come out of here, createBinding's null branch is not reached from this
     * mapping.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].itemType) {
            1 -> {
                1
            }
            2 -> {
                2
            }
            3 -> {
                0
            }
            else -> {
                1
            }
        }
    }

    override fun createBinding(parent: ViewGroup?, viewType: Int): ViewBinding? {
        return when (viewType) {
            0 -> ItemApphispacedetailsTextBinding.inflate(LayoutInflater.from(context), parent, false)
            2 -> ItemApphispacedetailsTextInputBinding.inflate(LayoutInflater.from(context), parent, false)
            1 -> ItemApphispacedetailsBinding.inflate(LayoutInflater.from(context), parent, false)
            else -> null
        }
    }

    /**
     * type 1 adds, in order: the reason if non-empty, then a location row that always carries the
     * pictures, then the suggestion if non-empty. The location row's label and text are empty when
     * the location is null or empty. Other types add none of these. For every type, a
     * reference-standard row follows whenever the list is non-null, even an empty one, whose text
     * is then empty.
     */
    private fun buildDetailItems(
        referenceStandard: List<String>?,
        unqualifiedLocation: String?,
        unqualifiedPic: List<FileBean>?,
        unqualifiedReason: String?,
        suggestion: String?,
        type: Int
    ): List<DetailsErrorBean> {
        val items = ArrayList<DetailsErrorBean>()
        if (type == 1) {
            if (!unqualifiedReason.isNullOrEmpty()) {
                items.add(DetailsErrorBean("原因：", unqualifiedReason))
            }
            if (unqualifiedLocation.isNullOrEmpty()) {
                items.add(DetailsErrorBean("", "", unqualifiedPic))
            } else {
                items.add(DetailsErrorBean("位置：", unqualifiedLocation, unqualifiedPic))
            }
            if (!suggestion.isNullOrEmpty()) {
                items.add(DetailsErrorBean("整改建议：", suggestion))
            }
        }
        // Entries are joined with newlines and no trailing one, so ["A", "B"] becomes "A\nB".
        val builder = StringBuilder()
        if (referenceStandard != null) {
            for (i in referenceStandard.indices) {
                builder.append(referenceStandard[i])
                if (i != referenceStandard.size - 1) {
                    builder.append("\n")
                }
            }
            items.add(DetailsErrorBean("参考标准：", builder.toString()))
        }
        return items
    }

    /**
     * Maps states 1 through 5 to their labels. Any other state, including 0, gives an empty
     * string.
     */
    fun getStateText(state: Int): String {
        when (state) {
            1 -> {
                return "无法检测"
            }
            2 -> {
                return "未安装"
            }
            3 -> {
                return "无此项"
            }
            4 -> {
                return "合格"
            }
            5 -> {
                return "不合格"
            }
        }
        return ""
    }

    /**
     * Only states 4 and 5 get their own green and red resources. Every other state falls back to
     * c_black_999999.
     */
    fun getStateColor(state: Int): Int {
        when (state) {
            4 -> {
                return ContextCompat.getColor(context, R.color.c_green_17af00)
            }
            5 -> {
                return ContextCompat.getColor(context, R.color.c_red_1a1a)
            }
        }
        return ContextCompat.getColor(context, R.color.c_black_999999)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(obj: ViewBinding?, item: AppInspectionReportItem?, position: Int) {
        // item must be non-null for this view type because of the !!.
        if (obj is ItemApphispacedetailsBinding) {
            obj.tvModuleName.text = item!!.name
            obj.tvState.text = getStateText(item.itemState)
            obj.tvState.setTextColor(getStateColor(item.itemState))
            // States 4 and 5 are expandable and show the arrow. For states below 4 a tap still
            // flips isOpen, but the bind ignores it, so nothing visible changes.
            if (item.itemState >= 4) {
                obj.imgArrow.visibility = View.VISIBLE
            } else {
                obj.imgArrow.visibility = View.GONE
            }
            // Only one tap per 300 ms is accepted. A passed item with no reference standard has
            // nothing to expand, so its tap is ignored. notifyDataSetChanged rebinds every row so
            // that the new isOpen value is drawn.
            obj.layoutRoot.setOnClickListener {
                if (!Throttle.checkClickInterval(300)) {
                    return@setOnClickListener
                }
                if (item.itemState == 4) {
                    if (CollectionUtils.isEmpty(item.referenceStandard)) {
                        return@setOnClickListener
                    }
                }
                item.isOpen = !item.isOpen
                notifyDataSetChanged()
            }
            // This overrides the earlier arrow visibility for state 4. INVISIBLE keeps the arrow's
            // layout space, unlike GONE.
            if (item.itemState == 4) {
                if (CollectionUtils.isEmpty(item.referenceStandard)) {
                    obj.imgArrow.visibility = View.INVISIBLE
                } else {
                    obj.imgArrow.visibility = View.VISIBLE
                }
            }
            if (item.itemState >= 4) {
                if (item.isOpen) {
                    obj.imgArrow.setImageResource(R.mipmap.icon_upper)
                    // A new layout manager and adapter are set on every bind of an open row, so no
                    // list contents carry over from a recycled view.
                    obj.reMoreInfo.layoutManager = LinearLayoutManager(context)
                    val errorAdapter = HispaceDetailsErrorAdapter(context)
                    obj.reMoreInfo.adapter = errorAdapter
                    // Failed items always show the panel with reason, location, pictures and
                    // suggestion. Passed items show it only when a reference standard exists, and
                    // they pass type 2 so that only the standard row is built.
                    if (item.itemState == 5) {
                        obj.layoutMoreInfo.visibility = View.VISIBLE
                        errorAdapter.setItems(
                            buildDetailItems(
                                item.referenceStandard,
                                item.unqualifiedLocation,
                                item.unqualifiedPic,
                                item.unqualifiedReason,
                                item.suggestion, 1
                            )
                        )
                    }
                    if (item.itemState == 4) {
                        if (CollectionUtils.isNotEmpty(item.referenceStandard)) {
                            obj.layoutMoreInfo.visibility = View.VISIBLE
                        } else {
                            obj.layoutMoreInfo.visibility = View.GONE
                        }
                        errorAdapter.setItems(
                            buildDetailItems(
                                item.referenceStandard,
                                item.unqualifiedLocation,
                                item.unqualifiedPic,
                                item.unqualifiedReason,
                                item.suggestion, 2
                            )
                        )
                    }
                    // While a row is open, its bottom divider and spacer are hidden. Closed or
                    // non-expandable rows show them and collapse the panel.
                    obj.lineBottom.visibility = View.GONE
                    obj.viewBottom.visibility = View.GONE
                } else {
                    obj.lineBottom.visibility = View.VISIBLE
                    obj.viewBottom.visibility = View.VISIBLE
                    obj.imgArrow.setImageResource(R.mipmap.icon_below)
                    obj.layoutMoreInfo.visibility = View.GONE
                }
            } else {
                obj.viewBottom.visibility = View.VISIBLE
                obj.lineBottom.visibility = View.VISIBLE
                obj.imgArrow.setImageResource(R.mipmap.icon_below)
                obj.layoutMoreInfo.visibility = View.GONE
            }
        }
        if (obj is ItemApphispacedetailsTextBinding) {
            // View type 0 appends a full-width colon to the name. View type 2 appends unitName to
            // the content when the unit is non-empty, so content 12 with unit m shows 12m.
            obj.tvHouseModuleInfo.text = "${item?.name}："
            obj.tvContentModuleInfo.text = item?.txtContent
        }
        if (obj is ItemApphispacedetailsTextInputBinding) {
            obj.tvHouseModuleInfo.text = item?.name.toString()
            obj.tvContentModuleInfo.text = "${item?.txtContent}${if (item?.unitName.isNullOrEmpty()) "" else item?.unitName}"
        }
    }
}
