/*
 * Renders the module (space) list of an inspection report as ordinary rows plus an add row,
 * picking the layout from each bean's viewType. Each row shows a summary line and an action label
 * and colour, derived from bean.type and its state fields. Taps open HISpaceActivity or
 * HouseInspectionTextActivity with a mode number: derived from state in manage mode, fixed at 2 in
 * view mode. A confirmed delete calls deleteDeletableModules, then posts HIEventBean(1) and drops
 * the module from InspectionSpaceCache. The add row opens AddSpaceDialog, fetching addable modules
 * only while the cached list is empty.
 */
package com.app.djartisan.houseinspection.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemHouseInspectionAddBinding
import com.app.djartisan.databinding.ItemHouseInspectionBinding
import com.app.djartisan.dialog3.TwoButtonDialog
import com.app.djartisan.inspection.cache.InspectionSpaceCache
import com.app.djartisan.houseinspection.dialog.AddSpaceDialog
import com.app.djartisan.hievent.HIEventBean
import com.app.djartisan.ui.houseinspection.activity.HISpaceActivity
import com.app.djartisan.ui.houseinspection.activity.HouseInspectionActivity
import com.app.djartisan.ui.houseinspection.activity.HouseInspectionTextActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.houseinspection.DecInspectionAddableModule
import com.soltatro.framework.network.bean.houseinspection.DecInspectionReportItemBean
import com.soltatro.framework.network.bean.houseinspection.DecInspectionReportModuleBean
import com.soltatro.library.widget.view.adapter.BindingListAdapter
import com.ruking.frame.library.view.ToastUtil
import app.dialog.LoadingDialog
import inspection.InspectionReportApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.Throttle
import org.greenrobot.eventbus.EventBus

/**
 * 空间（评比模块）列表
 */
