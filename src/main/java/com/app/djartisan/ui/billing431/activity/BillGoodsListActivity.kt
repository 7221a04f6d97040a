package com.app.djartisan.ui.billing431.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityBillGoodsListBinding
import com.app.djartisan.billing.cache.BillGoodsCache
import com.app.djartisan.billing.adapter.BillGoodsCategoryAdapter as BillGoodsListAdapter
import com.app.djartisan.billing.confirm.viewmodel.BillConfirmViewModel2 as BillGoodsListVM
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import com.soltatro.framework.mvvi.activity.BaseVMTitleActivity
import com.soltatro.framework.network.bean.billing.BillGoodsBean
import com.soltatro.framework.network.bean.billing.ConfirmBillBean
import app.util2.CollectionUtils
import app.util2.KeyboardUtils
import app.util2.RecyclerViewUtils
import app.util2.Throttle

class BillGoodsListActivity : BaseVMTitleActivity<BillGoodsListVM, ActivityBillGoodsListBinding>(),
    View.OnClickListener {

    private var sptId: String? = null

    /**
     * 商品缓存ID
     */
    private var cacheId: String? = null

    private lateinit var adapter: BillGoodsListAdapter

    companion object {
        fun start(activity: Activity, sptId: String?, cacheId: String?) {
            val intent = Intent(activity, BillGoodsListActivity::class.java)
            intent.putExtra("sptId", sptId)
            intent.putExtra("cacheId", cacheId)
            activity.startActivity(intent)
        }
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    override fun setStateBarColor(): Int {
        return getActivityColor(this, R.color.c_gray_f2f2f2)
    }

    override fun initView() {
        this.sptId = intent.getStringExtra("sptId")
        this.cacheId = intent.getStringExtra("cacheId")
        // sptId reaches the VM as orderId and cacheId as billGroupId. cacheId also keys the goods
        // lookup in matchGoods.
        viewModel.orderId = sptId
        viewModel.billGroupId = cacheId
        setBaseUI()
        setClickListeners(
            this, titleBind.back,
            viewBind.modifyName, viewBind.btnMatch
        )
        adapter = BillGoodsListAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, true)
        observeData()
    }

    override fun onClick(v: View?) {
        if (!Throttle.tryAcquire()) {
            return
        }
        if (v == titleBind.back) {
            onBackPressed()
        } else if (v == viewBind.modifyName) {
            KeyboardUtils.showKeyboard(viewBind.billNameEt)
        } else if (v == viewBind.btnMatch) {
            // 开单
            viewModel.startBilling(activity, viewBind.billNameEt.text.toString())
        }
    }

    /**
     * 显示账单列表
     */
    private fun executeApiData(dataList: List<ConfirmBillBean>) {
        val sb = StringBuilder()
        // Every bill adds its name, even one without goods ids. For example, names A and B build
        // "A/B/".
        for (confirmBillBean in dataList) {
            sb.append(confirmBillBean.name).append("/")
            // With no ids, selectList is left as it was rather than replaced.
            if (CollectionUtils.isEmpty(confirmBillBean.vgoodIds)) {
                continue
            }
            val selectList: MutableList<BillGoodsBean> = ArrayList()
            confirmBillBean.vgoodIds?.let {
                for (vgoodId in it) {
                    // Ids with no cached goods are skipped, so selectList can be shorter than
                    // vgoodIds.
                    val bean = matchGoods(vgoodId) ?: continue
                    selectList.add(bean)
                }
            }
            confirmBillBean.selectList = selectList
        }
        // Drops the trailing slash, so "A/B/" becomes "A/B". A lone "/" of length 1 leaves the
        // field untouched.
        if (sb.length > 1) {
            val name = sb.substring(0, sb.length - 1)
            viewBind.billNameEt.setText(name)
            // The cursor goes to the end of the name but never past index 30. A 40-character name
            // puts it at 30.
            viewBind.billNameEt.setSelection(Math.min(name.length, 30))
        }
        adapter.setItems(dataList)
    }

    private fun matchGoods(vGoodsId: String): BillGoodsBean? {
        // The cache is read again for every id. The first goods with an equal vgoodsId wins.
        val list: MutableList<BillGoodsBean>? =
            BillGoodsCache.getInstance().getGoods(cacheId)
        if (CollectionUtils.isEmpty(list)) {
            return null
        }
        if (list != null) {
            for (billGoodsBean in list) {
                if (vGoodsId == billGoodsBean.vgoodsId) {
                    return billGoodsBean
                }
            }
        }
        return null
    }

    private fun observeData() {
        // Each emission rebuilds every selectList and can replace text the user typed in the name
        // field.
        viewModel.bills.observe(this) {
            loadingHelper.showContent()
            executeApiData(it)
        }
        viewModel.errorLiveData.observe(this) {
            loadingHelper.showFailedWithMessage(
                it.code,
                it.errorMsg
            )
        }
    }

    private fun setBaseUI() {
        setTitle("开单商品清单")
        setBackIcon(R.mipmap.icon_back_black)
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }
}
