package com.app.djartisan.ui.task.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityToDoRemindBinding
import com.app.djartisan.adapter5.ToDoRemindAdapter
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import com.soltatro.framework.mvvi.activity.BaseVBRefresh2Activity
import app.network.artisan.task.TaskReminderApi
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.task.ToDoTaskRemind
import app.network.callback.ResultCallback
import com.soltatro.framework.utils.bindAdapter as setupList
import app.util2.Throttle.tryAcquire as validNoFastClick

class ToDoRemindActivity : BaseVBRefresh2Activity<ActivityToDoRemindBinding, ToDoTaskRemind>(),
    View.OnClickListener {

    private lateinit var adapter: ToDoRemindAdapter
    private var garreVioId: String? = null

    private fun setBaseUI() {
        setTitle("待办提醒")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        refreshBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    override fun setStateBarColor(): Int {
        return getActivityColor(R.color.c_gray_f2f2f2)
    }

    /**
     * The type argument goes unchanged to super.initData and to handleNextPage, so this method
     * only picks the request and where the resulting items go.
     */
    override fun initData(type: Int) {
        super.initData(type)
        TaskReminderApi.queryTaskRemindersByGarreVio(garreVioId,
            object : ResultCallback<PageResultBean<ToDoTaskRemind>>() {
                override fun onError(code: String?, message: String?, result: Any?) {
                    showErrorState2(code, message)
                }

                override fun onSuccess(bean: ResultBean<PageResultBean<ToDoTaskRemind>>?) {
                    // The adapter is filled only inside this lambda, which is why it must be
                    // assigned in initView before any request can finish.
                    handleNextPage(type, bean) { _, list ->
                        adapter.setItems(list)
                    }
                }
            })
    }

    override fun initView() {
        // garreVioId and adapter are assigned before super.initView(), so both exist before the
        // base setup runs. garreVioId may be null.
        garreVioId = intent.getStringExtra("garreVioId")
        setBaseUI()
        setClickListeners(this, titleBind.back)
        adapter = ToDoRemindAdapter(activity)
        viewBind.dataList.setupList(adapter, true)
        super.initView()
    }

    override fun onClick(v: View?) {
        // Clicks rejected by the throttle are dropped before any view is matched, so a quick
        // double tap on back triggers only one onBackPressed.
        if (!validNoFastClick()) {
            return
        }
        when (v) {
            titleBind.back -> {
                onBackPressed()
            }
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    companion object {

        /**
         * 开启待办提醒页面
         */
        fun start(activity: Activity, garreVioId: String?) {
            val intent = Intent(activity, ToDoRemindActivity::class.java)
            // The key must match the one read in initView, and a null garreVioId is passed along
            // as is.
            intent.putExtra("garreVioId", garreVioId)
            activity.startActivity(intent)
        }
    }
}
