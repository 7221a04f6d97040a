package app.util2

import android.app.Activity
import app.artisan.garrevio.GarreVioApi
import app.dialog.RefreshDialog
import app.network.callback.ResultCallback
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.common.ReturnInt
import com.soltatro.library.base.BaseApplication
import com.ruking.frame.library.view.ToastUtil

/**
 * 技能类型工具类
 */
object SkillTypeUtil {

    /**
     * 根据技能类型打开对应页面
     *
     * @param activity activity
     * @param sptCodeId 编码id
     */
    fun showSkillType(activity: Activity, sptCodeId: String?) {

        // Dismissed in onError and on a successful result that carries data.
        RefreshDialog.show(activity)

        GarreVioApi.instance.getGarreVioSptCodeById(sptCodeId,
            object : ResultCallback<ReturnInt>() {
                override fun onSuccess(bean: ResultBean<ReturnInt>?) {
                    // A missing body or missing data is handed to onFail with a fixed code, so
                    // the prompt is not shown.
                    if (bean?.data == null) {
                        onFail("00009999", "未获取到技能类型")
                        return
                    }
                    RefreshDialog.dismiss()
                    // Value 7 selects startDiscloseItem; any other value selects
                    // startCheckDisclose.
                    if (bean.data.value == 7) {
                        BaseApplication.getInstance()
                            .startDiscloseItem(activity, sptCodeId)
                    } else {
                        BaseApplication.getInstance()
                            .startCheckDisclose(activity, sptCodeId)
                    }
                }

                override fun onError(errCode: String?, errMsg: String?, data: Any?) {
                    RefreshDialog.dismiss()
                    ToastUtil.show(activity, errMsg)
                }
            })
    }
}
