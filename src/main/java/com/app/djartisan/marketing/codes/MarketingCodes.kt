package com.app.djartisan.marketing.codes

/**
 * 营销活动类型
 */
object MarketingCodes {

    /**
     * 验房活动
     */
    const val TYPE_FIRST=1

    /**
     * 首页活动
     */
    const val TYPE_SECOND=2

}
