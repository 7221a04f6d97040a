package com.soltatro.framework.common

/**
 * The house a work order belongs to, as handed to location pages.
 */
data class HouseLocationInfo(
    val houseAddress: String? = null,
    val houseId: String? = null
)
