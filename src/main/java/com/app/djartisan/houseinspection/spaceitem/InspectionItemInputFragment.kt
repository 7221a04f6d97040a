/*
 * Shows one inspection report item for editing: a numbered description, its unit, the acceptance
 * criteria list and an input box whose keyboard and filters follow the item's inputType. Each edit
 * is written straight into the item. Once the text differs from what was loaded,
 * HIEventSpaceBean(1) is posted and the item is saved to InspectionSpaceCache under
 * HouseInspectionActivity.cacheKey. initViews reads the arguments set by newInstance and creates
 * the adapter, so updateItem, which swaps in another item, must only run after it.
 */
package com.app.djartisan.houseinspection.spaceitem

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment
import app.util2.CollectionUtils
import com.app.djartisan.databinding.FragmentSpaceItemInputBinding
import com.app.djartisan.hievent.HIEventSpaceBean
import com.app.djartisan.houseinspection.adapter.AcceptanceCriteriaAdapter
import com.app.djartisan.inspection.cache.InspectionSpaceCache
import com.app.djartisan.ui.houseinspection.activity.HouseInspectionActivity
import com.soltatro.framework.network.bean.houseinspection.DecInspectionReportItemBean
import org.greenrobot.eventbus.EventBus

class InspectionItemInputFragment : BaseFragment<FragmentSpaceItemInputBinding>() {

