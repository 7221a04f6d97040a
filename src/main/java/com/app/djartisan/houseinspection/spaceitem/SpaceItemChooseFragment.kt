/*
 * Shows one inspection report item for editing: its acceptance criteria, a subject list built from
 * the base options, and, once an unqualified base option is chosen, reason and location
 * multi-choice lists, a generated rectification advice text and an image picker. initViews reads
 * the arguments, builds the adapters and the handler, and then calls bindItem, which renders the
 * item and can be called again later to switch items. The option and image callbacks change the
 * item, write it into InspectionSpaceCache under HouseInspectionActivity.cacheKey and post
 * HIEventSpaceBean events over EventBus. A Handler keeps polling the scroll position every 200 ms
 * until it stops changing.
 */
package com.app.djartisan.houseinspection.spaceitem

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.album.ImageSelector
import app.ui.base.BaseFragment
import app.util2.CollectionUtils
import com.app.djartisan.databinding.FragmentSpaceItemChooseBinding
import com.app.djartisan.houseinspection.adapter.AcceptanceCriteriaAdapter
import com.app.djartisan.houseinspection.adapter.SubjectAdapter
import com.app.djartisan.hievent.HIEventSpaceBean
import com.app.djartisan.inspection.cache.InspectionSpaceCache
import com.app.djartisan.ui.houseinspection.activity.HouseInspectionActivity
import com.soltatro.framework.network.bean.houseinspection.DecInspectionReportItemBean
import com.soltatro.framework.network.bean.houseinspection.SelectOptionBean
import com.soltatro.framework.network.bean.houseinspection.SubjectBean
import com.photolibrary.bean.ImageAttr
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Any option or image change dereferences HouseInspectionActivity.cacheKey with !!, so that key
 * must be set before the user interacts with this fragment.
 */
class SpaceItemChooseFragment : BaseFragment<FragmentSpaceItemChooseBinding>() {

    /**
     * The scrollY seen by the previous poll in ActivityHandler; a poll that finds the same value
     * treats the scroll as settled.
     */
    private var lastScrollY = 0

    /**
     * The bean being edited; the callbacks and buildAdvanceText read choice state from its option
     * lists, and the whole bean is written back to the cache after changes.
     */
    var item: DecInspectionReportItemBean? = null
        private set
    /**
     * Snapshot taken with copied options (see copyOptions), so later changes to item's options do
     * not show up in it; isConsistent compares against it.
     */
    private var originItem: DecInspectionReportItemBean? = null

    private var criteriaAdapter: AcceptanceCriteriaAdapter? = null
    private var moduleAdapter: SubjectAdapter? = null
    private var imageAdapter: ImageSelector? = null

    private var handler: ActivityHandler? = null

    private var houseId = ""
    private var houseName = ""

    private val EDIT_TYPE_DEFAULT = 1

    private val SECONDARY_TYPE = 2

    /**
     * Passed to SubjectAdapter as clickMode, and selects the image grid spacing: 1 for any value
     * other than EDIT_TYPE_DEFAULT, otherwise 0.
     */
    private var editType: Int? = EDIT_TYPE_DEFAULT

    private var itemIndex: Int? = -1

    private val selectedOptions: MutableList<SelectOptionBean> = mutableListOf()

    /**
     * Each flag starts true and is cleared the first time its option list differs from originItem;
     * after that the list is no longer compared.
     */
    private var baseCheckEnabled = true
    private var reasonCheckEnabled = true
    private var locationCheckEnabled = true

    private var enabledFlag = true

