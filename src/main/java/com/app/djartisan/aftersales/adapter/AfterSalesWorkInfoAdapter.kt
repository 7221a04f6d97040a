/*
 * Binds one row per QaGarreVioInfo. Each row shows the artisan's display name, the skill badge,
 * the number, and the creation and completion times, and carries two throttled click actions. The
 * phone button opens a CallDialog with the artisan's name and mobile, and tapping the row opens
 * ViewWorkAllItemActivity for that garreVioId. Both actions cast context to Activity, so the
 * adapter must be built with an Activity context.
 */
package com.app.djartisan.aftersales.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.app.djartisan.databinding.ItemAfterSalesWorkInfoBinding
import com.app.djartisan.ui.aftersales.activity.ViewWorkAllItemActivity
import com.soltatro.framework.network.bean.aftersales.QaGarreVioInfo
import com.soltatro.library.widget.CallDialog
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.util2.DateTimeUtil
import app.util2.Throttle
import app.util2.bindSptButton

class AfterSalesWorkInfoAdapter(context: Context?) :
    InflatingListAdapter<QaGarreVioInfo, ItemAfterSalesWorkInfoBinding>(context) {

    override fun bindItem(
        bind: ItemAfterSalesWorkInfoBinding, item: QaGarreVioInfo, position: Int
    ) {
        // realName is preferred, and nickname is used when realName is null or empty. The text
        // becomes null when artisanInfo is null.
        bind.artisanName.text = item.artisanInfo?.let {
            if (TextUtils.isEmpty(it.realName)) it.nickname else it.realName
        }
        bind.artisanSkill.bindSptButton(item.sptBase)

        bind.garreVioNo.text = item.garreVioNo
        bind.minTime.text = DateTimeUtil.formatChineseDateTimeSeconds(item.createDate)
        bind.maxTime.text = DateTimeUtil.formatChineseDateTimeSeconds(item.completeTime)
        // The listeners are set on every bind, so each one captures the item currently at this
        // position.
        bind.btnPhone.setOnClickListener {
            Throttle.tryAcquire() || return@setOnClickListener
            // This applies the same name rule as the label, and a null artisan gives a null name
            // and a null mobile.
            CallDialog(
                context as Activity,
                item.artisanInfo.let { artisan ->
                    if (TextUtils.isEmpty(artisan?.realName)) artisan?.nickname else artisan?.realName
                },
                item.artisanInfo?.mobile
            ).show()
        }
        bind.garreVioLayout.setOnClickListener {
            Throttle.tryAcquire() || return@setOnClickListener
            // The context as Activity cast throws ClassCastException when the adapter was created
            // with a non-Activity context.
            ViewWorkAllItemActivity.start(context as Activity, item.garreVioId)
        }
    }
}
