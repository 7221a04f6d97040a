/*
 * Lists the goods of one category. launch puts the category id into the intent. initView sets up
 * the title, a text-row adapter and the first request. loadGoods, which is also used by reloadData
 * and the search key, fetches the first page and either fills the adapter or shows the failure
 * state. Each row shows the name and price and opens the goods detail on a tap.
 */
package com.soltatro.library.ui.goods.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.config.GoodsBean
import com.soltatro.framework.network.bean.eshop.GoodListBean
import com.soltatro.framework.network.bean.eshop.po.QueryGoodsBean
import com.soltatro.library.databinding.ActivityGoodsListBinding
import app.network.callback.ResultCallback
import app.renlavel.goodsbill.EshopRequests
import app.util2.MoneyUtils
import app.util2.Throttle

/**
 * 商品列表 of one last-level goods category (from the category guide). Each goods opens its detail.
 */
class QueryGoodsActivity : BaseViewBindTitleActivity<ActivityGoodsListBinding>() {

    companion object {
        @JvmStatic
        fun launch(activity: Activity, categoryId: String?) {
            activity.startActivity(Intent(activity, QueryGoodsActivity::class.java).apply {
                putExtra("categoryId", categoryId)
            })
        }
    }

    private lateinit var adapter: TextRowsAdapter<GoodsBean>

    override fun initView() {
        setupTitleBar("商品列表")
        // The shared list layout has a keyword field; it is hidden here, so the category drives
        // the query, though loadGoods still sends the field's text.
        viewBind.search.visibility = View.GONE
        viewBind.search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loadGoods()
                true
            } else {
                false
            }
        }
        // Each row shows the name and then the activity price when set, or else the price:
        // activityPrice null with price 8 shows 8 formatted. A tap opens the detail by goodsId or
        // id, when the throttle grants it.
        adapter = TextRowsAdapter(activity, { it.name }, { MoneyUtils.formatYuan(it.activityPrice ?: it.price) }) {
            if (Throttle.tryAcquire()) GoodsDetailsNewActivity.startGoodsDetailsSimple(activity, it.goodsId ?: it.id)
        }
        viewBind.itemList.layoutManager = LinearLayoutManager(activity)
        viewBind.itemList.adapter = adapter
        loadGoods()
    }

    /**
     * Runs the same request again.
     */
    override fun reloadData() {
        loadGoods()
    }

    private fun loadGoods() {
        // Every request, whether first load, reload or search, starts from the loading state.
        loadingHelper.showLoading()
        val query = QueryGoodsBean().apply {
            categoryId = intent.getStringExtra("categoryId")
            searchKey = viewBind.search.text.toString()
            // Only the first page of up to 50 goods is requested; there is no paging.
            pageNum = 1
            pageSize = 50
        }
        EshopRequests.searchGoodsByLastCategory(query, object : ResultCallback<GoodListBean>() {
            override fun onSuccess(resultBean: ResultBean<GoodListBean>) {
                val list = resultBean.data?.list
                // A missing or empty list goes to onFailCode instead of showing an empty list; the
                // return skips the assignment, so the adapter keeps its earlier items.
                if (list.isNullOrEmpty()) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                adapter.items = list
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                showErrorState(code, msg)
            }
        })
    }
}
