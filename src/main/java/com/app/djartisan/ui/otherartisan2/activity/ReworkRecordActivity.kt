/*
 * Shows the rectification record of one acceptance item, fetched by the workAcceptItemId that
 * start passes in the intent. initView reads the id, styles the title bar, registers this activity
 * as the back button's click listener, attaches the adapter and starts the request. Each request
 * first shows the loading view. A filled response puts the node name in the header and the process
 * list in the adapter. reloadData repeats the same request.
 */
package com.app.djartisan.ui.otherartisan2.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityReworkRecordBinding
import com.app.djartisan.adapter3.ReworkRecordAdapter
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.artisan.api.ArtisanApi
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.accept.ArtisanRework
import com.soltatro.framework.network.bean.common.ResultBean
import app.util2.RecyclerViewUtils
import app.util2.Throttle

class ReworkRecordActivity : BaseViewBindTitleActivity<ActivityReworkRecordBinding>(), View.OnClickListener {

    private var workAcceptItemId: String? = null
    private lateinit var adapter: ReworkRecordAdapter

    /**
     * The status bar gets no placeholder colour. It is tinted with public_bg, the same resource
     * initBaseUI applies to the title, loading and failure views.
     */
    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun setStateBarColor(): Int {
        return getActivityColor(this, R.color.public_bg)
    }

    companion object {
        fun start(activity: Activity, workAcceptItemId: String?) {
            val intent = Intent(activity, ReworkRecordActivity::class.java)
            intent.putExtra("workAcceptItemId", workAcceptItemId)
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        workAcceptItemId = intent.getStringExtra("workAcceptItemId")
        initBaseUI()
        // The back button is handled in onClick, where it passes through the throttle check.
        setClickListeners(this, titleBind.back)
        adapter = ReworkRecordAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)
        getArtisanReworkData()
    }

    private fun getArtisanReworkData() {
        // Loading is shown before every request, including reloads from the error state.
        loadingHelper.showLoading()
        ArtisanApi.instance.getAcceptItemRectifyRecord(workAcceptItemId, object : ResultCallback<ArtisanRework>() {
            override fun onSuccess(bean: ResultBean<ArtisanRework>?) {
                val data = bean?.data
                if (data == null) {
                    // A success response without a body goes to the failure path under a fixed
                    // code, so the list is never filled from null.
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                viewBind.acceptName.text = data.nodeName
                adapter.setItems(data.deliverProcessList)
            }

            override fun onError(code: String?, message: String?, data: Any?) {
                showErrorState(code, message)
            }
        })

    }

    private fun initBaseUI() {
        setTitle("整改记录")
        setBackIcon(R.mipmap.icon_back_black)
        setBackgroundColorRes(titleBind.root, R.color.public_bg)
        setBackgroundColorRes(loadBind.root, R.color.public_bg)
        setBackgroundColorRes(loadFailBind.root, R.color.public_bg)
    }

    override fun onClick(v: View?) {
        // A click that Throttle.tryAcquire refuses is dropped before the view is checked.
        if (!Throttle.tryAcquire()) {
            return
        }
        if (v == titleBind.back) {
            onBackPressed()
        }
    }

    /**
     * Reloads reuse the id stored in initView.
     */
    override fun reloadData() {
        getArtisanReworkData()
    }
}
