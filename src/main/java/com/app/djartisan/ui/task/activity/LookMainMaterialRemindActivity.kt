/*
 * Shows one id's material reminder categories as a read-only list, with an optional remark. start
 * puts the id into the intent; initView reads it back, sets up the title bar, adapter and list,
 * then runs the query. reloadData runs the same query again. A successful reply with at least one
 * category fills the adapter, stores the artisan name for the share button, and shows or hides the
 * remark section. Errors and empty replies go to the base class's error and failure states
 * instead.
 */
package com.app.djartisan.ui.task.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityLookMainMaterialRemindBinding
import com.app.djartisan.adapter5.MaterialRemindAdapter as SendMainMaterialRemindAdapter
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.network.artisan.task.ArtisanTaskApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.task.MainMaterialData
import app.network.callback.ResultCallback
import app.net.artisan.ArtisanRequest as MatterShareRepository
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle

class LookMainMaterialRemindActivity : BaseViewBindTitleActivity<ActivityLookMainMaterialRemindBinding>(), View.OnClickListener {

    companion object {
        /**
         * Stores id under the "id" key that initView reads back. A null id is passed through
         * unchanged to the query.
         */
        fun start(activity: Activity, id: String?) {
            activity.startActivity(Intent(activity, LookMainMaterialRemindActivity::class.java).apply {
                putExtra("id", id)
            })
        }
    }

    private var id: String? = null
    /**
     * Set only by a successful load, so a share click before data arrives passes null.
     */
    private var artisanName: String? = null

    /**
     * Built in initView before the first query starts, so the success callback can assign items to
     * it.
     */
    private lateinit var adapter: SendMainMaterialRemindAdapter

    private fun initBaseUI() {
        setBackIcon(R.mipmap.icon_back_black)
        setTitle("主材提醒")
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    override fun setStateBarColor(): Int {
        return getActivityColor(R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        id = intent.getStringExtra("id")
        initBaseUI()
        setClickListeners(this, titleBind.back, viewBind.btnShare)
        adapter = SendMainMaterialRemindAdapter(activity)
        adapter.mode = 2
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)
        queryMainMaterialReminder()
    }

    override fun onClick(v: View?) {
        // Clicks refused by the shared throttle are ignored, for both back and share.
        if (!Throttle.tryAcquire())
            return
        if (v == titleBind.back) {
            onBackPressed()
        } else if (v == viewBind.btnShare) {
            // Uses the artisan name from the last successful load together with the intent's id.
            MatterShareRepository.removeArtisan(artisanName, id)
        }
    }

    //查询主材提醒
    private fun queryMainMaterialReminder() {
        ArtisanTaskApi.loadMainMaterialReminder(id, object : ResultCallback<MainMaterialData>() {
            override fun onError(code: String?, msg: String?, obj: Any?) {
                showErrorState(code, msg)
            }

            override fun onSuccess(bean: ResultBean<MainMaterialData>?) {
                val data = bean?.data
                // missing data or an empty category list is reported as a failure
                if (data == null || CollectionUtils.isEmpty(data.categoryDtoList)) {
                    // Hands a fixed code to the base class's failure handling instead of showing
                    // an empty list.
                    onFailCode("00009999")
                    return
                }
                // Only reached with at least one category, so the list is never shown empty after
                // a success.
                hideLoadingState()
                artisanName = data.artisanName
                adapter.items = data.categoryDtoList
                // A null or empty remark hides both the title and its layout. The remark text view
                // keeps any earlier text.
                if (!TextUtils.isEmpty(data.remark)) {
                    viewBind.remarkLayout.setVisible()
                    viewBind.remarkTitle.setVisible()
                    viewBind.remarkTv.text = data.remark
                } else {
                    viewBind.remarkLayout.setGone()
                    viewBind.remarkTitle.setGone()
                }
            }
        })
    }

    override fun reloadData() {
        // Uses the same stored id, so a reload repeats the original request.
        queryMainMaterialReminder()
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }


}
