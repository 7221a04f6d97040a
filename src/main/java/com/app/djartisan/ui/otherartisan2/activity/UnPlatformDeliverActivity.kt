/*
 * Lists acceptance records fetched from the server for a set of active accept item ids handed over
 * by the caller. start encodes the id list as JSON in the Intent, and initView decodes it with
 * Gson, sets up the title bar, back button and adapter, then calls getUnPlatformAccept. That
 * request's callback moves the screen to an error state, to a failure with a fixed code, or to the
 * filled list, and reloadData runs the same request again.
 */
package com.app.djartisan.ui.otherartisan2.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import app.artisan.api.ArtisanApi
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityUnPlatformDeliverBinding
import com.app.djartisan.adapter3.UnPlatformDeliverAdapter
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.accept.UnPlatformDeliver
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.google.gson.reflect.TypeToken

class UnPlatformDeliverActivity : BaseViewBindTitleActivity<ActivityUnPlatformDeliverBinding>(),
    View.OnClickListener {

    private var activeAcceptItemIdList: List<String>? = null   // 验收列表

    private lateinit var adapter: UnPlatformDeliverAdapter

    companion object {
        fun start(activity: Activity, activeAcceptItemIdList: List<String>?) {
            val intent = Intent(activity, UnPlatformDeliverActivity::class.java)
            intent.putExtra(
                "activeAcceptItemIdList", JsonUtils.toJson2(activeAcceptItemIdList)
            )
            activity.startActivity(intent)
        }
    }

    /**
     * Builds the callback first and hands it to queryAcceptsByActiveAcceptItemIds, and the screen
     * state changes only inside onError and onSuccess below.
     */
    private fun getUnPlatformAccept() {
        val callback = object : ResultCallback<ReturnList<UnPlatformDeliver>>() {
            override fun onError(code: String?, msg: String?, tData: Any?) {
                showErrorState(code, msg)
            }

            override fun onSuccess(resultBean: ResultBean<ReturnList<UnPlatformDeliver>>?) {
                val data = resultBean?.data
                // A missing body and an empty list are handled the same way, as a failure with the
                // fixed code, so the loading state is hidden only when there are rows to show.
                if (data == null || CollectionUtils.isEmpty(data.list)) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                adapter.setItems(data.list)
            }
        }
        ArtisanApi.instance.queryAcceptsByActiveAcceptItemIds(activeAcceptItemIdList, callback)
    }

    private fun setBaseUI() {
        setTitle("工匠交付")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBackgroundColorRes(R.color.public_bg)
        loadBind.root.setBackgroundColorRes(R.color.public_bg)
        loadFailBind.root.setBackgroundColorRes(R.color.public_bg)
    }

    override fun setStateBarColor(): Int {
        return getActivityColor(R.color.public_bg)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    // 解决泛型擦除
    private class ActiveAcceptItemIdListType : TypeToken<List<String>>()

    override fun initView() {
        /**
         * Subclassing TypeToken keeps List<String> available to Gson at runtime, which a plain
         * class reference cannot express. If the extra is absent, getStringExtra gives null and
         * Gson returns null for it, so the list stays null and is still sent with the request.
         */
        activeAcceptItemIdList = GsonProvider.getGson().fromJson(
            intent.getStringExtra("activeAcceptItemIdList"),
            ActiveAcceptItemIdListType().type
        )

        setBaseUI()
        setClickListeners(this, titleBind.back)
        adapter = UnPlatformDeliverAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)
        getUnPlatformAccept()
    }

    override fun onClick(v: View?) {
        if (!Throttle.tryAcquire()) return
        when (v) {
            titleBind.back -> {
                onBackPressed()
            }
        }
    }

    override fun reloadData() {
        // Re-sends the request with the id list already parsed in initView, and the Intent is not
        // read again.
        getUnPlatformAccept()
    }
}
