/*
 * Searches for artisan friends by mobile number as the user types, showing the results in a list
 * below a search field. initView sizes a status-bar spacer, wires the cancel button, builds the
 * adapter and opens the keyboard. It also attaches a text watcher that calls getFriendByMobile
 * only when the text is exactly 11 characters long; any other length clears the list. Each request
 * shows RefreshDialog and dismisses it in both the error and success callbacks.
 */
package com.app.djartisan.ui.friend.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.LinearLayout
import com.app.djartisan.databinding.ActivitySearchFriendBinding
import com.app.djartisan.friend.adapter.FriendSearchAdapter
import app.dialog.RefreshDialog
import app.base.page.SmartRefreshActivity
import friend.FriendApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.friend.ArtisanFriend
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.KeyboardUtils
import app.util2.RecyclerViewUtils
import com.ruking.frame.library.utils.RKWindowUtil
import com.ruking.frame.library.view.ToastUtil
import com.zhy.autolayout.AutoLinearLayout

/**
 * 按手机号搜索工匠
 */
class SearchFriendActivity : SmartRefreshActivity<ActivitySearchFriendBinding>() {
    /**
     * Assigned in initView before the text watcher is attached, so the callbacks can rely on it.
     */
    private lateinit var  adapter: FriendSearchAdapter

    companion object {
        /**
         *
         * @param activity
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, SearchFriendActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun createBinding(): ActivitySearchFriendBinding {
        return ActivitySearchFriendBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Sets the spacer's height to the status bar height, because isShowStatusBarPlaceColor
        // returns false.
        binding.stateBar.layoutParams = AutoLinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity))

        binding.cancel.setOnClickListener { onBackPressed() }

        adapter =FriendSearchAdapter(activity)
        // start puts no extras, so the keyword is null when the screen is opened through start.
        adapter.keyword = intent.getStringExtra("houseId")

        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, true)

        // The keyboard opens after a 100 ms post rather than immediately.
        binding.search.postDelayed({ KeyboardUtils.showKeyboard(binding.search) }, 100)


        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {


                var data= binding.search.text.toString()

                // 只有输入满 11 位手机号时才发起搜索
                if (TextUtils.isEmpty(data)|| data.length!=11) {
                    // Clears the list only when it has items, so typing a 12th digit empties the
                    // earlier results.
                    if (adapter.itemCount > 0) adapter.setItems(CollectionUtils.emptyList())
                    return
                }
                // Every edit that leaves exactly 11 characters fires a new request, so deleting
                // and retyping the last digit searches twice.
                getFriendByMobile(data)
            }
        })

    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }


    private fun getFriendByMobile(data:String) {
        RefreshDialog.show(activity)
        FriendApi.instance
            .queryFriendListByMobile(
                data,
                object : ResultCallback<ReturnList<ArtisanFriend>>() {
                    override fun onError(code: String?, msg: String?, data: Any?) {
                        RefreshDialog.dismiss()
                        ToastUtil.show(activity, msg)
                        // A failed request clears any stale results as well as showing the
                        // message.
                        adapter.setItems(CollectionUtils.emptyList())
                    }

                    override fun onSuccess(bean: ResultBean<ReturnList<ArtisanFriend>>?) {
                        RefreshDialog.dismiss()
                        // A missing body or an empty list is sent to onFail with a fixed code and
                        // a "no artisan found" message, instead of being shown as an empty list.
                        if (bean?.data == null || CollectionUtils.isEmpty(bean.data.list)) {
                            onFail("00009999", "未搜索到工匠信息")
                        } else {
                            adapter.setItems(bean.data.list)
                        }
                    }
                }
            )
    }
}
