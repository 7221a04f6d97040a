/*
 * Shows inspection standards fetched for an id, as a strip of group tabs above a list of the
 * selected group's accept items. start packs the id, a JSON list of previously saved goods and a
 * visit flag into the intent, and initView unpacks them before building both adapters, querying
 * the server and subscribing to the event bus. On success, each new record takes the saved image,
 * reason and result from the saved good with the same goodsSkuId and the saved record with the
 * same workAcceptItemId. The first group is preselected and its items are listed. Events posted
 * later update single records in the item list.
 */
package com.app.djartisan.ui.craftsman.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.adapter4.AddCheckItemAdapter
import com.app.djartisan.adapter4.SkillSelectAdapter as AddCheckItemSkillAdapter
import com.app.djartisan.databinding.ActivityAddCheckItemBinding
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.house.CheckRecordItem
import com.soltatro.framework.network.bean.house.WorkCheckSpt
import com.soltatro.framework.network.bean.house.WorkCheckSptGood
import com.google.gson.reflect.TypeToken
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.RecyclerViewUtils
import app.garrevio.SuperviseApi

/**
 * 添加检查项
 */
class AddCheckItemActivity : BaseViewBindTitleActivity<ActivityAddCheckItemBinding>() {

    companion object {

        fun start(activity: Activity, id: String?, dataList: List<WorkCheckSptGood>?, isVisitService:Boolean? = null) {
            val intent = Intent(activity,AddCheckItemActivity::class.java)
            intent.putExtra("id",id)
            // The goods list travels as one JSON string extra and is parsed back in initView with
            // a Gson TypeToken, so both sides must agree on the WorkCheckSptGood shape.
            intent.putExtra("dataList",JsonUtils.toJson2(dataList))
            intent.putExtra("isVisitService",isVisitService)
            activity.startActivity(intent)

        }

    }

    private lateinit var adapter: AddCheckItemAdapter
    private lateinit var skillAdapter: AddCheckItemSkillAdapter
    private var dataList: List<WorkCheckSptGood>? = null
    private var id:String? = null
    private var isVisitService = false

    override fun initView() {
        id = intent.getStringExtra("id")
        // A missing extra means non-visit mode, so saved values are read from
        // decWorkPunchCheckList.
        isVisitService = intent.getBooleanExtra("isVisitService",false)
        // When the extra is absent, Gson returns null for a null string, dataList stays null and
        // the merge in onSuccess is skipped.
        dataList = GsonProvider.gson.fromJson(intent.getStringExtra("dataList"),object :
            TypeToken<List<WorkCheckSptGood>?>(){}.type)

        // Order matters: adapter and skillAdapter are lateinit and are used by the query callback
        // and the event observer, so bindAdapter must run before queryInspectionItemList and
        // registerFlow.
        initBaseUI()
        bindAdapter()
        queryInspectionItemList()
        registerFlow()
    }

    /**
     * 监听刷新
     */
    private fun registerFlow(){
        // The key string must match the one the poster uses, or updates never arrive here.
        FlowBus.getOrCreateEventBus<CheckRecordItem>("update_check_item_after_add").observe(this){
            adapter.updateCheckResult(it)
        }
    }

    private fun initBaseUI() {
        setTitle("添加检查项")
        setBackIcon(R.mipmap.icon_back_black)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        titleBinding.back.setOnClickListener(::onBackClicked)
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }


    private fun bindAdapter() {
        adapter = AddCheckItemAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList,adapter,true)
        // Tapping a group tab swaps the list contents to that group's punchCheckAcceptItemList.
        skillAdapter = AddCheckItemSkillAdapter(activity) { it ->
            adapter.setItems(it.punchCheckAcceptItemList)
        }

