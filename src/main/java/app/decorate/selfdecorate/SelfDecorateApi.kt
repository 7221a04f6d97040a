/*
 * Covers the purchase demand subitem requests: listing subitems, and loading a subitem's subject
 * set or saved result by city and subitem id. It also validates and submits the collected space
 * items. Each method builds a fresh map, leaves out null arguments, and hands the map with a fixed
 * path and the caller's callback to a new RetryRequestSender. No state is kept here, so any
 * ordering of these steps is up to the caller. The last two methods build the same nested body and
 * differ only in path and response type.
 */
package app.decorate.selfdecorate

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.call.SubjectsInfoBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.selfdecorate.SelfDecorate
import com.soltatro.framework.network.bean.selfdecorate.SelfDecorateBudget
import com.soltatro.framework.network.bean.selfdecorate.SelfDecorateResult
import com.soltatro.framework.network.bean.selfdecorate.SpaceCollectItemPo

/**
 * 自拆自改
 */
object SelfDecorateApi {

    /**
     * 购材需求单子目
     * /v1/app/decorate/demandSubitem/queryDecDemandSubitem
     * 请求参数：无
     * 响应：ReturnList<SelfDecorateBudget>
     */
    fun queryDecDemandSubitems(callBack: ResultCallback<ReturnList<SelfDecorateBudget>>) {
        // This request takes no parameters, so an empty map is sent.
        val params = hashMapOf<String, Any?>()
        val sender = RetryRequestSender()
        sender.send("/v1/app/decorate/demandSubitem/queryDecDemandSubitem", params, callBack)
    }

    /**
     * 购材需求单设计需求集合
     * /v1/app/decorate/demandSubitem/querySubjectSet
     * 请求参数：cityCode(string),demandSubitemId(string)
     * 响应：SelfDecorate
     */
    fun querySubjectSet(cityCode: String?, subitemId: String?, callBack: ResultCallback<SelfDecorate>) {
        val params = hashMapOf<String, Any?>()
        if (null != cityCode) {
            params.put("cityCode", cityCode)
        }
        // The argument subitemId is sent under the key demandSubitemId. It and cityCode are
        // checked separately, so either may be missing.
        if (null != subitemId) {
            params.put("demandSubitemId", subitemId)
        }
        val sender = RetryRequestSender()
        sender.send("/v1/app/decorate/demandSubitem/querySubjectSet", params, callBack)
    }

    /**
     * 购材需求单加载需求结果
     * /v1/app/decorate/demandSubitem/getDemandResult
     * 请求参数：cityCode(string),demandSubitemId(string)
     * 响应：SelfDecorate
     */
    fun loadDemandResult(cityCode: String?, subitemId: String?, callBack: ResultCallback<SelfDecorate>) {
        val params = hashMapOf<String, Any?>()
        if (null != cityCode) {
            params.put("cityCode", cityCode)
        }
        // Same two-key body as querySubjectSet; only the path differs, and the response is
        // declared as the same SelfDecorate type.
        if (null != subitemId) {
            params.put("demandSubitemId", subitemId)
        }
        val sender = RetryRequestSender()
        sender.send("/v1/app/decorate/demandSubitem/getDemandResult", params, callBack)
    }

    /**
     * 购材需求单校验提交的数据
     * /v1/app/decorate/demandSubitem/getSubjectValidation
     * 请求参数：demandSubitem(cityCode(string),demandSubitemId(string)),spaceCollectItems(list)
     * 响应：ReturnList<SubjectsInfoBean>
     */
    fun loadSubjectValidation(cityCode: String?, subitemId: String?, spaceCollects: List<SpaceCollectItemPo>?, callBack: ResultCallback<ReturnList<SubjectsInfoBean>>) {
        val params = hashMapOf<String, Any?>()
        // cityCode and subitemId are nested in their own demandSubitem map rather than placed at
        // the top level, unlike querySubjectSet.
        val demandSubitemParams = hashMapOf<String, Any?>()
        if (null != cityCode) {
            demandSubitemParams.put("cityCode", cityCode)
        }
        if (null != subitemId) {
            demandSubitemParams.put("demandSubitemId", subitemId)
        }
        // demandSubitem is always added, even as an empty map when both ids are null.
        params.put("demandSubitem", demandSubitemParams)

        // A null list drops spaceCollectItems, but an empty list is still sent. The list object
        // itself is placed in the map.
        if (null != spaceCollects) {
            params.put("spaceCollectItems", spaceCollects)
        }
        val sender = RetryRequestSender()
        sender.send("/v1/app/decorate/demandSubitem/getSubjectValidation", params, callBack)
    }

    /**
     * 购材需求单提交设计需求结果
     * /v1/app/decorate/demandSubitem/sumbmitDemandResult
     * 请求参数：demandSubitem(cityCode(string),demandSubitemId(string)),spaceCollectItems(list)
     * 响应：SelfDecorateResult
     */
    fun submitDemandResult(cityCode: String?, subitemId: String?, spaceCollects: List<SpaceCollectItemPo>?, callBack: ResultCallback<SelfDecorateResult>) {
        val params = hashMapOf<String, Any?>()
        val demandSubitemParams = hashMapOf<String, Any?>()
        if (null != cityCode) {
            demandSubitemParams.put("cityCode", cityCode)
        }
        if (null != subitemId) {
            demandSubitemParams.put("demandSubitemId", subitemId)
        }
        // Same body as loadSubjectValidation. With cityCode "c" and null items, the map is
        // demandSubitem={cityCode=c} and nothing else.
        params.put("demandSubitem", demandSubitemParams)

        if (null != spaceCollects) {
            params.put("spaceCollectItems", spaceCollects)
        }
        val sender = RetryRequestSender()
        // The response is declared as SelfDecorateResult, while the validation call above uses a
        // ReturnList of SubjectsInfoBean for the same body.
        sender.send("/v1/app/decorate/demandSubitem/sumbmitDemandResult", params, callBack)
    }

}
