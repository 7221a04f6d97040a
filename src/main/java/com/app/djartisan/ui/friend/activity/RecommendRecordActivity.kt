/*
 * Shows a paged list of recommended artisan friends for the house whose id arrives as the
 * "houseId" intent extra. The start method packs that id, and initView reads it back and hands it
 * to the adapter before the base class setup runs. For each page load the base class calls
 * onLoadStateChanged, which queries FriendApi; handleNextPage then passes the resulting list back
 * to the adapter.
 */
package com.app.djartisan.ui.friend.activity

import android.app.Activity
import android.content.Intent
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityRecommendRecordBinding
import com.app.djartisan.friend.adapter.FriendRecordAdapter
import app.base.page.PagedListActivity
import friend.FriendApi
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.friend.ArtisanFriend
import app.network.callback.ResultCallback
import app.util2.RecyclerViewUtils

/**
 * 我推荐的界面
 */
class RecommendRecordActivity : PagedListActivity<ActivityRecommendRecordBinding, ArtisanFriend>() {

    /**
     * Created in initView; any use before that throws an UninitializedPropertyAccessException.
     */
    private lateinit var  adapter: FriendRecordAdapter
    /**
     * Null when the extra is absent; passed unchanged to both the adapter and the API query.
     */
    private var houseId: String? = null

    companion object {
        /**
         *
         * @param activity
         * @param houseId 当前房子
         */
        fun start(activity: Activity,houseId: String?) {
            val intent = Intent(activity, RecommendRecordActivity::class.java)
            // The key must match the getStringExtra call in initView.
            intent.putExtra("houseId", houseId)
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        houseId = intent.getStringExtra("houseId")
        initToolbar()
        adapter= FriendRecordAdapter(activity)
        adapter.source = houseId
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, true)
        // Called last so the adapter and houseId already exist when the base setup runs.
        super.initView()
    }

    private fun initToolbar() {
        titleBinding.back.setOnClickListener { onBackPressed() }
        setTitle("推荐记录")
        setBackIcon(R.mipmap.icon_back_black)
    }

    override fun onLoadStateChanged(page: Int) {
        super.onLoadStateChanged(page)
        FriendApi.instance.queryFriendRecommendList(
            houseId,
            object : ResultCallback<PageResultBean<ArtisanFriend>>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState2(code, msg)
            }

            override fun onSuccess(bean: ResultBean<PageResultBean<ArtisanFriend>>?) {
                // handleNextPage hands back the list, and setItems puts it on the adapter; pageNo
                // is unused here.
                handleNextPage(page, bean, PagedListActivity.OnPageLoadListener { pageNo, list ->
                    adapter.setItems(list)
                })
            }
        })
    }
}
