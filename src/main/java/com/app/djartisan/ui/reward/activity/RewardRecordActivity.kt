/*
 * Shows the user's reward gift records in a paged list with pull to refresh. initView builds the
 * adapter and binds the list before it calls super.initView. initData takes a load type, asks
 * loadingHelper for the page index for that type and queries RewardApi. The result goes to
 * handleFirstPage, whose listener appends items or replaces them, and failures go to onLoadFailed
 * with the same type.
 */
package com.app.djartisan.ui.reward.activity

import android.app.Activity
import android.content.Intent
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityRewardRecordBinding
import com.app.djartisan.reward.RewardRecordAdapter
import com.soltatro.framework.mvvi.activity.BaseVBRefresh2Activity
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.reward.RewardGift
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import reward.RewardApi
import app.network.callback.ResultCallback
import app.util2.RecyclerViewUtils

class RewardRecordActivity : BaseVBRefresh2Activity<ActivityRewardRecordBinding, RewardGift>() {

    /**
     * Assigned in initView before super.initView runs, so it already exists when the list is first
     * populated.
     */
    private lateinit var adapter: RewardRecordAdapter

    private fun initBaseUI() {
        setTitle("礼物记录")
        setBackIcon(R.mipmap.icon_back_black)
        // The title, loading, load-failed and refresh views all get the same grey, which matches
        // the colour setStateBarColor returns.
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        refreshBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        titleBind.back.setOnClickListener {
            onBackPressed()
        }
    }

    override fun setStateBarColor(): Int {
        return getActivityColor(R.color.c_gray_f2f2f2)
    }

    override fun initData(type: Int) {
        super.initData(type)
        // updatePageIndex(type) turns the load type into the page number to request, so a refresh
        // and a load-more ask for different pages.
        RewardApi.queryRewardOrderPage(loadingHelper.updatePageIndex(type), object : ResultCallback<PageResultBean<RewardGift>>() {
            override fun onError(code: String?, message: String?, data: Any?) {
                // The load type is passed on so the base class can show the failure in the right
                // place for that kind of load.
                onLoadFailed(type, code, message)
            }

            override fun onSuccess(bean: ResultBean<PageResultBean<RewardGift>>?) {
                handleFirstPage(type, bean, BaseVBRefresh2Activity.OnPageLoadListener<RewardGift> { loadState, data ->
                    // type 3 appends to the list, the others replace it
                    if (loadState == 3) {
                        adapter.addItems(data)
                    } else {
                        adapter.setItems(data)
                    }
                })
            }
        })
    }

    override fun initView() {
        initBaseUI()
        adapter = RewardRecordAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)
        // super.initView is called last, after the adapter and layout are ready.
        super.initView()
    }


    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    companion object {

        fun start(activity: Activity) {
            // No extras are needed, since the list is fetched entirely through RewardApi.
            val intent = Intent(activity, RewardRecordActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
