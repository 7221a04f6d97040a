/*
 * Shows the paged list of people already invited to a team. A caller opens it through start, which
 * puts the invite token, title and team ID into the intent. initView reads them back, sets up the
 * title bar and the list adapter, and then hands control to the base refresh activity. Each load
 * goes through initData, which queries the team member list with the token and team ID. It then
 * passes the result to the base class's handleNextPage, whose listener puts the items into the
 * adapter.
 */
package com.app.djartisan.ui.task.activity

import android.app.Activity
import android.content.Intent
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityHasInviteMemberBinding
import com.app.djartisan.adapter5.HasInviteMemberAdapter
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import com.soltatro.framework.mvvi.activity.BaseVBRefresh2Activity
import app.network.artisan.task.WorkTeamApi
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.user.UserBean
import app.network.callback.ResultCallback
import app.util2.RecyclerViewUtils

/**
 * 已邀请的人(分页)
 */
class HasInviteMemberActivity : BaseVBRefresh2Activity<ActivityHasInviteMemberBinding, UserBean>(){

    /** 邀请令牌 */
    private var sptId: String? = null

    /** 标题名称 */
    private var titleName: String? = null

    /** 团队ID */
    private var teamId: String? = null

    /**
     * Built in initView before super.initView() runs; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: HasInviteMemberAdapter

    companion object {
        /**
         * @param activity
         * @param sptId 邀请令牌
         * @param titleName 标题名称
         * @param teamId 团队ID
         */
        fun start(activity: Activity, sptId: String?, titleName: String?, teamId: String?) {
            // The extra keys must match the ones initView reads. Null arguments are stored as they
            // are and come back from getStringExtra as null.
            val intent = Intent(activity, HasInviteMemberActivity::class.java)
            intent.putExtra("sptId", sptId)
            intent.putExtra("titleName", titleName)
            intent.putExtra("teamId", teamId)
            activity.startActivity(intent)
        }
    }


    private fun initTitleBar() {
        setTitle(titleName)
        setBackIcon(R.mipmap.icon_back_black)
        // The title, loading, failure and refresh roots all get the same gray as the status bar
        // colour from setStateBarColor, so switching between these views keeps one background.
        setBackgroundColorRes(titleBind.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadBind.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadFailBind.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(refreshBind.root, R.color.c_gray_f2f2f2)
        titleBind.back.setOnClickListener { onBackPressed() }
    }

    override fun setStateBarColor(): Int {
        return getActivityColor(this, R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        sptId = intent.getStringExtra("sptId")
        titleName = intent.getStringExtra("titleName")
        teamId = intent.getStringExtra("teamId")
        initTitleBar()
        // The adapter's callback reruns the member query through initData with state 2.
        adapter = HasInviteMemberAdapter(activity) { initData(2) }
        adapter.inviteToken = sptId
        adapter.inviteNote = teamId
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)

        // Called last, so the extras, title bar and adapter are already in place when the base
        // class continues its setup.
        super.initView()
    }

    override fun initData(state: Int) {
        // The base class sees the state before the query starts.
        super.initData(state)
        WorkTeamApi.queryTeamMemberList(sptId, teamId, object : ResultCallback<PageResultBean<UserBean>>() {
            override fun onError(code: String?, message: String?, extra: Any?) {
                showErrorState2(code, message)
            }

            override fun onSuccess(resultBean: ResultBean<PageResultBean<UserBean>>?) {
                // The listener ignores page and assigns whatever item list handleNextPage passes
                // straight to the adapter, replacing its items.
                handleNextPage(state, resultBean, BaseVBRefresh2Activity.OnPageLoadListener { page, items ->
                    adapter.items = items
                })
            }
        })
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }
}
