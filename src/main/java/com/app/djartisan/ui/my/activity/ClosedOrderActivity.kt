/*
 * Shows a searchable, paged list of closed orders and opens a check-detail screen for a tapped
 * row. initView builds the list adapter, then wires the search box, the search button and the page
 * refresh. Each search stores the typed text in keyWord and calls showLoading, which leads to the
 * onRefresh handler running initData. initData sends keyWord and the page index to
 * GarreVioApi.queryTakingIncome, then appends the result to the page or shows an error state.
 */
package com.app.djartisan.ui.my.activity

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import app.image.adapter.setOnIntervalClickListener
import app.network.callback.ResultCallback
import app.ui.emptystate.EmptyStateInfo
import app.util2.KeyboardUtils
import app.garrevio.GarreVioApi
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityClosedOrderBinding
import com.app.djartisan.databinding.ItemClosedOrderBinding
import com.app.djartisan.dialog5.GridSpacingItemDecoration
import com.app.djartisan.ui.work.activity.CheckDetailActivity
import com.soltatro.framework.mvvi.activity.BasePageTitleActivity
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.craftsman.ArtisanTakingIncome
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

class ClosedOrderActivity : BasePageTitleActivity<ActivityClosedOrderBinding>() {
    override fun initView() {
        setTitle("已关闭订单")
        initAdapter()
        bindListener()
    }

    /**
     * Search text that both search triggers write and that initData reads on every load, including
     * later pages.
     */
    private var keyWord = ""

    private fun bindListener() {
        viewBind.search.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyWord = v.text.toString()
                viewBind.page.showLoading()
                // Only the search action is consumed; any other editor action returns false and
                // keeps its default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        viewBind.btSearch.setOnIntervalClickListener {
            keyWord = viewBind.search.text.toString()
            viewBind.page.showLoading()
        }
        // onRefresh is registered before the chained showLoading, so the list loads once when the
        // screen opens.
        viewBind.page.onRefresh {
            initData()
        }.showLoading()
    }


    private fun initAdapter() {
        viewBind.recyclerView.addItemDecoration(GridSpacingItemDecoration(24))
        viewBind.recyclerView.linear().setup {
            addType<ArtisanTakingIncome>(R.layout.item_closed_order)
            onBind {
                val binding = getBinding<ItemClosedOrderBinding>()
                val income = getModel<ArtisanTakingIncome>()
                binding.tvAddress.text = income.address
                binding.tvPerson.text = income.ownerName
                binding.tvNumber.text = income.garreVioNo
            }
            // Tapping the row's item view opens the detail screen with that row's garreVioId.
            onClick(R.id.item) {
                CheckDetailActivity.start(
                    activity,
                    (getModel() as ArtisanTakingIncome).garreVioId
                )
            }
        }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ClosedOrderActivity::class.java))
        }
    }

    private fun initData() {
        // Focus and keyboard are dropped before each request, whether it was started by the search
        // key, the button or a refresh.
        viewBind.search.clearFocus()
        KeyboardUtils.hideKeyboard(activity)
        // page.index supplies the page number, so paging and fresh searches go through this one
        // call.
        GarreVioApi.queryTakingIncome(keyWord, viewBind.page.index,
            object : ResultCallback<PageResultBean<ArtisanTakingIncome>>() {
                override fun onError(code: String?, msg: String?, data: Any?) {
                    viewBind.page.showError(EmptyStateInfo(code, msg))
                }

                override fun onSuccess(bean: ResultBean<PageResultBean<ArtisanTakingIncome>>?) {
                    viewBind.page.showContent()
                    // For example, 10 rows keep paging on, while 7 rows, an empty list or a null
                    // list end it.
                    viewBind.page.addData(bean?.data?.list) {
                        // another page may follow only when a full page of 10 came back
                        !bean?.data?.list.isNullOrEmpty() && (bean?.data?.list?.size ?: 0) >= 10
                    }
                }
            })
    }
}
