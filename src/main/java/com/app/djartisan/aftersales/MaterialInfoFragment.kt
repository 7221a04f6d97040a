/*
 * Fetches the material info for one after-sales request key and shows it as a list. newInstance
 * stores the key in the arguments, and initViews reads it back, binds the adapter, builds the
 * status helper and calls loadMaterials. Retry re-sends the same request with the same key. A
 * response with a non-empty list resets the state and fills the adapter. A null body or an empty
 * list goes to onFailCode, and a request error goes to showError.
 */
package com.app.djartisan.aftersales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.djartisan.databinding.FragmentMaterialInfoBinding
import com.app.djartisan.aftersales.adapter.MaterialInfoAdapter
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.network.bean.aftersales.AfterSalesMaterialInfo
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import app.aftersales2.AfterSalesApi
import app.network.callback.ResultCallback
import app.ui.base.BaseFragment
import app.util2.CollectionUtils
import com.soltatro.framework.utils.bindAdapter as setupLinear

class MaterialInfoFragment : BaseFragment<FragmentMaterialInfoBinding>() {

    /**
     * Read from the arguments in initViews and sent to the API unchanged, including when it is
     * null.
     */
    private var requestKey: String? = null
    private lateinit var adapter: MaterialInfoAdapter

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?
    ): FragmentMaterialInfoBinding = FragmentMaterialInfoBinding.inflate(inflater, container, false)

    override fun initViews() {
        // The key must equal the one used in newInstance, otherwise requestKey stays null.
        requestKey = arguments?.getString("")

        adapter = MaterialInfoAdapter(activity)
        binding.dataList.setupLinear(
            adapter
        )

        // okLayout is the content view that the helper reveals when it leaves the loading and fail
        // views.
        statusLayout = object : LoadStatusHelper(
            binding.loading.root, binding.loadFail.root, binding.okLayout
        ) {
            override fun onRetry() {
                loadMaterials()
            }
        }

        loadMaterials()
    }

    private fun loadMaterials() {
        AfterSalesApi.instance.queryMaterialInfo(
            requestKey,
            object : ResultCallback<ReturnList<AfterSalesMaterialInfo>>() {
                override fun onSuccess(bean: ResultBean<ReturnList<AfterSalesMaterialInfo>>?) {
                    bean?.data?.let {
                        // An empty or null list is treated as a failure rather than shown as an
                        // empty list.
                        if (!CollectionUtils.isEmpty(
                                it.list
                            )
                        ) {
                            // resetState runs only on a non-empty result, just before the items
                            // are handed to the adapter.
                            resetState()
                            adapter.setItems(it.list)
                        } else {
                            onFailCode("")
                        }
                    } ?: let {
                        onFailCode("")
                    }
                }

                // Only code and msg are passed to showError, and the extra data payload is
                // ignored.
                override fun onError(code: String?, msg: String?, data: Any?) {
                    showError(code, msg)
                }
            })
    }

    companion object {

        fun newInstance(requestKey: String?): MaterialInfoFragment {
            return MaterialInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("", requestKey)
                }
            }
        }
    }
}
