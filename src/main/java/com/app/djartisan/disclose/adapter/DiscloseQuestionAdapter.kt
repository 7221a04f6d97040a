/*
 * Renders a list of disclose questions, choosing one of four layouts from each item's subjectType,
 * and writes the answers back into the DisCloseRegular items: hasDone, optionIds, textValue and
 * questionHasDone. Each answer change posts null on the "update_disclose_report_btn_state" FlowBus
 * channel, scoped to the host activity's lifecycleScope. viewMode decides what can be edited.
 * Image questions use the ImageSelector found in uploaders under the item's itemId, whose count
 * listener re-evaluates completion. The context must be an AppCompatActivity for these posts, and
 * an Activity to open example images.
 */
package com.app.djartisan.disclose.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.app.djartisan.databinding.ItemDiscloseType01Binding
import com.app.djartisan.databinding.ItemDiscloseType02Binding
import com.app.djartisan.databinding.ItemDiscloseType03Binding
import com.app.djartisan.databinding.ItemDiscloseType04Binding
import com.app.djartisan.databinding.ItemEmptyViewBinding
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.disclose.DisCloseRegular
import com.soltatro.library.widget.view.adapter.BindingListAdapter
import com.photolibrary.activity.ImagesActivity
import com.photolibrary.bean.ImageAttr
import app.album.ImageSelector
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as visible
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.SafeUnbox
import app.util2.TextSpanUtils
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter

