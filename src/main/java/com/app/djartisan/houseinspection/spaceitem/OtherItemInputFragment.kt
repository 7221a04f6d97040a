/*
 * Shows a free-text question box for one report item and writes each edit back into that item.
 * When the text differs from what was loaded, it posts HIEventSpaceBean(1) and saves the item to
 * InspectionSpaceCache under HouseInspectionActivity.cacheKey. A touch listener lets the box
 * scroll inside a scrolling parent, and workCount sets the hint and the character limit.
 * updateItem reuses the views for another item once initViews has run.
 */
package com.app.djartisan.houseinspection.spaceitem

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import app.ui.base.BaseFragment
import com.app.djartisan.databinding.FragmentSpaceOtherItemBinding
import com.app.djartisan.hievent.HIEventSpaceBean
import com.app.djartisan.inspection.cache.InspectionSpaceCache
import com.app.djartisan.ui.houseinspection.activity.HouseInspectionActivity
import com.soltatro.framework.network.bean.houseinspection.DecInspectionReportItemBean
import org.greenrobot.eventbus.EventBus

class OtherItemInputFragment : BaseFragment<FragmentSpaceOtherItemBinding>() {

    private var item: DecInspectionReportItemBean? = null
    private val defaultType = 1 // 可填写
    private val readOnlyType = 2 // 不可输入
    private var editType: Int? = defaultType
    private var index: Int? = -1
    private var originalText: String? = null

    companion object {

        /**
         * initViews reads these arguments back with getSerializable and getInt.
         */
        fun newInstance(item: DecInspectionReportItemBean, type: Int,index:Int): OtherItemInputFragment {
            val fragment = OtherItemInputFragment()
            val args = Bundle()
            args.putSerializable("data",item)
            args.putSerializable("editType",type)
            args.putSerializable("index",type)
            fragment.arguments = args
            return fragment
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        super.initViews()
        // The cast is to a non-null type, so this throws when the data argument is missing.
        item = arguments?.getSerializable("data") as DecInspectionReportItemBean
        index = arguments?.getInt("index")
        originalText = item?.txtContent
        editType = arguments?.getInt("editType")
        // The text is set before the watcher is attached, so loading is not treated as an edit.
        if (!TextUtils.isEmpty(item!!.txtContent)) {
            binding.etOtherQuestion.setText(item!!.txtContent)
        } else {
            binding.etOtherQuestion.setText("")
        }
        // 不可输入状态，文本框置灰
        editType?.let {
            if(it == readOnlyType){
                binding.etOtherQuestion.isEnabled = false
            }
        }
        // Each touch first stops the parent from intercepting, so drags reach the box. Returning
        // false keeps normal EditText handling.
        binding.etOtherQuestion.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> {
                    binding.etOtherQuestion.isFocusable = true
                    // 设置该EditText获取焦点
                    binding.etOtherQuestion.isFocusableInTouchMode = true
                    // 允许父ScrollView滚动
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                // Focus is dropped while dragging and restored by ACTION_UP, so only a tap ends
                // with the box focusable.
                MotionEvent.ACTION_MOVE -> {
                    // 不允许编辑EditText
                    binding.etOtherQuestion.isFocusable = false
                }
            }
            false
        }
        binding.etOtherQuestion.addTextChangedListener(object: TextWatcher{
            // item!! throws if no item is held. After updateItem, the edits go into the new item.
            override fun afterTextChanged(s: Editable?) {
                item!!.txtContent = s.toString()
                // A null originalText never matches, so in that case every change posts and
                // caches. cacheKey!! throws if it is unset.
                if (originalText?.equals(item!!.txtContent) != true) {
                    // 值更改时，更新Tab
                    EventBus.getDefault().post(HIEventSpaceBean(1))
                    InspectionSpaceCache.getInstance().updateReportItem(HouseInspectionActivity.cacheKey!!,item!!)
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // 根据字数限制设置hint
        item?.workCount?.let {
            // With workCount 200, the hint ends in 200字以内 and at most 200 characters are accepted.
            // Without workCount, no limit is set here.
            binding.etOtherQuestion.hint = "请描述你遇到的问题(选填, ${it}字以内)"
            // 限制输入字数
            binding.etOtherQuestion.filters = arrayOf(InputFilter.LengthFilter(it))
        }
    }

    override fun createBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSpaceOtherItemBinding {
        return FragmentSpaceOtherItemBinding.inflate(inflater!!, container, false)
    }

    /**
     * originalText is reset before setText, so non-empty content is not seen as an edit. Null
     * content gives setText(""), which posts and stores an empty string. The hint, the limit and
     * editability stay as initViews left them.
     */
    fun updateItem(item: DecInspectionReportItemBean,index:Int) {
        this.item = item
        this.index = index
        originalText = this.item?.txtContent
        if (!TextUtils.isEmpty(this.item!!.txtContent)) {
            binding.etOtherQuestion.setText(this.item!!.txtContent)
        }else{
            binding.etOtherQuestion.setText("")
        }
    }

    /**
     * Returns the held item, which already carries the typed text.
     */
    fun getItem() : DecInspectionReportItemBean? {
        return item
    }
}
