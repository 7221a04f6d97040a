/*
 * Shows a paged list of rectification items for the id passed in the intent, and opens the appeal
 * record screen for the same id from the title menu. initView reads the id, sets up the title bar
 * and adapter, and subscribes to the update bus before handing over to the paging base. Each load,
 * whether started by the base or by an update event, goes through onLoadStateChanged, which
 * queries the server and passes the page to handleNextPage.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityRectifyMattersBinding
import com.app.djartisan.ui.work.adapter.RectifyMattersAdapter
import com.soltatro.framework.mvi.FlowBus
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.RectifyMatters
import app.artisan.garrevio.WorkProcessApi
import app.network.callback.ResultCallback
import app.base.page.PagedListActivity
import app.util2.RecyclerViewUtils
import app.image.adapter.setBackgroundColorHex
import app.image.adapter.setOnIntervalClickListener

class RectifyMattersActivity : PagedListActivity<ActivityRectifyMattersBinding, RectifyMatters>() {

    /**
     * Read once from the intent. It may be null, and is passed on unchanged both to the list query
     * and to the appeal record screen.
     */
    private var garreVioId: String? = null
    /**
     * onSuccess writes into this, so no load may complete before initView assigns it.
     */
    private lateinit var adapter: RectifyMattersAdapter

    override fun isShowStatusBarPlaceColor() = false
    override fun getStatusBarViewColor() = Color.parseColor("")
    override fun needsStatusBarPlaceholder() = true

    override fun initView() {
        garreVioId = intent.getStringExtra("garreVioId")

        initTitleBar()

        adapter = RectifyMattersAdapter(activity)
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, true)

        registerFlow()

        // Called last, after the id, adapter and bus subscription are in place.
        super.initView()
    }

    private fun initTitleBar() {
        setTitle("")
        setBackIcon(R.mipmap.icon_back_black)
        setMenuText("")
        titleBinding.root.setBackgroundColorHex("")
        loadingBinding.root.setBackgroundColorHex("")
        loadFailedBinding.root.setBackgroundColorHex("")
        refreshBinding.root.setBackgroundColorHex("")
        titleBinding.back.setOnClickListener { onBackPressed() }
        titleBinding.menuText.setOnIntervalClickListener {
            // Opens the appeal record screen with the same id this list was opened with.
            RectifyAppealRecordActivity.start(activity, garreVioId)
        }
    }

    private fun registerFlow() {
        // Reload the list when a rectification item was updated elsewhere
        FlowBus.getOrCreateEventBus("rectify_matters_update")
            .observe(this) {
                // Goes through onLoadStateChanged, so an update event runs the same query and
                // handleNextPage path as a paged load.
                onLoadStateChanged(2)
            }
    }

    /**
     * The incoming type is passed unchanged to handleNextPage along with the result. Errors go to
     * showErrorState2 and leave the adapter as it was.
     */
    override fun onLoadStateChanged(type: Int) {
        super.onLoadStateChanged(type)
        WorkProcessApi.instance.queryRectifyAcceptItemList(garreVioId, object : ResultCallback<PageResultBean<RectifyMatters>>() {
            override fun onError(errCode: String?, errMsg: String?, model: Any?) {
                showErrorState2(errCode, errMsg)
            }

            override fun onSuccess(result: ResultBean<PageResultBean<RectifyMatters>>?) {
                handleNextPage(type, result) { _, data ->
                    adapter.setItems(data)
                }
            }
        })
    }

    companion object {
        /**
         * garreVioId may be null. It is stored as an extra and read back in initView.
         */
        fun start(activity: Activity, garreVioId: String?) {
            val intent = Intent(activity, RectifyMattersActivity::class.java)
            intent.putExtra("garreVioId", garreVioId)
            activity.startActivity(intent)
        }
    }
}
