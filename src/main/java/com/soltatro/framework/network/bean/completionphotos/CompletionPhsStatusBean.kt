package com.soltatro.framework.network.bean.completionphotos

class CompletionPhsStatusBean(
    var name: String? = null,
    var statusCode: Int? = null,
    var select: Boolean? = null
)
