/*
 * Shows the WorkResult list that ServiceApi.queryRectifyPassList returns for a set of ids handed
 * over by start(). start() writes the ids as JSON into the intent. initView decodes them, sets the
 * title, back icon and backgrounds, attaches the adapter to dataList, then loads. reloadData
 * reruns the same request with the same ids. A null page or an empty list is passed to onFailCode
 * instead of being shown as an empty list, and request errors go to showErrorState.
 */
package com.app.djartisan.ui.otherartisan.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.adapter2.AcceptSingleAdapter as QuantityAcceptSingleAdapter
import com.app.djartisan.databinding.ActivityWorkNotOkBinding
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

class WorkNotOKActivity: BaseViewBindTitleActivity<ActivityWorkNotOkBinding>(),View.OnClickListener {

    /**
     * Decoded once in initView and reused by every initData call, so a reload queries exactly the
     * same ids.
     */
    private var garreVioIds:List<String>?=null

    /**
     * initData's success path uses this, so it must be assigned before the first initData call,
     * which initView does.
     */
    private lateinit var adapter: QuantityAcceptSingleAdapter

    override fun reloadData() {
        initData()
    }

    override fun initView() {
        // The ids arrive as a JSON array written by start() under the same "garreVioIds" key; if
        // the extra is missing, Gson yields null and the query is sent with null ids.
        garreVioIds=GsonProvider.get().fromJson(intent.getStringExtra("garreVioIds"), object : TypeToken<List<String>>(){}.type)
        setBaseUI()
        // Only the title's back view is registered, so it is the only view onClick has to handle.
        setClickListeners(this, titleBinding.back)
        adapter= QuantityAcceptSingleAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList,adapter,true)
        initData()
    }

    override fun onClick(v: View?) {
        // Repeated clicks refused by Throttle are ignored before the view is checked.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            titleBinding.back ->onBackPressed()
        }
    }

    private fun setBaseUI() {
        setTitle("已整改")
        setBackIcon(R.mipmap.icon_back_black)
        loadBind.root.setBackgroundColorRes(R.color.public_bg)
        loadFailBind.root.setBackgroundColorRes(R.color.public_bg)
    }


    private fun initData(){
        ServiceApi.queryRectifyPassList(garreVioIds, object : ResultCallback<PageResultBean<WorkResult>>() {
            override fun onSuccess(data: ResultBean<PageResultBean<WorkResult>>?) {
                // The run receiver is the nullable PageResultBean, so this is either the page or
                // null.
                data?.data.run {
                    if (this == null || CollectionUtils.isEmpty(this!!.list)) {
                        // A missing page and an empty list are treated alike. Both are passed to
                        // onFailCode with this code, and return leaves onSuccess before the
                        // adapter is touched.
                        onFailCode("00009999")
                        return
                    }
                    // The loading state is cleared only once there are items to show, then the
                    // adapter receives the page's list.
                    hideLoadingState()
                    adapter.setItems(this!!.list)
                }
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                // The server's code and message are passed straight to the base class's error
                // state.
                showErrorState(code,msg)
            }
        })
    }

    companion object Companion {

        /**
         * The ids are serialized with JsonUtils under the key that initView reads back with Gson
         * as a List of String.
         */
        fun start(activity: Activity,garreVioIds:List<String>?) {
            activity.startActivity(Intent(activity, WorkNotOKActivity::class.java).apply {
                putExtra("garreVioIds", JsonUtils.toJson(garreVioIds))
            })
        }
    }
}
