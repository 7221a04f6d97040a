/*
 * Sends process-evaluation requests. getTrigger queries by house, and submitEva sends an
 * evaluation. Each method copies only its non-null arguments into a fresh map and passes it with
 * the path to a new RetryRequestSender.
 */
package app.decorate.api

import com.soltatro.framework.network.bean.house.HouseFeedBack
import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender

import java.util.HashMap

object ProcessEvaApi {
    
    /**获取用户某个楼盘下面的力度或者评价通知*/
    fun getTrigger(houseId: String?,callBack: ResultCallback<HouseFeedBack>) {
        val param = HashMap<String, Any>()
       if(houseId!=null) param["houseId"] = houseId
        RetryRequestSender().send("/v1/app/decorate/processeva/ftProcessEvaTriggerApp/getTrigger", param, callBack)
    }
    
    /**提交评价*/
    fun submitEva(ruleId: String?,remark: String?,scoreConfigId: String?,tagIds: List<String>?,templateId: String?,garreVioId: String?,callBack: ResultCallback<Any>) {
        // All six fields are optional. For example, remark "ok" and tagIds [t1, t2] with the rest
        // null sends {remark=ok, tagIds=[t1, t2]}.
        val param = HashMap<String, Any>()
       if(ruleId!=null) param["ruleId"] = ruleId
        if(remark!=null) param["remark"] = remark
       if(scoreConfigId!=null) param["scoreConfigId"] = scoreConfigId
        if(tagIds!=null) param["tagIds"] = tagIds
       if(templateId!=null) param["templateId"] = templateId
        if(garreVioId!=null) param["garreVioId"] = garreVioId
        RetryRequestSender().send("/v1/app/decorate/processeva/ftProcessEvaApp/submitEva", param, callBack)
    }
    
    
}
