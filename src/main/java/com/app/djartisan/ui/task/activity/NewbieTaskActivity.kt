/*
 * Shows the newbie task list, fetched from queryNoviciateTaskItems with no parameters. Every fetch
 * goes through loadTasks, whose type argument only decides whether the loading view is shown
 * first. Type 1 is used on the first onResume and on retry, and type 2 on later resumes and when
 * the adapter's callback fires. A reply with no data or an empty list goes to onFailCode;
 * otherwise the loading state is hidden and the adapter gets the items.
 */
package com.app.djartisan.ui.task.activity

import android.app.Activity
import android.content.Intent
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.base.page.BaseSmartActivity
import app.network.artisan.task.ArtisanTaskApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityNewbieTaskBinding
import com.app.djartisan.adapter5.NewbieTaskAdapter
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.task.NewbieTask

/**
 * 新手任务
 *
 */
class NewbieTaskActivity : BaseSmartActivity<ActivityNewbieTaskBinding>() {

    companion object NewbieTaskLauncher {

        /**
         * @param activity 上下文
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NewbieTaskActivity::class.java))
        }

    }

    override fun getStatusBarViewColor(): Int {
        return getActivityColor(this, R.color.c_gray_f2f2f2)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    private fun initTitleBar() {
        setTitle("新手任务")
        setBackIcon(R.mipmap.icon_back_black)
        setBackgroundColorRes(titleBinding.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadingBinding.root, R.color.c_gray_f2f2f2)
        setBackgroundColorRes(loadFailedBinding.root, R.color.c_gray_f2f2f2)
        titleBinding.back.setOnClickListener { onBackPressed() }
    }

    private lateinit var adapter: NewbieTaskAdapter

    private fun loadTasks(type: Int) {
        // Only type 1 shows the loading view; type 2 refreshes without it.
        if (type == 1) {
            loadingHelper.showLoading()
        }
        ArtisanTaskApi.queryNoviciateTaskItems(object : ResultCallback<ReturnList<NewbieTask>>() {
            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }

            override fun onSuccess(data: ResultBean<ReturnList<NewbieTask>>?) {
                val list = data?.data
                // A null body and an empty list are handled alike, both reported through the fixed
                // failure code rather than shown as an empty list.
                if (list == null || CollectionUtils.isEmpty(list.list)) {
                    onFailCode("00009999")
                } else {
                    hideLoadingState()
                    adapter.setItems(list.list)
                }
            }

        })
    }

    /**
     * Becomes true after the first onResume, so later resumes reload with type 2 and skip the
     * loading view.
     */
    private var loaded = false

    override fun initView() {
        initTitleBar()
        // The adapter's callback reloads with type 2. The adapter is assigned here and must exist
        // before loadTasks' success path calls setItems.
        adapter = NewbieTaskAdapter(this.activity) { loadTasks(2) }
        RecyclerViewUtils.setLinearLayout((binding as ActivityNewbieTaskBinding).dataList, adapter, true)
    }

    override fun onResume() {
        super.onResume()
        if (loaded) {
            loadTasks(2)
        } else {
            loadTasks(1)
            loaded = true
        }
    }

    override fun onRetry() {
        loadTasks(1)
    }

}
