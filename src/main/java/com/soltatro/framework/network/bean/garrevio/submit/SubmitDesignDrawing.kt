package com.soltatro.framework.network.bean.garrevio.submit

//上传设计图纸参数
class SubmitDesignDrawing(
    //工种类型
    val jobType: Int? = null,
    //验收事项ID
    val workAcceptItemId: String? = null,
    //设计图纸
    val designDrawing: DesignDrawingPo? = null,
    //平面图纸
    val planeDrawing: DesignDrawingPo? = null,
    //工匠验收批准ID
    val acceptApproveId: String? = null
) {
}
