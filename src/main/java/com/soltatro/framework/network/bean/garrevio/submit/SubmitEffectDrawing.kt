package com.soltatro.framework.network.bean.garrevio.submit

import com.soltatro.framework.network.bean.garrevio.EffectDrawing

//上传效果图纸参数
class SubmitEffectDrawing(
    //工种类型
    val jobType: Int? = null,
    //验收事项ID
    val workAcceptItemId: String? = null,
    //效果图
    val effectDrawing: EffectDrawing? = null,
    //工匠验收批准ID
    val acceptApproveId: String? = null
) {



}
