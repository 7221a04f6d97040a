/*
 * Renders a list of inspection configuration rows, each a HouseDynamicConfigFull, as form cards
 * with a remark box, an optional sub-list chosen by superviseRecordDataType and an image picker.
 * Edits are written back into the item objects as they happen, and every change calls dataChange.
 * Buttons that open another screen store the row in currentPosition, and the setRemark,
 * updateMainMaterials and applyCopiedCheckItem calls that follow act on that row. getSubmitData
 * then walks the items and copies each row adapter's state into the item's submit object. Per-row
 * adapters, pickers and text boxes are all looked up by adapter position.
 */
package com.app.djartisan.adapter4

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.SparseArray
import android.widget.EditText
import app.album.ImageSelector
import app.image.adapter.setGone
import app.image.adapter.setOnIntervalClickListener
import app.image.adapter.setVisible
import app.image.adapter.setVisibleOrGone as setVisibleIf
import app.util2.ImageAttrUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemArtisanClockinPatrolSubmitBinding
import com.app.djartisan.ui.craftsman.activity.AddCheckItemActivity
import com.app.djartisan.ui.craftsman.activity.AddOrganizationConstructionActivity
import com.app.djartisan.ui.craftsman.activity.SelectExampleActivity
import com.app.djartisan.ui.work.activity.WorkOrderDetailsActivity
import com.soltatro.framework.network.bean.craftsman.SuperviseContentAuxiliaryMaterialInsert
import com.soltatro.framework.network.bean.craftsman.SuperviseContentImageRemarkSubmit
import com.soltatro.framework.network.bean.craftsman.SuperviseContentMainMaterialInsert
import com.soltatro.framework.network.bean.house.HouseDynamicConfigFull
import com.soltatro.framework.network.bean.house.MainMaterial
import com.soltatro.framework.network.bean.house.WorkCheckSptGood
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.zhy.autolayout.utils.AutoUtils
import app.web.link.OpenLinkHelper

/**
 * tag is only passed to AddCheckItemActivity and handed back by getTag; dataChange is invoked
 * after every ticked box, remark keystroke, picker count change and list update.
 */
