/*
 * Renders the inspection space tabs: each row shows a name, a highlight when selected and a status
 * icon. bindItem styles the row from the bean's select flag. It then asks getTagType for a status
 * code from 0 to 3, which picks the icon and the text color. For type 1 items whose chosen option
 * has baseSelectType 5, that code comes from resolveChoiceState. A tap rewrites select across
 * dataList, redraws every row and then calls listener, while showSlice and showAll choose how much
 * of sourceList becomes dataList.
 */
package com.app.djartisan.houseinspection.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import app.util2.CollectionUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemSpaceModuleBinding
import com.soltatro.framework.network.bean.houseinspection.DecInspectionReportItemBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/**
 * 巡检空间
 */
class SpaceModuleAdapter(context: Context?) :
    InflatingListAdapter<DecInspectionReportItemBean, ItemSpaceModuleBinding>(context) {
    /**
     * Keeps the full list apart from dataList so showAll can bring it back after showSlice; it has
     * to be set before either of them is called.
     */
    var sourceList: List<DecInspectionReportItemBean>? = null
    var listener: OnItemClickListener? = null
    fun showSlice() {
        // The inclusive range 0..2 takes the first three items, at indices 0, 1 and 2.
        dataList = sourceList!!.slice(0..2)
        notifyDataSetChanged()
    }

    fun showAll() {
        // Puts the whole of sourceList back into view.
        dataList = sourceList
        notifyDataSetChanged()
    }

    /**
     * 绘制标签类型
     * 0：不显示标签图标
     * 1：显示绿色--对号
     * 2：显示红色--叉🨉
     * 3：显示黄色--感叹号⚠
     */
    private fun getTagType(bean: DecInspectionReportItemBean): Int {
        // Types 2 and 3 count as done (green) once their text is non-empty; null or empty text
        // falls through and ends at 0.
        if (bean.type == 2 && bean.txtContent != null && bean.txtContent!!.length > 0) {
            return 1
        }

        // For type 1, only the first option with isChoice == 1 decides. Type 5 defers to
        // resolveChoiceState, type 4 is green, and any other chosen type is yellow. If no option
        // is chosen, the loop ends and the code moves on.
        if (bean.type == 1 && CollectionUtils.isNotEmpty(bean.baseSelectOptionList)) {
            for (optionBean in bean.baseSelectOptionList!!) {
                if (optionBean.isChoice == 1) {
                    if (optionBean.baseSelectType == 5) {
                        val imgNum = resolveChoiceState(bean)
                        // Passes resolveChoiceState's value through unchanged, so the result is
                        // either 2 (red) or 0.
                        return if (imgNum == 0) 0 else imgNum

                    } else if (optionBean.baseSelectType == 4) {
                        return 1
                    }
                    return 3
                }
            }
        }

        if (bean.type == 3 && bean.txtContent != null && bean.txtContent!!.length > 0) {
            return 1
        }
        return 0
    }

    /**
     * Returns 2 when choiceImg is non-empty and each non-empty list among location and reason has
     * at least one chosen entry; otherwise it returns 0. Example: location has one chosen entry,
     * reason is empty and choiceImg holds one image, so case 2 applies and the result is 2. If
     * both lists are empty and there is no image, the result is 0.
     */
    private fun resolveChoiceState(bean: DecInspectionReportItemBean): Int {
        // 1. 都存在
        if (CollectionUtils.isNotEmpty(bean.locationSelectOptionList) &&
            CollectionUtils.isNotEmpty(bean.reasonSelectOptionList)
        ) {
            val hasLocationSelected = bean.locationSelectOptionList!!.any { option -> option.isChoice == 1 }
            val hasReasonSelected = bean.reasonSelectOptionList!!.any { option -> option.isChoice == 1 }
            // Both a location and a reason must be chosen; choosing only one of them gives 0 even
            // when images exist.
            if ((hasLocationSelected && hasReasonSelected) && CollectionUtils.isNotEmpty(bean.choiceImg)) return 2
            return 0
        }

        // 2. 只有 location
        if (CollectionUtils.isNotEmpty(bean.locationSelectOptionList) &&
            CollectionUtils.isEmpty(bean.reasonSelectOptionList)
        ) {
            val hasLocationSelected = bean.locationSelectOptionList!!.any { option -> option.isChoice == 1 }
            if (hasLocationSelected && CollectionUtils.isNotEmpty(bean.choiceImg)) return 2
            return 0
        }

        // 3. 只有 reason
        if (CollectionUtils.isEmpty(bean.locationSelectOptionList) &&
            CollectionUtils.isNotEmpty(bean.reasonSelectOptionList)
        ) {
            val hasReasonSelected = bean.reasonSelectOptionList!!.any { option -> option.isChoice == 1 }
            if (hasReasonSelected && CollectionUtils.isNotEmpty(bean.choiceImg)) return 2
            return 0
        }

        // 4. 都不存在，但有图片
        if (CollectionUtils.isEmpty(bean.locationSelectOptionList) &&
            CollectionUtils.isEmpty(bean.reasonSelectOptionList) &&
            CollectionUtils.isNotEmpty(bean.choiceImg)
        ) {
            return 2
        }

        return 0
    }


    @SuppressLint("ResourceType")
    override fun bindItem(
        binding: ItemSpaceModuleBinding?,
        bean: DecInspectionReportItemBean?,
        position: Int
    ) {

        // Background and bold style follow select here. The text color set in this block is
        // overwritten by the tag branch below, which uses white when selected and the status color
        // otherwise.
        if (bean!!.select) {
            binding!!.layoutModuleName.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.c_yellow_ff7031
                )
            )
            binding.tvModuleName.setTextColor(Color.WHITE)
            binding.tvModuleName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            binding!!.tvModuleName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.layoutModuleName.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.c_gray_f7f7f7
                )
            )
            binding.tvModuleName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.c_black_767676
                )
            )
        }

        binding.tvModuleName.text = bean.name

        // Each branch sets both the text color and the icon visibility, so a row never keeps the
        // look of an earlier status.
        when (getTagType(bean)) {
            0 -> {
                //不显示
                binding.imgModuleTag.visibility = View.GONE
                if (bean.select) {
                    binding.tvModuleName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                } else {
                    binding.tvModuleName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_black_767676
                        )
                    )
                }
            }

            1 -> {
                //显示绿色--对号
                if (bean.select) {
                    binding.tvModuleName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                } else {
                    binding.tvModuleName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_green_00c649
                        )
                    )
                }
                binding.imgModuleTag.visibility = View.VISIBLE
                // The icon uses its selected or normal variant to match the row's highlighted
                // background.
                binding.imgModuleTag.setImageResource(if (bean.select) R.mipmap.icon_check_ok_selected else R.mipmap.icon_check_ok_normal)
            }

            2 -> {
                //显示红色--叉🨉
                if (bean.select) {
                    binding.tvModuleName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                } else {
                    binding.tvModuleName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_fuchsia_fe344e
                        )
                    )
                }
                binding.imgModuleTag.visibility = View.VISIBLE
                binding.imgModuleTag.setImageResource(if (bean.select) R.mipmap.icon_check_error_selected else R.mipmap.icon_check_error_normal)
            }

            3 -> {
                //显示黄色--感叹号⚠
                if (bean.select) {
                    binding.tvModuleName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                } else {
                    binding.tvModuleName.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.c_yellow_ff7031
                        )
                    )
                }
                binding.imgModuleTag.visibility = View.VISIBLE
                binding.imgModuleTag.setImageResource(if (bean.select) R.mipmap.icon_check_no_selected else R.mipmap.icon_check_no_normal)
            }
        }

        // The order matters: selection flags change first, then all rows redraw, then the listener
        // gets the bean and its position in the shown list.
        binding.layoutModuleName.setOnClickListener {
            updateSelection(bean)
            notifyDataSetChanged()
            listener!!.onClick(bean, position)
        }
    }

    /**
     * Sets select to true on each item in dataList whose id equals the tapped bean's id and to
     * false on the rest; an empty dataList is left alone.
     */
    private fun updateSelection(bean: DecInspectionReportItemBean) {
        if (dataList.isNotEmpty()) {
            for (item in dataList) {
                item.select = item.id == bean.id
            }
        }
    }

    /**
     * Declared as a fun interface so a Kotlin lambda can be assigned to listener.
     */
    fun interface OnItemClickListener {
        fun onClick(bean: DecInspectionReportItemBean?, position: Int)
    }
}
