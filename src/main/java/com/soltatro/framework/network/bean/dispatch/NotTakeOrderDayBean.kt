package com.soltatro.framework.network.bean.dispatch

/**
 * A day on which the craftsman takes no orders, by half day (1: no orders that half day).
 */
class NotTakeOrderDayBean(
    var nonDate: String = "", // yyyy-MM-dd
    var morning: Int? = null,
    var evening: Int? = null
)
