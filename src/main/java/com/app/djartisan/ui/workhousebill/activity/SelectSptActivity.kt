/*
 * Lets the user pick an spt entry before opening a labor or material bill for one house.
 * Selectable entries go in one three-column grid, and unavailable ones, when there are any, go in
 * a second grid. Callers launch it through start, which packs the bill type, house id, source type
 * and a JSON list into the intent. initView reads these back, sets up both adapters, then fills
 * them from BillingApi when the source type is 5 or from the passed JSON when it is 6. The house
 * id is also published in the shared currentHouseId until the screen is left with back.
 */
package com.app.djartisan.ui.workhousebill.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.image.adapter.getStringExtraOrEmpty
import app.network.billing.BillingApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivitySelectSptBinding
import com.app.djartisan.dialog5.GridSpaceItemDecoration
import com.app.djartisan.sptselect.SptAdapter as SelectSptAdapter
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.user.SptBean
import com.soltatro.framework.network.bean.workhousebill.HouseOpenListBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zhy.autolayout.utils.AutoUtils

class SelectSptActivity : BaseViewBindTitleActivity<ActivitySelectSptBinding>() {


    /**
     * 开单类型：1 为人工单，其他为材料单
     */
    private var billType = 1

    /**
     * 房屋id
     */
    private var houseId = ""

    /**
     * Decides where the lists come from: 5 queries the server, 6 uses meOpenList, and any other
     * value loads neither list.
     */
    private var sourceType: Int? = null

    /**
     * Parsed from the "meOpenList" JSON extra and shown only when sourceType is 6.
     */
    private var meOpenList: List<SptBean>? = null

    /**
     * Holds the public currentHouseId, which stays set from initView until onBackPressed, and
     * start, the launcher other screens use.
     */
    companion object {

        /**
         * 当前页面的房屋id，返回时清空
         */
        var currentHouseId: String? = null

        /**
         * houseId and meOpenList may be null; initView reads houseId with getStringExtraOrEmpty
         * and hands meOpenList to Gson as it is.
         */
        fun start(activity: Activity, sourceType: Int, billType: Int, houseId: String?, meOpenList: String?) {
            val intent = Intent(activity, SelectSptActivity::class.java)
            intent.putExtra("billType", billType)
            intent.putExtra("houseId", houseId)
            intent.putExtra("sourceType", sourceType)
            intent.putExtra("meOpenList", meOpenList)
            activity.startActivity(intent)
        }
    }

    /**
     * 可选spt列表
     */
    private var selectSptAdapter: SelectSptAdapter? = null

    /**
     * 不可选spt列表
     */
    private var canNotSelectSptAdapter: SelectSptAdapter? = null

    /**
     * 加载可开单与不可开单的列表
     */
    private fun getStewardData() {
        loadingHelper.showLoading()
        BillingApi.queryBillSpt(billType, houseId, object : ResultCallback<HouseOpenListBean>() {
            override fun onSuccess(bean: ResultBean<HouseOpenListBean>?) {
                // A response with no bean or no data goes to onFailCode with a fixed code instead
                // of filling the grids.
                if (bean == null || bean.data == null) {
                    onFailCode("00009999")
                } else {
                    loadingHelper.showContent()
                    selectSptAdapter?.setItems(bean.data.openList)
                    // The unavailable section is made visible only when that list has entries;
                    // otherwise its visibility is left as the layout sets it.
                    if (CollectionUtils.isNotEmpty(bean.data.canNotOpenList)) {
                        binding.layoutCanNotOpen.visibility = View.VISIBLE
                        canNotSelectSptAdapter?.setItems(bean.data.canNotOpenList)
                    }
                }
            }

            override fun onError(code: String?, message: String?, objectBeans: Any?) {
                // The failure view always appears; a missing code or message is shown as empty.
                loadingHelper.showFailedWithMessage(code ?: "", message ?: "")
            }
        })
    }

    /**
     * The extras must be read first, because the selectable adapter below copies billType, houseId
     * and sourceType.
     */
    override fun initView() {
        super.initView()
        billType = intent.getIntExtra("billType", 1)
        houseId = intent.getStringExtraOrEmpty("houseId")
        currentHouseId=houseId
        sourceType = intent.getIntExtra("sourceType", 0)
        titleBinding.title.text = if (billType == 1) "开人工单" else "开材料单"
        titleBinding.title.visibility = View.VISIBLE
        titleBinding.back.setImageResource(R.mipmap.icon_back_black)
        titleBinding.back.setOnClickListener { onBackPressed() }

        // The TypeToken keeps the element type SptBean, which a plain List class would lose when
        // Gson parses the JSON extra.
        meOpenList = Gson().fromJson(intent.getStringExtra("meOpenList"), object : TypeToken<List<SptBean>>() {}.type)

        binding.rvOpen.layoutManager = GridLayoutManager(this, 3)
        binding.rvOpen.addItemDecoration(GridSpaceItemDecoration(3, AutoUtils.getPercentWidthSize(20), AutoUtils.getPercentWidthSize(22)))
        selectSptAdapter = SelectSptAdapter(activity)
        binding.rvOpen.adapter = selectSptAdapter
        // Only the selectable adapter gets mode 1 and the bill context; the unavailable adapter
        // keeps its defaults.
        selectSptAdapter?.let {
            it.mode = 1
            it.billType = billType
            it.houseId = houseId
            it.sourceType = sourceType
        }

        binding.rvCanNotOpen.layoutManager = GridLayoutManager(this, 3)
        binding.rvCanNotOpen.addItemDecoration(GridSpaceItemDecoration(3, AutoUtils.getPercentWidthSize(20), AutoUtils.getPercentWidthSize(22)))
        canNotSelectSptAdapter = SelectSptAdapter(activity)
        binding.rvCanNotOpen.adapter = canNotSelectSptAdapter

        if (sourceType == 5) {
            getStewardData()
        }

        if (sourceType == 6) {
            loadingHelper.showContent()
            selectSptAdapter?.setItems(meOpenList)
        }

    }

    /**
     * The title's back arrow also calls this, so both ways of going back clear currentHouseId.
     */
    override fun onBackPressed() {
        currentHouseId = null
        super.onBackPressed()
    }
}