    companion object {

        /**
         * Stores the item, the edit mode and the zero-based position under the keys that initViews
         * reads back.
         */
        fun newInstance(item: DecInspectionReportItemBean, editType: Int,index:Int): InspectionItemInputFragment {
            return InspectionItemInputFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", item)
                    putInt("editType", editType)
                    putInt("index",index)
                }
            }
        }
    }

    private var item: DecInspectionReportItemBean? =null
    private var originalText: String? = null
    private var criteriaAdapter: AcceptanceCriteriaAdapter? = null
    private val defaultType = 1 // 可填写
    private val readOnlyType = 2 // 不可输入
    private var editType: Int? = defaultType
    private var index: Int? = -1

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        super.initViews()
        // The cast is to a non-null type, so this throws when the data argument is missing.
        item = arguments?.getSerializable("data") as DecInspectionReportItemBean
        originalText = item?.txtContent
        editType = arguments?.getInt("editType")
        index = arguments?.getInt("index")
        item?.let {
            binding.etInput.setText(it.txtContent)
        }
        // The watcher is attached only further down, so these setText calls are not treated as
        // edits.
        if (!TextUtils.isEmpty(item!!.txtContent)) {
            binding.etInput.setText(item!!.txtContent)
        } else {
            binding.etInput.setText("")
        }
        // Index 0 with description Wall shows as 1. Wall.
        binding.tvItemName.text = "${index?.plus(1)}. ${item?.description}"
        binding.tvUnit.text = item?.unitName
        // 不可输入状态，文本框置灰
        editType?.let {
            // Only readOnlyType disables the box; any other editType leaves it editable.
            if (it == readOnlyType) {
                binding.etInput.isEnabled = false
            }
        }
        // 分项内容输入监听
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Reads the item property at call time, so after updateItem the edits go into the new
            // item.
            override fun afterTextChanged(s: Editable?) {
                item?.run {
                    txtContent = s.toString()
                }
                // A null originalText never matches, so in that case every change posts and
                // caches. cacheKey!! throws if it is unset.
                if (originalText?.equals(item!!.txtContent) != true) {
                    // 值更改时，更新Tab
                    EventBus.getDefault().post(HIEventSpaceBean(1))
                    InspectionSpaceCache.getInstance().updateReportItem(HouseInspectionActivity.cacheKey!!,item!!)
                }
            }
        })

        criteriaAdapter = AcceptanceCriteriaAdapter(activity)
        binding.reAcceptanceCriteria.layoutManager = LinearLayoutManager(activity)
        binding.reAcceptanceCriteria.adapter = criteriaAdapter
        if (CollectionUtils.isNotEmpty(item!!.standardDesc)) {
            binding.layoutAcceptanceCriteria.visibility = View.VISIBLE
            criteriaAdapter!!.setItems(item!!.standardDesc)
        }else{
            binding.layoutAcceptanceCriteria.visibility = View.GONE
        }

        // 根据inputType 控制输入框输入类型，0 所有文本  1 非负浮点
        item!!.inputType?.let {
            // A limit of Int.MAX_VALUE decimals is never reached, so here only the dot handling
            // and the 12-character check apply.
            if (it == 1) {
                binding.etInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                binding.etInput.filters = arrayOf(LengthLimitFilter(Int.MAX_VALUE))
            }
            // Values other than 0 and 1 keep the layout's own input settings.
            if (it == 0) {
                binding.etInput.filters = arrayOf(PassThroughFilter())
                binding.etInput.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_TEXT
            }
        }

    }

    override fun createBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSpaceItemInputBinding {
        return FragmentSpaceItemInputBinding.inflate(inflater!!,container,false)
    }

    /**
     * originalText is reset before setText, so non-empty content is not seen as an edit. Null
     * content gives setText(""), which posts and stores an empty string. The read-only state is
     * left as initViews set it.
     */
    @SuppressLint("SetTextI18n")
    fun updateItem(item: DecInspectionReportItemBean, index: Int) {
        this.item = item
        this.index = index
        originalText = this.item?.txtContent
        if (CollectionUtils.isNotEmpty(this.item!!.standardDesc)) {
            binding.layoutAcceptanceCriteria.visibility = View.VISIBLE
            criteriaAdapter!!.setItems(this.item!!.standardDesc)
        }else{
            binding.layoutAcceptanceCriteria.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(this.item!!.txtContent)) {
            binding.etInput.setText(this.item!!.txtContent)
        } else {
            binding.etInput.setText("")
        }
        binding.tvItemName.text = "${this.index?.plus(1)}. ${this.item?.description}"
        binding.tvUnit.text = this.item?.unitName
        // 根据inputType 控制输入框输入类型，0 所有文本  1 非负浮点
        this.item!!.inputType?.let {
            if (it == 1) {
                binding.etInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                // initViews passes Int.MAX_VALUE here instead.
                binding.etInput.filters = arrayOf(LengthLimitFilter(2)) // 最多允许输入2位小数
            }
            if (it == 0) {
                binding.etInput.filters = arrayOf(PassThroughFilter())
                binding.etInput.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_TEXT
            }
        }
    }

    // 不用过滤器
    private inner class PassThroughFilter : InputFilter {

        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            return source // 直接返回原始输入
        }
    }

    // 小数位数与长度过滤
    private inner class LengthLimitFilter(private var decimalDigits: Int?) : InputFilter {

        /**
         * Null becomes 2 and negatives become 0, so LengthLimitFilter(-1) rejects any dot.
         */
        init {
            this.decimalDigits = when{
                decimalDigits == null -> 2
                decimalDigits!! < 0 -> 0
                else -> decimalDigits
            }
        }

        /**
         * Returning null accepts the input as typed, and returning an empty string rejects it.
         * Every check looks at dest, the text before this edit.
         */
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // 0 位小数时 不能输入 '.'
            if(decimalDigits != null && decimalDigits == 0 && source == "."){
                return ""
            }
            // A dot typed into an empty box is inserted as 0 followed by the dot.
            if (dest.isEmpty() && source == ".") {
                return "0."
            }
            // For 3.14 the split gives 3 and 14, which is two decimals, so a limit of 2 rejects
            // any further input.
            val dotIndex = dest.toString().split(Regex("\\.")).toTypedArray()
            if (dotIndex.size > 1) {
                // 获取当前已输入的小数位数
                val currentDecimalLength = dotIndex[1].length
                // 如果已输入的小数位数已达到限制，则阻止新的输入
                if (decimalDigits != null && currentDecimalLength == decimalDigits) {
                    return ""
                }
            }
            when{
                // Existing text of 11 characters still accepts an insert; 12 or more rejects all
                // input.
                dest.toString().length < 12 -> {
                    return null // 允许输入
                }
                else -> return "" // 超出最大长度，阻止输入
            }

        }
    }

    fun getInputView() : EditText {
        return binding.etInput
    }

    /**
     * Returns the held item, which already carries the typed text.
     */
    fun getItem() : DecInspectionReportItemBean? {
        return item
    }
}
