/*
 * Binds service-case records to list rows with a cover image, address, a skill and area line, a
 * price, and end-of-list decorations; tapping a row opens a case screen. maxShowNum and sceneId
 * are read during binding, so a change to either shows only on rows bound afterwards.
 * bindSceneInfo uses sceneId to decide whether the no-case tip and the second divider show.
 * bindItem uses maxShowNum and the list size to decorate only the last row. Both target screens
 * need an Activity context.
 */
package com.app.djartisan.adapter2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.image.adapter.setVisibleOrGone as setVisibleIf
import app.util2.FormatUtil
import app.util2.ImageLoadUtil
import app.util2.MoneyUtils
import app.util2.PriceSpans
import app.util2.SafeUnbox
import app.util2.SptButtons
import app.util2.Throttle
import com.app.djartisan.databinding.ItemWhConstructionBinding
import com.app.djartisan.ui.otherartisan.activity.ServiceCaseActivity
import com.app.djartisan.ui.otherartisan2.activity.ArtisanServiceCaseActivity
import com.soltatro.framework.cache.UserCache
import com.soltatro.framework.network.bean.config.ServiceCaseBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class WhConstructionAdapter(context: Context?) :
    InflatingListAdapter<ServiceCaseBean, ItemWhConstructionBinding>(context) {

    /**
     * 展示最大条数
     */
    var maxShowNum: Int? = null

    /**
     * 用于判断是否为当前用户
     */
    var sceneId: String? = null

    @SuppressLint("SetTextI18n")
    private fun bindSceneInfo(binding: ItemWhConstructionBinding, bean: ServiceCaseBean) {
        val hasSpt = bean.sptBaseDto != null
        val hasSquare = SafeUnbox.unboxDouble(bean.square) > 0
        // Despite its name, this flag is true only when UserCache reports sceneId as the current
        // user and the record's hasSceneCase is not 1; it drives the no-case tip.
        val isCurrentUser = UserCache.getInstance().isCurrentUser(sceneId)
            && bean.hasSceneCase != 1
        SptButtons.bindSptButton(binding.itemSkill, bean.sptBaseDto)
        if (hasSquare) {
            binding.square.text = FormatUtil.formatArea(SafeUnbox.unboxDouble(bean.square)) + "㎡"
        } else {
            binding.square.text = ""
        }
        // The first divider needs both the skill button and the area text.
        if (hasSpt&&hasSquare) {
            binding.itemLine.setVisible()
        } else {
            binding.itemLine.setGone()
        }
        binding.noSceneTip.setVisibleIf(isCurrentUser)
        // This parses as (!hasSpt && !hasSquare) || !isCurrentUser, so the second divider shows
        // only when the tip shows and at least one of skill or area has content. For example, area
        // alone with the flag true shows it.
        if (!hasSpt&&!hasSquare||!isCurrentUser) {
            binding.itemLine2.setGone()
        } else {
            binding.itemLine2.setVisible()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemWhConstructionBinding, item: ServiceCaseBean, position: Int) {
        ImageLoadUtil.loadFileImage(bind.imgHouse, item.imageDto)
        // 设置地址
        bind.houseName.text = item.address
        // 容量布局：* ㎡
        bindSceneInfo(bind, item)

        //设置费用清单
        if (MoneyUtils.isPositiveLong(item.price)) {
            bind.houseTotalPrice.text = PriceSpans.yuanPriceSized(item.price, false)
        } else {
            bind.houseTotalPrice.text = "暂无费用清单"
        }

        // 设置最大展示条数文案
        if (SafeUnbox.isPositive(maxShowNum) && position == items.size - 1) {
            // The limit note appears only on the last row and only when maxShowNum is positive.
            // For example, maxShowNum 5 with 5 items puts it under the fifth row.
            bind.showMaxNumLayout.setVisible()
            bind.showMaxNum.text = "TA已设置仅展示近${maxShowNum}条的工地内容"
        } else {
            bind.showMaxNumLayout.setGone()
        }
        // The two bottom lines never show together: every row but the last gets bottomLine, and
        // the last row gets bottomSiteLine.
        bind.bottomLine.setVisibleIf(position != items.size - 1)
        bind.bottomSiteLine.setVisibleIf(position == items.size - 1)

        bind.itemLayout.setOnClickListener {
            if (Throttle.tryAcquire()) {
                // A null sptBaseDto gives a null type, so that item falls through to
                // ArtisanServiceCaseActivity.
                if (item.sptBaseDto?.type == 3) {
                    ServiceCaseActivity.start(this.context as Activity, item.id)
                } else {
                    ArtisanServiceCaseActivity.start(this.context as Activity, item.id)
                }
            }
        }
    }
}
