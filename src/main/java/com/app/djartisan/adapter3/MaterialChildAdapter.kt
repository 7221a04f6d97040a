/*
 * Shows a row for each GoodsKTBean with its name, brand, specs, unit price, quantity and total.
 * Any missing or non-positive value is shown as a dash or hidden instead of being printed as zero.
 * Tapping the row opens the goods detail screen for that item's goodsId.
 */
package com.app.djartisan.adapter3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.util2.IntegerUtils
import app.util2.MoneyUtils
import app.util2.Throttle
import com.app.djartisan.databinding.ItemNotMainMaterialChildBinding
import com.soltatro.framework.network.bean.eshop.GoodsKTBean
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity
import com.soltatro.library.widget.view.adapter.InflatingListAdapter

class MaterialChildAdapter(context: Context?) :
    InflatingListAdapter<GoodsKTBean, ItemNotMainMaterialChildBinding>(context) {

    @SuppressLint("SetTextI18n")
    override fun bindItem(bind: ItemNotMainMaterialChildBinding, item: GoodsKTBean, position: Int) {
        bind.itemName.text = item.virtualGoodsName

        // This replaces all the paint flags. The two flags are separate bits, so adding them gives
        // the same result as OR-ing them.
        bind.itemName.paint.flags = Paint.ANTI_ALIAS_FLAG + Paint.UNDERLINE_TEXT_FLAG

        // A brand line is shown only for category goods type 2 when a brand name exists. Every
        // other case hides it, so a recycled row never keeps a stale brand.
        if (item.getCategoryGoodsType() == 2) {
            if (!TextUtils.isEmpty(item.brandName)) {
                setVisible(bind.itemBrand)
                bind.itemBrand.text = "品牌：" + item.brandName
            } else {
                setGone(bind.itemBrand)
            }
        } else {
            setGone(bind.itemBrand)
        }

        if (!TextUtils.isEmpty(item.specs)) {
            setVisible(bind.itemSpec)
            bind.itemSpec.text = "规格：" + item.specs
        } else {
            setGone(bind.itemSpec)
        }

        // The rebate price takes priority over the list price. For example, if rebatePrice is not
        // positive but price is, the price is shown with "/" and the unit name. If neither is
        // positive, a dash is shown.
        if (MoneyUtils.isPositiveLong(item.rebatePrice)) {
            bind.itemUnitPrice.text = "¥" + MoneyUtils.formatYuan(item.rebatePrice) + "/" + item.unitName
        } else {
            if (MoneyUtils.isPositiveLong(item.price)) {
                bind.itemUnitPrice.text = "¥" + MoneyUtils.formatYuan(item.price) + "/" + item.unitName
            } else {
                bind.itemUnitPrice.text = "-"
            }
        }

        // A quantity of zero or less shows a dash instead of a count.
        if (IntegerUtils.isPositive(item.buyQuantity)) {
            bind.itemCount.text = item.buyQuantity.toString()
        } else {
            bind.itemCount.text = "-"
        }

        // The total uses the same positive check as the unit price but has no unit suffix.
        if (MoneyUtils.isPositiveLong(item.goodsTotalPrice)) {
            bind.totalPrice.text = "¥" + MoneyUtils.formatYuan(item.goodsTotalPrice)
        } else {
            bind.totalPrice.text = "-"
        }

        bind.layout01.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }

            // The context must be an Activity here, or the cast fails when the row is tapped.
            GoodsDetailsNewActivity.startGoodsDetailsSimple(context as Activity, item.goodsId)
        }
    }
}
