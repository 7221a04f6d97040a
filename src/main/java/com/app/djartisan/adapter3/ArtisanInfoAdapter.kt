/*
 * Binds each HouseWorkInfoBean into an artisan row with avatar, name, skill tags and, when an
 * amount is present, the work price. Tapping the row opens that artisan's service case list.
 */
package com.app.djartisan.adapter3

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.app.djartisan.databinding.ItemHouseOtherSiteHolderBinding
import com.app.djartisan.ui.otherartisan2.activity.ArtisanServiceCaseActivity
import com.soltatro.framework.network.bean.config.HouseWorkInfoBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.ImageLoadUtil
import app.util2.MoneyUtils
import app.util2.SptButtons
import app.util2.Throttle

/**
 *  工匠信息 adapter
 */
class ArtisanInfoAdapter(context: Context?) :
    InflatingListAdapter<HouseWorkInfoBean, ItemHouseOtherSiteHolderBinding>(context) {


    override fun bindItem(bind: ItemHouseOtherSiteHolderBinding, item: HouseWorkInfoBean, position: Int) {
        ImageLoadUtil.loadImageDefault(bind.imgHead, item.userBaseDto?.avatarUrl)
        // The real name wins, and the nickname is used only when the real name is null or empty,
        // since TextUtils.isEmpty treats both the same.
        bind.artisanName.text = if (TextUtils.isEmpty(item.userBaseDto?.realName))
            item.userBaseDto?.nickname else item.userBaseDto?.realName
        SptButtons.setSkill(bind.artisanSkill, item.spt)
        // When MoneyUtils.hasAmount rejects the amount, the whole price block is hidden rather
        // than left blank. Both branches set visibility, so a reused row is reset.
        if (MoneyUtils.hasAmount(item.workAmount)) {
            bind.priceLayout.setVisible()
            bind.constructionPrice.text = MoneyUtils.formatAmount(item.workAmount)
        } else {
            bind.priceLayout.setGone()
        }
        // The tap is throttled through Throttle.canClick and passes item.id to the case screen.
        // The context must be an Activity for the cast.
        bind.itemLayout.setOnClickListener {
            if (!Throttle.canClick()) return@setOnClickListener
            //工匠服务案例列表
            ArtisanServiceCaseActivity.start(context as Activity,item.id)
        }
    }
}