class DiscloseQuestionAdapter(context: Context?) :
    BindingListAdapter<DisCloseRegular>(context) {

    /**
     * Looked up on every bind of an image-capable item. When the map or the entry for an itemId is
     * null, no image list is bound and no count listener is set, so picking images cannot change
     * that item's completion.
     */
    var uploaders: Map<String, ImageSelector?>? = null //所有的图片上传 itemId: 图片选择器
    /**
     * Value 3 hides the inputs and shows the example image instead. Value 2 keeps the fill-in text
     * visible but disabled. Any other value leaves the fill-in editable. The value is also handed
     * to every option adapter as selectMode.
     */
    var viewMode: Int = 2 //查看模式 //2.预览 3，查看
    /**
     * Passed unchanged to each option adapter as showLook; nothing else here reads it.
     */
    var optionState: Int? = null

    /**
     * viewType is the item's subjectType (see getItemViewType). Types 0 and 2 share the plain
     * choice layout, 1 and 3 share the choice-plus-upload layout, 4 is fill-in and 5 is upload.
     * Any other type gets the empty view.
     */
    override fun createBinding(group: ViewGroup?, viewType: Int): ViewBinding {
        return when (viewType) {//单选 多选
            0, 2 -> ItemDiscloseType01Binding.inflate(LayoutInflater.from(context), group, false)
            1, 3 -> ItemDiscloseType04Binding.inflate(  //选择+图片上传
                LayoutInflater.from(context),
                group,
                false
            )
            4 -> ItemDiscloseType02Binding.inflate(  //填空
                LayoutInflater.from(context),
                group,
                false
            )
            5 -> ItemDiscloseType03Binding.inflate(  //上传
                LayoutInflater.from(context),
                group,
                false
            )
            else -> ItemEmptyViewBinding.inflate(LayoutInflater.from(context), group, false)
        }
    }

    /**
     * Dispatches on the binding's class rather than viewType, so an empty-view binding matches
     * none of the checks and stays as inflated.
     */
    override fun bindItem(bind: ViewBinding, item: DisCloseRegular, position: Int) {
        if (bind is ItemDiscloseType01Binding) {//单选 & 多选
            bindChoiceItem(bind, item, position)
        }
        if (bind is ItemDiscloseType02Binding) {//填空
            bindFillItem(bind, item, position)
        }
        if (bind is ItemDiscloseType03Binding) {//图片上传
            bindUploadItem(bind, item, position)
        }
        if (bind is ItemDiscloseType04Binding) {//选择+图片上传
            bindMultiChoiceItem(bind, item, position)
        }
    }

    //类型 单选 多选
    @SuppressLint("SetTextI18n")
    private fun bindChoiceItem(
        binding: ItemDiscloseType01Binding,
        item: DisCloseRegular,
        position: Int
    ) {
        // Numbering is 1-based: position 0 shows "1." followed by the subject name.
        binding.questionName.text = "${position + 1}." + item.subjectName
        // In this layout subjectType 0 is labelled single choice; every other type reaching it,
        // which by createBinding is 2, is labelled multiple choice.
        binding.btnType.text = if (item.subjectType?.toInt() == 0) "单选" else "多选"
        // A fresh option adapter is created on every bind. Its callback stores the choice state on
        // the item, so the state survives rebinding, and then asks listeners to refresh.
        val adapter = DiscloseOptionAdapter(context, { hasDone: Int, optionIds: List<String>? ->
            item.hasDone = hasDone
            item.optionIds = optionIds
            FlowBus.getOrCreateEventBus<Any?>("update_disclose_report_btn_state")
                .post((context as AppCompatActivity).lifecycleScope, null)
        })
        binding.optionList.bindAdapter(adapter)
        // Maps subjectType 0 to 1 (single) and everything else to 2 (multiple). For example, a
        // type-2 item gets selectType 2.
        adapter.selectType = if (item.subjectType?.toInt() == 0) 1 else 2 //单选1 多选2
        adapter.showLook = optionState
        adapter.selectMode = viewMode
        adapter.disclose = item
        adapter.items = item.options
    }

    //类型 填空
    @SuppressLint("SetTextI18n")
    private fun bindFillItem(
        binding: ItemDiscloseType02Binding,
        item: DisCloseRegular,
        position: Int
    ) {
        binding.questionName.text = "${position + 1}." + item.subjectName
        binding.btnType.text = "填空"
        //设置原内容
        binding.inputEt.setText(item.textValue)
        if (viewMode == 3) {
            binding.inputEt.gone()
            return
        }
        binding.inputEt.visible()
        if (viewMode == 2) {
            // Preview shows the answer but returns before any listener is attached, so no edit can
            // reach the item.
            binding.inputEt.isEnabled = false
            return
        }
        //输入监听
        binding.inputEt.setSelection(item.textValue?.length ?: 0)
        // The watcher is attached only while the field has focus. Because of this, the
        // programmatic setText on a later rebind does not rewrite the item or post a refresh while
        // the field is unfocused.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Copies the whole field into textValue on each change and marks the item done only
            // when the text is non-empty. Clearing the field sets hasDone back to 0.
            override fun afterTextChanged(s: Editable?) {
                item.textValue = binding.inputEt.text.toString()
                item.hasDone = if (TextUtils.isEmpty(item.textValue)) 0 else 1
                FlowBus.getOrCreateEventBus<Any?>("update_disclose_report_btn_state")
                    .post((context as AppCompatActivity).lifecycleScope, null)
            }
        }
        //输入框获取焦点时, 开始监听输入内容
        binding.inputEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.inputEt.addTextChangedListener(textWatcher)
            else binding.inputEt.removeTextChangedListener(textWatcher)
        }
    }

    //类型 图片上传
    @SuppressLint("SetTextI18n")
    private fun bindUploadItem(
        binding: ItemDiscloseType03Binding,
        item: DisCloseRegular,
        position: Int
    ) {
        binding.questionName.text = "${position + 1}." + item.subjectName
        binding.btnType.text = "上传"
        // The example image replaces the picker entirely; neither the selector nor the tip is
        // touched in this branch.
        if (viewMode == 3) {//查看模式
            binding.lookExampleLayout.visible()
            ImageLoadUtil.loadFileImage(binding.itemImage, item.exampleImage) //加载图片
            binding.imageList.gone()
            binding.imgTip.gone()
        } else { //编辑和预览模式
            binding.lookExampleLayout.gone()
            binding.imageList.visible()
            binding.imgTip.visible()
            // The same selector instance is rebound to whichever imageList now shows this itemId.
            uploaders?.get(item.itemId)?.bindWithPadding(binding.imageList, 3)
            // Replaces any earlier count listener, so only the latest bind reacts to image-count
            // changes.
            uploaders?.get(item.itemId)?.setCountListener { count ->
                onImageItemDone(item, this@DiscloseQuestionAdapter, count)
            }
            // Earlier uploads are restored into an empty selector: objectUrl becomes the image url and
            // objectKey its name.
            if (!CollectionUtils.isEmpty(item.imageDtos) && CollectionUtils.isEmpty(uploaders?.get(item.itemId)?.selectedImages)) {
                // Because restoring happens only into an empty selector, images picked since the
                // last bind are not overwritten when the row is rebound.
                val images: MutableList<ImageAttr> = ArrayList()
                for (tempKey in item.imageDtos!!) {
                    val bean = ImageAttr()
                    bean.url = tempKey.objectUrl
                    bean.name = tempKey.objectKey
                    images.add(bean)
                }
                uploaders?.get(item.itemId)?.setSelectedImages(images)
            }
            //图片上传个数提示
            val tipContent =
                if (SafeUnbox.unbox(item.imageMin) > 0) "注: 图片必须上传${item.imageMin}张, 最多${item.imageMax}张; "
                else "注: 图片上传为选填项, 最多${item.imageMax}张; "
            // Only the appended "查看示例" is coloured: the span runs from tipContent.length to the
            // full length. For example, a 20-character tip gives the span 20..24.
            binding.imgTip.text = TextSpanUtils.colorText(
                "${tipContent}查看示例", Color.parseColor("#ff7031"),
                tipContent.length,
                "${tipContent}查看示例".length
            )
            // In this layout the tip link is clickable only outside mode 3, because the listener
            // is set in this branch.
            binding.imgTip.setOnClickListener {
                openExampleByTip(this@DiscloseQuestionAdapter, item, it)
            }
        }
        //查看示例
        binding.lookExampleLayout.setOnClickListener {
            // Set in every mode, although the layout is only made visible in mode 3.
            openExampleByLayout(this@DiscloseQuestionAdapter, item, it)
        }
    }

    //图片item数量, 用于显示是否填写完整
    private fun onImageItemDone(item: DisCloseRegular, adapter: DiscloseQuestionAdapter, size: Int) {
        // With imageMin 2, a count of 1 gives hasDone 0 and a count of 2 gives 1. When imageMin
        // unboxes to 0 or less, any count, including 0, counts as done.
        if (SafeUnbox.unbox(item.imageMin) > 0) {//有限制数量
            item.hasDone = if (size < SafeUnbox.unbox(item.imageMin)) 0 else 1
        } else {
            item.hasDone = 1 //无限制数量
        }
        FlowBus.getOrCreateEventBus<Any?>("update_disclose_report_btn_state")
            .post((adapter.context as AppCompatActivity).lifecycleScope, null)
    }

    private fun openExampleByLayout(adapter: DiscloseQuestionAdapter, item: DisCloseRegular, v: View) {
        // Returns without opening anything when Throttle.tryAcquire refuses, which limits repeated
        // taps.
        if (!Throttle.tryAcquire()) {
            return
        }
        // The viewer receives a one-element array holding the example's objectUrl, which is null
        // when exampleImage is null.
        val hostContext = adapter.context as Activity
        ImagesActivity.start(hostContext, arrayOf(item.exampleImage?.objectUrl))
    }

    /**
     * Same behaviour as openExampleByLayout, reached from the tip text.
     */
    private fun openExampleByTip(adapter: DiscloseQuestionAdapter, item: DisCloseRegular, v: View) {
        if (!Throttle.tryAcquire()) {
            return
        }
        val hostContext = adapter.context as Activity
        ImagesActivity.start(hostContext, arrayOf(item.exampleImage?.objectUrl))
    }

    //类型 选择+图片上传
    @SuppressLint("SetTextI18n")
    private fun bindMultiChoiceItem(
        binding: ItemDiscloseType04Binding,
        item: DisCloseRegular,
        position: Int
    ) {
        binding.questionName.text = "${position + 1}." + item.subjectName
        // In this layout subjectType 1 is labelled single choice and 3 multiple choice, unlike the
        // plain choice layout, where 0 means single.
        binding.btnType.text = if (item.subjectType?.toInt() == 1) "单选" else "多选"
        // The callback records only the choice part in questionHasDone. hasDone, the
        // whole-question flag, is then recomputed together with the selector's current images.
        val adapter = DiscloseOptionAdapter(context, { questionHasDone: Int, optionIds: List<String>? ->
            item.questionHasDone = questionHasDone
            item.optionIds = optionIds
            //判断该题是否需要填图片 , 如果需要填图片  判断图片填完  才算完成整道题, 如果不需填图片, 判断questionHasDone是否完成
            val images: List<ImageAttr>? = uploaders?.get(item.itemId)?.selectedImages
            val done: Int
            if (SafeUnbox.unbox(item.imageMin) > 0) {//需要填图片
                // Example: with imageMin 2 and questionHasDone 1, one selected image gives 0 and
                // two give 1. With no images at all the result is 0 whatever the choice state.
                done = if (CollectionUtils.isEmpty(images) || images!!.size < SafeUnbox.unbox(item.imageMin) || item.questionHasDone != 1)
                    0 else 1
                item.hasDone = done
            } else {
                item.hasDone = item.questionHasDone
            }
            FlowBus.getOrCreateEventBus<Any?>("update_disclose_report_btn_state")
                .post((context as AppCompatActivity).lifecycleScope, null)
        })
        binding.optionList.bindAdapter(adapter)
        // Type 1 maps to single (1) and type 3 to multiple (2).
        adapter.selectType = if (item.subjectType?.toInt() == 1) 1 else 2 //单选1 多选2
        adapter.showLook = optionState
        adapter.selectMode = viewMode
        adapter.disclose = item
        adapter.items = item.options
        //多项选择item下添加图片
        if (viewMode == 3) {
            binding.lookExampleLayout.visible()
            ImageLoadUtil.loadFileImage(binding.itemImage, item.exampleImage) //加载图片
            binding.imageList.gone()
            binding.imgTip.gone()
        } else {
            binding.lookExampleLayout.gone()
            binding.imageList.visible()
            binding.imgTip.visible()
            uploaders?.get(item.itemId)?.bindWithPadding(binding.imageList, 3)
            uploaders?.get(item.itemId)?.setCountListener { count ->
                onImageQuestionDone(item, this@DiscloseQuestionAdapter, count)
            }
            if (!CollectionUtils.isEmpty(item.imageDtos) && CollectionUtils.isEmpty(uploaders?.get(item.itemId)?.selectedImages)) {
                val images: MutableList<ImageAttr> = ArrayList()
                for (tempKey in item.imageDtos!!) {
                    val bean = ImageAttr()
                    bean.url = tempKey.objectUrl
                    bean.name = tempKey.objectKey
                    images.add(bean)
                }
                uploaders?.get(item.itemId)?.setSelectedImages(images)
            }
            // The upload part is numbered as a sub-item of its question. For example, position 2
            // shows "3.1 上传图片".
            binding.uploadName.text = "${position + 1}.1 上传图片"
            //图片上传个数提示
            val tipContent =
                if (SafeUnbox.unbox(item.imageMin) > 0) "注: 图片必须上传${item.imageMin}张, 最多${item.imageMax}张; "
                else "注: 图片上传为选填项, 最多${item.imageMax}张; "
            binding.imgTip.text = TextSpanUtils.colorText(
                "${tipContent}查看示例", Color.parseColor("#ff7031"),
                tipContent.length,
                "${tipContent}查看示例".length
            )
        }
        //查看示例
        binding.lookExampleLayout.setOnClickListener {
            openQuestionExampleByLayout(this@DiscloseQuestionAdapter, item, it)
        }
        // Unlike the upload-only layout, this listener is set in every mode, including mode 3
        // where the tip is hidden.
        binding.imgTip.setOnClickListener {
            openQuestionExampleByTip(this@DiscloseQuestionAdapter, item, it)
        }
    }

    //图片数量变化时, 选择题需图片和选项都完成才算完成
    private fun onImageQuestionDone(item: DisCloseRegular, adapter: DiscloseQuestionAdapter, size: Int) {
        if (SafeUnbox.unbox(item.imageMin) > 0) {//有限制数量
            // Applies the same rule as the option callback, but uses the count reported by the
            // selector. A choice not yet completed keeps hasDone at 0 however many images are
            // added.
            item.hasDone = if (size < SafeUnbox.unbox(item.imageMin) || item.questionHasDone != 1) 0 else 1
        } else {
            item.hasDone = item.questionHasDone
        }
        FlowBus.getOrCreateEventBus<Any?>("update_disclose_report_btn_state")
            .post((adapter.context as AppCompatActivity).lifecycleScope, null)
    }

    /**
     * Same throttled opening of the example's objectUrl as openExampleByLayout.
     */
    private fun openQuestionExampleByLayout(adapter: DiscloseQuestionAdapter, item: DisCloseRegular, v: View) {
        if (!Throttle.tryAcquire()) {
            return
        }
        val hostContext = adapter.context as Activity
        ImagesActivity.start(hostContext, arrayOf(item.exampleImage?.objectUrl))
    }

    /**
     * Same throttled opening of the example's objectUrl as openExampleByTip.
     */
    private fun openQuestionExampleByTip(adapter: DiscloseQuestionAdapter, item: DisCloseRegular, v: View) {
        if (!Throttle.tryAcquire()) {
            return
        }
        val hostContext = adapter.context as Activity
        ImagesActivity.start(hostContext, arrayOf(item.exampleImage?.objectUrl))
    }

    override fun getItemViewType(position: Int): Int {
        // The subjectType value becomes the view type directly. Only a null subjectType falls back
        // to the parent's view type.
        return items[position].subjectType?.toInt() ?: super.getItemViewType(position)
    }
}
