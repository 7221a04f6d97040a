/*
 * Shows one inspection module's items as a three-column grid of selectable cells above a pane that
 * edits the selected item, with previous and next buttons and a save action. The item list comes
 * from the intent extras, from InspectionSpaceCache under HouseInspectionActivity.cacheKey, or
 * from a LoadData intent sent to InspectionItemViewModel, whose state HISpaceStateCollector
 * receives. updateModule picks the editor fragment by item type, and checkModuleItem and
 * checkDataCanSave decide whether saving may go ahead. saveItemList uploads local photos before
 * saveData posts a SaveData intent, while EventBus messages re-check the save button, reload items
 * from the cache and slide the navigation bar.
 */
package com.app.djartisan.ui.houseinspection.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityHousehispaceBinding
import com.app.djartisan.dialog5.GridSpaceItemDecoration
import com.app.djartisan.houseinspection.adapter.SpaceModuleAdapter as ModuleAdapter
import com.app.djartisan.inspection.cache.InspectionSpaceCache
import com.app.djartisan.hievent.HIEventBean
import com.app.djartisan.hievent.HIEventSpaceBean
import com.app.djartisan.houseinspection.spaceitem.SpaceItemChooseFragment
import com.app.djartisan.houseinspection.spaceitem.InspectionItemInputFragment as SpaceItemInputFragment
import com.app.djartisan.houseinspection.spaceitem.OtherItemInputFragment as SpaceOtherItemFragment
import com.app.djartisan.inspection.InspectionItemIntent
import com.app.djartisan.inspection.InspectionItemViewModel
import com.soltatro.framework.component.LoadStatusHelper
import app.dialog.LoadingDialog
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import inspection.InspectionReportApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.houseinspection.DecInspectionReportItemBean
import com.soltatro.framework.network.bean.houseinspection.DecInspectionReportModuleBean
import com.soltatro.framework.network.bean.houseinspection.SubmitModuleBean
import app.upload.facade.SyncImageUploader
import app.util2.CollectionUtils
import app.util2.KeyboardUtils
import com.soltatro.library.widget.KeyboardVisibilityHelper
import com.photolibrary.bean.ImageAttr
import com.ruking.frame.library.view.ToastUtil
import com.zhy.autolayout.AutoRelativeLayout
import com.zhy.autolayout.utils.AutoUtils
import java.io.File
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Handles its own clicks for back, save, the expand toggle and previous/next, and returns true
 * from isBindEventBusHere so that onMessage receives HIEventSpaceBean posts.
 */
class HISpaceActivity : BaseViewBindActivity<ActivityHousehispaceBinding>(), View.OnClickListener {

    /**
     * Set in initView to true when the cached list has more than one item; type 3 and 4 messages
     * slide the previous/next bar only while it is true.
     */
    internal var doScroll: Boolean = false

    private var viewModel: InspectionItemViewModel? = null

    /**
     * Switches among the loading, failed and content views; initView builds it over the three
     * bound views and shows the content view at once.
     */
    internal var netComponent: LoadStatusHelper? = null
    /**
     * Cached module read once in initView; its isChanging flag decides in updateButSaveUI whether
     * save can be enabled at all.
     */
    private var moduleCacheData: DecInspectionReportModuleBean? = null

    /**
     * Whichever editor fragment updateModule last showed; the previous/next handlers clear focus
     * on it when it is the text-input fragment.
     */
    private var currentFragment: Fragment? = null
    /**
     * One fragment per item type (1, 2, 3), created on first need and then reused by rebinding, so
     * the container holds at most one instance of each.
     */
    private var itemChoose: SpaceItemChooseFragment? = null
    private var itemInput: SpaceItemInputFragment? = null

    private var itemOther: SpaceOtherItemFragment? = null
    /**
     * Items in display order; positions in this list are the keys of the image maps in
     * saveItemList and saveData, and onMessage type 2 may replace the list with the cached one.
     */
    internal var mModuleList: List<DecInspectionReportItemBean>? = mutableListOf()
    internal var moduleAdapter: ModuleAdapter? = null
    private var formType: Int = 0 //0:不显示基础信息 ，1显示基础信息


    private var ispId: String = ""
    private var houseId: String = ""
    private var houseName: String = ""

    internal var inspectionModuleId: String? = ""
    private val editTypeEditing = 1 //编辑
    private val editTypeLook = 2 //看
    /**
     * Look mode hides the save button; the value is also passed to every editor fragment.
     */
    private var editType: Int? = editTypeEditing

    /**
     * Position in mModuleList of the item shown in the editor pane; updateModule sets it and
     * updateUPDownUI reads it.
     */
    private var currentModuleIndex: Int = 0
    private var expandState: Int = 1 // 0 收起  1 展开

    //0:当前是第一项   1:有下一个  2:当前是到底了
    private var currentState: Int = -1
    /**
     * Set by message type 5 and cleared by type 4; while it is set, type 3 does not slide the bar
     * away.
     */
    private var flagCanOperation: Boolean = false

