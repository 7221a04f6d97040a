/*
 * Binds one project-check row: it shows the item total, renders data.acceptNumList twice, as tag
 * views in flLayout and as a list through ProjectCheckAdapter, or hides both and shows the empty
 * text. The adapter also gets the constructor's imagePaths, which row clicks pass on to
 * ProjectCheckActivity. fillProjectChecks must run only when the list is non-empty, which
 * onBindRange ensures.
 */
package com.app.djartisan.artisan.tab

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import com.soltatro.framework.utils.bindAdapter as initDataList
import app.util2.SafeUnbox
import app.util2.Throttle
import com.app.djartisan.artisan.widget.ArtisanViewFactory
import com.app.djartisan.adapter2.ProjectCheckAdapter
import com.app.djartisan.databinding.ItemProjectCheckBinding
import com.app.djartisan.ui.otherartisan.activity.ProjectCheckActivity
import com.soltatro.framework.network.bean.service.ProjectCheck
import com.soltatro.framework.network.bean.service.TabDto
import com.soltatro.library.widget.view.adapter.GenericViewHolder

/**
 * 项目查验
 */
class ProjectCheckViewHolder(val imagePaths: List<String>?, val bind: ItemProjectCheckBinding) :
    GenericViewHolder<TabDto>(bind) {

    /**
     * Ignored when Throttle.tryAcquire() returns false; launching needs the context to be an
     * Activity.
     */
    private fun openActivity(view: View) {
        if (!Throttle.tryAcquire()) return
        ProjectCheckActivity.launch(context as Activity, imagePaths)
    }

    /**
     * Clears flLayout first so tags from a previously bound row do not pile up, then adds one fee
     * tag per entry.
     */
    private fun fillProjectChecks(data: List<ProjectCheck>?) {
        bind.flLayout.removeAllViews()
        // The !! holds because the only caller passes a list it has already checked as non-empty.
        for (item in data!!) {
            // Each tag reads the name, a space and the count, e.g. sptName "Tile" with count 2
            // gives "Tile 2".
            val content: String = item.sptName.toString() + " " + item.count
            val textView = ArtisanViewFactory.createFeeTag(context, content)
            bind.flLayout.addView(textView)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindRange(data: TabDto, itemCount: Int, adapterPosition: Int) {
        bind.allNum.text = "共${SafeUnbox.unbox(data.count)}项"
        val adapter = ProjectCheckAdapter(context)
        // The adapter receives the same imagePaths that the row click sends to
        // ProjectCheckActivity.
        adapter.imageUrls = imagePaths
        bind.dataList.initDataList(adapter)
        //项目查验
        if (!CollectionUtils.isEmpty(data.acceptNumList)) {
            bind.dataList.setVisible()
            bind.flLayout.setVisible()
            bind.tvNoValue.setGone()
            fillProjectChecks(data.acceptNumList)
            adapter.setItems(data.acceptNumList)
        } else {
            bind.dataList.setGone()
            bind.flLayout.setGone()
            bind.tvNoValue.setVisible()
        }
        bind.itemLayout.setOnClickListener { openActivity(it) }
        // The divider shows only when adapterPosition equals itemCount minus 1.
        if (adapterPosition == itemCount - 1) {
            bind.bottomLine.setVisible()
        } else {
            bind.bottomLine.setGone()
        }
    }
}
