package com.soltatro.framework.network.bean.craftsman

/**
 * A position sent with clock-in and onsite requests.
 */
class LocationParamKt(
    val lat: Double? = null,
    val lng: Double? = null
)
