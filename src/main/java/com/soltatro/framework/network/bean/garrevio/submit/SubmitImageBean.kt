package com.soltatro.framework.network.bean.garrevio.submit

//上传施工图片参数
class SubmitImageBean(
    //工种类型
    val jobType: Int? = null,
    //验收事项ID
    val workAcceptItemId: String? = null,
    val workDrawing: WorkDrawingSubmit? = null
)