        // Group tabs are laid out five per row.
        RecyclerViewUtils.setGridLayout(viewBind.skillList,skillAdapter,5,true)

    }

    /**
     * 将上次提交的检查记录的值填充到最新的验收标准里
     */
    private fun matchData(item: WorkCheckSpt) {
        if (CollectionUtils.isEmpty(item.punchCheckAcceptItemList)) return
        item.punchCheckAcceptItemList!!.forEach {
            matchItemData(it)
        }
    }

    private fun matchItemData(item: WorkCheckSptGood) {
        dataList!!.forEach {savedGood->
            //若商品一致，将dataList里的检查记录赋值给当前商品的验收项
            if (item.goodsSkuId == savedGood.goodsSkuId){
                if (isVisitService){
                    if (CollectionUtils.isEmpty(savedGood.workCheckAcceptItemList)) return@forEach
                    if (CollectionUtils.isEmpty(item.workCheckAcceptItemList)) return@forEach
                    savedGood.workCheckAcceptItemList!!.forEach {savedRecord->
                        matchItemGoodData(savedRecord,item.workCheckAcceptItemList!!)
                    }
                }else{
                    if (CollectionUtils.isEmpty(savedGood.decWorkPunchCheckList)) return@forEach
                    if (CollectionUtils.isEmpty(item.decWorkPunchCheckList)) return@forEach
                    savedGood.decWorkPunchCheckList!!.forEach {savedRecord->
                        matchItemGoodData(savedRecord,item.decWorkPunchCheckList!!)
                    }
                }


            }
        }
    }

    private fun matchItemGoodData(oldItem: CheckRecordItem,dataList: List<CheckRecordItem>) {
        dataList.forEach {record->
            //如果id一致，将检查图片、原因、检查结果都赋值给元素
            if (oldItem.workAcceptItemId == record.workAcceptItemId){
                record.checkImage = oldItem.checkImage
                record.reason = oldItem.reason
                record.checkResult = oldItem.checkResult
            }
        }

    }



    private fun queryInspectionItemList() {
        SuperviseApi.queryInspectionItemList(id,object :
            ResultCallback<ReturnList<WorkCheckSpt>>(){
            override fun onError(code: String?, message: String?, data: Any?) {
                showErrorState(code, message)
            }

            override fun onSuccess(bean: ResultBean<ReturnList<WorkCheckSpt>>?) {
                val data: ReturnList<WorkCheckSpt>? = bean?.data
                // A null body or empty list is routed to the failure state, which also keeps
                // data.list.first() below from running on an empty list.
                if (data ==null || CollectionUtils.isEmpty(data.list)){
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                if (!dataList.isNullOrEmpty()){
                    //将本次的验收标准里商品ID一致的数据匹配上原先的检查图片、原因、检查结果
                    data.list?.forEach { spt ->
                        spt.punchCheckAcceptItemList?.forEach { item ->
                            val pattern = dataList?.find { it.goodsSkuId == item.goodsSkuId }
                            //先找第一条判断商品ID是否一致
                            pattern?.let { pattern ->
                                item.decWorkPunchCheckList?.forEach { silent ->
                                    val visit = if (isVisitService){
                                        // The flag only picks the source list; the target is
                                        // always decWorkPunchCheckList. Example: saved good with
                                        // sku A holds a record with workAcceptItemId 7 and result
                                        // X; the new item with sku A gets X plus that image and
                                        // reason on its record 7, and records with no match keep
                                        // their server values.
                                        pattern.workCheckAcceptItemList?.find { it.workAcceptItemId == silent.workAcceptItemId }
                                    }else{
                                        pattern.decWorkPunchCheckList?.find { it.workAcceptItemId == silent.workAcceptItemId }
                                    }
                                    if (visit != null){
                                        silent.checkImage = visit.checkImage
                                        silent.reason = visit.reason
                                        silent.checkResult = visit.checkResult
                                    }
                                }
                            }
                        }
                    }
                }
                // The first group is marked with hasSelect = 1 before the tab adapter gets the
                // list, and its items fill the list.
                val workCheckAcceptItemList = data.list.first()
                workCheckAcceptItemList.hasSelect = 1
                skillAdapter.setItems(data.list)
                adapter.setItems(workCheckAcceptItemList.punchCheckAcceptItemList)
                // With a single group the tab strip is hidden, since there is nothing to switch
                // between.
                if (data.list.size <= 1) {
                    viewBind.skillList.setGone()
                } else {
                    viewBind.skillList.setVisible()
                }
            }
        })
    }

    override fun reloadData() {
        // Retrying repeats the whole fetch, so saved values are merged again into the fresh server
        // data.
        queryInspectionItemList()
    }
}
