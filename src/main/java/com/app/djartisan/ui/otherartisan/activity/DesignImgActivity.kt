/*
 * Shows a two-column grid of design image files for a list of ids. The ids travel as a JSON string
 * extra: start serializes them, and initView parses them back into List<String> before styling the
 * screen and creating the grid. loadFiles queries ServiceApi once, with no paging. It either fills
 * the adapter and puts the count in the title, or moves the screen to an error state; reloadData
 * reruns the same query.
 */
package com.app.djartisan.ui.otherartisan.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityDesignImgBinding
import com.app.djartisan.adapter2.SingleDesignAdapter as SingleDesignImgAdapter
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.google.gson.reflect.TypeToken

import app.image.adapter.setBackgroundColorRes
import app.artisan.api.ServiceApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle

/**
 *    desc   : 设计图
 */
class DesignImgActivity : BaseViewBindTitleActivity<ActivityDesignImgBinding>(),
    View.OnClickListener {

    /**
     * This is null when the extra is missing, since Gson returns null for a null JSON string, and
     * it is passed as is to queryDesignImages.
     */
    private var garreVioIds: List<String>? = null
    private lateinit var adapter: SingleDesignImgAdapter

    companion object {
        fun start(activity: Activity, garreVioIds: List<String>?) {
            val intent = Intent(activity, DesignImgActivity::class.java).apply {
                // The list is sent as a single string extra, so initView must decode it with the
                // same key and the same List<String> type.
                putExtra("garreVioIds", JsonUtils.toJson(garreVioIds))
            }
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        garreVioIds = GsonProvider.getGson().fromJson(
            intent.getStringExtra("garreVioIds"), object :
                TypeToken<List<String>>() {}.type
        )

        applyStyle()

        setClickListeners(this, titleBind.back)

        adapter = SingleDesignImgAdapter(activity)
        // The grid has two columns per row.
        RecyclerViewUtils.setGridLayout(viewBind.dataList, adapter, 2, true)

        loadFiles()
    }

    private fun loadFiles() {
        ServiceApi.queryDesignImages(garreVioIds,object : ResultCallback<PageResultBean<FileBean>>(){
            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code,msg)
            }

            override fun onSuccess(result: ResultBean<PageResultBean<FileBean>>?) {
                val data = result?.data
                // A missing or empty list is routed to onFailCode with a fixed code, so the screen
                // shows the failure state instead of an empty grid.
                if (data == null || CollectionUtils.isEmpty(data.list)) {
                    onFailCode("00009999")
                    return
                }
                // The loading state is hidden only on the success path; the error paths leave it
                // to showErrorState and onFailCode.
                hideLoadingState()

                val list = data.list!!
                // This replaces the plain title set in applyStyle; for example, 4 files give
                // 设计图(4)张.
                setTitle("设计图(${list.size})张")
                adapter.setItems(data.list)
            }
        })
    }

    /**
     * 应用样式
     */
    private fun applyStyle() {
        setTitle("设计图")
        setBackIcon(R.mipmap.icon_back_black)
        loadBind.root.setBackgroundColorRes(R.color.public_bg)
        loadFailBind.root.setBackgroundColorRes(R.color.public_bg)
    }

    override fun onClick(v: View?) {
        if (!Throttle.tryAcquire()) {
            return
        }
        if (v == titleBind.back) {
            onBackPressed()
        }
    }

    override fun reloadData() {
        // Retries from scratch with the same ids, because there is no page index to reset.
        loadFiles()
    }

}
