package com.app.djartisan.ui.aftersales.activity

/**
 * 售后工单详情的action
 */
object AfterSalesDetailAction {
    //更新了数据
    const val updateAction = "update_artisan_after_sales_detail"
}
