package com.soltatro.framework.network.bean.garrevio.submit

import com.soltatro.framework.network.bean.common.FileBean

//施工图片、说明与自检结果
class WorkDrawingSubmit(
    val images: List<FileBean>? = null,
    val text: String? = null,
    val garreVioItemId: String? = null,
    val hasAcceptItem: Int? = null,
    val isSelfCheck: Int? = null
)
