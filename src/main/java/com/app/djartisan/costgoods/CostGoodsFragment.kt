/*
 * Fragment that shows the goods of one Group in a list. newInstance stores the group as JSON in
 * the arguments, and initViews parses it back, sets the adapter's display mode from groupType,
 * loads goodsList and switches the load-state helper straight to content.
 */
package com.app.djartisan.costgoods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment
import com.app.djartisan.cost.adapter.CostGoodsAdapter
import com.app.djartisan.databinding.FragmentCostGoodsBinding
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.network.bean.eshop.Group
import com.google.gson.Gson
import com.zhy.autolayout.AutoLinearLayout

class CostGoodsFragment: BaseFragment<FragmentCostGoodsBinding>() {
    companion object Factory {
        /**
         * Gson turns a null group into the JSON text "null", which initViews parses back to null,
         * so the fragment then shows an empty list.
         */
        fun newInstance(group: Group?): CostGoodsFragment {
            val baseFragment = CostGoodsFragment()
            val args = Bundle()
            args.putString("groupItem", Gson().toJson(group))
            baseFragment.arguments = args
            return baseFragment
        }
    }

    var adapter: CostGoodsAdapter?=null
    var groupType: Int?=null
    private var group :Group?=null

    private var stateHelper: LoadStatusHelper? = null

    /**
     * Switches between the loading, failure and content layouts of this fragment's binding.
     */
    class CostGoodsStateHelper(
        loadingLayout: AutoLinearLayout,
        failLayout: AutoLinearLayout,
        okLayout: CoordinatorLayout?
    ) : LoadStatusHelper(loadingLayout, failLayout, okLayout) {
        override fun onRetry() {

        }

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentCostGoodsBinding {
        return FragmentCostGoodsBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        super.initViews()
        val gson = Gson()
        val groupString = arguments?.getString("groupItem")
        // The string under "groupItem" is expected to be the JSON written by newInstance; if the
        // arguments hold no such string, Gson returns null and group stays null.
        this.group = gson.fromJson(groupString, Group::class.java)


        val loadingLayout = binding.loading.root
        val failLayout = binding.loadFail.root
        val okLayout = binding.okLayout
        stateHelper = CostGoodsStateHelper(loadingLayout, failLayout, okLayout)
        adapter = CostGoodsAdapter(context)
        binding.costGoodList.layoutManager = LinearLayoutManager(activity)
        binding.costGoodList.adapter = adapter
        // The display mode is set before setItems so rows are bound with the mode for this group's
        // type.
        adapter?.setDisplayMode(group?.groupType)
        adapter!!.setItems(group?.goodsList)
        // No data is loaded asynchronously here, so the content layout is shown right after the
        // items are set.
        stateHelper?.showContent()
        bindGroup(group)
    }

    fun bindGroup(group: Group?) {

    }


}
