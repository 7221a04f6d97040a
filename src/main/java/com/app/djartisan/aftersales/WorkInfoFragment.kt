/*
 * Shows the work-order details of one after-sales record in a list, fetched from AfterSalesApi by
 * the id passed through newInstance. initViews reads that id from the arguments, sets up the list
 * adapter and the load-status helper, then starts the first request. The helper's retry runs the
 * same request again. A successful response fills the list and shows the diagram entry
 * (waterDiagramLayout) only when the record flags it. Tapping that entry opens the diagram screen
 * for the record's house.
 */
package com.app.djartisan.aftersales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.djartisan.databinding.FragmentWorkInfoBinding
import com.app.djartisan.aftersales.adapter.AfterSalesWorkInfoAdapter
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.network.bean.aftersales.AfterSalesWorkInfo
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.library.ui.house.activity.TubogramImageActivity
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.aftersales2.AfterSalesApi
import app.network.callback.ResultCallback
import app.ui.base.BaseFragment
import app.util2.RecyclerViewUtils
import app.util2.Throttle

/**
 * 工单信息
 */
class WorkInfoFragment : BaseFragment<FragmentWorkInfoBinding>(),View.OnClickListener {

    companion object {
        /**
         * Stores the id under the "id" argument key, which initViews reads back; a null id is
         * stored as is and passed on unchanged to the query.
         */
        fun newInstance(id: String?): WorkInfoFragment {
            val fragment = WorkInfoFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var adapter: AfterSalesWorkInfoAdapter

    private var id: String? = null

    /**
     * Last successful response, kept so onClick can read houseId; it is null until the first
     * request succeeds, so an early tap passes a null house id.
     */
    private var workInfo:AfterSalesWorkInfo? = null

    private fun requestWorkInfo() {
        AfterSalesApi.queryWorkInfo(id, object : ResultCallback<AfterSalesWorkInfo>() {
            override fun onError(errCode: String?, msg: String?, bean: Any?) {
                showError(errCode, msg);
            }

            override fun onSuccess(result: ResultBean<AfterSalesWorkInfo>?) {
               // A response without data is treated as a failure and reported through onFailCode,
               // leaving the list and the diagram entry as they were.
               workInfo = result?.data;
                if(workInfo == null){
                    onFailCode("00009999")
                    return
                }
                resetState()
                // The entry is shown only when the flag equals 1; any other value hides it.
                if (workInfo?.isHydroelectricDiagram()==1){
                    binding.waterDiagramLayout.setVisible()
                }else{
                    binding.waterDiagramLayout.setGone()
                }
                adapter.setItems(workInfo?.qaGarreVioInfos)
            }
        })
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentWorkInfoBinding {
        return FragmentWorkInfoBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        id = arguments?.getString("id");

        // The adapter must exist before requestWorkInfo runs, because the success callback writes
        // into this lateinit field.
        adapter = AfterSalesWorkInfoAdapter(activity)
        RecyclerViewUtils.setLinearLayout(binding.dataList, adapter)
        setClickListeners(this,binding.waterDiagramLayout)
        statusLayout = object : LoadStatusHelper(binding.loading.root, binding.loadFail.root, binding.dataList) {
            override fun onRetry() {
                requestWorkInfo();
            }
        };
        requestWorkInfo()
    }

    override fun onClick(v: View?) {
        // Taps inside the throttle window are dropped, so a quick double tap does not open the
        // diagram screen twice.
        if(!Throttle.tryAcquire()){
            return
        }
        if (v ==  binding.waterDiagramLayout){
            TubogramImageActivity.start(activity,workInfo?.houseId)
        }
    }

}
