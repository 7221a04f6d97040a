package com.soltatro.framework.network.bean.garrevio

/**
 * The fee supplement submitted with a plan drawing scheme: the work item it is for.
 */
class FeeSupplement(
    val garreVioItemId: String? = null
)
