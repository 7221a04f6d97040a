/*
 * Kotlin data class for one good, by name, SKU id and spec, with three CheckRecordItem lists;
 * every property defaults to null, and equality compares them all.
 */
package com.soltatro.framework.network.bean.house

data class WorkCheckSptGood(
    var checkRecordItemList: List<CheckRecordItem>? = null,
    var decWorkPunchCheckList: List<CheckRecordItem>? = null,
    var goodsName: String? = null,
    var goodsSkuId: String? = null,
    var specsValName: String? = null,
    var workCheckAcceptItemList: List<CheckRecordItem>? = null
)
