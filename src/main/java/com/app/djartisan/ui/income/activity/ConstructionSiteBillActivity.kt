/*
 * Shows a searchable list of income records, each row giving an address and owner name, loaded
 * page by page from GarreVioApi. The setup in initView binds rows and attaches listeners; the
 * refresh layout then calls reloadBills with its page index, and each response either fills the
 * list or shows an error state.
 */
package com.app.djartisan.ui.income.activity

import android.app.Activity
import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.soltatro.framework.mvvi.activity.BasePageTitleActivity
import app.network.callback.ResultCallback
import app.ui.emptystate.EmptyStateInfo
import app.util2.KeyboardUtils
import app.garrevio.GarreVioApi
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityConstructionSiteBillBinding
import com.app.djartisan.databinding.ItemConstructionSiteBillBinding
import com.app.djartisan.dialog5.GridSpacingItemDecoration
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.craftsman.ArtisanTakingIncome
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

@Deprecated("不做了")
class ConstructionSiteBillActivity : BasePageTitleActivity<ActivityConstructionSiteBillBinding>() {
    /**
     * Sent with every page request, so later pages keep the same filter; it stays empty until a
     * search is submitted.
     */
    private var searchKeyword: String = ""

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ConstructionSiteBillActivity::class.java))
        }
    }

    override fun initView() {
        setTitle("工地账单")
        viewBind.dataList.addItemDecoration(GridSpacingItemDecoration(24))
        viewBind.dataList.linear().setup {
            addType<ArtisanTakingIncome>(R.layout.item_construction_site_bill)
            onBind {
                val itemBinding = getBinding<ItemConstructionSiteBillBinding>()
                val item = getModel<ArtisanTakingIncome>()
                itemBinding.tvAddress.text = item.address
                itemBinding.tvPerson.text = "业主姓名: ${item.ownerName}"
            }
        }
        setupListeners()
    }

    private fun setupListeners() {
        // Only the search action stores the keyword; returning false leaves the editor's default
        // handling in place.
        viewBind.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKeyword = viewBind.etSearch.text.toString()
                // Puts the page back into loading, which re-runs the refresh callback from the
                // first page with the new keyword.
                viewBind.page.showLoading()
            }
            false
        }
        // The layout supplies the page index to load; the trailing showLoading starts the first
        // request.
        viewBind.page.onRefresh { reloadBills(index) }.showLoading()
    }

    private fun reloadBills(index: Int) {
        // Runs before every request, including paging.
        KeyboardUtils.hideKeyboard(activity)
        GarreVioApi.queryTakingIncome(searchKeyword, index, object : ResultCallback<PageResultBean<ArtisanTakingIncome>>() {

            override fun onError(code: String?, message: String?, data: Any?) {
                viewBind.page.showError(EmptyStateInfo(code))
            }

            override fun onSuccess(data: ResultBean<PageResultBean<ArtisanTakingIncome>>?) {
                viewBind.page.showContent()
                // With 10 items more pages are expected; with 7 items or a null list paging stops.
                viewBind.page.addData(data?.data?.list) {
                    // Only a full page of 10 items means more pages may follow
                    val list = data?.data?.list
                    if (list.isNullOrEmpty()) return@addData false
                    list.size >= 10
                }
            }
        })
    }

}
