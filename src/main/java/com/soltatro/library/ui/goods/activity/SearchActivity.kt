/*
 * Searches one store's goods by keyword. startStoreSearch passes the store id. initView shows the
 * keyword field and runs a first search, and every press of the search key repeats loadGoods with
 * the field's current text. Results fill a text-row adapter; an empty result or an error shows the
 * failure state, and a tap opens the goods detail.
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
 * 搜索 within one store: its goods matching the typed keyword. Each goods opens its detail.
 */
class SearchActivity : BaseViewBindTitleActivity<ActivityGoodsListBinding>() {

    companion object {
        @JvmStatic
        fun startStoreSearch(activity: Activity, storeId: String?) {
            activity.startActivity(Intent(activity, SearchActivity::class.java).apply {
                putExtra("storeId", storeId)
            })
        }
    }

    private lateinit var adapter: TextRowsAdapter<GoodsBean>

    override fun initView() {
        setupTitleBar("店内搜索")
        // The keyword field is shown here, whereas the category list that shares this layout hides
        // it.
        viewBind.search.visibility = View.VISIBLE
        // Only the keyboard's search action runs a search and consumes the event; other actions
        // return false and take their default handling.
        viewBind.search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loadGoods()
                true
            } else {
                false
            }
        }
        // Each row shows the name and then the activity price when set, or else the price:
        // activityPrice 6 with price 9 shows 6 formatted. A tap opens the detail by goodsId or id,
        // when the throttle grants it.
        adapter = TextRowsAdapter(activity, { it.name }, { MoneyUtils.formatYuan(it.activityPrice ?: it.price) }) {
            if (Throttle.tryAcquire()) GoodsDetailsNewActivity.startGoodsDetailsSimple(activity, it.goodsId ?: it.id)
        }
        viewBind.itemList.layoutManager = LinearLayoutManager(activity)
        viewBind.itemList.adapter = adapter
        // The first search runs with whatever the field holds before anything is typed.
        loadGoods()
    }

    override fun reloadData() {
        loadGoods()
    }

    private fun loadGoods() {
        // Every request, whether first load, reload or search, starts from the loading state.
        loadingHelper.showLoading()
        val query = QueryGoodsBean().apply {
            storeId = intent.getStringExtra("storeId")
            searchKey = viewBind.search.text.toString()
            pageNum = 1
            // Only the first page of up to 50 matches is requested; there is no paging.
            pageSize = 50
        }
        EshopRequests.searchStoreGoodsList(query, object : ResultCallback<GoodListBean>() {
            override fun onSuccess(resultBean: ResultBean<GoodListBean>) {
                val list = resultBean.data?.list
                // No match goes to onFailCode instead of showing an empty list; the return skips
                // the assignment, so the adapter keeps the previous search's rows.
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
