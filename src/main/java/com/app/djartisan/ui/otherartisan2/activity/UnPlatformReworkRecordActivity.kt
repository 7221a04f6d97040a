/*
 * Shows the rectification approval history of one active accept item, fetched from the server by
 * its id. start passes the id as a plain string extra, and initView reads it, styles the title
 * bar, wires the back button and builds the adapter before it calls getArtisanReworkData. That
 * method puts the screen into its loading state, then the callback shows an error, a failure with
 * a fixed code, or the node name with its approvals, and reloadData repeats the call.
 */
package com.app.djartisan.ui.otherartisan2.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import app.artisan.api.ArtisanApi
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityUnPlatformReworkRecordBinding
import com.app.djartisan.adapter3.ReworkRecordAdapter2 as UnPlatformReworkRecordAdapter
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.UnPlatformGoodAccept

class UnPlatformReworkRecordActivity : BaseViewBindTitleActivity<ActivityUnPlatformReworkRecordBinding>(),
    View.OnClickListener {

    private var activeAcceptItemId: String? = null

    /**
     * Typed through the import alias UnPlatformReworkRecordAdapter, and the class behind it is
     * ReworkRecordAdapter2.
     */
    private lateinit var adapter: UnPlatformReworkRecordAdapter

    companion object {
        fun start(activity: Activity, activeAcceptItemId: String?) {
            val intent = Intent(activity, UnPlatformReworkRecordActivity::class.java)
            intent.putExtra("activeAcceptItemId", activeAcceptItemId)
            activity.startActivity(intent)
        }
    }

    private fun getArtisanReworkData() {
        // Loading is shown before every request, including the ones started by reloadData, so a
        // retry also shows the loading state while it waits.
        loadingHelper.showLoading()
        val callback = object : ResultCallback<UnPlatformGoodAccept>() {
            override fun onError(code: String?, msg: String?, tData: Any?) {
                showErrorState(code, msg)
            }

            override fun onSuccess(resultBean: ResultBean<UnPlatformGoodAccept>?) {
                val data = resultBean?.data
                // A success with a null body or no approves ends in the failure state just like an
                // error, and in that case nodeName is not written.
                if (data == null || CollectionUtils.isEmpty(data.approves)) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                viewBind.acceptName.text = data.nodeName
                adapter.setItems(data.approves)
            }
        }
        ArtisanApi.instance.getRectifyRecordInfo(activeAcceptItemId, callback)
    }

    private fun initBaseUI() {
        setTitle("整改记录")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBackgroundColorRes(R.color.public_bg)
        loadBind.root.setBackgroundColorRes(R.color.public_bg)
        loadFailBind.root.setBackgroundColorRes(R.color.public_bg)
    }

    override fun setStateBarColor(): Int {
        return getActivityColor(R.color.public_bg)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun initView() {
        activeAcceptItemId = intent.getStringExtra("activeAcceptItemId")

        initBaseUI()

        setClickListeners(this, titleBind.back)
        // The adapter must exist before getArtisanReworkData runs, because its callback writes to
        // this lateinit field.
        adapter = UnPlatformReworkRecordAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)
        getArtisanReworkData()
    }

    override fun onClick(v: View?) {
        if (!Throttle.tryAcquire()) return
        when (v) {
            titleBind.back -> {
                onBackPressed()
            }
        }
    }

    override fun reloadData() {
        getArtisanReworkData()
    }
}
