/*
 * Binds one quantity-acceptance row from data.workAcceptInfo, which may be null: spec tags go into
 * flLayout, accepted items go into a list through AcceptHolderAdapter, and the empty text appears
 * only when both lists are empty. fillSpecs and the item list decide their own visibility
 * independently, so either part can show alone. Row clicks open QuantityAcceptActivity with the
 * constructor's imagePaths after the throttle allows it.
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
import com.app.djartisan.adapter2.AcceptHolderAdapter
import com.app.djartisan.artisan.widget.ArtisanViewFactory
import com.app.djartisan.databinding.ItemServiceWorkAcceptBinding
import com.app.djartisan.ui.otherartisan.activity.QuantityAcceptActivity
import com.soltatro.framework.network.bean.address.SptBaseBean
import com.soltatro.framework.network.bean.service.TabDto
import com.soltatro.library.widget.view.adapter.GenericViewHolder

/**
 * 数量验收
 */
class QuantityAcceptViewHolder(val imagePaths: List<String>?, val title: String?, val bind: ItemServiceWorkAcceptBinding) : GenericViewHolder<TabDto>(bind) {

    /**
     * Nothing happens when Throttle.tryAcquire() returns false; the cast requires an Activity
     * context.
     */
    private fun openActivity(view: View) {
        if (!Throttle.tryAcquire()) return
        QuantityAcceptActivity.launch(context as Activity, imagePaths)
    }

    /**
     * Hides flLayout for a null or empty list; otherwise clears the old tags and adds one per
     * spec, so a rebound holder shows only the current specs.
     */
    private fun fillSpecs(specs: List<SptBaseBean>?) {
        if (CollectionUtils.isEmpty(specs)) {
            bind.flLayout.setGone()
        } else {
            bind.flLayout.setVisible()
            bind.flLayout.removeAllViews()
            for (item in specs!!) {
                // Tag text is the name, a space and acceptNum, e.g. "Door 3".
                val content: String = item.sptName.toString() + " " + item.acceptNum
                val textView = ArtisanViewFactory.createFeeTag(context, content)
                bind.flLayout.addView(textView)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindRange(data: TabDto, itemCount: Int, adapterPosition: Int) {
        bind.allNum.text = "共${SafeUnbox.unbox(data.count)}项"
        val workAcceptInfo = data.workAcceptInfo
        // The safe call passes null when workAcceptInfo is absent, and fillSpecs then hides the
        // tags.
        fillSpecs(workAcceptInfo?.acceptSptList)
        val adapter = AcceptHolderAdapter(context)
        bind.dataList.initDataList(adapter)
        if (!CollectionUtils.isEmpty(workAcceptInfo?.acceptItemList)) {
            bind.dataList.setVisible()
            adapter.setItems(workAcceptInfo?.acceptItemList)
        } else {
            bind.dataList.setGone()
        }

        // The empty text needs both lists empty; with specs present and no items, the tags show
        // while the list and empty text stay hidden.
        if (CollectionUtils.isEmpty(workAcceptInfo?.acceptItemList) && CollectionUtils.isEmpty(workAcceptInfo?.acceptSptList)) {
            bind.tvNoValue.setVisible()
        } else {
            bind.tvNoValue.setGone()
        }

        bind.itemLayout.setOnClickListener { openActivity(it) }
        // Only the last row, at itemCount minus 1, shows the bottom line.
        if (adapterPosition == itemCount - 1) {
            bind.bottomLine.setVisible()
        } else {
            bind.bottomLine.setGone()
        }
    }
}
