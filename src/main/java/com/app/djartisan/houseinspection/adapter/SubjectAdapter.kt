/*
 * Renders a list of inspection questions and picks a single-choice or multi-choice row layout from
 * each question's typeOption. Each bind builds a fresh ChoiceOptionAdapter for the question's
 * optionList and passes down clickMode, selectedPosition and the matching listener, so option taps
 * reach this adapter's listeners. Set the listeners and clickMode before binding, because they are
 * copied into each nested adapter at bind time.
 */
package com.app.djartisan.houseinspection.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.djartisan.databinding.ItemChoiceMutableBinding
import com.app.djartisan.databinding.ItemChoiceSingleBinding
import com.soltatro.framework.network.bean.houseinspection.SelectOptionBean
import com.soltatro.framework.network.bean.houseinspection.SubjectBean
import com.soltatro.library.widget.view.adapter.BindingListAdapter
import androidx.viewbinding.ViewBinding

class SubjectAdapter (context: Context?) : BindingListAdapter<SubjectBean>(context) {

    var singleChoiceListener: OnSingleOptionSelectedListener? = null //单选回调
    var multiChoiceListener: OnMultiOptionSelectedListener? = null //多选回调
    /*单选*/
    private val viewTypeSingle = 1 //单选布局ViewType
    /*多选*/
    private val viewTypeMulti = 2 //多选布局ViewType
    //单选选中的位置
    var selectedPosition = -1

    private val optionTypeSingle = 1 //布局选项类型:单选
    private val optionTypeMulti = 2 //布局选项类型:多选

    /** 点击模式，默认点击都更新UI */
    var clickMode: Int? = 1
    /**
     * getItemViewType only returns 1 or 2, so the null branch is never reached through it.
     */
    override fun createBinding(group: ViewGroup?, viewType: Int): ViewBinding? {
        return if (viewType == viewTypeSingle) {
            //单选选项布局
            ItemChoiceSingleBinding.inflate(LayoutInflater.from(context), group, false)
        } else if (viewType == viewTypeMulti) {
            //多选选项布局
            ItemChoiceMutableBinding.inflate(LayoutInflater.from(context), group, false)
        } else {
            null
        }
    }

    override fun getItemViewType(position: Int): Int {
        //根据选项类型选择布局
        return when (dataList[position].typeOption) {
            // Any other typeOption falls back to the single layout; for example, 3 renders as a
            // single-choice question.
            optionTypeSingle -> viewTypeSingle //单选
            optionTypeMulti -> viewTypeMulti //多选
            else -> viewTypeSingle //其他
        }
    }

    override fun bindItem(binding: ViewBinding?, bean: SubjectBean?, position: Int) {
        //绑定题目
        if (binding is ItemChoiceSingleBinding) {
            // The number shown is selectedPosition + 1, so the default of -1 gives the prefix "0.
            // ".
            binding.tvItemTitle.text = (selectedPosition + 1).toString() + ". " + bean!!.name
            // The divider is hidden only on the first row.
            binding.line.visibility = if (position == 0) View.GONE else View.VISIBLE
            //初始化recycle
            val choiceOptionAdapter = ChoiceOptionAdapter(context)
            binding.reSingleItem.layoutManager = LinearLayoutManager(context)
            binding.reSingleItem.adapter = choiceOptionAdapter
            choiceOptionAdapter.clickMode = clickMode // 点击响应全部传递
            choiceOptionAdapter.setItems(bean.optionList)
            // This value selects the single-choice icons and the single-select click path in
            // ChoiceOptionAdapter.
            choiceOptionAdapter.selectionType = 1 // 单选
            choiceOptionAdapter.selectedPosition = selectedPosition
            choiceOptionAdapter.singleChoiceListener = singleChoiceListener
        }
        if (binding is ItemChoiceMutableBinding) {
            binding.tvItemTitle.text = bean!!.name
            //初始化recycle
            val choiceOptionAdapter = ChoiceOptionAdapter(context)
            binding.reMutableItem.layoutManager = LinearLayoutManager(context)
            binding.reMutableItem.adapter = choiceOptionAdapter
            choiceOptionAdapter.clickMode = clickMode // 点击响应全部传递
            choiceOptionAdapter.multiChoiceListener = multiChoiceListener
            choiceOptionAdapter.setItems(bean.optionList)
            choiceOptionAdapter.selectedPosition = selectedPosition
            // A value of 2 makes taps toggle options and call multiChoiceListener.
            choiceOptionAdapter.selectionType = 2 // 多选

        }
    }


    //自定义回调接口:单选某个选项
    interface OnSingleOptionSelectedListener {
        /**
         * Both callbacks receive the tapped option and the selectedPosition copied into the nested
         * adapter, not the option's row index.
         */
        fun onOptionSelected(option: SelectOptionBean, position: Int)
    }

    //自定义回调接口:多选某个选项
    interface OnMultiOptionSelectedListener {
        fun onOptionSelected(option: SelectOptionBean, position: Int)
    }

}