    /**
     * Guards layoutMove so that a slide requested while another is running is dropped, not queued.
     */
    private var isMoveIng: Boolean = false
    override fun providerViewBinding(): ActivityHousehispaceBinding {
        return ActivityHousehispaceBinding.inflate(activity.layoutInflater)
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        // Extras must be present and baseItemBeanList must be set, as launch always does;
        // otherwise these reads throw.
        inspectionModuleId = intent.extras!!.getString("inspectionModuleId")
        editType = intent.extras?.getInt("editType", editTypeEditing)
        formType = intent.extras?.getInt("formType", 0)!!
        val moduleTitle = intent.extras?.getString("title")
        ispId = intent.extras?.getString("ispId") ?: ""
        houseId = intent.extras?.getString("houseId") ?: ""
        houseName = intent.extras?.getString("houseName") ?: ""
        mModuleList = intent.extras?.getSerializable("baseItemBeanList") as List<DecInspectionReportItemBean>



        // Back, save, the expand toggle and the previous/next buttons all route to onClick.
        viewBind.back.visibility = View.VISIBLE
        viewBind.back.setImageResource(R.mipmap.icon_nav_back_s)
        viewBind.back.setOnClickListener(this)

        viewBind.tvTopSave.setOnClickListener(this)
        viewBind.layoutExpandClose.setOnClickListener(this)
        viewBind.tvUpItem.setOnClickListener(this)
        viewBind.tvNextItem.setOnClickListener(this)
        // In look mode the save button is hidden; in every mode it starts disabled until
        // updateButSaveUI enables it.
        if (editType != null && editType == editTypeLook) {
            viewBind.tvTopSave.visibility = View.GONE
        }
        viewBind.title.visibility = View.VISIBLE
        viewBind.title.text = moduleTitle
        viewBind.tvTopSave.isEnabled = false


        // The ViewModel is scoped to this activity through ViewModelProvider, so it outlives
        // configuration changes of this screen.
        viewModel = ViewModelProvider(this@HISpaceActivity).get(InspectionItemViewModel::class.java)
        moduleAdapter = ModuleAdapter(activity)
        // Tapping a grid cell jumps straight to that item and restyles the previous/next buttons
        // for the new position.
        moduleAdapter!!.listener = object : ModuleAdapter.OnItemClickListener {
            override fun onClick(bean: DecInspectionReportItemBean?, index: Int) {
                currentModuleIndex = index
                updateModule(index)
                updateUPDownUI()
            }
        }
        // Three columns, with 24-unit gaps scaled to the screen by AutoUtils.
        viewBind.reAllModule.layoutManager = GridLayoutManager(activity, 3)
        viewBind.reAllModule.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                AutoUtils.getPercentHeightSize(24),
                AutoUtils.getPercentWidthSize(24)
            )
        )
        viewBind.reAllModule.adapter = moduleAdapter
        // The intent list is shown first; in form type 0 it is replaced once cached items are
        // found.
        moduleAdapter!!.setItems(mModuleList)

        netComponent = HISpaceNavLayout(
            viewBind.loadingView.root,
            viewBind.loadFailedView.root,
            viewBind.okLayout
        )


        // When the keyboard shows, a finish bar 88 units tall is pinned to the bottom; when it
        // hides, the bar is made invisible and its height set to 0 so it takes no space.
        val keyVisHelper = KeyboardVisibilityHelper(findViewById(R.id.layout_main_root))
        keyVisHelper.setKeyboardListener(object : KeyboardVisibilityHelper.KeyboardListener {
            override fun onKeyboardShown(height: Int) {
                viewBind.layoutFinish.visibility = View.VISIBLE
                var paramsNavOperation =
                    AutoRelativeLayout.LayoutParams(
                        AutoRelativeLayout.LayoutParams.MATCH_PARENT,
                        AutoUtils.getPercentHeightSize(88)
                    )
                paramsNavOperation.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                viewBind.layoutFinish.layoutParams = paramsNavOperation
            }

            override fun onKeyboardHidden() {
                viewBind.layoutFinish.visibility = View.INVISIBLE
                var paramsNavOperation =
                    AutoRelativeLayout.LayoutParams(
                        AutoRelativeLayout.LayoutParams.MATCH_PARENT,
                        0
                    )
                paramsNavOperation.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                viewBind.layoutFinish.layoutParams = paramsNavOperation
            }
        })
        // Tapping the finish bar only hides the keyboard.
        viewBind.layoutFinish.setOnClickListener {
            KeyboardUtils.hideKeyboard(activity)
        }

        netComponent!!.showContent()

        // State collection is set up before any LoadData intent below is sent.
        dealViewState()
        // The lookup needs HouseInspectionActivity.cacheKey and inspectionModuleId to be non-null.
        moduleCacheData =
            InspectionSpaceCache.getInstance().getModule(HouseInspectionActivity.cacheKey!!, inspectionModuleId!!)
        // Form type 0: items come from the cache when it holds any; if the cached module has no
        // items or is absent, they are requested with LoadData instead.
        if (formType == 0) {
            moduleCacheData?.let {
                if (CollectionUtils.isEmpty(it.listReportItemBean)) {
                    viewModel!!.sendIntent(InspectionItemIntent.LoadData(inspectionModuleId))
                } else {
                    mModuleList = it.listReportItemBean
                    moduleAdapter!!.setItems(mModuleList)
                    moduleAdapter!!.sourceList = it.listReportItemBean
                    // Runs after mModuleList is replaced, so the toggle reflects the cached item
                    // count.
                    setExpandClose()
                    if (mModuleList!!.isNotEmpty()) {
                        mModuleList!![0].select = true
                        // With a single item the previous/next bar is hidden and never slides.
                        doScroll = mModuleList!!.size > 1
                        viewBind.layoutModuleNavOperation.visibility =
                            if (mModuleList!!.size > 1) View.VISIBLE else View.GONE
                        updateModule(0)
                        updateUPDownUI()
                    }
                }
            }

            if (moduleCacheData == null) {
                viewModel!!.sendIntent(InspectionItemIntent.LoadData(inspectionModuleId))
            }
        }

        // Form type 1: the intent list seeds the cache when the cache has no items for this
        // module; otherwise the cached items replace the intent list.
        if (formType == 1) {
            moduleCacheData?.let {
                if (CollectionUtils.isEmpty(it.listReportItemBean)) {
                    moduleAdapter!!.setItems(mModuleList)
                    InspectionSpaceCache.getInstance().setReportItems(
                        HouseInspectionActivity.cacheKey!!,
                        inspectionModuleId!!,
                        mModuleList as MutableList<DecInspectionReportItemBean>?
                    )
                } else {
                    mModuleList = it.listReportItemBean
                    moduleAdapter!!.setItems(mModuleList)
                }
                if (mModuleList!!.isNotEmpty()) {
                    mModuleList!![0].select = true
                    updateModule(0)
                    updateUPDownUI()
                }
            }

            if (moduleCacheData == null) {
                moduleAdapter!!.setItems(mModuleList)
                InspectionSpaceCache.getInstance().setReportItems(
                    HouseInspectionActivity.cacheKey!!,
                    inspectionModuleId!!,
                    mModuleList as MutableList<DecInspectionReportItemBean>?
                )

                if (mModuleList!!.isNotEmpty()) {
                    mModuleList!![0].select = true
                    updateModule(0)
                    updateUPDownUI()
                }
            }

        }
        // Save starts enabled only for a cached module flagged as changing whose items already
        // pass checkDataCanSave.
        if (moduleCacheData != null && moduleCacheData!!.isChanging == 1 && checkDataCanSave()) {

            updateButSaveUI(true)
        }


    }


    /**
     * Marks only the item at index as selected and redraws the grid, then shows the editor
     * fragment for the item's type: 1 choice, 2 text input, 3 other input. A fragment is added to
     * frag_container the first time its type is needed and rebound after that, and the other two
     * are hidden. commitNow applies the change before returning, so currentFragment is attached
     * when callers continue. An index outside mModuleList throws; a type other than 1 to 3 leaves
     * the pane and currentFragment unchanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun updateModule(index: Int) {
        currentModuleIndex = index
        mModuleList!!.forEachIndexed { ind, bean ->
            bean.select = index == ind
        }
        moduleAdapter!!.notifyDataSetChanged()

        mModuleList!![index].apply {
            val itemBean = this
            val transaction = supportFragmentManager.beginTransaction() //开启事务
            when (this.type) {
                1 -> {
                    if (itemChoose == null) {
                        itemChoose = SpaceItemChooseFragment.create(
                            houseId, houseName, itemBean, editType!!, index
                        )
                        transaction.add(R.id.frag_container, itemChoose!!)
                    } else {
                        itemChoose!!.bindItem(itemBean, index)
                    }
                    currentFragment = itemChoose!!
                    if (itemInput != null) {
                        transaction.hide(itemInput!!)
                    }
                    if (itemOther != null) {
                        transaction.hide(itemOther!!)
                    }
                    transaction.show(itemChoose!!)
                    transaction.commitNow()

                }

                2 -> {
                    if (itemInput == null) {
                        itemInput = SpaceItemInputFragment.newInstance(
                            itemBean, editType!!, index
                        )
                        transaction.add(R.id.frag_container, itemInput!!)
                    } else {
                        itemInput!!.updateItem(itemBean, index)
                    }
                    currentFragment = itemInput!!
                    if (itemChoose != null) {
                        transaction.hide(itemChoose!!)
                    }
                    if (itemOther != null) {
                        transaction.hide(itemOther!!)
                    }
                    transaction.show(itemInput!!)
                    transaction.commitNow()
                }

                3 -> {
                    if (itemOther == null) {
                        itemOther = SpaceOtherItemFragment.newInstance(
                            itemBean, editType!!, index
                        )
                        transaction.add(R.id.frag_container, itemOther!!)
                    } else {
                        itemOther!!.updateItem(itemBean, index)
                    }
                    currentFragment = itemOther!!
                    if (itemChoose != null) {
                        transaction.hide(itemChoose!!)
                    }
                    if (itemInput != null) {
                        transaction.hide(itemInput!!)
                    }
                    transaction.show(itemOther!!)
                    transaction.commitNow()

                }
            }
        }

    }


    /**
     * launchWhenStarted suspends collection while the activity is below STARTED and cancels it
     * when the lifecycle is destroyed.
     */
    private fun dealViewState() {
        lifecycleScope.launchWhenStarted {
            viewModel!!.uiState.collect(HISpaceStateCollector(this@HISpaceActivity))
        }
    }


    /**
     * Copies objectUrl to url and objectName to name for each file; an empty list gives an empty
     * result.
     */
    private fun imgFileBeanToImageArr(fileBeanList: List<FileBean>): MutableList<ImageAttr> {
        val arr = mutableListOf<ImageAttr>()
        if (CollectionUtils.isNotEmpty(fileBeanList)) {
            for (f in fileBeanList) {
                val imageAttr = ImageAttr()
                imageAttr.url = f.objectUrl
                imageAttr.name = f.objectName
                arr.add(imageAttr)
            }
        }
        return arr
    }

    /**
     * Prepares a freshly received item list: for each type 1 item with a chosen option of
     * baseSelectType 5, choiceImg is rebuilt from unqualifiedPic, and advance is set from
     * buildAdvance only when that text is non-empty, so an earlier advance is otherwise kept.
     */
    internal fun dealData(listReportItemBean: List<DecInspectionReportItemBean>?) {
        if (CollectionUtils.isNotEmpty(listReportItemBean)) {
            for (b in listReportItemBean!!) {
                val type = b.type
                if (type == 1) {
                    if (b.baseSelectOptionList?.map { it.baseSelectType == 5 && it.isChoice == 1 }?.any { it } == true) {
                        b.choiceImg = imgFileBeanToImageArr(b.unqualifiedPic)
                        val anyOrNull = buildAdvance(b)
                        if (!TextUtils.isEmpty(anyOrNull)) {
                            b.advance = anyOrNull
                        }
                    }
                }
            }
            // Toggle visibility is based on mModuleList, not on the list passed in.
            setExpandClose()
            val itemBean =
                InspectionSpaceCache.getInstance()
                    .getModule(HouseInspectionActivity.cacheKey!!, inspectionModuleId!!)
            // The list is written to the cache only when the module is cached with no items, so
            // cached items are not overwritten here; a module missing from the cache is not
            // created.
            if (itemBean != null && CollectionUtils.isEmpty(itemBean.listReportItemBean)) {
                InspectionSpaceCache.getInstance().setReportItems(
                    HouseInspectionActivity.cacheKey!!,
                    inspectionModuleId!!,
                    listReportItemBean as MutableList<DecInspectionReportItemBean>
                )
            }
        }
    }

    /**
     * Groups the chosen reasons by their suggestion in first-seen order, since mutableMapOf keeps
     * insertion order, and writes one line per group: the reason texts joined by the list
     * separator, a colon, the suggestion, then a semicolon and a newline. Example: chosen A and B
     * with suggestion S and C with suggestion T give "A、B:S;\nC:T;" once the final newline is cut.
     * A null or empty suggestion leaves nothing after the colon; no chosen reasons give an empty
     * string.
     */
    private fun buildAdvance(itemBean: DecInspectionReportItemBean): String {
        var result = ""
        val stringBuilder = StringBuilder("")
        val reason =
            mutableMapOf<String?, MutableList<String?>>()
        if (CollectionUtils.isNotEmpty(itemBean.reasonSelectOptionList)) {
            for (reasonBean in itemBean.reasonSelectOptionList!!) {
                // Reasons that are unchosen or have a null choice flag are skipped.
                if (reasonBean.isChoice == null || reasonBean.isChoice != 1) {
                    continue
                }
                if (reason[reasonBean.suggestion] == null) {
                    reason[reasonBean.suggestion] = mutableListOf(reasonBean.optionContent)
                } else {
                    reason[reasonBean.suggestion]?.add(reasonBean.optionContent)
                }
            }
        }
        for ((suggestion, optionContents) in reason) {
            val size = optionContents.size
            for (i in 0 until size) {
                stringBuilder.append(optionContents[i])
                if (i < optionContents.size - 1) {
                    stringBuilder.append("、")
                }
            }
            stringBuilder.append(":")
            if (!TextUtils.isEmpty(suggestion)) {
                stringBuilder.append(suggestion)
            }
            stringBuilder.append(";\n")
        }
        // Drops only the trailing newline, so the text still ends with a semicolon.
        if (stringBuilder.length > 0) {
            result =
                stringBuilder.substring(0, stringBuilder.length - 1)
        }
        return result
    }

    /**
     * Returns true when every item is complete enough to enable saving, and also for a null list.
     * A type 1 item needs a chosen option; when no chosen option has baseSelectType 5 it passes.
     * Otherwise a non-empty reason list and a non-empty location list each need a chosen entry,
     * and choiceImg must be non-empty. A type 2 item needs text; type 3 items are not checked.
     */
    private fun checkDataCanSave(): Boolean {
        if (null == mModuleList) {
            return true
        }
        for (itemBean in mModuleList!!) {
            if (itemBean.type == 1) {
                // The != false form treats a null option list the same as one with nothing chosen.
                if (itemBean.baseSelectOptionList?.none { it.isChoice == 1 } != false) {
                    return false
                }
                if (itemBean.baseSelectOptionList?.filter { it.isChoice == 1 }?.any { it.baseSelectType == 5 }?.not() != false) {
                    continue
                }
                if (CollectionUtils.isNotEmpty(itemBean.reasonSelectOptionList) && itemBean.reasonSelectOptionList?.none { it.isChoice == 1 } != false) {
                    return false
                }
                if (CollectionUtils.isNotEmpty(itemBean.locationSelectOptionList) && itemBean.locationSelectOptionList?.none { it.isChoice == 1 } != false) {
                    return false
                }
                if (itemBean.choiceImg.isNullOrEmpty()) {
                    return false
                }
            }
            if (itemBean.type == 2) {
                if (TextUtils.isEmpty(itemBean.txtContent)) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * A cached module whose isChanging is 0 keeps save disabled whatever can is; with no cached
     * module, or any other isChanging value, can decides.
     */
    private fun updateButSaveUI(can: Boolean) {
        if (null != moduleCacheData) {
            if (moduleCacheData!!.isChanging == 0) {
                setButSaveUI(false)
            } else {
                setButSaveUI(can)
            }
        } else {
            setButSaveUI(can)
        }
    }

    /**
     * The text color follows the enabled state: highlighted when enabled, grey when not.
     */
    private fun setButSaveUI(can: Boolean) {
        viewBind.tvTopSave.isEnabled = can
        if (viewBind.tvTopSave.isEnabled) {
            viewBind.tvTopSave.setTextColor(ContextCompat.getColor(activity, R.color.c_yellow_ff7031))

        } else {
            viewBind.tvTopSave.setTextColor(ContextCompat.getColor(activity, R.color.c_gray_b0b0b0))
        }
    }


    /**
     * Back posts HIEventBean(2) after onBackPressed returns. Save routes by form type: 1 saves the
     * base info and 0 saves the item list.
     */
    override fun onClick(v: View?) {
        if (v == viewBind.back) {
            onBackPressed()
            EventBus.getDefault().post(HIEventBean(2))
            return
        }
        if (v == viewBind.tvTopSave) {
            if (formType == 1) {
                saveBaseInfo()
            }
            if (formType == 0) {
                saveItemList()
            }

            return
        }
        if (v == viewBind.layoutExpandClose) {
            doExpandOrClose()
            return
        }
        // Previous and next do nothing at either end of the list; focus is cleared from the text
        // input and the keyboard hidden before the pane switches.
        if (v == viewBind.tvUpItem) {
            if (currentModuleIndex >= 1) {
                if (currentFragment is SpaceItemInputFragment) {
                    (currentFragment as SpaceItemInputFragment).getInputView().clearFocus()
                }
                KeyboardUtils.hideKeyboard(activity)
                updateModule(--currentModuleIndex)
                updateUPDownUI()
            }
            return
        }
        if (v == viewBind.tvNextItem) {
            if (currentModuleIndex < mModuleList!!.size - 1) {
                if (currentFragment is SpaceItemInputFragment) {
                    (currentFragment as SpaceItemInputFragment).getInputView().clearFocus()
                }
                KeyboardUtils.hideKeyboard(activity)
                updateModule(++currentModuleIndex)
                updateUPDownUI()
            }
            return
        }
    }

    /**
     * State 0 is tested first, so a one-item list gets the first-item styling. Example: with five
     * items, index 0 gives 0, index 4 gives 2 and index 2 gives 1. Buttons are restyled only when
     * the state changes, and currentState starts at -1, so the first call always styles both.
     */
    internal fun updateUPDownUI() {
        var state =
            if (currentModuleIndex == 0) 0 else if (currentModuleIndex == mModuleList!!.size - 1) 2 else 1
        if (state != currentState) {
            currentState = state
            // First item: the previous button is greyed and the next button is highlighted.
            if (state == 0) {
                viewBind.tvUpItem.text = "到顶了"
                viewBind.tvUpItem.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.c_gray_f2f2f2
                    )
                )
                viewBind.tvUpItem.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.c_gray_b0b0b0
                    )
                )
                viewBind.tvNextItem.text = "下一项"
                viewBind.tvNextItem.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.white
                    )
                )
                viewBind.tvNextItem.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.c_yellow_ff7031
                    )
                )

            } else if (state == 1) {
                // Middle item: previous shows dark text and next stays highlighted.
                viewBind.tvUpItem.text = "上一项"
                viewBind.tvUpItem.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.c_gray_f2f2f2
                    )
                )
                viewBind.tvUpItem.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.c_black_232323
                    )
                )
                viewBind.tvNextItem.text = "下一项"

                viewBind.tvNextItem.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.white
                    )
                )
                viewBind.tvNextItem.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.c_yellow_ff7031
                    )
                )
            } else if (state == 2) {
                // Last item: previous stays active and the next button is greyed.
                viewBind.tvUpItem.text = "上一项"
                viewBind.tvUpItem.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.c_gray_f2f2f2
                    )
                )
                viewBind.tvUpItem.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.c_black_232323
                    )
                )
                viewBind.tvNextItem.text = "到底了"
                viewBind.tvNextItem.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.c_gray_f2f2f2
                    )
                )
                viewBind.tvNextItem.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.c_gray_b0b0b0
                    )
                )
            }
        }


    }

    /**
     * Toggles between 1, where the adapter shows every cell, and 0, where it shows only a slice;
     * the label and the arrow icon change with it.
     */
    private fun doExpandOrClose() {
        if (expandState == 1) {
            expandState = 0
            viewBind.tvExpandState.text = "展开"
            viewBind.imgExpand.setImageResource(R.mipmap.icon_more_expland)
            moduleAdapter!!.showSlice()
        } else if (expandState == 0) {
            expandState = 1
            moduleAdapter!!.showAll()
            viewBind.tvExpandState.text = "收起"
            viewBind.imgExpand.setImageResource(R.mipmap.icon_more_close)
        }

    }

    /***
     * 基础信息保存
     */
    private fun saveBaseInfo() {
        // The loading dialog opens before validation, so the early return below has to dismiss it.
        LoadingDialog.show4(activity, "保存中...")

        // Jumps to the first incomplete item so that the user lands on it.
        val index = checkModuleItem()
        if (index > -1) {
            LoadingDialog.dismiss()
            ToastUtil.show(activity, "请填写完数据")
            currentModuleIndex = index
            updateModule(currentModuleIndex)
            return
        }
        // Items 0, 1 and 2 supply the three text fields passed to saveBaseData, so a base-info
        // list must hold at least three items in that order.
        val houseAddress: String? = mModuleList!![0].txtContent
        val buildingUnitNumber: String? = mModuleList!![1].txtContent
        val houseHolder: String? = mModuleList!![2].txtContent
        InspectionReportApi.saveBaseData(ispId, houseAddress, buildingUnitNumber, houseHolder, null, object : ResultCallback<Any?>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                LoadingDialog.dismiss()
                ToastUtil.show(activity, msg)
            }

            override fun onSuccess(resultBean: ResultBean<Any?>?) {
                LoadingDialog.dismiss()
                ToastUtil.show(activity, "保存成功")
                // On success the cached module's changing flag is reset and HIEventBean(1) is
                // posted before the screen closes; on error the screen stays open.
                InspectionSpaceCache.getInstance().resetChanging(HouseInspectionActivity.cacheKey, inspectionModuleId)
                EventBus.getDefault().post(HIEventBean(1))
                onBackPressed()
            }
        })

    }

    /***
     * 完成 首页保存
     */
    private fun saveItemList() {
        // An empty list does nothing and opens no dialog.
        if (CollectionUtils.isEmpty(mModuleList)) {
            return
        }
        // Validation runs before the dialog opens, so this path needs no dismiss.
        val index = checkModuleItem()
        if (index > -1) {
            ToastUtil.show(activity, "请填写完数据")
            currentModuleIndex = index
            updateModule(currentModuleIndex)
            return
        }
        LoadingDialog.show4(activity, "保存中...")

        // images holds local pictures to upload and nets holds pictures already on the server,
        // both keyed by the item's position in mModuleList. Only type 1 items with a chosen option
        // of baseSelectType 5 contribute, and a url starting with http counts as remote. Example:
        // a choiceImg of [http…a, local path b] at position 3 gives images[3] = [b] and nets[3] =
        // [a].
        val images = mutableMapOf<Int, MutableList<ImageAttr>>()
        val nets = mutableMapOf<Int, List<ImageAttr>>()
        for (i in mModuleList!!.indices) {
            val bean = mModuleList!![i]
            if (bean.type == 1 && CollectionUtils.isNotEmpty(bean.baseSelectOptionList)) {
                for (selectOptionBean in bean.baseSelectOptionList!!) {
                    if (selectOptionBean.isChoice != null && selectOptionBean.isChoice == 1) {
                        val selectType = selectOptionBean.baseSelectType
                        if (selectType == 5) {
                            val choiceImg = bean.choiceImg
                            if (null != choiceImg) {
                                if (choiceImg.any { !it.url.startsWith("http") }) {
                                    val select =
                                        mutableListOf<ImageAttr>()
                                    val collect = choiceImg.filter { !it.url.startsWith("http") }
                                    select.addAll(collect)
                                    images[i] = select
                                }
                                if (choiceImg.any { it.url.startsWith("http") }) {
                                    nets[i] = choiceImg.filter { it.url.startsWith("http") }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Local files that no longer exist are removed from both the upload map and the item's
        // choiceImg, and a position left with nothing to upload is dropped.
        val delete = mutableMapOf<Int, MutableList<ImageAttr>>()
        if (images.isNotEmpty()) {
            for ((k, v) in images) {
                for (u in v) {
                    if (!File(u.url).exists()) {
                        delete.getOrPut(k) { mutableListOf() }.add(u)
                    }
                }
            }
        }

        if (delete.isNotEmpty()) {
            for ((k, v) in delete) {
                for (u in v) {
                    images[k]?.remove(u)
                    mModuleList!![k].choiceImg?.remove(u)
                }
                if (images[k].isNullOrEmpty()) {
                    images.remove(k)
                }
            }
        }
        // Pruning can empty choiceImg, so validation runs again; a failure here also disables
        // save.
        val ind = checkModuleItem()
        if (ind > -1) {
            LoadingDialog.dismiss()
            ToastUtil.show(activity, "请填写完数据")
            currentModuleIndex = ind
            updateModule(currentModuleIndex)
            updateButSaveUI(false)
            return
        }
        // checkMapList is false for an empty map, so with nothing local to upload, saveData runs
        // at once with only the remote pictures.
        if (checkMapList(images)) {
            val syncImageUploader = SyncImageUploader()
            // The result map is read in saveData by list position, the same keys that images uses.
            syncImageUploader.uploadImageMap(images, object : ResultCallback<Map<Int, MutableList<FileBean>>?>() {
                override fun onSuccess(resultBean: ResultBean<Map<Int, MutableList<FileBean>>?>?) {
                    if (null != resultBean) {
                        val data = resultBean.data
                        if (null != data) {
                            saveData(data, nets)
                        }
                    }
                    // A successful upload with no result body still saves, with no new files, so
                    // remote images are still submitted. An upload error only dismisses the dialog
                    // and shows the message; nothing is saved.
                    if (null == resultBean || null == resultBean.data) {
                        saveData(emptyMap(), nets)
                    }
                }

                override fun onError(code: String?, msg: String?, data: Any?) {
                    LoadingDialog.dismiss()
                    ToastUtil.show(activity, msg)
                }
            })
        } else {
            saveData(emptyMap(), nets)
        }
    }

    /**
     * Returns the position of the first item that blocks saving, or -1 when all pass or the list
     * is empty. A type 2 item needs text. A type 1 item with a non-null option list needs a chosen
     * option; if a chosen option has baseSelectType 5, it also needs pictures and, where the
     * reason or location lists are non-empty, a chosen entry in each. Type 3 items always pass.
     */
    private fun checkModuleItem(): Int {
        if (CollectionUtils.isEmpty(mModuleList)) {
            return -1
        }
        for (ind in mModuleList!!.indices) {
            val item = mModuleList!![ind]
            if (item.type == 2) {
                if (TextUtils.isEmpty(item.txtContent)) {
                    return ind
                }
            }
            if (item.type == 1) {
                // 检查是否选择了选项
                if (item.baseSelectOptionList?.map { it.isChoice == 1 }?.none { it } == true
                ) {
                    return ind
                }
                // 检查拍照选项是否有图片
                if (item.baseSelectOptionList?.map { it.baseSelectType == 5 && it.isChoice == 1 }?.any { it } == true
                ) {
                    if (CollectionUtils.isEmpty(item.choiceImg)) {
                        return ind
                    }
                    // 检查问题原因选择
                    if (CollectionUtils.isNotEmpty(item.reasonSelectOptionList)
                        && item.reasonSelectOptionList?.map { it.isChoice == 1 }?.none { it } == true
                    ) {
                        return ind
                    }
                    // 检查位置信息选择
                    if (CollectionUtils.isNotEmpty(item.locationSelectOptionList)
                        && item.locationSelectOptionList?.map { it.isChoice == 1 }?.none { it } == true
                    ) {
                        return ind
                    }
                }
            }
        }
        return -1
    }

    /**
     * Builds one SubmitModuleBean per chosen option of a type 1 item and one per type 2 or 3 item.
     * uploadedFiles and mapNetUrl are keyed by position in mModuleList, so the list must not be
     * reordered between saveItemList and this call.
     */
    private fun saveData(uploadedFiles: Map<Int, List<FileBean>>, mapNetUrl: MutableMap<Int, List<ImageAttr>>?) {
        val submitModuleList = mutableListOf<SubmitModuleBean>()
        if (null != mModuleList) {
            for (pos in mModuleList!!.indices) {
                val module = mModuleList!![pos]
                if (module.type == 1 && CollectionUtils.isNotEmpty(module.baseSelectOptionList)) {
                    for (option in module.baseSelectOptionList!!) {
                        // Unchosen options add nothing to the submit list.
                        if (option.isChoice != 1) {
                            continue
                        }
                        val baseSelectType = option.baseSelectType
                        when (baseSelectType) {
                            // Option types 1 to 4 submit only the item id and the option id.
                            3, 1, 2, 4 -> {
                                val bean = SubmitModuleBean(
                                    module.id,
                                    mutableListOf(option.id)
                                )
                                submitModuleList.add(bean)
                            }

                            // A photo option also carries the ids of the chosen locations and
                            // reasons, null when those lists are null, plus the advance text.
                            5 -> {
                                val reason =
                                    module.reasonSelectOptionList?.filter {
                                        it.isChoice == 1
                                    }?.map { it.id }
                                val location =
                                    module.locationSelectOptionList?.filter {
                                        it.isChoice == 1
                                    }?.map { it.id }

                                val bean = SubmitModuleBean(
                                    module.id,
                                    mutableListOf(option.id),
                                    location, reason,
                                    advance = module.advance
                                )

                                // Pictures for a photo option go in this order: newly uploaded
                                // files first, then earlier uploads. A remote URL is kept only if
                                // it matches the objectUrl of an entry already in
                                // module.unqualifiedPic; unmatched URLs are dropped.
                                val uploaded = uploadedFiles[pos]
                                if (uploaded != null) {
                                    bean.unqualifiedPic.addAll(uploaded)
                                }
                                val matchedPics = mutableListOf<FileBean>()

                                if (null != mapNetUrl) {
                                    val netImages = mapNetUrl[pos]
                                    if (null != netImages) {
                                        for (netImage in netImages) {
                                            if (CollectionUtils.isNotEmpty(module.unqualifiedPic)) {
                                                val match = module.unqualifiedPic.firstOrNull { netImage.url == it.objectUrl }
                                                if (null != match) {
                                                    matchedPics.add(match)
                                                }
                                            }
                                        }
                                    }
                                }

                                bean.unqualifiedPic.addAll(matchedPics)

                                // The item's choiceImg and unqualifiedPic are replaced by the
                                // submitted list, so choiceImg now holds objectUrl values instead
                                // of local paths.
                                module.choiceImg = imgFileBeanToImageArr(bean.unqualifiedPic)
                                module.unqualifiedPic = bean.unqualifiedPic

                                submitModuleList.add(bean)
                            }

                            else -> {
                            }
                        }
                    }
                }

                // Text items submit only their id and txtContent.
                if (module.type == 2) {
                    val bean = SubmitModuleBean(
                        module.id,
                        txtContent = module.txtContent
                    )
                    submitModuleList.add(bean)
                }

                if (module.type == 3) {
                    val content = module.txtContent
                    val bean = SubmitModuleBean(
                        module.id,
                        txtContent = if (TextUtils.isEmpty(content)) module.txtContent else content
                    )
                    submitModuleList.add(bean)
                }
            }

            // The cached module is found by the first item's ispModuleId, and its item list is
            // replaced with mModuleList before the request is sent.
            val cache =
                InspectionSpaceCache.getInstance()
                    .getModule(HouseInspectionActivity.cacheKey!!, mModuleList!![0].ispModuleId)
            if (null != cache) {
                cache.listReportItemBean = mModuleList as MutableList<DecInspectionReportItemBean>
                InspectionSpaceCache.getInstance().updateModule(HouseInspectionActivity.cacheKey!!, cache)
            }

        }

        // SaveData is sent in every case, carrying whatever submit list was built.
        viewModel!!.sendIntent(InspectionItemIntent.SaveData(inspectionModuleId, submitModuleList))
    }

    /**
     * True only when the map is non-empty and every list in it has an entry; after pruning in
     * saveItemList every kept list is non-empty, so this comes down to the map being non-empty.
     */
    private fun checkMapList(images: MutableMap<Int, MutableList<ImageAttr>>): Boolean {
        if (images.isEmpty()) {
            return false
        }
        for (i in images) {
            if (i.value.size <= 0) {
                return false
            }
        }
        return true
    }

    /**
     * Runs on the main thread. Type 1 re-checks the save button. Type 2 first reloads mModuleList
     * from the cache, which leaves it null if the module is not cached, then re-checks and redraws
     * the current cell. Types 3 and 4 slide the previous/next bar out and back while doScroll is
     * set, and type 5 blocks the outward slide until the next type 4.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: HIEventSpaceBean) {
        if (message.type == 1) {
            updateButSaveUI(checkDataCanSave())
        }
        if (message.type == 2) {
            val itemBean =
                InspectionSpaceCache.getInstance()
                    .getModule(HouseInspectionActivity.cacheKey!!, inspectionModuleId!!)
            mModuleList = itemBean?.listReportItemBean
            updateButSaveUI(checkDataCanSave())
            moduleAdapter!!.notifyItemChanged(currentModuleIndex)
        }
        if (message.type == 3) {
            if (!flagCanOperation && doScroll) {
                layoutMove(viewBind.layoutModuleNavOperation, 1)
            }

        }
        if (message.type == 4) {
            flagCanOperation = false
            if (doScroll) {
                layoutMove(viewBind.layoutModuleNavOperation, 0)
            }
        }
        if (message.type == 5) {
            flagCanOperation = true
        }
    }

    /**
     * Flag 1 animates translationX to 600 pixels, moving the bar to the right; any other flag
     * returns it to 0. Each slide lasts 150 ms.
     */
    private fun layoutMove(view: View, flag: Int) {
        if (!isMoveIng) {
            isMoveIng = true
            val objectAnimator =
                if (flag == 1)
                    ObjectAnimator.ofFloat(view, "translationX", 600f)
                else
                    ObjectAnimator.ofFloat(view, "translationX", 0f)
            objectAnimator.setDuration(150)
            objectAnimator.start()
            objectAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                }

                // Clearing the guard here lets the next slide start only after this one ends.
                override fun onAnimationEnd(animation: Animator?) {
                    isMoveIng = false
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }
            })
        }
    }

    /**
     * More than six items show the toggle and place the one-unit divider below it, so seven items
     * show it. Six or fewer hide the toggle, and an empty or null list changes nothing.
     */
    private fun setExpandClose() {
        if (CollectionUtils.isNotEmpty(mModuleList)) {
            if (mModuleList!!.size > 6) {
                viewBind.layoutExpandClose.visibility = View.VISIBLE
                val line =
                    AutoRelativeLayout.LayoutParams(
                        AutoRelativeLayout.LayoutParams.MATCH_PARENT,
                        AutoUtils.getPercentHeightSize(1)
                    )
                line.addRule(RelativeLayout.BELOW, viewBind.layoutExpandClose.id)
                viewBind.line.layoutParams = line
            } else {
                viewBind.layoutExpandClose.visibility = View.GONE
            }

        }
    }

    companion object {
        /**
         * Starts the screen with every extra that initView reads, and HouseName is stored under
         * the houseName key. The cast to Serializable holds for the default list, since
         * mutableListOf returns an ArrayList.
         */
        fun launch(
            activity: Activity,
            houseId: String,
            HouseName: String,
            title: String,
            inspectionModuleId: String?,
            editType: Int,
            formType: Int = 0,
            baseItemBeanList: MutableList<DecInspectionReportItemBean> = mutableListOf(),
            ispId: String?
        ) {
            val intent = Intent(activity, HISpaceActivity::class.java)
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("inspectionModuleId", inspectionModuleId)
            bundle.putInt("editType", editType)
            bundle.putInt("formType", formType)
            bundle.putSerializable("baseItemBeanList", baseItemBeanList as Serializable)
            bundle.putString("ispId", ispId)
            bundle.putString("houseId", houseId)
            bundle.putString("houseName", HouseName)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
