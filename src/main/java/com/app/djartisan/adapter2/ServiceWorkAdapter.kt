/*
 * Shows a mixed list of TabDto sections. Each item's numeric type string picks one of nine holder
 * kinds, 0 through 8, and any other value falls back to a blank view holder. options and
 * selectedKey are handed to a holder's constructor, so they must be set before rows are created;
 * reassigning them later does not reach holders that already exist. Binding is passed on to each
 * holder's onBindRange. selectTab changes selection flags without redrawing.
 */
package com.app.djartisan.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util2.CollectionUtils
import com.app.djartisan.artisan.tab.DesignImgViewHolder
import com.app.djartisan.artisan.tab.DoorInspectionViewHolder
import com.app.djartisan.artisan.tab.MeasureRoomImgViewHolder
import com.app.djartisan.artisan.tab.ProjectCheckViewHolder
import com.app.djartisan.artisan.tab.QuantityAcceptViewHolder
import com.app.djartisan.artisan.tab.ServiceEvaluateHolder
import com.app.djartisan.artisan.tab.TabViewHolder
import com.app.djartisan.artisan.tab.WorkDynamicHolder
import com.app.djartisan.artisan.tab.WorkNotOkHolder
import com.app.djartisan.artisan.tab.WorkOkHolder
import com.app.djartisan.databinding.ItemDesignImgBinding
import com.app.djartisan.databinding.ItemDoorInspectionBinding
import com.app.djartisan.databinding.ItemMeasureRoomImgBinding
import com.app.djartisan.databinding.ItemProjectCheckBinding
import com.app.djartisan.databinding.ItemServiceEvaluateBinding
import com.app.djartisan.databinding.ItemServiceWorkAcceptBinding
import com.app.djartisan.databinding.ItemServiceWorkNotOkBinding
import com.app.djartisan.databinding.ItemServiceWorkOkBinding
import com.app.djartisan.databinding.ItemWorkDynamicBinding
import com.soltatro.framework.network.bean.service.TabDto
import com.soltatro.library.widget.view.adapter.BaseListAdapter
import com.soltatro.library.widget.view.adapter.GenericViewHolder

class ServiceWorkAdapter(context: Context?) : BaseListAdapter<TabDto>(context) {

    /**
     * Every holder kind except the blank fallback receives this list reference.
     */
    var options: List<String>? = null

    /**
     * Only the WorkOk, WorkNotOk and QuantityAccept holders receive this key.
     */
    var selectedKey: String? = null

    /**
     * viewType is the parsed type from getItemViewType. For example, "3" builds a
     * QuantityAcceptViewHolder over the accept layout, and each binding is inflated into group
     * without attaching.
     */
    override fun createItemView(group: ViewGroup?, viewType: Int): GenericViewHolder<TabDto> {
        return when (viewType) {
            0 -> {
                ServiceEvaluateHolder(
                    this.options, ItemServiceEvaluateBinding.inflate(
                        LayoutInflater.from(
                            context
                        ), group, false
                    )
                )
            }
            1 -> {
                WorkOkHolder(options, selectedKey, ItemServiceWorkOkBinding.inflate(LayoutInflater.from(context),group,false))
            }
            2 -> {
                WorkNotOkHolder(options, selectedKey, ItemServiceWorkNotOkBinding.inflate(LayoutInflater.from(context),group,false))
            }
            3 -> {
                QuantityAcceptViewHolder(options, selectedKey, ItemServiceWorkAcceptBinding.inflate(LayoutInflater.from(context),group,false))
            }
            4 -> {
                WorkDynamicHolder(options, ItemWorkDynamicBinding.inflate(LayoutInflater.from(context),group,false))
            }
            5 -> {
                DoorInspectionViewHolder(options, ItemDoorInspectionBinding.inflate(LayoutInflater.from(context),group,false))
            }
            6 -> {
                ProjectCheckViewHolder(options, ItemProjectCheckBinding.inflate(LayoutInflater.from(context),group,false))
            }
            7 -> {
                MeasureRoomImgViewHolder(options, ItemMeasureRoomImgBinding.inflate(LayoutInflater.from(context),group,false))
            }
            8 -> {
                DesignImgViewHolder(options, ItemDesignImgBinding.inflate(LayoutInflater.from(context),group,false))
            }

            else -> {
                // Unknown types, such as "12", get a bare View, which makes an empty row.
                TabViewHolder(View(context))
            }
        }
    }
    /**
     * Parses the item's type string as an Int. A null type falls back to the base adapter's value,
     * which then goes through the same when in createItemView. A non-numeric string makes toInt
     * throw NumberFormatException.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type?.toInt()?:super.getItemViewType(position)
    }

    /**
     * Marks only the given index as selected and clears the rest. It does not call
     * notifyDataSetChanged, so the caller must refresh the list for rows to update. An
     * out-of-range index clears every flag.
     */
    fun selectTab(position: Int) {
        if (CollectionUtils.isEmpty(items)) {
            return
        }
        items.forEachIndexed { index, dto ->
            dto.hasSelect = if (index == position) 1 else 0
        }
    }

    /**
     * The holder receives the total item count along with its own position.
     */
    override fun bindItem(holder: GenericViewHolder<TabDto>, item: TabDto, position: Int) {
        holder.onBindRange(item, itemCount, position)
    }
}
