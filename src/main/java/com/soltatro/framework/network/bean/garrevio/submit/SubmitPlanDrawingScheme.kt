package com.soltatro.framework.network.bean.garrevio.submit

import com.soltatro.framework.network.bean.garrevio.FeeSupplement
import com.soltatro.framework.network.bean.garrevio.PlaneDrawingScheme

//上传平面图方案参数
class SubmitPlanDrawingScheme(
    //工种类型
    val jobType: Int? = null,
    //验收事项ID
    val workAcceptItemId: String? = null,
    //平面图方案
    val planeDrawingScheme: PlaneDrawingScheme? = null,
    //费用补充内容
    val feeSupplement: FeeSupplement? = null
) {




}
