/*
 * Shows the nodes of a StandardProcessBean as a vertical list, or hides the list when the bean has
 * no node list. newInstance stores the bean as a JSON string under "data". initViews decodes it
 * with Gson and fills a StandardProcessAdapter.
 */
package com.app.djartisan.ui.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.ui.base.BaseFragment
import app.util2.GsonProvider
import app.util2.JsonUtils
import com.app.djartisan.databinding.FragmentStandardProcessBinding
import com.app.djartisan.ui.my.adapter.StandardProcessAdapter
import com.soltatro.framework.network.bean.config.StandardProcessBean

class StandardProcessFragment : BaseFragment<FragmentStandardProcessBinding>() {
   companion object{
       fun newInstance(data: StandardProcessBean):
               Fragment {
           return StandardProcessFragment().apply {
               arguments = Bundle().apply {
                   putString("data", JsonUtils.toJson(data))
               }
           }
       }
   }

    private lateinit var adapter: StandardProcessAdapter

    override fun createBinding(inflater: LayoutInflater?, parent: ViewGroup?, savedInstanceState: Bundle?): FragmentStandardProcessBinding {
        // The `!!` throws if the base class ever passes a null inflater.
        return FragmentStandardProcessBinding.inflate(inflater!!, parent, false)
    }

    override fun initViews() {
        val json = arguments?.getString("data")
        // If the "data" argument is missing, no parsing is attempted and data stays null, which
        // hides the list below.
        val data = json?.let { GsonProvider.gson.fromJson(it, StandardProcessBean::class.java) }
        val dataBean = data?.nodeList

        // Only null is checked here, so an empty nodeList still shows the list, just with no rows.
        if (dataBean != null) {
            binding.standardProcessList.setVisible()
            // The lateinit adapter is only initialised on this branch, so touching it after the
            // else branch would throw UninitializedPropertyAccessException.
            adapter = StandardProcessAdapter(activity)
            binding.standardProcessList.layoutManager = LinearLayoutManager(activity)
            binding.standardProcessList.adapter = adapter
            adapter.setItems(dataBean)
        } else{
            binding.standardProcessList.setGone()
        }
    }
}
