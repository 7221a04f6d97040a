package com.soltatro.framework.network.bean.garrevio.submit

import com.soltatro.framework.network.bean.common.FileBean

//设计图纸或平面图纸提交参数
class DesignDrawingPo(
    val images: List<FileBean>? = null,
    val garreVioItemId: String? = null,
    val remark: String? = null
)
