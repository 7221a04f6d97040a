/*
 * Serializable Kotlin data class for one option; all properties are nullable with null defaults,
 * and equality compares every property.
 */
package com.soltatro.framework.network.bean.houseinspection

import java.io.Serializable

data class SelectOptionBean(
    var baseSelectType: Int? = null,
    var suggestion: String? = null,
    var id: String? = null,
    var isChoice: Int? = null,
    var optionContent: String? = null,
    var selectOptionId: String? = null
) : Serializable
