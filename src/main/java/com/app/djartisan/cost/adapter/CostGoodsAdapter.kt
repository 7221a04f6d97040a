/*
 * Binds one goods row of a cost list from a Goods bean, choosing the row's group title by display
 * mode and filling the goods name, image, store, price and quantity. It greys out the name and
 * disables the amount control for off-shelf goods, then runs four helpers in a fixed order: specs,
 * price labels, rebate info, then labels. The order matters because setupLabels reads the rebate
 * row's visibility, which updateRebateInfo sets. Row clicks pass through Throttle and open the
 * goods detail screen.
 */
package com.app.djartisan.cost.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import app.util2.CollectionUtils
import app.util2.ImageLoadUtil
import app.util2.LongUtils
import app.util2.MoneyUtils
import app.util2.Throttle
import com.app.djartisan.databinding.ItemCostGoodsBinding
import com.soltatro.framework.network.bean.eshop.Goods
import com.soltatro.framework.network.bean.eshop.GoodsKTBean
import com.soltatro.framework.network.bean.eshop.MainMaterialInfoBean
import com.soltatro.framework.network.bean.eshop.StoreInfoBean
import com.soltatro.framework.network.bean.eshop.VgInfoBean
import com.soltatro.library.ui.goods.activity.GoodsDetailsNewActivity
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import app.view.LabelViewFactory as LabelButtonFactory

/**
 * 功能描述:店铺商品列表适配器
 *
 */
class CostGoodsAdapter(context: Context?) : InflatingListAdapter<Goods, ItemCostGoodsBinding>(context) {

    /**
     * 显示模式
     *
     * * 3：主材模式，显示主材名称
     *
     */
    private var displayMode: Int? = null

    fun getDisplayMode(): Int? = displayMode

    fun setDisplayMode(displayMode: Int?) {
        this.displayMode = displayMode
    }

    /**
     * Both arguments are forced non-null with !!, so a null binding or bean throws
     * NullPointerException here.
     */
    override fun bindItem(binding: ItemCostGoodsBinding?, bean: Goods?, position: Int) = bindGoods(binding!!, bean!!)

    /**
     * Starts by removing old label views and hiding the flow layout, so a recycled row never keeps
     * labels from its previous goods. The layout is shown again if the next-day flag is 1 or if
     * labelList is not empty.
     */
    private fun setupLabels(binding: ItemCostGoodsBinding, bean: GoodsKTBean?) {
        binding.flowLayoutGoodLabel.removeAllViews()
        binding.flowLayoutGoodLabel.visibility = View.GONE

        // 次日达标签
        if (bean?.isNextDayArrive == 1) {
            binding.flowLayoutGoodLabel.visibility = View.VISIBLE
            val button = LabelButtonFactory.createDeliveryButton(context, "次日达", "#ffffff", "#f57341")
            binding.flowLayoutGoodLabel.addView(button)
        }

        // 商品标签
        if (!CollectionUtils.isEmpty(bean?.labelList)) {
            binding.flowLayoutGoodLabel.visibility = View.VISIBLE
            // At most 5 labels fit, or 4 when the rebate row is visible. For example, 7 labels
            // with the rebate row shown display only the first 4.
            var labelCount = 5
            if (binding.layoutAfterRoot.visibility == View.VISIBLE) {
                labelCount = 4
            }
            val labels = if (bean!!.labelList.size > labelCount) {
                bean.labelList.subList(0, labelCount)
            } else {
                bean.labelList
            }
            for (goodsLabel in labels) {
                // Null entries are skipped but still count toward the cap, because the cap is
                // applied before this filter.
                if (goodsLabel != null) {
                    val button = LabelButtonFactory.createLabelButton(context, goodsLabel.labelName,
                            if (goodsLabel.labelType == 4) "#ff1a1a" else "#3388ff")
                    binding.flowLayoutGoodLabel.addView(button)
                }
            }
        }
    }

    /**
     * Builds "规格：S；单位：U", adding the separator only when both parts exist. When both are empty the
     * text is set to an empty string, which clears a recycled row.
     */
    private fun updateSpecs(binding: ItemCostGoodsBinding, bean: GoodsKTBean?) {
        val specs = StringBuilder()

        if (!TextUtils.isEmpty(bean?.specs)) {
            specs.append("规格：").append(bean?.specs)
        }

        if (!TextUtils.isEmpty(bean?.unitName)) {
            if (specs.isNotEmpty()) {
                specs.append("；")
            }
            specs.append("单位：").append(bean?.unitName)
        }

        binding.specs.text = specs.toString()
    }

    private fun updatePriceLabels(binding: ItemCostGoodsBinding, bean: GoodsKTBean?) {

        // A price above 10000 shows the second label layout instead of the first; a price of 10001
        // selects label02Layout, while a null bean or a price of 10000 selects label01Layout.
        if (bean != null && bean.price > 10000L) {
            binding.label01Layout.visibility = View.GONE
            binding.label02Layout.visibility = View.VISIBLE
        } else {
            binding.label01Layout.visibility = View.VISIBLE
            binding.label02Layout.visibility = View.GONE
        }

        // 0 or 1 hides both layouts and all four tag views. 2 shows only the member tags and 3
        // shows only the activity tags. Any other value, null included, leaves the tag views as
        // they were and keeps only the layout choice made above.
        when (bean?.priceTypeLabel) {
            // 0、1：隐藏全部价格标签
            0, 1 -> {
                binding.label01Layout.visibility = View.GONE
                binding.label02Layout.visibility = View.GONE
                binding.itemSVip.visibility = View.GONE
                binding.itemActivity.visibility = View.GONE
                binding.item02Vip.visibility = View.GONE
                binding.item02Activity.visibility = View.GONE
            }
            // 2：显示会员标签
            2 -> {
                binding.itemSVip.visibility = View.VISIBLE
                binding.itemActivity.visibility = View.GONE
                binding.item02Vip.visibility = View.VISIBLE
                binding.item02Activity.visibility = View.GONE
            }
            // 3：显示活动标签
            3 -> {
                binding.itemActivity.visibility = View.VISIBLE
                binding.itemSVip.visibility = View.GONE
                binding.item02Activity.visibility = View.VISIBLE
                binding.item02Vip.visibility = View.GONE
            }
        }
    }

