/*
 * Shows a single-choice list of partners, each row with a name, an avatar, an authentication badge
 * and a selection icon. bindItem draws each row from the item's isAuthExpire and hasSelect flags
 * and sends a row click to selectItem. selectItem rewrites hasSelect across the whole list,
 * redraws it and fires doAction. selectedItem reads the same flags back, so the flags stored on
 * the PartnerInfo objects are the only selection state; the adapter keeps no separate index.
 */
package com.app.djartisan.partner.adapter

import android.content.Context
import android.view.View
import app.image.adapter.getDisplayName
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.util2.ImageLoadUtil
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemSelectPartnerInfoBinding
import com.soltatro.framework.network.bean.partner.PartnerInfo
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class PartnerSelectAdapter(context: Context?, val doAction: () -> Unit) :
    InflatingListAdapter<PartnerInfo, ItemSelectPartnerInfoBinding>(context) {
    override fun bindItem(bind: ItemSelectPartnerInfoBinding, item: PartnerInfo, position: Int) {
        bind.itemName.text = item.artisanInfo.getDisplayName()
        ImageLoadUtil.loadImageDefault(bind.itemHead, item.artisanInfo?.avatarUrl)
        // An isAuthExpire of 1 shows the expired badge in red tones; any other value, null
        // included, shows the certified badge in black on grey.
        when (item.isAuthExpire) {
            1 -> {
                bind.artisanAuthentication.text = "已过期"
                bind.artisanAuthentication.setButtonTextColorRes(R.color.c_ff344e)
                bind.artisanAuthentication.setBackgroundColorRes(R.color.c_ffeaec)
            }

            else -> {
                bind.artisanAuthentication.text = "已认证"
                bind.artisanAuthentication.setButtonTextColorRes(R.color.c_black_232323)
                bind.artisanAuthentication.setBackgroundColorRes(R.color.c_gray_f2f2f2)
            }
        }
        // Only a hasSelect of 1 counts as selected; 0, null or any other value shows the
        // unselected icon.
        when (item.hasSelect) {
            1 -> {
                bind.iconSelect.setImageResource(R.mipmap.xuanzhong)
            }

            else -> {
                bind.iconSelect.setImageResource(R.mipmap.icon_weixuan)
            }
        }
        // position is captured at bind time and later used as the index into items, so it must
        // still match the row's place in the list when the row is clicked.
        bind.itemLayout.setOnClickListener { v: View -> selectItem(item, this, position, v) }
    }

    override fun hasFooter(): Boolean =
        true

    override fun getFooterHeight(): Int =
        120

    /**
     * Returns the first item whose hasSelect is 1, or null when items is null or empty or nothing
     * is flagged.
     */
    val selectedItem: PartnerInfo?
        get() {
            var selectInfo: PartnerInfo? = null
            val list = items ?: return selectInfo
            for (info in list) if (info.hasSelect == 1) {
                selectInfo = info
                break
            }
            return selectInfo
        }

    // 单选：只有点击未选中的项时才切换选中状态
    private fun selectItem(item: PartnerInfo, adapter: PartnerSelectAdapter, position: Int, v: View) {
        // Clicking the row that is already selected does nothing: there is no redraw and no
        // doAction call.
        if (item.hasSelect != 1) {
            val list = adapter.items
            // Every item is rewritten, not just the clicked one; with three items and position 1
            // the flags become 0, 1, 0, which clears any earlier choice.
            for ((i, info) in list!!.withIndex()) info.hasSelect = when (i) {
                position -> {
                    1
                }

                else -> {
                    0
                }
            }
            // A full refresh is used because the previously selected row, wherever it sits, also
            // needs its icon redrawn.
            adapter.notifyDataSetChanged()
            doAction.invoke()
        }
    }
}
