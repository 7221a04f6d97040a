/*
 * Shows the addable inspection spaces as buttons, and a tap sends the chosen module to the server
 * for the current ispId while a loading dialog is shown. On success it notifies the listener,
 * posts HIEventBean(1) on EventBus, caches the returned module and opens HISpaceActivity for it.
 * On error it dismisses the dialog and shows the message. ispId, houseId and ispType are read at
 * tap time, so they must be set before the user taps.
 */
package com.app.djartisan.houseinspection.adapter

import android.app.Activity
import android.content.Context
import app.dialog.LoadingDialog
import inspection.InspectionReportApi
import app.network.callback.ResultCallback
import app.util2.Throttle
import com.app.djartisan.databinding.ItemHouseInspectionAddSpaceBinding
import com.app.djartisan.inspection.cache.InspectionSpaceCache
import com.app.djartisan.hievent.HIEventBean
import com.app.djartisan.ui.houseinspection.activity.HISpaceActivity
import com.app.djartisan.ui.houseinspection.activity.HouseInspectionActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.houseinspection.DecInspectionAddableModule
import com.soltatro.framework.network.bean.houseinspection.DecInspectionReportModuleBean
import com.soltatro.library.widget.view.adapter.InflatingListAdapter
import com.ruking.frame.library.view.ToastUtil
import org.greenrobot.eventbus.EventBus

/** 要添加那些空间 */
class HouseInspectionAddSpaceAdapter (context: Context?) : InflatingListAdapter<DecInspectionAddableModule, ItemHouseInspectionAddSpaceBinding> (context) {
    
    // 空间添加成功后的回调
    var listener: OnSpaceSavedListener? = null
    var ispId: String? = "" // 巡检ID
    var ispName: String? = "" // 巡检名称
    var houseId: String = "" // 房子的ID
    var ispType: String = "" // 巡检类型

    private fun requestInspection(ispId: String?, moduleId: String?, moduleName: String?){
        LoadingDialog.show4(context,"请求中...")
        InspectionReportApi.addAddableModules(ispId, moduleId,  object : ResultCallback<DecInspectionReportModuleBean>() {
            override fun onError(code: String?, message: String?, extra: Any?) {
                // The dialog is dismissed first on both the error and the success path.
                LoadingDialog.dismiss()
                ToastUtil.show(context, message)
            }

            override fun onSuccess(bean: ResultBean<DecInspectionReportModuleBean>?) {
                LoadingDialog.dismiss()
                listener?.onSaved()
                EventBus.getDefault().post(HIEventBean(1))
                // HouseInspectionActivity.cacheKey is force-unwrapped when the module is cached,
                // so it must already be set when a save succeeds, or the call throws.
                val data = bean?.data
                // 存入缓存
                InspectionSpaceCache.getInstance().addModule(HouseInspectionActivity.cacheKey!!, data)
                // This runs only when the response bean is non-null. The space name and id come
                // from the returned data, not from the tapped module.
                bean?.let { HISpaceActivity.launch(context as Activity, houseId, ispType, it.data.inspectionModuleName,  it.data.inspectionModuleId, 1, ispId = ispId) }
            }

        })
    }
    override fun bindItem(binding: ItemHouseInspectionAddSpaceBinding?, module: DecInspectionAddableModule?, position: Int) {
        binding!!.butSpaceName.text=module!!.name
        binding.butSpaceName.setOnClickListener {
            if (!Throttle.tryAcquire()) {
                return@setOnClickListener
            }
            requestInspection(ispId, module.ispConfigModuleId, module.name)
        }

    }
    
    // 空间保存监听器接口
    interface OnSpaceSavedListener {
        /**
         * Called right after a successful add, before the event is posted and the space screen
         * opens.
         */
        fun onSaved()
    }
}
