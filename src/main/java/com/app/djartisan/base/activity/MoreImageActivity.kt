/*
 * Shows a titled grid of images, four per row, from a FileBean list passed as a Serializable
 * extra. start writes the title and list into the intent, and initView reads them back into the
 * adapter.
 */
package com.app.djartisan.base.activity

import android.app.Activity
import android.content.Intent
import com.app.djartisan.adapter.MoreImageChildAdapter
import com.app.djartisan.databinding.ActivityMoreImageBinding
import app.image.adapter.getStringExtraOrEmpty
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.FileBean
import app.util2.RecyclerViewUtils

/**
 * 更多图片（标题+网格图片）
 */
class MoreImageActivity : BaseViewBindTitleActivity<ActivityMoreImageBinding>() {

    private val mAdapter by lazy { MoreImageChildAdapter(activity) }

    override fun initView() {
        setupTitleBar(intent?.getStringExtraOrEmpty("title"))
        hideLoadingState()
        RecyclerViewUtils.setGridLayout(viewBind.recyclerviewList, mAdapter, 4)
        // Reads the list start put under "images", cast to ArrayList<FileBean> for the adapter.
        mAdapter.setItems(intent?.getSerializableExtra("images") as ArrayList<FileBean>)
    }

    companion object {
        /**
         * ArrayList is Serializable, so the list goes into the intent as-is, and a null activity
         * means nothing is started.
         */
        fun start(activity: Activity?, title: String?, list: ArrayList<FileBean?>?) {
            val intent = Intent(activity, MoreImageActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("images", list)
            activity?.startActivity(intent)
        }
    }
}
