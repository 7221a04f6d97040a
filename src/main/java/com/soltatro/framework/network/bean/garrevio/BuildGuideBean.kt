package com.soltatro.framework.network.bean.garrevio

/**
 * A tab of the work item details guide; guideOrder is the section it scrolls to.
 */
class BuildGuideBean(
    val guideName: String?,
    val guideOrder: Int,
    var choose: Boolean = false
)