class PatrolSubmitAdapter(
    context: Context,
    private val tag: String?,
    private val dataChange: () -> Unit
) :
    InflatingListAdapter<HouseDynamicConfigFull, ItemArtisanClockinPatrolSubmitBinding>(context) {
    /**
     * Set by the example, add-check-item and add-main-material buttons and never cleared, so later
     * result calls keep targeting the last row that was tapped.
     */
    private var currentPosition: Int? = null
    /**
     * Only the example button stores this, so setRemark writes into the remark box of the row
     * whose example list was opened last.
     */
    private var binding: ItemArtisanClockinPatrolSubmitBinding? = null
    /**
     * Holds the optional rows the user ticked; rows with isRequired == 1 count as included whether
     * or not they are listed here.
     */
    private val selectedPositions = mutableListOf<Int>() //选中的检查行
    /**
     * Each entry is item code, item id (empty when null) and that row's picker; the list index is
     * meant to equal the row position.
     */
    private val imageUploaders = mutableListOf<Triple<String, String, ImageSelector>>()
    /**
     * These three maps are keyed by position and are overwritten with a new adapter each time a
     * row of the matching type is bound.
     */
    private val checkItemAdapters = SparseArray<VisitCheckItemAdapter>()
    private val auxiliaryAdapters = SparseArray<ClockInQuestionAdapter>()
    private val mainMaterialAdapters = SparseArray<MainMaterialAdapter>()
    /**
     * Every remark box ever bound, so clearEditFocus can take focus off any of them before a click
     * is handled.
     */
    private val editTexts = SparseArray<EditText>()
    /**
     * A recycled EditText keeps its listeners, so the previous row's watcher is found here and
     * removed; otherwise typing would also write into the old row's item.
     */
    private val remarkWatchers = mutableMapOf<EditText, TextWatcher>()
    /**
     * Used as the picker's upload prefix, with a fixed fallback when no shared bill info is
     * present.
     */
    private val houseId: String =
        WorkOrderDetailsActivity.sharedBillInfo?.houseId ?: "2024"
    private val houseAddress: String =
        WorkOrderDetailsActivity.sharedBillInfo?.houseAddress ?: "示例家装"

    /**
     * Runs the steps in order: header and checkbox, example and help links, remark watcher and
     * hint, the type-specific sub-list, then the picker and its limits.
     */
    @SuppressLint("SetTextI18n")
    override fun bindItem(
        bind: ItemArtisanClockinPatrolSubmitBinding,
        item: HouseDynamicConfigFull,
        position: Int
    ) {
        editTexts.put(position, bind.etRemark)
        bind.tvTitle.text = item.showName
        // Required rows show the marker and hide the checkbox, and their input area stays visible.
        bind.tvIndispensable.setVisibleIf(item.isRequired == 1)
        bind.tvCheckCount.text = " (已完成${item.finishedNum ?: 0}次)"
        bind.cbCheck.setImageResource(if (selectedPositions.contains(position)) R.mipmap.icon_checkbox_selected else R.mipmap.icon_checkbox_default)
        bind.cbCheck.setVisibleIf(item.isRequired != 1)
        bind.llCheck.setVisibleIf(item.isRequired == 1 || selectedPositions.contains(position))
        // The checkbox and input area are updated in place rather than by rebinding the row.
        bind.allCheck.setOnIntervalClickListener {
            clearEditFocus()
            if (selectedPositions.contains(position)) {
                selectedPositions.remove(position)
            } else {
                selectedPositions.add(position)
            }
            bind.cbCheck.setImageResource(if (selectedPositions.contains(position)) R.mipmap.icon_checkbox_selected else R.mipmap.icon_checkbox_default)
            bind.llCheck.setVisibleIf(item.isRequired == 1 || selectedPositions.contains(position))
            dataChange.invoke()
        }
        //检查范例、help
        bind.line.setVisibleIf(item.hasExampleList == 1)
        bind.tvCheckExample.setVisibleIf(item.hasExampleList == 1)    //查看案例
        // Assigning flags replaces every other paint flag on this text view, leaving only
        // underline.
        bind.tvCheckExample.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        bind.tvCheckExample.setOnIntervalClickListener {
            clearEditFocus()
            currentPosition = position
            binding = bind
            SelectExampleActivity.start(bind.tvCheckExample.context as Activity, item.code)
        }
        bind.llHelp.setVisibleIf(!item.helpUrl.isNullOrBlank()) //帮助
        bind.llHelp.setOnIntervalClickListener {
            OpenLinkHelper.open(bind.llHelp.context, item.helpUrl)
        }
        bind.tvHelp.text = item.helpDesc
        //备注
        remarkWatchers.remove(bind.etRemark)?.let { bind.etRemark.removeTextChangedListener(it) }
        val remarkWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                var text = s
                val descWordMax = item.templateText?.descWordMax
                // A null or 0 descWordMax means no limit; with a limit of 5, pasting "abcdefg"
                // keeps "abcde", and the setText call fires this method again with the five
                // characters.
                if (descWordMax != null && descWordMax != 0) {
                    if (text?.length ?: 0 > descWordMax) {
                        // 超出字数上限时截断，备注保存截断后的内容
                        text = text?.subSequence(0, descWordMax)?.toString()
                        bind.etRemark.setText(text?.toString())
                    }
                }
                // The remark goes into the sub-object for the row's type (20 auxiliary, 30 main
                // material, 40 quality check, otherwise imageRemark), which is created if missing.
                when (item.superviseRecordDataType) {
                    20 -> {
                        if (item.auxiliaryMaterial == null) {
                            item.auxiliaryMaterial = SuperviseContentImageRemarkSubmit()
                        }
                        item.auxiliaryMaterial?.remark = text.toString()
                    }
                    30 -> {
                        if (item.mainMaterial == null) {
                            item.mainMaterial = SuperviseContentImageRemarkSubmit()
                        }
                        item.mainMaterial?.remark = text.toString()
                    }
                    40 -> {
                        if (item.qualityCheck == null) {
                            item.qualityCheck = SuperviseContentImageRemarkSubmit()
                        }
                        item.qualityCheck?.remark = text.toString()
                    }
                    else -> {
                        if (item.imageRemark == null) {
                            item.imageRemark = SuperviseContentImageRemarkSubmit()
                        }
                        item.imageRemark?.remark = text.toString()
                    }
                }
                dataChange.invoke()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
        // The watcher is attached before the stored text is set, so the setText below runs
        // onTextChanged during binding, creates the sub-object if needed and invokes dataChange.
        bind.etRemark.addTextChangedListener(remarkWatcher)
        remarkWatchers[bind.etRemark] = remarkWatcher
        bind.etRemark.setText(
            when (item.superviseRecordDataType) {
                20 -> {
                    item.auxiliaryMaterial?.remark
                }
                30 -> {
                    item.mainMaterial?.remark
                }
                40 -> {
                    item.qualityCheck?.remark
                }
                else -> {
                    item.imageRemark?.remark
                }

            } ?: ""
        )
        // Hint suffix examples: min 10 and max 0 gives "(必填，至少10个字)", min 10 and max 200 gives
        // "(必填，10至200个字)", min 0 and max 200 gives "(200个字以内)", and both 0 gives no suffix.
        val builder = StringBuilder().apply {
            append("请在此输入内容")
            val descWordMax = item.templateText?.descWordMax?.takeIf { it > 0 } ?: 0
            val descWordMin = item.templateText?.descWordMin?.takeIf { it > 0 } ?: 0
            if (descWordMin > 0 && descWordMax == 0) {
                append("(必填，至少${descWordMin}个字)")
            } else if (descWordMin > 0 && descWordMax > 0) {
                append("(必填，${descWordMin}至${descWordMax}个字)")
            } else if (descWordMin == 0 && descWordMax > 0) {
                append("(${descWordMax}个字以内)")
            }
        }
        // Without a positive descWordMax, input is capped at 10000 characters.
        bind.etRemark.filters =
            arrayOf(InputFilter.LengthFilter(item.templateText?.descWordMax?.takeIf { it > 0 }
                ?: 10000))
        bind.etRemark.hint = builder.toString()
        when (item.superviseRecordDataType) {
            40 -> {  //验收
                bind.messageList.setVisible()
                bind.llAddCheckItem.setVisible()
                bind.tvAddItemName.text = "添加检查项"
                // The list is filled from punchCheckAcceptItemList, while getSubmitData reads
                // getAcceptItems into workCheckAcceptItemList.
                val adapter = VisitCheckItemAdapter(context as Activity)
                RecyclerViewUtils.setLinearLayout(bind.messageList, adapter)
                checkItemAdapters.put(position, adapter)
                adapter.setItems(item.qualityCheck?.punchCheckAcceptItemList)
                bind.llAddCheckItem.setOnIntervalClickListener {
                    clearEditFocus()
                    currentPosition = position
                    // The row's current check items are sent to the new screen, and the result is
                    // expected back through applyCopiedCheckItem.
                    AddCheckItemActivity.start(
                        context as Activity,
                        tag,
                        checkItemAdapters[position]?.getItems(),
                        true
                    )
                }
            }
            20 -> { //辅材问题
                bind.messageList.setVisible()
                bind.llAddCheckItem.setGone()
                val adapter = ClockInQuestionAdapter(context as Activity)
                RecyclerViewUtils.setLinearLayout(bind.messageList, adapter)
                auxiliaryAdapters.put(position, adapter)
                // Restores earlier answers: for each material item, the saved record with the same
                // materialItemId marks the option whose id equals materialOptionId as selected,
                // changing the option objects inside the item.
                item.materialItemList?.forEach {
                    val insert =
                        item.auxiliaryMaterial?.auxiliaryMaterialPoList?.firstOrNull { poList -> poList.materialItemId == it.id }
                    if (insert != null) {
                        it.options?.forEach { option ->
                            if (option.id == insert.materialOptionId) {
                                option.selected = true
                            }
                        }
                    }
                }
                adapter.setItems(item.materialItemList)
            }
            30 -> { //主材及设备
                bind.messageList.setVisible()
                bind.llAddCheckItem.setVisible()
                bind.tvAddItemName.text = "添加主材及设备项"
                val adapter = MainMaterialAdapter(context as Activity)
                RecyclerViewUtils.setLinearLayout(bind.messageList, adapter)
                mainMaterialAdapters.put(position, adapter)
                // Saved records are turned back into MainMaterial entries of name and id; a null
                // list gives the adapter null.
                adapter.setItems(item.mainMaterial?.mainMaterialPoList?.map {
                    MainMaterial(
                        it.mainMaterialName,
                        it.mainMaterialId
                    )
                })
                bind.llAddCheckItem.setOnIntervalClickListener {
                    clearEditFocus()
                    currentPosition = position
                    AddOrganizationConstructionActivity.start(context as Activity)
                }
            }
            else -> {
                // Types other than 20, 30 and 40 have no add button, and its click handler is
                // replaced so a recycled row cannot reopen another row's screen.
                bind.llAddCheckItem.setGone()
                bind.llAddCheckItem.setOnIntervalClickListener { clearEditFocus() }
            }
        }
        // With imageMax null or 0, the limit is 99; with imageMax 6, it is 6.
        val maxNum = item.templateImage?.imageMax.takeIf { it != 0 } ?: 99
        // A picker is built only the first time this position is bound; later binds reuse it, so
        // changes to the max count are not applied to it again.
        if (imageUploaders.size <= position) {
            val imageSelector = ImageSelector()
                .setActivity(context as Activity)
                .setMaxCount(maxNum)
                .setSpanCount(4)
                .setBusinessType(2)
                .setPrefix(houseId)
                .setSpacing(0)
                .setWatermarkText(houseAddress)
                .setMode(1)
                .setCropMode(R.mipmap.icon_delete_round)
                .setCountListener { size ->
                    bind.tvCount.text = "照片（$size/$maxNum）"
                    dataChange.invoke()
                }
                .setAlbumRequestCode(position * 100)
                .bindWithPadding(bind.imageList, 8)
            // Image keys saved in the type's sub-object are preselected in the new picker.
            val strings = when (item.superviseRecordDataType) {
                20 -> {
                    item.auxiliaryMaterial?.images
                }
                30 -> {
                    item.mainMaterial?.images
                }
                40 -> {
                    item.qualityCheck?.images
                }
                else -> {
                    item.imageRemark?.images
                }
            }
            if (!strings.isNullOrEmpty()) {
                imageSelector?.setSelectedImages(ImageAttrUtils.toImageAttrsByKey(strings))
            }
            imageUploaders.add(Triple(item.code ?: "", item.id ?: "", imageSelector))
        } else {
            // A recycled row may show another row's picker, so this position's own picker is bound
            // to it again, its count going to this row.
            imageUploaders[position].third.setCountListener { size ->
                bind.tvCount.text = "照片（$size/$maxNum）"
                dataChange.invoke()
            }.bindWithPadding(bind.imageList, 8)
        }
        // imageUploaders only grows when a position is bound for the first time, so indexing it by
        // position assumes rows were first bound in position order, 0, 1, 2 and so on.
        bind.tvCount.text = "照片（${imageUploaders[position].third.selectedCount}/$maxNum）"
        // With imageMin 2 and imageMax 9 this reads "注: 图片必须上传2张, 最多9张"; with imageMax 0 the "最多"
        // part is left off, and the whole note is hidden when imageMin is 0.
        bind.tvMaxMessage.text =
            "注: 图片必须上传${item.templateImage?.imageMin ?: 0}张${
                item.templateImage?.imageMax?.takeIf { it != 0 }?.let { ", 最多${it}张" }
                    ?: ""
            }"
        bind.tvMaxMessage.setVisibleIf((item.templateImage?.imageMin ?: 0) != 0)
        // Types 20 and 30 get a top padding scaled by AutoUtils, and all other types reset it to
        // zero because the view may be recycled.
        if (item.superviseRecordDataType == 20 || item.superviseRecordDataType == 30) {
            bind.messageList.setPadding(0, AutoUtils.getPercentHeightSize(40), 0, 0)
        } else {
            bind.messageList.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Called first in the click handlers so that a focused remark box gives up focus, including
     * boxes of rows that have scrolled away.
     */
    private fun clearEditFocus() {
        for (i in 0 until editTexts.size()) {
            editTexts.keyAt(i)
            val editText = editTexts.valueAt(i)
            editText.clearFocus()
        }
    }

    /**
     * Replaces the selection but does not refresh rows, so the caller has to rebind for the
     * checkboxes to change.
     */
    fun setSelectedPositions(positions: List<Int>) {
        selectedPositions.clear()
        selectedPositions.addAll(positions)
    }

    /**
     * Does nothing until a row button has set currentPosition; the text goes through the row's
     * watcher, so it is also saved into the item and limited to descWordMax.
     */
    fun setRemark(remark: String) {
        if (currentPosition == null) return
        binding?.etRemark?.setText(remark)
    }

    /**
     * Only required or ticked rows are returned, and they are the adapter's own item instances,
     * filled in place. If a row's adapter was never bound, type 20 gets an empty material list,
     * type 30 gets null and type 40 gets a null accept-item list.
     */
    fun getSubmitData(): MutableList<HouseDynamicConfigFull> {
        val list = mutableListOf<HouseDynamicConfigFull>()
        items?.forEachIndexed { index, dynamicConfigFull ->
            if (dynamicConfigFull.isRequired == 1 || selectedPositions.contains(index)) {
                when (dynamicConfigFull.superviseRecordDataType) {
                    20 -> {
                        if (dynamicConfigFull.auxiliaryMaterial == null) {
                            dynamicConfigFull.auxiliaryMaterial =
                                SuperviseContentImageRemarkSubmit()
                        }
                        val auxiliaryMaterials = mutableListOf<SuperviseContentAuxiliaryMaterialInsert>()
                        auxiliaryAdapters[index]?.getItems()?.forEach {
                            val selectedOptionId =
                                it.options?.firstOrNull { option -> option.selected }?.id ?: ""
                            if (selectedOptionId.isNotBlank()) {
                                auxiliaryMaterials.add(SuperviseContentAuxiliaryMaterialInsert(it.id, selectedOptionId))
                            }
                        }
                        dynamicConfigFull.auxiliaryMaterial?.auxiliaryMaterialPoList = auxiliaryMaterials
                    }
                    30 -> {
                        if (dynamicConfigFull.mainMaterial == null) {
                            dynamicConfigFull.mainMaterial = SuperviseContentImageRemarkSubmit()
                        }
                        val mainMaterials = mainMaterialAdapters[index]?.getItems()
                            ?.map {
                                SuperviseContentMainMaterialInsert(
                                    it.id,
                                    it.materialName
                                )
                            }
                        dynamicConfigFull.mainMaterial?.mainMaterialPoList = mainMaterials
                    }
                    40 -> {
                        if (dynamicConfigFull.qualityCheck == null) {
                            dynamicConfigFull.qualityCheck = SuperviseContentImageRemarkSubmit()
                        }
                        dynamicConfigFull.qualityCheck?.workCheckAcceptItemList =
                            checkItemAdapters[index]?.getAcceptItems()
                    }
                    else -> {
                        if (dynamicConfigFull.imageRemark == null) {
                            dynamicConfigFull.imageRemark = SuperviseContentImageRemarkSubmit()
                        }
                    }
                }
                list.add(dynamicConfigFull)
            }
        }
        return list
    }

    /**
     * Returns the live list, so changes made by the caller affect this adapter's pickers.
     */
    fun getImageUploaders(): MutableList<Triple<String, String, ImageSelector>> {
        return imageUploaders
    }

    fun getTag(): String? {
        return tag
    }

    /**
     * Replaces the main-material list of the row stored in currentPosition; if that row has no
     * main-material adapter, only dataChange runs.
     */
    fun updateMainMaterials(item: List<MainMaterial>) {
        if (currentPosition == null) return
        mainMaterialAdapters[currentPosition!!]?.setItems(item)
        dataChange.invoke()
    }

    /**
     * Passes the copied good to the check-item adapter of the row stored in currentPosition, then
     * reports the change.
     */
    fun applyCopiedCheckItem(copyData: WorkCheckSptGood) {
        if (currentPosition == null) return
        checkItemAdapters[currentPosition!!]?.upsertGood(copyData)
        dataChange.invoke()
    }
}