class InspectionModuleAdapter(context: Context?) :
    BindingListAdapter<DecInspectionReportModuleBean>(context) {

    var count = 0
        private set
    var selectedPosition = 0
    /**
     * Cached response of getAddableModules; while empty, an add tap triggers a network fetch,
     * otherwise the cached list is reused without a request, so later searchKeyword changes have
     * no effect.
     */
    private var addableModules: MutableList<DecInspectionAddableModule> = mutableListOf()
    /**
     * inspectionId and spaceId are read at tap time and passed to every launch and dialog, so the
     * owner must set them before rows can be clicked.
     */
    var inspectionId: String = ""
    var spaceId: String = ""

    private val modeManage = 1 // 管理模式
    private val modeView = 2 // 查看模式
    /**
     * bindItem only handles 1 and 2; any other value runs neither block, leaving the row's delete
     * visibility, label and listener as the reused view had them.
     */
    var mode = modeManage // 当前模式

    /**
     * Sent as the keyword only when addable modules are fetched.
     */
    var searchKeyword: String? = ""


    /**
     * The bean's viewType picks the layout; only 0 and 1 are inflated by createBinding.
     */
    override fun getItemViewType(position: Int) = items[position].viewType


    @SuppressLint("SetTextI18n")
    override fun bindItem(holder: ViewBinding?, bean: DecInspectionReportModuleBean?, position: Int) {
        if (holder is ItemHouseInspectionBinding) {
            val itemName = holder.itemName
            // Rows require a non-null bean; the !! throws otherwise.
            itemName.text = bean!!.inspectionModuleName
            // Type 1 counts items with non-empty txtContent, e.g. three items with one blank give
            // "已填写内容2项"; type 2 shows a fixed prompt; other types show the checked and unqualified
            // sums.
            when (bean.type) {
                1 -> holder.itemNumberDesc.text = "已填写内容${countFilledItems(bean.listReportItemBean)}项"
                2 -> holder.itemNumberDesc.text = "如有其他问题可在此处补充"
                else -> holder.itemNumberDesc.text = "已检测内容${bean.checkedSum}项, 不合格${bean.unqualifiedSum}项"
            }
            // View mode hides delete and shows the same label as manage mode, but clicks go to
            // onViewClick, which always opens with mode 2.
            if (mode == modeView) {
                holder.tvDelete.visibility = View.GONE
                // Type 0 rows are labelled and coloured from inspectionModuleState; other types
                // use state with a different mapping.
                if (bean.type == 0) {
                    holder.rightOperation.text = moduleStateText(bean.inspectionModuleState)
                    holder.rightOperation.setTextColor(colorForInspectionState(bean.inspectionModuleState))
                } else {
                    holder.rightOperation.text = stateButtonText(bean.state)
                    holder.rightOperation.setTextColor(colorForState(bean.state))
                }
                holder.rightOperation.setOnClickListener { onViewClick(bean, this, it) }
            }
            if (mode == modeManage) {
                // Delete is offered only when hasDeleted is exactly 1.
                if (bean.hasDeleted == 1) {
                    holder.tvDelete.visibility = View.VISIBLE
                } else {
                    holder.tvDelete.visibility = View.GONE
                }
                if (bean.type == 0) {
                    holder.rightOperation.text = moduleStateText(bean.inspectionModuleState)
                    holder.rightOperation.setTextColor(colorForInspectionState(bean.inspectionModuleState))
                } else {
                    holder.rightOperation.text = stateButtonText(bean.state)
                    holder.rightOperation.setTextColor(colorForState(bean.state))
                }
                // Listeners are set on every bind so they capture the bean now bound to this
                // recycled view.
                holder.rightOperation.setOnClickListener { onEditClick(bean, this, it) }
                holder.tvDelete.setOnClickListener { onDeleteClick(this, bean, it) }
            }
        }
        if (holder is ItemHouseInspectionAddBinding) {
            // The add row's bean is also dereferenced with !! inside onAddClick, so it must be
            // non-null.
            holder.rootLayout.setOnClickListener { onAddClick(this, bean, it) }
        }
    }

    private fun onAddClick(adapter: InspectionModuleAdapter, bean: DecInspectionReportModuleBean?, it: View) {
        // With a cached list the dialog opens at once; otherwise the fetch callback opens it after
        // loading.
        if (CollectionUtils.isNotEmpty(adapter.addableModules))
            AddSpaceDialog(adapter.context as Activity, adapter.addableModules, bean!!.inspectionModuleId, adapter.inspectionId, adapter.spaceId)
        else {
            // The module's inspectionModuleId is sent as both moduleId and parentId.
            adapter.loadAddableModules(bean!!.inspectionModuleId, bean.inspectionModuleId, adapter.searchKeyword)
        }
    }


    private fun onDeleteClick(adapter: InspectionModuleAdapter, bean: DecInspectionReportModuleBean, it: View) {
        // Returns early when Throttle.tryAcquire() is false, so a refused tap opens no
        // confirmation dialog.
        if (!Throttle.tryAcquire())
            return
        // Cancel does nothing; only the right-hand button sends the delete request.
        TwoButtonDialog(adapter.context as Activity, object : TwoButtonDialog.TwoButtonListener {
            override fun onLeftClick() {
            }
            override fun onRightClick() {
                adapter.requestDelete(bean.inspectionModuleId)
            }
        }, "当前空间存在数据, 删除后将不再保留, 是否继续删除？", "取消", "删除")
    }

    private fun onEditClick(bean: DecInspectionReportModuleBean, adapter: InspectionModuleAdapter, view: View) {
        if (!Throttle.tryAcquire()) {
            return
        }
        // State 1, 2 or 3 gives mode 1 and state 4 gives mode 2, matching modeView; e.g. a module
        // labelled "查看" (state 4) opens with mode 2, and unknown states fall back to 1.
        val mode:Int = when(bean.inspectionModuleState){
            1,2,3 -> 1
            4 -> 2
            else -> 1
        }
        // Type 0 launches without an item list, type 1 also passes listReportItemBean, and type 2
        // goes to the text screen using the bean's own houseInspectionId rather than the adapter's
        // inspectionId.
        if (bean.type == 0) {
            HISpaceActivity.launch(adapter.context as Activity, adapter.inspectionId, adapter.spaceId,
                bean.inspectionModuleName,
                bean.inspectionModuleId, mode, bean.type, ispId = bean.ispId)
        }
        if (bean.type == 1) {
            HISpaceActivity.launch(adapter.context as Activity, adapter.inspectionId, adapter.spaceId,
                bean.inspectionModuleName,
                bean.inspectionModuleId, mode, bean.type, bean.listReportItemBean, bean.ispId)
        }
        if (bean.type == 2) {
            HouseInspectionTextActivity.start(adapter.context as Activity,
                bean.houseInspectionId, bean.inspectionModuleId, bean.inspectionModuleName,
                mode, bean.questionDescriptionString)
        }
    }

    private fun onViewClick(bean: DecInspectionReportModuleBean, adapter: InspectionModuleAdapter, view: View) {
        // Uses an explicit 300 interval rather than the default tryAcquire used by edit and
        // delete.
        if (!Throttle.tryAcquireWithInterval(300)) {
            return
        }
        // Viewing ignores the module state; every type opens with mode 2.
        val mode = 2
        if (bean.type == 0) {
            HISpaceActivity.launch(
                adapter.context as Activity,
                adapter.inspectionId,
                adapter.spaceId,
                bean.inspectionModuleName,
                bean.inspectionModuleId,
                mode,
                bean.type, ispId = bean.ispId
            )
        }
        if (bean.type == 1) {
            HISpaceActivity.launch(
                adapter.context as Activity,
                adapter.inspectionId,
                adapter.spaceId,
                bean.inspectionModuleName,
                bean.inspectionModuleId,
                mode,
                bean.type, bean.listReportItemBean, bean.ispId
            )
        }
        if (bean.type == 2) {
            HouseInspectionTextActivity.start(
                adapter.context as Activity,
                bean.houseInspectionId,
                bean.inspectionModuleId,
                bean.inspectionModuleName,
                mode,
                bean.questionDescriptionString
            )
        }
    }

    private fun requestDelete(moduleId: String) {
        // The loading dialog is dismissed by DeleteModuleCallback on both success and error.
        LoadingDialog.show(context, "请求中...")
        InspectionReportApi.deleteDeletableModules(moduleId, DeleteModuleCallback(moduleId, this))
    }

    /**
     * Keeps moduleId for the cache removal and the adapter for the error toast's context; the
     * adapter's items list is not changed here.
     */
    class DeleteModuleCallback(private val moduleId: String, private val adapter: InspectionModuleAdapter) : ResultCallback<Any?>() {
        override fun onSuccess(bean: ResultBean<Any?>?) {
            // 删除空间成功
            EventBus.getDefault().post(HIEventBean(1))
            val inspectionModuleCache = InspectionSpaceCache.getInstance()
            // The cache is keyed by the inspection cache key, which must be non-null here because of
            // the !!.
            inspectionModuleCache.removeModuleById(HouseInspectionActivity.cacheKey!!, moduleId)
            LoadingDialog.dismiss()
        }

        /**
         * On failure the cache and list stay untouched and the server message is shown.
         */
        override fun onError(code: String?, message: String?, data: Any?) {
            LoadingDialog.dismiss()
            ToastUtil.show(adapter.context, message)
        }
    }

    private fun loadAddableModules(
        moduleId: String,
        parentId: String,
        keyword: String?,
    ) {
        // Dismissed in both callback paths below.
        LoadingDialog.show(context, "加载中...")
        InspectionReportApi.getAddableModules(moduleId, parentId, keyword,
            object : ResultCallback<ReturnList<DecInspectionAddableModule>>() {
                override fun onSuccess(resultData: ResultBean<ReturnList<DecInspectionAddableModule>>?) {
                    LoadingDialog.dismiss()
                    // Replaces the cached list, so following add taps skip the network; the !!
                    // requires a non-null response.
                    addableModules = resultData!!.data.list
                    AddSpaceDialog(context as Activity, addableModules, moduleId, inspectionId, spaceId)
                }

                override fun onError(code: String?, message: String?, data: Any?) {
                    LoadingDialog.dismiss()
                    ToastUtil.show(context, message)
                }
            }
        )
    }

    /**
     * Counts items whose txtContent is neither null nor empty; an empty list yields 0.
     */
    private fun countFilledItems(list: List<DecInspectionReportItemBean>): Int {
        val filled = mutableListOf<DecInspectionReportItemBean>()
        list.forEach {
            if (!TextUtils.isEmpty(it.txtContent)) filled.add(it)
        }
        return filled.size
    }

    /**
     * Used for type 1 and 2 rows: states 0 and 1 share "编辑", 2 is "修改", 3 is "查看", and anything
     * else gives an empty label.
     */
    private fun stateButtonText(state: Int): String {
        return when (state) {
            0 -> "编辑"
            1 -> "编辑"
            2 -> "修改"
            3 -> "查看"
            else -> ""
        }
    }

    /**
     * Used for type 0 rows: state 1 is "检测", 2 and 3 "修改", 4 "查看"; 0 or unknown values give an
     * empty label.
     */
    private fun moduleStateText(state: Int): String {
        return when (state) {
            1 -> "检测"
            2, 3 -> "修改"
            4 -> "查看"
            else -> ""
        }
    }

    /**
     * State 1 and unknown states are green; 2, 3 and 4 are the yellow colour.
     */
    private fun colorForInspectionState(state: Int): Int {
        return when (state) {
            1 -> ContextCompat.getColor(context, R.color.c_green_00c649)
            2, 3, 4 -> ContextCompat.getColor(context, R.color.c_yellow_ff7031)
            else -> ContextCompat.getColor(context, R.color.c_green_00c649)
        }
    }

    /**
     * States 0 and 1 are green, 2 and 3 yellow, and anything else falls back to green.
     */
    private fun colorForState(state: Int): Int {
        return when (state) {
            0, 1 -> ContextCompat.getColor(context, R.color.c_green_00c649)
            2, 3 -> ContextCompat.getColor(context, R.color.c_yellow_ff7031)
            else -> ContextCompat.getColor(context, R.color.c_green_00c649)
        }
    }

    /**
     * View type 0 inflates a module row and 1 the add row; any other type returns null.
     */
    override fun createBinding(group: ViewGroup?, viewType: Int): ViewBinding? {
        if (viewType == 0)
            return ItemHouseInspectionBinding.inflate(LayoutInflater.from(context), group, false)
        if (viewType == 1)
            return ItemHouseInspectionAddBinding.inflate(LayoutInflater.from(context), group, false)
        return null
    }
}
