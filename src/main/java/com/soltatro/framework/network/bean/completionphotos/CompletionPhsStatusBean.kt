/*
 * A plain class, not a data class, so instances compare by identity.
 */
package com.soltatro.framework.network.bean.completionphotos

class CompletionPhsStatusBean(
    var name: String? = null,
    var statusCode: Int = 0,
    var select: Boolean? = null
)
