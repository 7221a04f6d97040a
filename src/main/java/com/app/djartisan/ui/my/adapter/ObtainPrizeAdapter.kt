/*
 * Binds the list of prize works, showing each item's image, its name and one state button chosen
 * from status and shelfState. A throttled tap opens UploadPrizeActivity for that item's id.
 */
package com.app.djartisan.ui.my.adapter

import android.app.Activity
import android.content.Context
import com.app.djartisan.R
import com.app.djartisan.databinding.ItemObtainPrizeBinding
import com.app.djartisan.ui.my.activity.UploadPrizeActivity
import com.soltatro.framework.network.bean.user.ArtisanPrize
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setButtonTextColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.image.adapter.setVisibleOrGone as setVisibleIf
import app.util2.ImageLoadUtil
import app.util2.Throttle

/**
 * 领奖作品列表
 */
class ObtainPrizeAdapter(
    context: Context?,
) : InflatingListAdapter<ArtisanPrize, ItemObtainPrizeBinding>(context) {

    override fun bindItem(binding: ItemObtainPrizeBinding, item: ArtisanPrize, position: Int) {
        // The top line shows only on the first two rows.
        binding.topLine.setVisibleIf(position == 0 || position == 1)
        ImageLoadUtil.loadFileImage(binding.itemImg, item.image)
        // The button is hidden first, so any status other than 0, 1 or 2, or a status of 1 with a
        // shelfState other than 0, leaves no button.
        binding.btnState01.setGone()
        // Each handled case sets the text, background and text colour together, so no case keeps
        // colours from another.
        if (item.status == 0) {
            binding.btnState01.setVisible()
            binding.btnState01.text = ""
            binding.btnState01.setBackgroundColorRes(R.color.c_yellow_ff7031)
            binding.btnState01.setButtonTextColorRes(R.color.white)
        } else if (item.status == 1) {
            when (item.shelfState) {
                0 -> {
                    binding.btnState01.setVisible()
                    binding.btnState01.text = ""
                    binding.btnState01.setBackgroundColorRes(R.color.white)
                    binding.btnState01.setButtonTextColorRes(R.color.c_black_767676)
                }
            }
        } else if (item.status == 2) {
            binding.btnState01.setVisible()
            binding.btnState01.text = ""
            binding.btnState01.setBackgroundColorRes(R.color.c_fc3d55)
            binding.btnState01.setButtonTextColorRes(R.color.white)
        }
        binding.itemName.text = item.name
        binding.itemLayout.setOnClickListener {
            if (!Throttle.tryAcquire())  return@setOnClickListener
            // Requires an Activity context; item.id is passed on unchanged to identify the work.
            UploadPrizeActivity.start(context as Activity,item.id)
        }
    }
}
