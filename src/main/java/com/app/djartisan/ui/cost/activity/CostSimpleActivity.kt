/*
 * Loads the grouped goods bill for one match list, works out each group's total after rebates, and
 * shows one CostGoodsFragment per group with a menu to switch between them. loadCostData fills
 * costNoStageBean and stageMoneyBean, writes each group's totalPrice, gives the groups to the menu
 * adapter and builds the fragment list. After that, a menu selection calls changeFragment to swap
 * the visible fragment and setBottomPriceInfo to show that group's price. The selection handlers
 * read fields set by the load callback, so they rely on a successful load having run first.
 */
package com.app.djartisan.ui.cost.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.app.djartisan.R
import com.app.djartisan.databinding.ActCostSimpleBinding
import com.app.djartisan.cost.adapter.CostGroupAdapter as GroupMenuAdapter
import com.app.djartisan.costgoods.CostGoodsFragment
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import app.api.steward.call.StewardCallApi
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.eshop.CostNoStageBean
import com.soltatro.framework.network.bean.eshop.Group
import com.soltatro.framework.network.bean.eshop.StageMoneyBean
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.MoneyUtils
import app.util2.RecyclerViewUtils
import app.util2.SafeUnbox
import app.util2.TextSpanUtils

class CostSimpleActivity : BaseViewBindTitleActivity<ActCostSimpleBinding>() {
    companion object {
        /**
         * The id goes into the "matchListId" extra, which initView reads back; loadCostData
         * asserts it is non-null with !!.
         */
        fun start(activity: Activity, matchListId: String) {
            activity.startActivity(Intent(activity, CostSimpleActivity::class.java).apply {
                putExtra("matchListId", matchListId)
            })
        }
    }

    override fun initView() {
        super.initView()
        matchListId = intent.getStringExtra("matchListId")
        setTitle("费用清单")
        titleBinding.title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        setBackIcon(R.mipmap.icon_back_black)
        titleBinding.back.setOnClickListener { onBackPressed() }
        // The same listener handles user taps and the automatic selection of the first group after
        // a load, so both paths swap the fragment and refresh the bottom price.
        groupMenuAdapter = GroupMenuAdapter(this).apply {
            listener = object : GroupMenuAdapter.OnGroupSelectListener {
                override fun onSelect(position: Int) {
                    changeFragment(position)
                    // The position is used as an index into groupList, so it must match the
                    // adapter's item order, which comes from that same list.
                    costNoStageBean?.groupList?.get(position)?.let {
                        setBottomPriceInfo(it.groupType)
                    }
                }
            }
        }
        RecyclerViewUtils.setLinearLayout(viewBind.rvMenu, groupMenuAdapter!!, false)
        loadCostData()
    }

    var groupMenuAdapter: GroupMenuAdapter? = null
    var costNoStageBean: CostNoStageBean? = null
    var stageMoneyBean: StageMoneyBean? = null
    var matchListId: String? = ""
    var fragmentList: MutableList<Fragment> = mutableListOf()

    /**
     * Shows the fragment at position and hides every other one in a single transaction. A fragment
     * is added to frameLayout the first time it is selected. Positions at or beyond
     * fragmentList.size are ignored, and no transaction is started for them.
     */
    private fun changeFragment(position: Int) {
        if (position < fragmentList.size) {
            var transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            for (i in 0 until fragmentList.size) {
                if (i == position) {
                    if (fragmentList[i].isAdded) {
                        transaction.show(fragmentList[i])
                    } else {
                        transaction.add(viewBind.frameLayout.id, fragmentList[i], "")
                        transaction.show(fragmentList[i])
                    }
                } else {
                    transaction.hide(fragmentList[i])
                }
            }
            transaction.commit()
        }
    }

