/*
 * Loads every compound of the city in the "cityCode" extra once, then filters that list locally as
 * the search text changes. villages holds the full server list and shown holds the filtered one.
 * show rebuilds a plain ArrayAdapter from shown, and the item click reads shown, so the rows and
 * the click target always come from the same list. A tap returns the compound as JSON with
 * RESULT_OK and closes the page.
 */
package com.soltatro.library.ui.thread.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.design.VillageBean
import com.soltatro.framework.network.bean.house.VillageInfoBean
import com.soltatro.library.databinding.ActivitySelectionVillageBinding
import app.network.callback.ResultCallback
import app.network.house.memo.HouseMemoApi
import app.util2.CollectionUtils
import app.util2.JsonUtils

/**
 * 选择小区: the residential compounds of a city, filtered as one types; the pick returns to the
 * caller (request 8275) as VillageBean JSON under "data".
 */
class SelectionVillageActivity : BaseViewBindTitleActivity<ActivitySelectionVillageBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, cityCode: String?) {
            activity.startActivityForResult(Intent(activity, SelectionVillageActivity::class.java).apply {
                putExtra("cityCode", cityCode)
            }, 8275)
        }
    }

    private var villages: List<VillageBean> = emptyList()
    /**
     * Row positions in the list view index into this list, not into villages.
     */
    private var shown: List<VillageBean> = emptyList()

    override fun initView() {
        setupTitleBar("选择小区")
        viewBind.villageList.setOnItemClickListener { _, _, position, _ ->
            val village = shown.getOrNull(position) ?: return@setOnItemClickListener
            setResult(Activity.RESULT_OK, Intent().putExtra("data", JsonUtils.toJson2(village)))
            finish()
        }
        viewBind.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit refilters and rebuilds the adapter; a null Editable counts as empty
                // text.
                show(s?.toString() ?: "")
            }
        })
        loadVillages()
    }

    override fun reloadData() {
        loadVillages()
    }

    private fun loadVillages() {
        loadingHelper.showLoading()
        HouseMemoApi.searchAllVillages(intent.getStringExtra("cityCode"), object : ResultCallback<VillageInfoBean>() {
            override fun onSuccess(resultBean: ResultBean<VillageInfoBean>) {
                val list = resultBean.data?.villageList
                if (CollectionUtils.isEmpty(list)) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                villages = list!!
                // Applying the current search text keeps anything typed during loading; until this
                // point villages is empty, so any filter shows nothing.
                show(viewBind.search.text.toString())
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    private fun show(keyword: String) {
        // Blank text shows everything. Otherwise the trimmed keyword must occur in the name with
        // case as typed, and a compound with no name never matches; for example "  花园 " matches
        // any name containing "花园".
        shown = if (keyword.isBlank()) villages else villages.filter { it.name?.contains(keyword.trim()) == true }
        viewBind.villageList.adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, shown.map { it.name ?: "" })
    }
}
