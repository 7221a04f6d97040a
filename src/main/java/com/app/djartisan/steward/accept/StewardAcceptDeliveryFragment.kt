/*
 * Shows a list of delivery entries passed in through the fragment arguments. newInstance
 * serializes the list to JSON under the deliveryList key. initViews parses that string back with
 * Gson, creates the adapter, attaches it to the recycler view and hands it the parsed items.
 */
package com.app.djartisan.steward.accept

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseFragment
import app.util2.GsonProvider
import app.util2.JsonUtils
import com.soltatro.framework.utils.bindAdapter as setupAdapter
import com.app.djartisan.databinding.FragmentStewardAcceptDeliveryBinding
import com.app.djartisan.ui.work.adapter.StewardAcceptDeliveryAdapter
import com.soltatro.framework.network.bean.garrevio.StewardAcceptDeliveryList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StewardAcceptDeliveryFragment: BaseFragment<FragmentStewardAcceptDeliveryBinding>() {

    private var presenter: StewardAcceptDeliveryAdapter? = null
    private var deliveryList: List<StewardAcceptDeliveryList?>? = null

    override fun initViews() {
        super<BaseFragment>.initViews()
        val gson: Gson = GsonProvider.getGson()
        val json = arguments?.getString("deliveryList")
        // The TypeToken keeps the generic element type, so Gson builds StewardAcceptDeliveryList
        // items rather than generic maps. If the argument is absent, Gson returns null for the
        // null string.
        deliveryList = gson.fromJson(json, object : TypeToken<List<StewardAcceptDeliveryList?>?>() {}.type)
        presenter = StewardAcceptDeliveryAdapter(context)
        binding.rvDeliveryItem.setupAdapter(presenter!!)
        presenter?.setItems(deliveryList)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentStewardAcceptDeliveryBinding {
        return FragmentStewardAcceptDeliveryBinding.inflate(inflater, container, false)
    }

    companion object {
        fun newInstance(list: List<StewardAcceptDeliveryList?>?):StewardAcceptDeliveryFragment {
            val args = Bundle()
            // This key must match the one read in initViews.
            args.putString("deliveryList", JsonUtils.toJson(list))
            val fragment = StewardAcceptDeliveryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
