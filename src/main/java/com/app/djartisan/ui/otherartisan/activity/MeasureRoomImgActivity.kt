/*
 * Shows a four-column grid of measurement images for the IDs passed in. start serializes the ID
 * list to JSON and stores it in the intent under "garreVioIds". initView parses it back, sets up
 * the title, adapter and grid, then requests the images, and onRetry repeats that request. A reply
 * with at least one file fills the adapter and puts the count in the title, while a missing or
 * empty list goes to the failure path through onFailCode.
 */
package com.app.djartisan.ui.otherartisan.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import app.artisan.api.ServiceApi
import app.base.page.BaseSmartActivity
import app.image.adapter.setBackgroundColorRes
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.adapter2.FileImageAdapter
import com.app.djartisan.databinding.ActivityMeasureRoomImgBinding
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.google.gson.reflect.TypeToken

/**
 * 量房图
 */
class MeasureRoomImgActivity : BaseSmartActivity<ActivityMeasureRoomImgBinding>(), View.OnClickListener {
    
    /**
     * Parsed from the intent's JSON extra in initView and sent unchanged with each request,
     * including retries.
     */
    private var garreVioIds: List<String>? = null
    
    override fun initView() {
        garreVioIds = GsonProvider.get().fromJson(intent.getStringExtra("garreVioIds"),
            object : TypeToken<List<String>>() {}.type)
        setBaseUI()
        setClickListeners(this, titleBinding.back)
        // The adapter must be assigned before loadRoomImages runs, because the success callback
        // writes into this lateinit field.
        adapter = FileImageAdapter(activity)
        RecyclerViewUtils.setGridLayout(binding.dataList, adapter, 4, true)
        loadRoomImages()
    }
    
    override fun onClick(v: View?) {
        // When tryAcquire returns false, the click is dropped.
        if (!Throttle.tryAcquire()) return
        
        if (v == titleBinding.back) {
            onBackPressed()
        }
    }
    
    override fun onRetry() {
        loadRoomImages()
    }
    
    private fun setBaseUI() {
        setTitle("量房图")
        setBackIcon(R.mipmap.icon_back_black)
        
        loadingBinding.root.setBackgroundColorRes(R.color.public_bg)
        loadFailedBinding.root.setBackgroundColorRes(R.color.public_bg)
    }
    
    private lateinit var adapter: FileImageAdapter
    
    private fun loadRoomImages() {
        ServiceApi.instance.queryMeasureImages(
            garreVioIds,
            object : ResultCallback<PageResultBean<FileBean>>() {
                override fun onSuccess(bean: ResultBean<PageResultBean<FileBean>>?) {
                    val data = bean?.data
                    // A null body and an empty list are both treated as failure, so the loading
                    // state is hidden only when there is something to show.
                    if (data == null || CollectionUtils.isEmpty(data.list)) {
                        onFailCode("00009999")
                        return
                    }
                    
                    hideLoadingState()
                    
                    // The earlier check has already ruled out a null list, so the non-null
                    // assertion cannot throw here.
                    val list = data.list!!
                    // For example, 12 files give the title 量房图(12)张.
                    setTitle("量房图(${list.size})张")
                    adapter.setItems(data.list)
                }
                
                override fun onError(errCode: String?, errMsg: String?, errData: Any?) {
                    showErrorState(errCode, errMsg)
                }
            }
        )
    }
    
    
    companion object {
        fun start(activity: Activity, garreVioIds: List<String>?) {
            val intent = Intent(activity, MeasureRoomImgActivity::class.java)
            // This key and JSON form must match what initView parses back as a List<String>.
            intent.putExtra("garreVioIds", JsonUtils.toJson2(garreVioIds))
            
            activity.startActivity(intent)
        }
    }
}