    /**
     * 跟新返利信息
     */
    private fun updateRebateInfo(binding: ItemCostGoodsBinding, bean: GoodsKTBean?) {

        // 有补贴 且 到手价不为空
        if (LongUtils.isNotNullOrZero(bean?.consumerRebateMoney) && LongUtils.isNotNullOrZero(bean?.rebatePrice)) {
            // The rebate row is shown only when both the subsidy and the final price are non-null
            // and non-zero.
            binding.layoutAfterRoot.visibility = View.VISIBLE
            val text = "开单平台补贴" + MoneyUtils.formatYuan(bean?.consumerRebateMoney) + "元，实际到手" + MoneyUtils.formatYuan(bean?.rebatePrice) + "元"

            val spannableString = SpannableString(text)
            // For text 开单平台补贴A元，实际到手B元, the first span runs from just after 贴 up to the 元 before
            // the comma; the end index is exclusive, so only A is coloured.
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#ffff1a1a")),
                    text.indexOf("贴") + 1, text.indexOf("，") - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The second span runs from just after 手 to the last 元, exclusive, so only B is
            // coloured.
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#ffff1a1a")),
                    text.indexOf("手") + 1, text.lastIndexOf("元"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.tvInfoAfter.setText(spannableString)

        } else {
            binding.layoutAfterRoot.visibility = View.GONE
        }

        // 千万补贴标签
        if (bean != null && bean.isShowGoodsRebateLabel == 1) {
            // The subsidy badge appears only when isShowGoodsRebateLabel is exactly 1.
            binding.imgQianwanbutie.visibility = View.VISIBLE
        } else {
            binding.imgQianwanbutie.visibility = View.GONE
        }
    }


    @SuppressLint("SetTextI18n")
    private fun bindGoods(binding: ItemCostGoodsBinding, bean: Goods) {
        val itemGoodsInfo: GoodsKTBean? = bean.goodsInfo
        val itemStoreInfo: StoreInfoBean? = bean.storeInfo
        val mainMaterialInfo: MainMaterialInfoBean? = bean.mainMaterialInfo

        // 虚拟名称
        val vgInfo: VgInfoBean? = bean.vgInfo
        val virtualGoodsName: String?
        if (displayMode == 3) {
            virtualGoodsName = mainMaterialInfo?.materialName
            binding.iconRight.visibility = View.GONE
        } else {
            virtualGoodsName = vgInfo?.virtualGoodsName
            binding.iconRight.visibility = View.VISIBLE
        }
        // Names longer than 8 characters are cut; ABCDEFGHIJ shows as ABCDEFGH... When the name is
        // null, itemName is not updated.
        virtualGoodsName?.let {
            binding.itemName.text = if (it.length > 8) {
                it.substring(0, 8) + "..."
            } else {
                it
            }
        }

        binding.goodsName.text = itemGoodsInfo?.goodsName
        ImageLoadUtil.loadFileImage(binding.itemImage, itemGoodsInfo?.goodsImageDto)
        binding.storeName.text = itemStoreInfo?.storeName
        binding.itemPrice.text = "¥${MoneyUtils.formatYuan(itemGoodsInfo?.price)}"

        // An isUnderShelf value of 1 marks the goods as taken down. The else branch restores the
        // image, colour and enabled state, so a recycled row does not stay greyed out.
        if (itemGoodsInfo?.isUnderShelf == 1) {
            binding.imgTakeDown.visibility = View.VISIBLE
            binding.goodsName.setTextColor(Color.parseColor("#999999"))
            binding.itemAmount.disable()
        } else {
            binding.imgTakeDown.visibility = View.GONE
            binding.goodsName.setTextColor(Color.parseColor("#333333"))
            binding.itemAmount.enable()
        }

        updateSpecs(binding, itemGoodsInfo)

        // 跟新价格标签
        updatePriceLabels(binding, itemGoodsInfo)

        // 跟新返利信息
        updateRebateInfo(binding, itemGoodsInfo)

        // 跟新标签信息
        setupLabels(binding, itemGoodsInfo)

        binding.titleLayout.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
        }

        // Needs the adapter's context to be an Activity; otherwise the cast throws when the row is
        // clicked. Nothing opens when goodsId is null.
        binding.layout.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            itemGoodsInfo?.goodsId?.let { itemGoodsId ->
                GoodsDetailsNewActivity.startGoodsDetailsSimple(context as Activity, itemGoodsId)
            }
        }

        // Shows the quantity with an x prefix; a quantity of 3 displays x3.
        binding.selectQuantity.text = "x" + itemGoodsInfo?.buyQuantity
    }

}