    /**
     * The `what` value that marks the scroll-polling messages handled by ActivityHandler.
     */
    private val scrollMessageId = -9983761

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun initViews() {
        super.initViews()
        // The cast has no null fallback, so the "data" argument must be present, as create puts
        // it.
        item = arguments?.getSerializable("data") as DecInspectionReportItemBean
        // Bundle.getInt returns 0 for a missing key, so a fragment built without create gets index
        // 0 here, and editType is likewise 0 rather than EDIT_TYPE_DEFAULT.
        itemIndex = arguments?.getInt("index")
        val copyImage = mutableListOf<ImageAttr>()
        item?.choiceImg?.let { copyImage.addAll(it.toMutableList()) }

        // Copies the option lists before any edits so originItem keeps the choice states as they
        // were first shown; bindItem takes this snapshot again for each newly bound item.
        val baseList = copyOptions(item?.baseSelectOptionList)
        val causeList = copyOptions(item?.reasonSelectOptionList)
        val locationList = copyOptions(item?.locationSelectOptionList)

        originItem = DecInspectionReportItemBean(
            baseSelectOptionList = baseList,
            reasonSelectOptionList = causeList,
            locationSelectOptionList = locationList,
            choiceImg = copyImage
        )

        handler = ActivityHandler(activity)

        editType = arguments?.getInt("editType")

        arguments?.getString("houseId")?.let {
            this.houseId = it
        }
        arguments?.getString("houseName")?.let {
            this.houseName = it
        }

        criteriaAdapter = AcceptanceCriteriaAdapter(activity)
        binding.reAcceptanceCriteria.layoutManager = LinearLayoutManager(activity)
        binding.reAcceptanceCriteria.adapter = criteriaAdapter

        // The criteria section is shown only when standardDesc has entries; bindItem repeats this
        // check for the item it binds.
        if (CollectionUtils.isNotEmpty(item!!.standardDesc)) {
            binding.layoutAcceptanceCriteria.visibility = View.VISIBLE
            criteriaAdapter!!.setItems(item!!.standardDesc)
        } else {
            binding.layoutAcceptanceCriteria.visibility = View.GONE
        }

        // Every scroll change posts event 3, with no throttling.
        binding.scrollView.setOnCustomScrollChangeListener { left, top, right, bottom ->
            onScrollChange(left, top, right, bottom)
        }

        // When the finger lifts, the first scroll poll is scheduled for 200 ms later with the
        // scroll view as its payload. Returning false lets the scroll view handle the touch
        // normally.
        binding.scrollView.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    handler!!.sendMessageDelayed(
                        handler!!.obtainMessage(
                            scrollMessageId,
                            v
                        ), 200
                    )
                }
                return false
            }
        })


        moduleAdapter = SubjectAdapter(activity)

        binding.reModuleItem.layoutManager = LinearLayoutManager(activity)
        binding.reModuleItem.adapter = moduleAdapter

        moduleAdapter!!.clickMode = editType

        // For type-1 items, rebuilds the whole subject list after a base choice so that the reason
        // and location sections appear or disappear with the unqualified choice. For example,
        // choosing an option with baseSelectType 5 adds whichever of those lists is non-empty and
        // shows the image and advice areas.
        moduleAdapter!!.singleChoiceListener = object: SubjectAdapter.OnSingleOptionSelectedListener{
            override fun onOptionSelected(option: SelectOptionBean, position: Int) {
                item?.let {
                    val subjectBeans = mutableListOf<SubjectBean>()
                    if (it.type == 1){
                        binding.layoutItem.visibility = View.VISIBLE
                        binding.layoutChoice.visibility = View.VISIBLE

                        val baseSubjectBean = SubjectBean(it.description, it.baseSelectOptionList, 1)
                        subjectBeans.add(baseSubjectBean)

                        // an unqualified option (base type 5) is chosen
                        val choice = it.baseSelectOptionList?.map { baseOption: SelectOptionBean -> baseOption.baseSelectType == 5 && baseOption.isChoice == 1 }?.any { selected -> selected } == true

                        if (choice){
                            if (CollectionUtils.isNotEmpty(it.reasonSelectOptionList)){
                                val reasonSubjectBean = SubjectBean("选择原因(多选)", it.reasonSelectOptionList, 2)
                                subjectBeans.add(reasonSubjectBean)
                            }
                            if (CollectionUtils.isNotEmpty(it.locationSelectOptionList)){
                                val locationSubjectBean = SubjectBean("选择位置(多选)", it.locationSelectOptionList, 2)
                                subjectBeans.add(locationSubjectBean)
                            }
                            binding.layoutImageRoot.visibility = View.VISIBLE
                            binding.layoutAdvanceItem.visibility = View.VISIBLE

                            // Advice text that is already present is kept; text is generated only
                            // when advance is empty, and nothing is written when the generated
                            // text is also empty.
                            if (TextUtils.isEmpty(it.advance)){
                                val content = buildAdvanceText()
                                if (!TextUtils.isEmpty(content)){
                                    it.advance = content
                                    binding.tvAdvance.text = content
                                }
                            }else {
                                binding.tvAdvance.text = it.advance
                            }
                        }else {
                            binding.layoutImageRoot.visibility = View.GONE
                            binding.layoutAdvanceItem.visibility = View.GONE
                        }
                        moduleAdapter!!.setItems(subjectBeans)
                    }
                }

                // The cache is updated after every single choice, including for items whose type
                // is not 1.
                InspectionSpaceCache
                    .getInstance()
                    .updateReportItem(HouseInspectionActivity.cacheKey!!, this@SpaceItemChooseFragment.item!!)

                // Compares only the base options, matched by id, against the snapshot.
                if (baseCheckEnabled && !isConsistent(this@SpaceItemChooseFragment.item!!.baseSelectOptionList, originItem!!.baseSelectOptionList)) {
                    baseCheckEnabled = false
                }

                EventBus.getDefault().post(HIEventSpaceBean(2))
            }

        }

        moduleAdapter!!.multiChoiceListener = object: SubjectAdapter.OnMultiOptionSelectedListener{

            override fun onOptionSelected(option: SelectOptionBean, position: Int) {
                // Chosen options are added, and options that were unchosen and previously tracked
                // are removed.
                if (option.isChoice == 1){
                    selectedOptions.add(option)
                }else if (selectedOptions.contains(option)){
                    selectedOptions.remove(option)
                }

                // The advice is regenerated from the reason options on every multi choice. When it
                // comes out empty, item.advance is cleared and only the label shows the
                // placeholder hint.
                val content = buildAdvanceText()
                if (!TextUtils.isEmpty(content)){
                    item!!.advance = content
                    binding.tvAdvance.text = content
                } else {
                    item!!.advance = ""
                    binding.tvAdvance.text =  "选择不合格原因后自动生成整改建议"
                }

                // Both the reason and location comparisons run on each multi choice, whichever
                // list the option came from, and event 2 is posted after each of them.
                if (reasonCheckEnabled && !isConsistent(item!!.reasonSelectOptionList, originItem!!.reasonSelectOptionList)) {
                    reasonCheckEnabled = false
                }

                EventBus.getDefault().post(HIEventSpaceBean(2))

                if (locationCheckEnabled && !isConsistent(item!!.locationSelectOptionList, originItem!!.locationSelectOptionList)) {
                    locationCheckEnabled = false
                }

                EventBus.getDefault().post(HIEventSpaceBean(2))

                InspectionSpaceCache
                    .getInstance()
                    .updateReportItem(HouseInspectionActivity.cacheKey!!, this@SpaceItemChooseFragment.item!!)

            }
        }

        // The selector starts with a limit of 8 images; bindItem then replaces that limit with the
        // item's imageNum. Selection changes go to onImagesChanged.
        imageAdapter = ImageSelector()
            .setActivity(activity)
            .setWatermarkText(houseName)
            .setPrefix(houseId)
            .setMode(1)
            .setMaxCount(8)
            .setSpacing(if (editType != EDIT_TYPE_DEFAULT) 1 else 0)
            .setSpanCount(4)
            .setSelectListener { position, path ->
                onImagesChanged(position, path)
            }
            .setCountListener { position ->
                onPageChanged(position)
            }
            .bindWithPadding(binding.imageList, 3)

        // Renders the argument item; this also takes the snapshot again and starts a scroll poll.
        bindItem(item!!, itemIndex!!)
    }

    override fun createBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSpaceItemChooseBinding {
        return FragmentSpaceItemChooseBinding.inflate(inflater!!, container, false)
    }

    @SuppressLint("SetTextI18n")
    fun bindItem(item: DecInspectionReportItemBean, index: Int) {
        this.item = item
        this.itemIndex = index

        //备份原数据
        val copyImage = mutableListOf<ImageAttr>()
        this.item?.choiceImg?.let { copyImage.addAll(it.toMutableList()) }

        val baseList = copyOptions(this.item?.baseSelectOptionList)
        val causeList = copyOptions(this.item?.reasonSelectOptionList)
        val locationList = copyOptions(this.item?.locationSelectOptionList)

        originItem = DecInspectionReportItemBean(
            baseSelectOptionList = baseList,
            reasonSelectOptionList = causeList,
            locationSelectOptionList = locationList,
            choiceImg = copyImage
        )

        // The adapter's selected position is set from the index passed in.
        moduleAdapter!!.selectedPosition = this.itemIndex!!

        if (CollectionUtils.isNotEmpty(this.item!!.standardDesc)) {
            binding.layoutAcceptanceCriteria.visibility = View.VISIBLE
            criteriaAdapter!!.setItems(this.item!!.standardDesc)
        } else {
            binding.layoutAcceptanceCriteria.visibility = View.GONE
        }

        // Only type 1 has a branch here; for any other type the adapter keeps whatever subject
        // items it showed before.
        when(this.item!!.type){
            1 -> {
                binding.layoutItem.visibility = View.VISIBLE
                binding.layoutChoice.visibility = View.VISIBLE

                val subjectBeans = mutableListOf<SubjectBean>()

                val baseSubjectBean = SubjectBean(this.item?.description, this.item?.baseSelectOptionList, 1)
                subjectBeans.add(baseSubjectBean)

                // an unqualified option (base type 5) is chosen
                val choice = item.baseSelectOptionList?.map { baseOption: SelectOptionBean -> baseOption.baseSelectType == 5 && baseOption.isChoice == 1 }?.any { selected -> selected } == true

                // Same rule as the single-choice listener: the extra sections depend on a chosen
                // base option with baseSelectType 5.
                if (choice){
                    if (CollectionUtils.isNotEmpty(this.item?.reasonSelectOptionList)){
                        val reasonSubjectBean = SubjectBean("选择原因(多选)", this.item?.reasonSelectOptionList, 2)
                        subjectBeans.add(reasonSubjectBean)
                    }
                    if (CollectionUtils.isNotEmpty(this.item!!.locationSelectOptionList)){
                        val locationSubjectBean = SubjectBean("选择位置(多选)", this.item!!.locationSelectOptionList, 2)
                        subjectBeans.add(locationSubjectBean)
                    }
                    binding.layoutImageRoot.visibility = View.VISIBLE
                    binding.layoutAdvanceItem.visibility = View.VISIBLE

                    if (TextUtils.isEmpty(this.item!!.advance)){
                        val content = buildAdvanceText()
                        if (!TextUtils.isEmpty(content)){
                            this.item?.advance = content
                            binding.tvAdvance.text = content
                        } else {
                            // Unlike the single-choice listener, the placeholder hint is shown
                            // here when no advice can be generated yet.
                            binding.tvAdvance.text =  "选择不合格原因后自动生成整改建议"
                        }
                    }else {
                        binding.tvAdvance.text = this.item?.advance
                    }
                }else {
                    binding.layoutImageRoot.visibility = View.GONE
                    binding.layoutAdvanceItem.visibility = View.GONE
                    binding.tvAdvance.text =  "选择不合格原因后自动生成整改建议"
                }

                moduleAdapter!!.setItems(subjectBeans)

            }
        }



        // A null or empty image list gives the selector a fresh empty list instead of null.
        if (this.item!!.choiceImg.isNullOrEmpty()){
            imageAdapter?.setSelectedImages(mutableListOf())
            binding.tvImageItemName.text = "上传图片(0/${this.item!!.imageNum})"
        }else {
            imageAdapter?.setSelectedImages(this.item!!.choiceImg)
        }

        val maxCount = this.item!!.imageNum
        // This label overwrites the one set above and shows the current count against imageNum,
        // for example "上传图片(3/8)".
        binding.tvImageItemName.text = "上传图片(${this.item!!.choiceImg?.size}/$maxCount)"

        imageAdapter?.setMaxCount(maxCount)

        // Posts event 5 once binding has finished, and then starts scroll polling so that event 4
        // follows once the position has settled.
        EventBus.getDefault().post(HIEventSpaceBean(5))

        handler!!.sendMessageDelayed(
            handler!!.obtainMessage(
                scrollMessageId,
                binding.scrollView
            ), 200
        )
    }

    /**
     * The scroll coordinates are ignored; only the notification is posted.
     */
    private fun onScrollChange(left: Int, top: Int, right: Int, bottom: Int) {
        EventBus.getDefault().post(HIEventSpaceBean(3))
    }

    @SuppressLint("SetTextI18n")
    private fun onImagesChanged(position: Int, path: MutableList<ImageAttr>?) {
        // The item's images are replaced only when the selector returns a non-null list, so a null
        // result keeps the previous images.
        if (imageAdapter?.selectedImages != null) {
            this.item!!.choiceImg = imageAdapter?.selectedImages
        }

        val maxCount = this.item?.imageNum

        binding.tvImageItemName.text = "上传图片(${this.item!!.choiceImg?.size}/${maxCount})"

        EventBus.getDefault().post(HIEventSpaceBean(2))

        InspectionSpaceCache
            .getInstance()
            .updateReportItem(HouseInspectionActivity.cacheKey!!, this@SpaceItemChooseFragment.item!!)
    }

    /**
     * Message objects posted on EventBus are forwarded to the image selector on the main thread;
     * isEventBusEnabled returning true is what keeps this subscriber active.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        imageAdapter?.handleMessage(message)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Builds the advice from the chosen reason options, grouping option contents by their
     * suggestion in first-seen order. For example, A and B with suggestion S1 and C with
     * suggestion S2 give "1.A、B:S1;\n2.C:S2;". A null or empty suggestion leaves the text after
     * the colon blank. When no reason option is chosen the result is "".
     */
    private fun buildAdvanceText(): String {
        var textContent = ""
        val stringBuilder = StringBuilder(textContent)
        val additionalContent: MutableMap<String?, MutableList<String?>> = LinkedHashMap()

        if (CollectionUtils.isNotEmpty(item!!.reasonSelectOptionList)) {
            for (optionBean in item!!.reasonSelectOptionList!!) {
                if (optionBean.isChoice == 1) {
                    val suffix = optionBean.suggestion
                    if (additionalContent[suffix] == null) {
                        additionalContent[suffix] = mutableListOf(optionBean.optionContent)
                    } else {
                        additionalContent[suffix]?.add(optionBean.optionContent)
                    }
                }
            }
        }

        if (additionalContent.isNotEmpty()) {
            var index = 1
            for ((key, value) in additionalContent) {
                stringBuilder.append("$index.")
                for (i in value.indices) {
                    stringBuilder.append(value[i])
                    if (i < value.size - 1) {
                        stringBuilder.append("、")
                    }
                }
                stringBuilder.append(":")
                if (!TextUtils.isEmpty(key)) {
                    stringBuilder.append(key)
                }
                stringBuilder.append(";\n")
                index++
            }
        }

        if (stringBuilder.isNotEmpty()) {
            // Drops only the final character, which is the "\n" after the last group's ";".
            textContent = stringBuilder.substring(0, stringBuilder.length - 1)
        }

        return textContent
    }

    @SuppressLint("HandlerLeak")
    inner class ActivityHandler(act: Activity) : Handler() {
        var activityRef: WeakReference<Activity>? = null

        init {
            activityRef = WeakReference(act)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (activityRef?.get() == null) {
                return
            }
            // Every message sent to this handler carries a View as obj, either the touched view or
            // the scroll view.
            val scrollView = msg.obj as View
            when (msg.what) {
                scrollMessageId -> {
                    // For example, with lastScrollY 0 and a current scrollY of 120, the handler
                    // re-posts a poll and stores 120; if the next poll also reads 120, it posts
                    // event 4 and stops polling.
                    if (lastScrollY == scrollView.scrollY) {
                        EventBus.getDefault().post(HIEventSpaceBean(4))
                    } else {
                        sendMessageDelayed(
                            obtainMessage(
                                scrollMessageId,
                                scrollView
                            ), 200
                        )
                        lastScrollY = scrollView.scrollY
                    }
                }
            }
        }
    }

    /**
     * A null list yields an empty list, and each option is duplicated with copy() so that the
     * snapshot and item hold separate option objects.
     */
    private fun copyOptions(original: MutableList<SelectOptionBean>?): MutableList<SelectOptionBean> {
        val copied = mutableListOf<SelectOptionBean>()
        original?.forEach { option ->
            copied.add(option.copy())
        }
        return copied
    }

    /**
     * Returns false at the first pair of options with the same id whose isChoice values differ.
     * Ids that appear in only one list are ignored, and a null list on either side yields true.
     */
    private fun isConsistent(list1: MutableList<SelectOptionBean>?, list2: MutableList<SelectOptionBean>?): Boolean {
        list1?.forEach {optionBean ->
            list2?.forEach { option ->
                if (optionBean.id == option.id){
                    if (optionBean.isChoice != option.isChoice){
                        return false
                    }
                }
            }
        }
        return true
    }

    private fun onPageChanged(count: Int) {
    }

    companion object {

        /**
         * Packs all arguments that initViews reads; this is the only code path shown here that
         * sets "data", "index" and "editType".
         */
        fun create(houseId: String, houseName: String, item: DecInspectionReportItemBean, editType: Int, index: Int): SpaceItemChooseFragment {
            val fragment = SpaceItemChooseFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("data", item)
                putInt("editType", editType)
                putString("houseName", houseName)
                putString("houseId", houseId)
                putInt("index", index)
            }
            return fragment
        }

    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }
}