    private fun loadCostData() {
        StewardCallApi.queryHasGroupGoodsBill(matchListId!!, 1, object : ResultCallback<CostNoStageBean>() {
            // A non-null code shows the failure state. When a message is also present, the failure
            // view is shown again with that message.
            override fun onError(code: String?, message: String?, extra: Any?) {
                code?.let {
                    loadingHelper.showFailed(it)
                }
                if (code != null && message != null) {
                    loadingHelper.showFailedWithMessage(code, message)
                }
            }

            override fun onSuccess(bean: ResultBean<CostNoStageBean>?) {
                loadingHelper.showContent()
                // Only a response with a non-empty group list counts as data; an empty or missing
                // list falls through to the failure state.
                if (bean?.data != null && !CollectionUtils.isEmpty(bean.data!!.groupList)) {
                    costNoStageBean = bean.data
                    // computeGroupMoney must run first, because the loop below and
                    // setBottomPriceInfo read stageMoneyBean. The loop copies each type's rebated
                    // total into the group's totalPrice. For example, a type 2 group gets
                    // auxiliaryMaterialPrice. Groups with any other type keep their own
                    // totalPrice.
                    stageMoneyBean = computeGroupMoney(costNoStageBean!!.hasOwner, costNoStageBean!!.groupList)
                    bean.data!!.groupList.forEach { group ->
                        if (group.groupType == 1) {
                            stageMoneyBean!!.manualPrice?.let {
                                group.totalPrice = it.toLong()
                            }
                        }
                        if (group.groupType == 2) {
                            stageMoneyBean!!.auxiliaryMaterialPrice?.let {
                                group.totalPrice = it.toLong()
                            }
                        }
                        if (group.groupType == 3) {
                            stageMoneyBean!!.mainMaterialPrice?.let {
                                group.totalPrice = it.toLong()
                            }
                        }
                    }
                    groupMenuAdapter?.setItems(bean.data!!.groupList)
                    // fragmentList is still empty at this point, so changeFragment starts no
                    // transaction. Only the bottom price for group 0 is set here, and the first
                    // fragment is placed by the replace below.
                    groupMenuAdapter?.listener?.onSelect(0)
                    for (group in bean.data!!.groupList) {
                        fragmentList.add(CostGoodsFragment.newInstance(group))
                    }
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.replace(viewBind.frameLayout.id, fragmentList[0], "")
                    // commitAllowingStateLoss lets the commit go through even if the activity
                    // state was already saved when the callback arrives. A commit made that way is
                    // not kept if that saved state is later restored.
                    transaction.commitAllowingStateLoss()

                } else {
                    loadingHelper.showFailed("00009999")
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setBottomPriceInfo(info: Int?) {
        // A null type leaves the bottom bar untouched. A type outside 1–3 shows the bar with a
        // price of 0.
        if (info == null) return
        var price = 0L
        if (info == 1) {
            price = stageMoneyBean!!.manualPrice?.toLong() ?: 0L
        }
        if (info == 2) {
            price = stageMoneyBean!!.auxiliaryMaterialPrice?.toLong() ?: 0L
        }
        if (info == 3) {
            price = stageMoneyBean!!.mainMaterialPrice?.toLong() ?: 0L
        }
        viewBind.layoutBottomTotalPrice.visibility = View.VISIBLE
        viewBind.totalPrice.text = TextSpanUtils.relativeSizeText("¥" + MoneyUtils.formatYuan(price), 0, 1, 0.6f)
    }

    // Totals each group's goods after rebate; for owners, goods taken off the shelf are left out of the price.
    fun computeGroupMoney(hasOwner: Int?, groupList: List<Group>): StageMoneyBean {
        val stageMoneyBean = StageMoneyBean()
        for (group in groupList) {
            var stageAppPrice: Long = 0
            var stageSubsidyPrice: Long = 0
            if (!CollectionUtils.isEmpty(group.goodsList)) {
                for (goodsKTBean in group.goodsList) {
                    val price = SafeUnbox.unboxLong(goodsKTBean.goodsInfo?.price)
                    val consumerRebateMoney = SafeUnbox.unboxLong(goodsKTBean.goodsInfo?.consumerRebateMoney)
                    // For owners, goods with isUnderShelf == 1 add nothing to the app price. Their
                    // rebate still counts toward the subsidy on the line after this branch.
                    if (hasOwner == 1) {
                        val isUnderShelf = goodsKTBean.goodsInfo?.isUnderShelf == 1
                        if (!isUnderShelf) {
                            stageAppPrice += (price - consumerRebateMoney) * SafeUnbox.unboxInt(goodsKTBean.goodsInfo?.buyQuantity).toLong()
                        }
                    } else {
                        stageAppPrice += (price - consumerRebateMoney) * SafeUnbox.unboxInt(goodsKTBean.goodsInfo?.buyQuantity).toLong()
                    }
                    stageSubsidyPrice += consumerRebateMoney * SafeUnbox.unboxInt(goodsKTBean.goodsInfo?.buyQuantity).toLong()
                }
            }
            group.appTotalPrice = stageAppPrice
            group.appSubsidyPrice = stageSubsidyPrice
            // StageMoneyBean has one field per group type. A later group of the same type
            // overwrites an earlier one, and types other than 1–3 are not recorded.
            when (group.groupType) {
                1 -> stageMoneyBean.manualPrice = stageAppPrice
                2 -> stageMoneyBean.auxiliaryMaterialPrice = stageAppPrice
                3 -> stageMoneyBean.mainMaterialPrice = stageAppPrice
            }
        }
        return stageMoneyBean
    }
}
