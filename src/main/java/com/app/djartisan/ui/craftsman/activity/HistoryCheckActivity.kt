/*
 * Lists the history entries of one check record. start serializes the CheckRecordItem to JSON
 * under the "data" extra, and initView parses it back, sets up the title bar and list, then fills
 * the screen from that object without any network request. A null object or an empty history shows
 * the failure state instead.
 */
package com.app.djartisan.ui.craftsman.activity

import android.app.Activity
import android.content.Intent
import com.app.djartisan.R
import com.app.djartisan.adapter4.CheckHistoryAdapter as HistoryCheckAdapter
import com.app.djartisan.databinding.ActivityHistoryCheckBinding
import com.soltatro.framework.network.bean.house.CheckRecordItem
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.util2.CollectionUtils
import app.util2.JsonUtils
import com.soltatro.framework.utils.bindAdapter as setupLinearList

class HistoryCheckActivity : BaseViewBindTitleActivity<ActivityHistoryCheckBinding>(){
    /**
     * Parsed from the intent JSON in initView. It stays null if fromJson returns null, and setData
     * treats that as a failure.
     */
    private var data: CheckRecordItem? = null
    private lateinit var adapter: HistoryCheckAdapter
    companion object {
        fun start(activity: Activity, data: CheckRecordItem){
            val intent = Intent(activity, HistoryCheckActivity::class.java)
            intent.putExtra("data", JsonUtils.toJson(data))
            activity.startActivity(intent)
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun setStateBarColor(): Int {
        return getActivityColor(this,R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        val json = intent.getStringExtra("data")
        data = JsonUtils.fromJson<CheckRecordItem>(json)
        initBaseUI()
        adapter = HistoryCheckAdapter(activity)
        viewBind.dataList.setupLinearList(adapter, true)
        setData()
    }

    private fun setData(){
        // The !! uses below are covered by this null check, since data is assigned only in
        // initView, before setData runs.
        if (data == null || CollectionUtils.isEmpty(data!!.checkRecordHistoryList)){
            loadingHelper.showFailed("00009999")
            return
        }
        // Content is shown before nodeName and the history list are set from the same item.
        loadingHelper.showContent()
        viewBind.nodeName.text = data!!.nodeName
        adapter.addAllClear(data!!.checkRecordHistoryList)
    }

    private fun initBaseUI(){
        setTitle("检查记录")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)

        // The back button is wired directly here, with no throttle check.
        titleBind.back.setOnClickListener {
            onBackPressed()
        }

    }

}
