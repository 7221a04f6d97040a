/*
 * Shows a house's spending breakdown in a three-column grid. initView sets up the adapter,
 * subscribes to the view model's LiveData and registers a refresh callback that calls
 * loadSpendDetail with the houseId extra. Each result clears the list and refills it in a fixed
 * order: one total row, then pre-construction items, then construction items. Only
 * pre-construction items share a row, three per row; every other row spans the full width.
 */
package com.app.djartisan.ui.expense.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.app.djartisan.R
import com.app.djartisan.base.activity.BaseDataBindingActivity
import com.app.djartisan.databinding.ActivityExpenseBinding
import com.app.djartisan.spend.SpendViewModel as ExpenseViewModel
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.house.MySpend
import com.soltatro.framework.network.bean.house.MySpendDetail
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.divider
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zhy.autolayout.utils.AutoUtils
import app.ui.emptystate.EmptyStateInfo

class ExpenseActivity : BaseDataBindingActivity<ActivityExpenseBinding>() {

    data class Model1(
        var mySpend: MySpend
    )

    data class Model2(
        var mySpend: MySpend
    )

    data class Model3(
        var mySpend: MySpend
    )

    /**
     * 数据模型
     */
    private val viewModel: ExpenseViewModel by viewModels()
    /**
     * Read from the extra that start puts in; it is null if the activity is launched without it
     * and is passed to loadSpendDetail unchanged.
     */
    private val houseId: String? by lazy { intent.getStringExtra("houseId") }


    companion object {
        fun start(activity: Activity, houseId: String) {
            val intent = Intent(activity, ExpenseActivity::class.java).apply {
                putExtra("houseId", houseId)
            }
            activity.startActivity(intent)
        }

        /**
         * Calls private initData from the companion, which can reach the activity's private
         * members.
         */
        private fun refreshData(activity: ExpenseActivity) {
            activity.initData()
        }

        /**
         * A null detail leaves the page state untouched. Otherwise the rows are rebuilt in order;
         * for example, a total, four before items and two construction items give seven rows.
         */
        private fun renderDetail(activity: ExpenseActivity, detail: MySpendDetail?) {
            if (detail != null) {
                with(activity) {
                    viewBind.page.showContent()
                    // Clearing first stops a refresh from appending a second copy of the earlier
                    // rows.
                    viewBind.recyclerView.models = null
                    detail.totalCost?.let {
                        viewBind.recyclerView.bindingAdapter.addModels(listOf(Model1(it)))
                    }
                    detail.beforeCost?.let { beforeCost ->
                        val beforeCostItem = beforeCost.map {
                            Model2(it)
                        }
                        viewBind.recyclerView.bindingAdapter.addModels(beforeCostItem)
                    }

                    detail.constructionCost?.let { constructionCost ->
                        val constructionCostItem = constructionCost.map {
                            Model3(it)
                        }
                        viewBind.recyclerView.bindingAdapter.addModels(constructionCostItem)
                    }
                }
            }
        }

        private fun renderError(activity: ExpenseActivity, bean: UIErrorBean?) {
            // A null bean still shows the error state, with a null code and a null message.
            activity.viewBind.page.showError(EmptyStateInfo(bean?.code, bean?.errorMsg))
        }
    }


    private fun initData() {
        viewModel.loadSpendDetail(houseId)
    }

    private fun observeData() {
        viewModel.getSpendDetail().observe(this) {
            renderDetail(this, it)
        }
        viewModel.errorLiveData.observe(this) {
            renderError(this, it)
        }
    }


    /**
     * Span lookup on the three-span grid: item_expense2 rows take one span each, so four of them
     * fill one row and start another, while all other rows take all three spans.
     */
    private fun initAdapter() {
        viewBind.recyclerView.divider {
            setDivider(AutoUtils.getPercentWidthSize(24))
            orientation = DividerOrientation.GRID
        }.grid(3)
        (viewBind.recyclerView.layoutManager as HoverGridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A negative position, such as RecyclerView.NO_POSITION, gets one span instead
                    // of being looked up in the adapter.
                    if (position < 0) {
                        return 1
                    }
                    if (viewBind.recyclerView.bindingAdapter.getItemViewType(position) == R.layout.item_expense2) {
                        return 1
                    }
                    return 3
                }
            }


        // Each model class is bound to its layout, and that layout id is the view type the span
        // lookup checks.
        viewBind.recyclerView.setup {
            addType<Model1>(R.layout.item_expense)
            addType<Model2>(R.layout.item_expense2)
            addType<Model3>(R.layout.item_expense3)
        }


    }

    /**
     * The adapter is built before the observers, so rendered data always finds a configured list.
     */
    override fun initView() {
        setTitleText("业主花销")


        initAdapter()

        observeData()



        // The callback is registered before showLoading, so the loading state starts the first
        // request through the same path as a pull-to-refresh.
        viewBind.page.onRefresh {
            refreshData(this@ExpenseActivity)

        }.showLoading()

    }
}
