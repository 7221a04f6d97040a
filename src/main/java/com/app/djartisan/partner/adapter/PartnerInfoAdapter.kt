/*
 * Shows partner slots: an invited slot shows the artisan's avatar and name and opens
 * ViewPartnerInfoActivity when tapped, while an uninvited slot shows a placeholder head and a
 * not-invited label and ignores taps. The btnInvalid marker follows isEffective.
 */
package com.app.djartisan.partner.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemHasCooperatePartnerBinding
import com.app.djartisan.ui.partner.activity.ViewPartnerInfoActivity
import com.soltatro.framework.network.bean.partner.PartnerInfo
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.getDisplayName
import app.image.adapter.setInvisible as invisible
import app.image.adapter.setVisible as visible
import app.util2.Throttle
import app.image.adapter.loadImageDefault

class PartnerInfoAdapter constructor(context: Context?) :
    InflatingListAdapter<PartnerInfo, ItemHasCooperatePartnerBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemHasCooperatePartnerBinding, item: PartnerInfo, position: Int) {
        // Scale type is set in both branches: the avatar photo is cropped to fill, while the
        // placeholder icon is fitted whole, and setting it each time stops one mode carrying over
        // to a different item.
        if (item.isInvite == 1) {
            bind.imgHead.scaleType = ImageView.ScaleType.CENTER_CROP
            bind.imgHead.loadImageDefault(item.artisanInfo?.avatarUrl)
            bind.artisanName.text = item.artisanInfo.getDisplayName()
        } else {
            bind.imgHead.scaleType = ImageView.ScaleType.FIT_CENTER
            bind.imgHead.setImageResource(R.mipmap.icon_no_head)
            bind.artisanName.text = "未邀请"
        }
        // Only isEffective 1 shows the marker; any other value hides it with setInvisible.
        if (item.isEffective == 1) {
            bind.btnInvalid.visible()
        } else {
            bind.btnInvalid.invisible()
        }
        bind.root.setOnClickListener {
            if (!Throttle.tryAcquire()) return@setOnClickListener
            // Uninvited slots still pass the Throttle check but open nothing.
            if (item.isInvite == 1) {
                // The context must be an Activity for this cast; uid is null whenever artisanInfo
                // is null.
                ViewPartnerInfoActivity.start(
                    context as Activity,
                    item.id,
                    item.artisanInfo?.uid
                )
            }
        }
    }
}
