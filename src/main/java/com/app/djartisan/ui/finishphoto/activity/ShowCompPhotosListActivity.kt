/*
 * Shows a list of completion photo cases for the ID list handed over through the launch intent.
 * The start method turns the IDs into a JSON string under the "garreVioIds" extra. initView reads
 * that string back into a list, wires the adapter to a linear RecyclerView, and then calls
 * getNetData. getNetData shows the loading state and queries cases by those IDs. An error shows
 * the error state, an empty or missing list goes to onFailCode, and a non-empty list hides loading
 * and fills the adapter.
 */
package com.app.djartisan.ui.finishphoto.activity

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import app.image.adapter.setBackgroundColorRes
import app.network.callback.ResultCallback
import app.network.scenescase.ScenesCaseApi
import app.util2.CollectionUtils
import app.util2.JsonUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityShowCompphotosListBinding
import com.app.djartisan.completion.CaseDetailsAdapter as ShowCompPhotosListAdapter
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.completionphotos.CaseDetailsBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ShowCompPhotosListActivity : BaseViewBindTitleActivity<ActivityShowCompphotosListBinding>() {
    /**
     * Stays null until initView parses the intent extra, and is passed to the query as it is.
     */
    private var garreVioIds: List<String>? = null
    /**
     * Must be assigned before getNetData runs, because its success callback writes straight into
     * it; initView keeps that order.
     */
    lateinit var adapter: ShowCompPhotosListAdapter
    override fun getStatusBarPlaceColor(): Int {
        return ContextCompat.getColor(activity, R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        super.initView()
        setTitle("完工照")
        setBackIcon(R.mipmap.icon_back_black)
        setBackgroundColorRes(titleBind.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadBind.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadFailBind.root, R.color.c_gray_f2f2f2)
        titleBind.back.setOnClickListener { onBackPressed() }
        // The extra key must match the one written in start; if the extra is absent, Gson returns
        // null for the null string.
        garreVioIds = Gson().fromJson(intent.getStringExtra("garreVioIds"), object : TypeToken<List<String>>() {}.type)
        adapter = ShowCompPhotosListAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.rvRecords, adapter, false)
        getNetData()
    }

    private fun getNetData() {
        loadingHelper.showLoading()
        ScenesCaseApi.queryArtisanCaseByGarreVioIds(garreVioIds, object : ResultCallback<ReturnList<CaseDetailsBean>>() {
            override fun onError(errorCode: String?, errorMsg: String?, extra: Any?) {
                showErrorState(errorCode, errorMsg)
            }

            override fun onSuccess(bean: ResultBean<ReturnList<CaseDetailsBean>>?) {
                val data = bean?.data
                // A null body or an empty list is treated like a failure, with a fixed code, so an
                // empty list never reaches the adapter.
                if (data == null || CollectionUtils.isEmpty(data.list)) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                adapter.setItems(data.list)
            }
        })
    }

    companion object {
        fun start(activity: Activity, list: List<String>?) {
            val intent = Intent(activity, ShowCompPhotosListActivity::class.java)
            // The list is serialized to JSON because the intent carries a single string, which
            // initView parses back.
            intent.putExtra("garreVioIds", JsonUtils.toJson2(list))
            activity.startActivity(intent)
        }
    }
}
