package com.soltatro.framework.network.bean.completionphotos

class CompletionPhsStatusBean(
    var name: String? = null,
    var status: Int? = null,
    var select: Boolean? = null
)
