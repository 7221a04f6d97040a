/*
 * Binds a list of artisans to selectable rows and keeps a single selection. The selection is
 * stored in each bean's hasSelect field. Rows with a non-empty reasonList are dimmed, cannot be
 * selected, and open a dialog that lists the reasons. After each click the list is redrawn and
 * doAction is called, so the host can read selectedArtisan.
 */
package com.app.djartisan.ui.stewardcall.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.image.adapter.setOnIntervalClickListener as performIntervalClick
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import com.app.djartisan.R
import com.app.djartisan.call.dialog.NotSatisfiedReasonDialog
import com.app.djartisan.databinding.ItemSelectArtisanBinding
import com.soltatro.framework.network.bean.user.UserBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class ArtisanSelectAdapter(context: Context?, val doAction: () -> Unit) :
    InflatingListAdapter<UserBean, ItemSelectArtisanBinding>(
        context
    ) {
    /**
     * Recomputed on every read. It returns the first bean with hasSelect 1 and an empty
     * reasonList, or null when there is none.
     */
    val selectedArtisan: UserBean?
        get() {
            if (CollectionUtils.isEmpty(dataList)) {
                return null
            }

            return dataList.find { it.hasSelect == 1 && CollectionUtils.isEmpty(it.reasonList) }
        }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemSelectArtisanBinding, item: UserBean, position: Int) {
        ImageLoadUtil.loadImageDefault(bind.itemHead, item.avatarUrl)
        // Falls back to nickname when realName is empty. For example, an empty realName, nickname
        // "A" and mobile "138" give "A(138)".
        bind.artisanName.text = (if (TextUtils.isEmpty(item.realName)) {
            item.nickname
        } else {
            item.realName
        }) + "(" + item.mobile + ")"
        // Made visible first because a reused row may have been hidden by the else branch below.
        bind.btnLabel.setVisible()
        when (item.priorityType) {
            1 -> {
                bind.btnLabel.text = "业主推荐"
                bind.btnLabel.setButtonTextColorRes(R.color.c_yellow_ff7031)
                bind.btnLabel.setBackgroundColorRes(R.color.c_low_ffefe8)
            }
            2 -> {
                bind.btnLabel.text = "工长组队"
                bind.btnLabel.setButtonTextColorRes(R.color.c_00cc4b)
                bind.btnLabel.setBackgroundColorRes(R.color.c_e3f9eb)
            }
            else -> {
                bind.btnLabel.setGone()
            }
        }
        // Uses the same test as selectedArtisan, so the icon agrees with what the getter reports.
        if (item.hasSelect == 1 && CollectionUtils.isEmpty(item.reasonList)) {
            bind.iconSelect.setImageResource(R.mipmap.icon_xuanzhong02)
        } else {
            bind.iconSelect.setImageResource(R.mipmap.icon_weixuan)
        }
        // Both branches set every property, since rows are reused.
        if (!CollectionUtils.isEmpty(item.reasonList)) {
            bind.artisanLayout.alpha = 0.4f
            bind.splitLine.setVisible()
            bind.notSatisfiedReasonLayout.setVisible()
        } else {
            bind.artisanLayout.alpha = 1f
            bind.splitLine.setGone()
            bind.notSatisfiedReasonLayout.setGone()
        }
        bind.artisanLayout.setOnClickListener {
            // Artisans with unmet requirements cannot be selected
            if (!CollectionUtils.isEmpty(item.reasonList)) {
                return@setOnClickListener
            }
            // Clicking the selected row clears it. Clicking any other row sets only that index to
            // 1, so at most one row is selected.
            if (item.hasSelect == 1) {
                item.hasSelect = 0
            } else {
                dataList.forEachIndexed { index, bean ->
                    bean.hasSelect = if (index == position) 1 else 0
                }
            }
            // Redraws the whole list because any row's icon may change. The callback runs after
            // the state update.
            notifyDataSetChanged()
            doAction()
        }
        bind.notSatisfiedReasonLayout.performIntervalClick {
            NotSatisfiedReasonDialog(context as Activity, item.reasonList).show()
        }
    }
}
