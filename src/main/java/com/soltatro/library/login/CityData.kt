/*
 * Carries either a list of cities or a UI error; both are nullable.
 */
package com.soltatro.library.login

import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.common.CityBean

data class CityData(
    var cityBean: List<CityBean>? = null,
    var error: UIErrorBean? = null
)
