/*
 * Shows one site memo, fetched by the "id" extra: loadMemo requests it through HouseMemoApi, fills
 * the author line and text, and refills the images list that the four-column photo grid reads. The
 * grid adapter holds no data of its own and indexes the activity's images list, so that list is
 * replaced before notifyDataSetChanged is called. reloadData runs the same request again, so a
 * retry from the error state repeats the whole load.
 */
package com.soltatro.library.ui.siteMemo.activity

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.house.MemoBean
import com.soltatro.library.databinding.ActivitySiteMemoBinding
import com.photolibrary.activity.ImagesActivity
import com.photolibrary.util.PhotoLoader
import app.network.callback.ResultCallback
import app.network.house.memo.HouseMemoApi

/**
 * 工地备忘: one memo of a house (commands C3004/B1013), its text, author, time and photos.
 */
class SiteMemoActivity : BaseViewBindTitleActivity<ActivitySiteMemoBinding>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity, id: String?, type: Int) {
            activity.startActivity(Intent(activity, SiteMemoActivity::class.java).apply {
                putExtra("id", id)
                putExtra("type", type)
            })
        }
    }

    private val images = mutableListOf<FileBean>()

    override fun initView() {
        setupTitleBar("工地备忘")
        viewBind.memoImages.layoutManager = GridLayoutManager(activity, 4)
        viewBind.memoImages.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(activity)
                // Each cell fills its grid column and is a fixed 240 pixels tall; CENTER_CROP
                // trims a photo to that box instead of stretching it.
                image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240)
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                PhotoLoader.load(activity, images[position].objectUrl, holder.itemView as ImageView)
                holder.itemView.setOnClickListener {
                    // The viewer gets every photo's URL and opens at the tapped position, so
                    // swiping moves through all of the memo's photos.
                    ImagesActivity.start(activity, images.map { it.objectUrl }, position)
                }
            }

            override fun getItemCount(): Int = images.size
        }
        loadMemo()
    }

    override fun reloadData() {
        loadMemo()
    }

    private fun loadMemo() {
        loadingHelper.showLoading()
        HouseMemoApi.getMemo(intent.getStringExtra("id"), object : ResultCallback<MemoBean>() {
            override fun onSuccess(resultBean: ResultBean<MemoBean>) {
                val memo = resultBean.data
                // A success with no memo body goes to the same failure handling as an error code,
                // so the page never shows empty fields.
                if (memo == null) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                // A missing name or date becomes an empty string, so a memo with neither shows a
                // single space rather than "null".
                viewBind.memoAuthor.text = "${memo.realName ?: ""} ${memo.createDate ?: ""}"
                viewBind.memoContent.text = memo.content
                // Clearing first keeps a reload from adding the same photos again; a memo without
                // imageList leaves the grid empty.
                images.clear()
                memo.imageList?.let { images.addAll(it) }
                viewBind.memoImages.adapter?.notifyDataSetChanged()
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }
}
