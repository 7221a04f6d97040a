/*
 * Loads the user's friend list, groups it by the pinyin initial of each friend's name and shows
 * the groups in a list with a side letter index. initView builds the title bar, adapter and
 * listeners, then sends the first request. A retry or an "update_friend_tab" event sends the same
 * request again, and each success replaces the adapter's items. A null or empty result is handled
 * as a failure with a fixed code instead of showing an empty list. Touching a letter in the index
 * shows that letter in an overlay and smoothly scrolls its group to the top of the list.
 */
package com.app.djartisan.ui.friend.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import app.image.adapter.setGone as gone
import app.image.adapter.setVisible as visible
import friend.FriendApi
import app.network.callback.ResultCallback
import app.base.page.BaseSmartActivity
import app.util2.CollectionUtils
import app.util2.PinyinInitials
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityFriendTabBinding
import com.app.djartisan.friend.adapter.FriendTabAdapter
import com.soltatro.framework.message.uikit.common.ui.liv.LetterIndexView
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.friend.ArtisanFriend
import com.soltatro.framework.network.bean.friend.GroupFriend

class FriendTabActivity : BaseSmartActivity<ActivityFriendTabBinding>(), View.OnClickListener {

    // Scrolls to the target item with the target aligned to the start of the list
    private class FriendSmoothScroller(activity: Activity?) : LinearSmoothScroller(activity) {
        /**
         * The value is milliseconds per pixel, so a scroll takes 15 ms per inch. At 480 dpi that
         * is about 0.031 ms per pixel, so a 1000 px jump takes roughly 31 ms.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return 15F / displayMetrics.densityDpi
        }

        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, FriendTabActivity::class.java))
        }
    }

    /**
     * Assigned in initView before any request or index touch can reach it.
     */
    private lateinit var adapter: FriendTabAdapter

    /**
     * The order matters: the adapter must exist before the index listener, event subscription and
     * first request can use it.
     */
    override fun initView() {
        initBaseUI()
        setClickListeners(
            this,
            titleBinding.back,
            titleBinding.menuText
        )
        adapter = FriendTabAdapter(activity)
        RecyclerViewUtils.setLinearLayout(binding.contactList, adapter, true)
        letterIndexListener()
        registerFlow()
        getFriendTabData()
    }

    private fun getFriendTabData() {
        FriendApi.queryFriendList(object : ResultCallback<ReturnList<ArtisanFriend>>() {
            override fun onSuccess(bean: ResultBean<ReturnList<ArtisanFriend>>?) {
                // Both a missing data object and an empty list go to the failure path.
                if (bean?.data != null && !CollectionUtils.isEmpty(bean.data.list)) {
                    hideLoadingState()
                    adapter.setItems(getGroupFriendList(bean.data.list))
                } else {
                    onFailCode("00009999")
                }
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }

    // Sorts friends by the first pinyin letter of their name and groups them by that letter
    private fun getGroupFriendList(list: MutableList<ArtisanFriend>): List<GroupFriend> {
        for (vo in list) {
            // Uses realName when it is present, and falls back to nickname when realName is null
            // or empty.
            vo.friendNamePinyinFirstLetter = if (TextUtils.isEmpty(vo.friend?.realName))
                PinyinInitials.initialLetter(vo.friend?.nickname)
            else
                PinyinInitials.initialLetter(vo.friend?.realName)
        }
        // Sorting first makes groupBy, which keeps keys in first-seen order, return the groups in
        // letter order. For example, letters B, A, B sort to A, B, B and give group A with one
        // friend, then group B with two.
        list.sortBy { it.friendNamePinyinFirstLetter }
        val dataList = arrayListOf<GroupFriend>()
        val map = list.groupBy { it.friendNamePinyinFirstLetter }
        map.forEach {
            val value = it.value
            if (!CollectionUtils.isEmpty(value)) {
                dataList.add(GroupFriend(it.key, value))
            }
        }
        return dataList
    }

    private fun initBaseUI() {
        setTitle("好友列表")
        setBackIcon(R.mipmap.icon_back_black)
        setMenuText("添加好友")
    }

    private fun letterIndexListener() {
        binding.livIndex.setOnTouchingLetterChangedListener(object :
            LetterIndexView.OnTouchingLetterChangedListener {
            override fun onHit(s: String?) {
                binding.imgHitLetter.visible()
                binding.tvHitLetter.visible()
                binding.tvHitLetter.text = s

                // If no group has this letter, the overlay still shows the letter but the list
                // does not scroll.
                val position = adapter.findPositionByLetter(s) ?: return
                val layoutManager = binding.contactList.layoutManager as LinearLayoutManager
                scrollToPosition(layoutManager, position)
            }

            override fun onCancel() {
                binding.imgHitLetter.gone()
                binding.tvHitLetter.gone()
            }
        })
    }

    private fun scrollToPosition(manager: LinearLayoutManager, toPosition: Int) {
        // Each hit builds a new scroller aimed at the group's first row.
        val scroller = FriendSmoothScroller(activity)
        scroller.setTargetPosition(toPosition)
        manager.startSmoothScroll(scroller)
    }

    override fun onRetry() {
        getFriendTabData()
    }

    private fun registerFlow() {
        FlowBus.getOrCreateEventBus("update_friend_tab")
            .observe(this) {
                getFriendTabData()
            }
    }

    override fun onClick(view: View?) {
        // Rapid repeat taps are dropped, so the search screen cannot be opened twice.
        if (!Throttle.tryAcquire()) {
            return
        }

        view.apply {
            when (view) {
                titleBinding.back -> {
                    onBackPressed()
                }

                titleBinding.menuText -> {
                    SearchFriendActivity.start(activity)
                }
            }
        }
    }
}
