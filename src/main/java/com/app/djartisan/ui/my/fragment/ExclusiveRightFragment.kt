/*
 * Shows LevelEquity items in a two-column grid, or an empty-state layout when there are none.
 * newInstance stores the equity list and a list of Ints in the arguments Bundle as JSON strings.
 * initViews reads them back with Gson. It passes the Int list to the adapter as iconResIds before
 * handing it the items.
 */
package com.app.djartisan.ui.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseFragment
import app.util2.CollectionUtils
import app.util2.GsonProvider
import app.util2.JsonUtils
import app.util2.RecyclerViewUtils
import com.app.djartisan.databinding.FragmentExclusiveRightBinding
import com.app.djartisan.ui.my.adapter.ExclusiveRightAdapter
import com.soltatro.framework.network.bean.levelequity.LevelEquity
import com.google.gson.reflect.TypeToken

class ExclusiveRightFragment : BaseFragment<FragmentExclusiveRightBinding>() {
    companion object{
        fun newInstance(list: MutableList<LevelEquity>?, checks: MutableList<Int>?):
                ExclusiveRightFragment {
            return ExclusiveRightFragment().apply {
                arguments = Bundle().apply {
                    // Both lists travel as JSON strings, so initViews must decode them with the
                    // matching TypeToken types.
                    putString("list", JsonUtils.toJson(list))
                    putString("array", JsonUtils.toJson(checks))
                }
            }
        }
    }
    private var adapter: ExclusiveRightAdapter? = null
    private var levelEquities: MutableList<LevelEquity>? = null
    private var arrays: MutableList<Int>? = null
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): FragmentExclusiveRightBinding {
        return FragmentExclusiveRightBinding.inflate(inflater, parent, false)
    }

    override fun initViews() {
        super.initViews()
        // Gson returns null for a null JSON string, so a missing "list" argument leaves
        // levelEquities null and takes the empty branch.
        levelEquities = GsonProvider.gson.fromJson(arguments?.getString("list"),object : TypeToken<List<LevelEquity>>(){}.type)
        if (CollectionUtils.isEmpty(levelEquities)) {
            binding.layoutEmpty.visibility = View.VISIBLE
        } else {
            // The Int list is decoded only when there are items to show.
            arrays = GsonProvider.gson.fromJson(arguments?.getString("array"),object : TypeToken<MutableList<Int>>(){}.type)
            adapter = ExclusiveRightAdapter(activity)
            // This is assigned before setItems, so it is already on the adapter when the items
            // arrive.
            adapter?.iconResIds = arrays
            // The grid has two columns.
            RecyclerViewUtils.setGridLayout(binding.rvItems,adapter!!,2,false)
            adapter?.setItems(levelEquities)
        }
    }
}
