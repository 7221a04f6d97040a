/*
 * Shows the WorkResult list that ServiceApi.queryAcceptPassList returns for ids handed over by
 * start(), under the title 施工合格. start() packs the ids into the intent as JSON, and initView
 * unpacks them, builds the title bar and adapter, then calls initData. reloadData reruns that same
 * call. A result with no page or no items goes to onFailCode, a failed request goes to
 * showErrorState, and otherwise the items go to the adapter.
 */
package com.app.djartisan.ui.otherartisan.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.adapter2.AcceptSingleAdapter as QuantityAcceptSingleAdapter
import com.app.djartisan.databinding.ActivityWorkOkBinding
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.service.WorkResult
import com.google.gson.reflect.TypeToken
import app.artisan.api.ServiceApi
import app.image.adapter.setBackgroundColorRes
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle

class WorkOKActivity: BaseViewBindTitleActivity<ActivityWorkOkBinding>(),View.OnClickListener {

    /**
     * Set once from the intent in initView. Every load, including reloads, sends these same ids.
     */
    private var garreVioIds:List<String>?=null

    /**
     * Must be created before initData runs, because the success callback writes into it.
     */
    private lateinit var adapter: QuantityAcceptSingleAdapter

    override fun reloadData() {
        initData()
    }

    override fun initView() {
        // Same contract as start(): a JSON string array under "garreVioIds"; a missing extra gives
        // null ids.
        garreVioIds=GsonProvider.get().fromJson(intent.getStringExtra("garreVioIds"), object : TypeToken<List<String>>(){}.type)
        setBaseUI()
        // The back view is the only one registered, and onClick dispatches on it alone.
        setClickListeners(this, titleBinding.back)
        adapter= QuantityAcceptSingleAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList,adapter,true)
        initData()
    }

    override fun onClick(v: View?) {
        // A click rejected by Throttle returns before any navigation.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            titleBinding.back ->onBackPressed()
        }
    }

    private fun setBaseUI() {
        setTitle("施工合格")
        setBackIcon(R.mipmap.icon_back_black)
        loadBind.root.setBackgroundColorRes(R.color.public_bg)
        loadFailBind.root.setBackgroundColorRes(R.color.public_bg)
    }


    private fun initData(){
        ServiceApi.queryAcceptPassList(garreVioIds, object : ResultCallback<PageResultBean<WorkResult>>() {
            override fun onSuccess(data: ResultBean<PageResultBean<WorkResult>>?) {
                // Inside run, this is the possibly null PageResultBean taken from the response.
                data?.data.run {
                    if (this == null || CollectionUtils.isEmpty(this!!.list)) {
                        // A null page or an empty list sends this code to onFailCode. The return
                        // ends onSuccess so setItems never sees missing data.
                        onFailCode("00009999")
                        return
                    }
                    // The loading state is hidden only on the non-empty path, just before the list
                    // is handed to the adapter.
                    hideLoadingState()
                    adapter.setItems(this!!.list)
                }
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                // Failures surface through the base class's error state with the server's code and
                // message.
                showErrorState(code,msg)
            }
        })
    }

    companion object Companion {

        /**
         * The ids, possibly null, are turned into JSON by JsonUtils and stored under the key
         * initView decodes with Gson.
         */
        fun start(activity: Activity,garreVioIds:List<String>?) {
            activity.startActivity(Intent(activity, WorkOKActivity::class.java).apply {
                putExtra("garreVioIds", JsonUtils.toJson(garreVioIds))
            })
        }
    }
}
