/*
 * Binds the options of one inspection question and picks a single-choice or multi-choice checkbox
 * icon from each option's isChoice flag. When clickMode equals 1, a tap updates isChoice across
 * dataList, reports the option with selectedPosition to the listener that matches selectionType,
 * and rebinds the tapped row. SubjectAdapter sets selectionType, the listeners and clickMode on
 * each instance it creates.
 */
package com.app.djartisan.houseinspection.adapter

import android.content.Context
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemChoiceSingleItemBinding
import com.soltatro.framework.network.bean.houseinspection.SelectOptionBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

/** 巡检选择的选项 */
class ChoiceOptionAdapter constructor(context: Context?) : InflatingListAdapter<SelectOptionBean, ItemChoiceSingleItemBinding>(context) {

    var singleChoiceListener: SubjectAdapter.OnSingleOptionSelectedListener? = null //单选回调
    var multiChoiceListener: SubjectAdapter.OnMultiOptionSelectedListener? = null //多选回调
    /** 选择类型：单选（1），多选（2） */
    var selectionType = 1
    var selectedPosition = -1//选中的位置

    /** 点击响应变更UI */
    private val clickModeEnabled = 1

    private val clickModeDisabled = 2

    /** 点击模式，默认点击都更新UI */
    var clickMode: Int? = 1

    /*** 多选切换 */
    private fun toggleOption(bean: SelectOptionBean) {
        // Flips isChoice between 0 and 1 for every option whose selectOptionId matches and leaves
        // the others unchanged; for example, an isChoice of 1 becomes 0.
        if (!dataList.isEmpty()) {
            for (optionBean in dataList) {
                if (optionBean.selectOptionId == bean.selectOptionId) {
                    if (optionBean.isChoice == 1) {
                        optionBean.isChoice = 0
                    } else {
                        optionBean.isChoice = 1
                    }
                }
            }
        }
    }

    /*** 单选变化 */
    private fun selectSingleOption(bean: SelectOptionBean) {
        // Sets the matching option to 1 and every other option to 0, so tapping option B clears
        // the mark on option A in the data.
        if (!dataList.isEmpty()) {
            for (optionBean in dataList) {
                if (optionBean.selectOptionId == bean.selectOptionId) {
                    optionBean.isChoice = 1
                } else {
                    optionBean.isChoice = 0
                }
            }
        }
    }

    override fun bindItem(binding: ItemChoiceSingleItemBinding?, bean: SelectOptionBean?, position: Int) {
        binding!!.tvItemName.text = bean!!.optionContent
        // A selectionType other than 1 or 2 leaves the icon as the layout or the previous bind set
        // it.
        if (selectionType == 1) {
            binding.imgCheckbox.setImageResource(if (bean.isChoice == 1) R.mipmap.icon_resaon_checkbox_single else R.mipmap.icon_resaon_checkbox_single_no)
        }
        if (selectionType == 2) {
            binding.imgCheckbox.setImageResource(if (bean.isChoice == 1) R.mipmap.icon_resaon_checkbox_multiple else R.mipmap.icon_resaon_checkbox_multiple_no)
        }
        // Any clickMode other than 1, including null, attaches no click handling in this bind.
        if (clickMode == clickModeEnabled) {
            binding.layoutRoot.setOnClickListener {
                //单选操作
                if (selectionType == 1) {
                    selectSingleOption(bean)
                    singleChoiceListener?.onOptionSelected(bean, selectedPosition)
                }
                //多选操作
                if (selectionType == 2) {
                    toggleOption(bean)
                    multiChoiceListener?.onOptionSelected(bean, selectedPosition)
                }
                //刷新该Item的View
                notifyItemChanged(position)
            }
        }

    }
}
