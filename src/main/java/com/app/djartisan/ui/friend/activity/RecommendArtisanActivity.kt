/*
 * Lists the trades for one house and, once a trade is tapped, shows the friends who can be
 * recommended for it. The house id comes from the launching intent, and initView loads the trade
 * list into a grid. Each tap on a trade does one of three things: it reuses that trade's cached
 * friendList, shows the empty layout when an earlier load found nothing (apiOk == 1), or asks the
 * server. Results are stored on the SptBean objects themselves, so cached state lives as long as
 * that trade list. reloadData and the "update_all_artisan" bus event both fetch the trade list
 * again.
 */
package com.app.djartisan.ui.friend.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityRemindArtisanBinding
import com.app.djartisan.friend.adapter.FriendAdapter
import com.app.djartisan.friend.adapter.FriendSkillAdapter
import app.dialog.RefreshDialog
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import friend.FriendApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.friend.ArtisanFriend
import com.soltatro.framework.network.bean.user.SptBean
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import app.image.adapter.setGone
import app.image.adapter.setVisible

class RecommendArtisanActivity : BaseViewBindTitleActivity<ActivityRemindArtisanBinding>(),
    View.OnClickListener {

    private var houseId: String? = null

    private lateinit var skillAdapter: FriendSkillAdapter

    private lateinit var friendAdapter: FriendAdapter

    /**
     * Last trade tapped; its id is passed to skillAdapter.setData each time a new trade list
     * arrives.
     */
    private var currentSpt: SptBean? = null

    override fun initView() {
        houseId = intent.getStringExtra("houseId")
        // All three views go through onClick, so they share its throttle.
        setClickListeners(this, titleBinding.back, titleBinding.menuText, viewBind.toAdd)
        initBaseUI()
        bindAdapter()
        getSptList()
        registerFlow()
    }

    override fun onClick(view: View?) {
        // A tap is dropped when Throttle.tryAcquire refuses it.
        if (!Throttle.tryAcquire()) {
            return
        }
        when (view) {
            titleBinding.back -> {
                onBackPressed()
            }
            titleBinding.menuText -> {
                // 推荐记录
                RecommendRecordActivity.start(activity, houseId)
            }
            viewBind.toAdd -> {
                // 添加好友
                SearchFriendActivity.start(activity)
            }
        }
    }

    override fun reloadData() {
        getSptList()
    }

    private fun bindAdapter() {
        // 适用于该项目的好友列表
        friendAdapter = FriendAdapter(activity)
        // The friend adapter gets the house id before it is attached to the list.
        friendAdapter.source = houseId
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, friendAdapter, true)
        // 工种列表
        skillAdapter = FriendSkillAdapter(activity) { bean ->
            currentSpt = bean
            RefreshDialog.show(activity)
            // The two cached branches dismiss the loading dialog at once; only the server branch
            // leaves it open until a callback dismisses it.
            if (!CollectionUtils.isEmpty(bean.friendList)) {
                RefreshDialog.dismiss()
                viewBind.noDataLayout.setGone()
                friendAdapter.setItems(bean.friendList)
            } else if (bean.apiOk == 1) {
                // 已经加载过
                RefreshDialog.dismiss()
                viewBind.noDataLayout.setVisible()
            } else {
                getFriendList(bean)
            }
        }
    }

    private fun getFriendList(spt: SptBean?) {
        FriendApi.instance.queryFriendListToRecommend(houseId, spt?.id,
            object : ResultCallback<ReturnList<ArtisanFriend>>() {
                override fun onSuccess(bean: ResultBean<ReturnList<ArtisanFriend>>?) {
                    val data: ReturnList<ArtisanFriend>? = bean?.data
                    // A null body and an empty list are both passed to onFailCode with the same
                    // code that onError checks below.
                    if (data != null && !CollectionUtils.isEmpty(data.list)) {
                        RefreshDialog.dismiss()
                        viewBind.noDataLayout.setGone()
                        // Cached on the tapped trade, so tapping it again takes the first branch
                        // in bindAdapter and sends no request.
                        spt?.friendList = data.list
                        friendAdapter.setItems(data.list)
                    } else {
                        onFailCode(
                            "00009999"
                        )
                    }
                }

                override fun onError(code: String?, msg: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    // Only this code marks the trade as loaded-empty; any other error leaves apiOk
                    // unset, so the next tap asks the server again.
                    if ("00009999" == code) {
                        spt?.apiOk = 1
                    }
                    viewBind.noDataLayout.setVisible()
                }
            })
    }

    private fun getSptList() {
        FriendApi.instance.queryConstructionSptListByHouseId(houseId,
            object : ResultCallback<ReturnList<SptBean>>() {
                override fun onSuccess(bean: ResultBean<ReturnList<SptBean>>?) {
                    val data: ReturnList<SptBean>? = bean?.data
                    // An empty trade list takes the same onFailCode path as in getFriendList.
                    if (data != null && !CollectionUtils.isEmpty(data.list)) {
                        hideLoadingState()
                        setSkillData(data.list)
                    } else {
                        onFailCode(
                            "00009999"
                        )
                    }
                }

                override fun onError(code: String?, msg: String?, data: Any?) {
                    // The loading state from the base class is replaced by an error state;
                    // reloadData retries from here.
                    showErrorState(code, msg)
                }
            })
    }

    private fun initBaseUI() {
        setTitle("推荐工匠")
        setBackIcon(R.mipmap.icon_back_black)
        setMenuText("推荐记录")
    }

    private fun registerFlow() {
        // The observer is tied to this activity, and every event refetches the whole trade list.
        FlowBus.getOrCreateEventBus("update_all_artisan").observe(this) {
            getSptList()
        }
    }

    private fun setSkillData(list: List<SptBean>) {
        RecyclerViewUtils.setGridLayout(
            viewBind.skillList,
            skillAdapter,
            if (list.size <= 5) list.size else 5,
            true
        )
        skillAdapter.setData(list, currentSpt?.id)
    }

    companion object {

        /**
         * Puts houseId under the same "houseId" key that initView reads; a null id is passed
         * through unchanged.
         */
        fun start(activity: Activity, houseId: String?) {
            val starter = Intent(activity, RecommendArtisanActivity::class.java).apply {
                putExtra("houseId", houseId)
            }
            activity.startActivity(starter)
        }

    }

}
