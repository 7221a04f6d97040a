/*
 * Lists one house's pipe diagrams in a linear RecyclerView. initView reads houseId, sets the
 * title, creates the adapter and runs loadDiagrams. The same method also serves the base class's
 * reloadData and the upload event. Each load shows the loading state first and then either fills
 * the adapter or switches to the error state.
 */
package com.app.djartisan.ui.acceptance.activity

import android.os.Message
import com.app.djartisan.databinding.ActivityWaterCircuitDiagramBinding
import com.soltatro.framework.mvvi.activity.BaseViewBindTitleActivity
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.library.waterdiagram.adapter.WaterDiagramAdapter
import com.soltatro.framework.network.bean.house.WaterDiagramListBean
import app.api.waterdiagram.WaterDiagramApi
import app.network.callback.ResultCallback
import app.util2.CollectionUtils
import app.util2.RecyclerViewUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 水电管路图 of a house (extra "houseId"): every water and electric pipe diagram uploaded for it;
 * a new upload (8245) reloads the list.
 */
class WaterCircuitDiagramActivity : BaseViewBindTitleActivity<ActivityWaterCircuitDiagramBinding>() {

    private var houseId: String? = null
    /**
     * lateinit: assigned in initView before the first load, and every later use happens after
     * that.
     */
    private lateinit var adapter: WaterDiagramAdapter

    override fun initView() {
        // houseId stays null when the extra is absent and is sent to the request unchanged.
        houseId = intent.getStringExtra("houseId")
        setupTitleBar("水电管路图")
        adapter = WaterDiagramAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, false)
        loadDiagrams()
    }

    override fun reloadData() {
        loadDiagrams()
    }

    override fun isBindEventBusHere(): Boolean = true

    private fun loadDiagrams() {
        loadingHelper.showLoading()
        WaterDiagramApi.searchWaterDiagramList(houseId, object : ResultCallback<PageResultBean<WaterDiagramListBean>>() {
            override fun onSuccess(resultBean: ResultBean<PageResultBean<WaterDiagramListBean>>) {
                val list = resultBean.data?.list
                // A null page, a null list or an empty list all take the failure path through
                // onFailCode rather than showing an empty list.
                if (CollectionUtils.isEmpty(list)) {
                    onFailCode("00009999")
                    return
                }
                hideLoadingState()
                // The non-null assertion relies on CollectionUtils.isEmpty having ruled out null
                // just above.
                adapter.setItems(list!!)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                // Code and message go to the error state; the base class's reloadData then reruns
                // loadDiagrams.
                showErrorState(code, msg)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: Message) {
        // Any other message code is ignored.
        if (message.what == 8245) {
            loadDiagrams()
        }
    }
}
