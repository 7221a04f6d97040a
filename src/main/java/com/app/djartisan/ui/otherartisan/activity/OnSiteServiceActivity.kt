/*
 * Shows the on-site service call orders for one artisan as a paged vertical list built on
 * PagedListActivity. start passes the artisan ID as an intent extra. initView reads it, styles the
 * page, attaches the adapter and then hands over to the base class. Each load request arrives in
 * onLoadStateChanged, which fetches the page chosen by loadingHelper and then appends to or
 * replaces the adapter's items, reporting errors with the same loadType.
 */
package com.app.djartisan.ui.otherartisan.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import app.artisan.api.ArtisanApi
import app.base.page.PagedListActivity
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.network.callback.ResultCallback
import app.util2.RecyclerViewUtils
import app.util2.Throttle
import com.app.djartisan.R
import com.app.djartisan.adapter2.WhCallAdapter
import com.app.djartisan.databinding.ActivityOnsiteServiceBinding
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.user.WhCallBean

class OnSiteServiceActivity : PagedListActivity<ActivityOnsiteServiceBinding, WhCallBean>(),
    View.OnClickListener {
    
    /**
     * Read once in initView and sent with every page request; it is null if the extra was missing.
     */
    private var artisanId: String? = null
    
    override fun initView() {
        artisanId = intent.getStringExtra("artisanId")
        
        setBaseUI()
        
        adapter = WhCallAdapter(activity)
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter, true)
        
        // Called after the adapter is assigned, so a load started from the base setup finds the
        // lateinit field already set.
        super.initView()
    }
    
    override fun onClick(v: View?) {
        // A click is ignored when tryAcquire returns false.
        if (!Throttle.tryAcquire()) return
        
        if (v == titleBinding.back) {
            onBackPressed()
        }
    }
    
    private fun setBaseUI() {
        setTitle("上门服务")
        setBackIcon(R.mipmap.icon_back_black)
        setClickListeners(this, titleBinding.back)
        
        // All four containers use the same gray that getStatusBarViewColor returns, so the title,
        // state views and list share one background.
        titleBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadingBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailedBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        refreshBinding.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }
    
    private lateinit var adapter: WhCallAdapter
    
    override fun onLoadStateChanged(loadType: Int) {
        super.onLoadStateChanged(loadType)
        
        // The page index comes from updatePageIndex for this loadType. The same loadType is then
        // passed to handleFirstPage or onLoadFailed, so each result is handled as the kind of load
        // that requested it.
        ArtisanApi.instance.queryCallOrderByArtisan(artisanId,
            loadingHelper.updatePageIndex(loadType),
            object : ResultCallback<PageResultBean<WhCallBean>>() {
                override fun onSuccess(bean: ResultBean<PageResultBean<WhCallBean>>?) {
                    handleFirstPage(loadType, bean) { listType, list ->
                        // type 3 appends the page, any other type replaces the list
                        if (listType == 3) {
                            adapter.addItems(list)
                        } else {
                            adapter.setItems(list)
                        }
                    }
                }
                
                override fun onError(errCode: String?, errMsg: String?, errData: Any?) {
                    onLoadFailed(loadType, errCode, errMsg)
                }
            })
    }
    
    /**
     * Paired with getStatusBarViewColor, which returns the same gray resource used in setBaseUI.
     */
    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }
    
    override fun getStatusBarViewColor(): Int {
        return this.getActivityColor(R.color.c_gray_f2f2f2)
    }
    
    companion object {
        
        fun start(activity: Activity, artisanId: String?) {
            val intent = Intent(activity, OnSiteServiceActivity::class.java)
            intent.putExtra("artisanId", artisanId)
            
            activity.startActivity(intent)
        }
    }
}
