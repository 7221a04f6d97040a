/*
 * Shows the material reminder details for a single id passed in by start(). initView reads the id,
 * sets up the title bar, back click and list adapter, then sends the request; reloadData sends the
 * same request again. A successful response with no data or no categories goes to the failure
 * path. Otherwise the loading state is hidden, the category list is filled and the remark row is
 * shown or hidden.
 */
package com.app.djartisan.ui.otherartisan2.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityLookMainMaterialRemindBinding
import com.app.djartisan.ui.otherartisan2.adapter.OtherLookMainMaterialRemindAdapter
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.artisan.api.ArtisanApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.task.MainMaterialData
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter as attachAdapter

class OtherLookMainMaterialRemindActivity : BaseViewBindTitleActivity<ActivityLookMainMaterialRemindBinding>(), View.OnClickListener {

    companion object {
        
        /**
         * The id is stored under the key "id", which initView reads back; a null id is passed
         * along unchanged.
         */
        fun start(activity: Activity, id: String?) {
            val intent = Intent(activity, OtherLookMainMaterialRemindActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    private var id: String? = null

    private lateinit var adapter: OtherLookMainMaterialRemindAdapter

    /**
     * A click is handled only when Throttle.tryAcquire() grants it, so rapid repeat taps are
     * dropped before the back check.
     */
    override fun onClick(v: View?) {
        if (!Throttle.tryAcquire()) {
            return
        }
        when (v) {
            titleBinding.back -> { onBackPressed() }
        }
    }

    /**
     * Retries reuse the id that initView already read, so they fetch the same record.
     */
    override fun reloadData() { queryMainMaterialReminder() }

    override fun initView() {
        id = intent.getStringExtra("id")
        initBaseUI()
        setClickListeners(this, titleBinding.back)
        // The adapter must exist before queryMainMaterialReminder runs, because the success
        // callback writes into it.
        adapter = OtherLookMainMaterialRemindAdapter(activity)
        binding.dataList.attachAdapter(adapter)

        queryMainMaterialReminder()
    }
    
    private fun initBaseUI() {
        setBackIcon(R.mipmap.icon_back_black)
        setTitle("主材提醒")
        loadingBinding.root.setBackgroundColorRes(R.color.public_bg)
        loadFailedBinding.root.setBackgroundColorRes(R.color.public_bg)
    }
    
    private fun queryMainMaterialReminder() {
        ArtisanApi.instance.getMaterialReminderDetails(id, object : ResultCallback<MainMaterialData>() {
            override fun onSuccess(bean: ResultBean<MainMaterialData>?) {
                val data = bean?.data
                // A null body and an empty categoryDtoList both go to onFailCode with a fixed code
                // instead of showing an empty list.
                if (data == null || CollectionUtils.isEmpty(data.categoryDtoList)) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                adapter.setItems(data.categoryDtoList)
                // The remark row is shown only for a non-empty remark and hidden otherwise, so a
                // reload that returns no remark clears one shown earlier.
                if (!TextUtils.isEmpty(data.remark)) {
                    binding.remarkLayout.setVisible()
                    binding.remarkTv.text = data.remark
                } else {
                    binding.remarkLayout.setGone()
                }
            }

            // Failures pass the server's code and info straight to showErrorState.
            override fun onError(code: String?, info: String?, result: Any?) {
                showErrorState(code, info)
            }

        })
    }

}
