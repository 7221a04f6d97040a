/*
 * Wraps the work-acceptance appeal endpoints under ftWorkAcceptAppealArt, which submit, look up,
 * list and withdraw appeals. Each method builds a new map from its non-null arguments and hands
 * it, with the path and the callback, to a new RetryRequestSender. Results arrive only through the
 * callback. Only the record query nests its filter, inside queryParam.
 */
package app.artisan.garrevio

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.garrevio.WorkAcceptAppealDetailsDto
import com.soltatro.framework.network.bean.garrevio.WorkAcceptAppealDto
import com.soltatro.framework.network.bean.garrevio.WorkAcceptAppealIdDto
import com.soltatro.framework.network.bean.garrevio.WorkAcceptAppealInfo

object WorkAcceptAppealApi {

    /**
    获取申诉详情
     - workAcceptAppealId  申诉id*/
    fun getWorkAcceptAppealDetails(workAcceptAppealId: String?, callBack: ResultCallback<WorkAcceptAppealDetailsDto>){
        // The details call and repealAppeal are keyed by workAcceptAppealId.
        // getWorkAcceptAppealInfo looks up by acceptDeliverId, the key the passive acceptance
        // calls use.
        val params = HashMap<String, Any>()
         workAcceptAppealId?.let { params.put("workAcceptAppealId",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/deliverynote/ftWorkAcceptAppealArt/getWorkAcceptAppealDetails",
            params,
            callBack)
    }


    /**
    获取申诉信息
     - acceptDeliverId  验收信息id*/
    fun getWorkAcceptAppealInfo(acceptDeliverId: String?, callBack: ResultCallback<WorkAcceptAppealInfo>){
        val params = HashMap<String, Any>()
         acceptDeliverId?.let { params.put("acceptDeliverId",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/deliverynote/ftWorkAcceptAppealArt/getWorkAcceptAppealInfo",
            params,
            callBack)
    }


    /**
    查询申诉记录（每页10条）
     - pageNum  页数
     - garreVioId  工单id*/
    fun queryRectifyAppealRecord(garreVioId: String?, pageNum: Int, callBack: ResultCallback<PageResultBean<WorkAcceptAppealDto>>){
        // garreVioId goes in a nested queryParam map, not at the top level beside the paging
        // fields. A null garreVioId still sends an empty queryParam.
        val queryParam = HashMap<String, Any>()
         garreVioId?.let { queryParam.put("garreVioId",it) }
        val params = HashMap<String, Any>()
         // pageNum is a non-null Int, so it is always sent. For example, garreVioId "g1" with
         // pageNum 2 gives {pageNum=2, pageSize=10, queryParam={garreVioId=g1}}.
         params.put("pageNum",pageNum)
        params.put("pageSize",10)
         params.put("queryParam",queryParam)
        RetryRequestSender().send(
            "/v1/artisan/decorate/deliverynote/ftWorkAcceptAppealArt/queryRectifyAppealRecord",
            params,
            callBack)
    }


    /**
    撤销申诉
     - workAcceptAppealId  申诉id*/
    fun repealAppeal(workAcceptAppealId: String?, callBack: ResultCallback<Any?>){
        val params = HashMap<String, Any>()
         workAcceptAppealId?.let { params.put("workAcceptAppealId",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/deliverynote/ftWorkAcceptAppealArt/repealAppeal",
            params,
            callBack)
    }


    /**
    提交申诉*/
    fun submitAppeal(acceptItemId: String?, appealCredentials: List<FileBean>?, appealReasonId: String?, appealRemark: String?, callBack: ResultCallback<WorkAcceptAppealIdDto>){
        // Every field is optional, so a call with all four null sends an empty map.
        // appealCredentials is put as the list itself, and the callback is declared with
        // WorkAcceptAppealIdDto.
        val params = HashMap<String, Any>()
         acceptItemId?.let { params.put("acceptItemId",it) }
         appealCredentials?.let { params.put("appealCredentials",it) }
         appealReasonId?.let { params.put("appealReasonId",it) }
         appealRemark?.let { params.put("appealRemark",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/deliverynote/ftWorkAcceptAppealArt/submitAppeal",
            params,
            callBack)
    }


}
