/*
 * Loads the service-process steps for one after-sales request key and lists them. newInstance puts
 * the key into the arguments, and initViews reads it, sets up the list adapter and status helper,
 * and starts loadProcesses. Retry repeats that same call with the same key. A non-empty list
 * resets the state and fills the adapter. A missing body or an empty list goes to onFailCode, and
 * network or server errors go to showError.
 */
package com.app.djartisan.aftersales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.djartisan.databinding.FragmentServiceProcessBinding
import com.app.djartisan.aftersales.adapter.AfterSalesProcessAdapter
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.network.bean.aftersales.AfterSalesProcess
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import app.aftersales2.AfterSalesApi
import app.network.callback.ResultCallback
import app.ui.base.BaseFragment
import app.util2.CollectionUtils
import com.soltatro.framework.utils.bindAdapter as setupLinear

class ServiceProcessFragment : BaseFragment<FragmentServiceProcessBinding>() {

    /**
     * Sent to queryProcess as it stands, and null when the argument was never set.
     */
    private var requestKey: String? = null
    private lateinit var adapter: AfterSalesProcessAdapter

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?
    ): FragmentServiceProcessBinding = FragmentServiceProcessBinding.inflate(inflater, container, false)

    override fun initViews() {
        // Must use the same argument key as newInstance, or the request goes out with a null key.
        requestKey = arguments?.getString("")

        adapter = AfterSalesProcessAdapter(activity)
        binding.dataList.setupLinear(
            adapter
        )

        // The list itself serves as the content view here, so on success the helper shows dataList
        // directly and not a wrapping layout.
        statusLayout = object : LoadStatusHelper(
            binding.loading.root, binding.loadFail.root, binding.dataList
        ) {
            override fun onRetry() {
                loadProcesses()
            }
        }

        loadProcesses()
    }

    private fun loadProcesses() {
        AfterSalesApi.instance.queryProcess(
            requestKey,
            object : ResultCallback<ReturnList<AfterSalesProcess>>() {
                override fun onSuccess(bean: ResultBean<ReturnList<AfterSalesProcess>>?) {
                    bean?.data?.let {
                        // A list with no entries counts as a failure, so the fail view with its
                        // retry is shown and not a blank list.
                        if (!CollectionUtils.isEmpty(
                                it.list
                            )
                        ) {
                            // The state is reset only on a successful, non-empty result, before
                            // the adapter receives the steps.
                            resetState()
                            adapter.setItems(it.list)
                        } else {
                            onFailCode("")
                        }
                    } ?: let {
                        onFailCode("")
                    }
                }

                // The data argument is dropped, and only code and msg reach showError.
                override fun onError(code: String?, msg: String?, data: Any?) {
                    showError(code, msg)
                }
            })
    }

    companion object {

        fun newInstance(requestKey: String?): ServiceProcessFragment {
            return ServiceProcessFragment().apply {
                arguments = Bundle().apply {
                    putString("", requestKey)
                }
            }
        }
    }
}
