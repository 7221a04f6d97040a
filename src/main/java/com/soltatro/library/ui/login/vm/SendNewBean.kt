package com.soltatro.library.ui.login.vm

import com.soltatro.framework.mvvi.bean.UIErrorBean

/**
 * Result of sending a code to a new mobile: the send id, or the error. A data class, so that an
 * equal result emitted again is dropped by distinct flows.
 */
data class SendNewBean(
    val sendId: String? = null,
    val error: UIErrorBean? = null
)
