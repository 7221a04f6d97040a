/*
 * Supplies the Gson TypeToken used to parse a JSON list of ExpandCityBean.
 */
package com.app.djartisan.ui.partner.activity

import com.soltatro.framework.network.bean.common.ExpandCityBean
import com.google.gson.reflect.TypeToken

class CityListTypeToken : TypeToken<List<ExpandCityBean>>()
