/*
 * Wraps the after-sales (qa bill) endpoints: applying for after-sales, reading a bill, its process
 * log and warranty range, complaining, evaluating artisans, and cancelling or closing a bill.
 * Every function builds a fresh HashMap<String, Any>, copies in only the non-null arguments, and
 * sends it with a fixed path through a new RetryRequestSender. The server therefore sees a missing
 * key rather than a null. The callback's type parameter fixes which bean the result is read as.
 * insertComplain is the only call that adds a fixed value, appealStatus 0.
 */
package app.aftersales

import com.soltatro.framework.network.bean.aftersales.AfterSaleApply
import com.soltatro.framework.network.bean.aftersales.AfterSales
import com.soltatro.framework.network.bean.aftersales.AfterSalesDetail
import com.soltatro.framework.network.bean.aftersales.AfterSalesNeedEvaluate
import com.soltatro.framework.network.bean.aftersales.AfterSalesProcess
import com.soltatro.framework.network.bean.aftersales.HouseInfo
import com.soltatro.framework.network.bean.aftersales.WarrantyRange
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnList

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender

/**
 * 售后接口
 * */
object AfterSalesApi {

    /**
     * 公共接口-新增售后评价
     * @param artisanId 工匠id
     * @param qaBillId 售后id
     * @param isDefEvaluate 整体评价
     * @param evaluateComment  评价文字
     * @param images 评价图片
     * @param decQaBillEvaluateItemInsertPo 评价细项
     * @param starLevel 星级
     * */
    fun insertEvaluate(artisanId: String?, qaBillId: String?, isDefEvaluate: Int?, evaluateComment: String?,
                       images: List<FileBean>?,
                       decQaBillEvaluateItemInsertPo: List<HashMap<String, Any>>?,
                       starLevel: Int?, callBack: ResultCallback<Any>) {
        // The keys are inserted in a different order from the parameter list, but HashMap keeps no
        // insertion order, so the order of these blocks does not change the map's contents.
        val map = HashMap<String, Any>()
        if (artisanId != null) {
            map["artisanId"] = artisanId
        }
        if (qaBillId != null) {
            map["qaBillId"] = qaBillId
        }
        if (evaluateComment != null) {
            map["evaluateComment"] = evaluateComment
        }
        // An empty list is not null, so it is still put into the map; only a null list is left
        // out.
        if (images != null) {
            map["images"] = images
        }
        if (isDefEvaluate != null) {
            map["isDefEvaluate"] = isDefEvaluate
        }
        // Each evaluation item is itself a String-to-Any map built by the caller and stored as
        // given.
        if (decQaBillEvaluateItemInsertPo != null) {
            map["decQaBillEvaluateItemInsertPo"] = decQaBillEvaluateItemInsertPo
        }
        if (starLevel != null) {
            map["starLevel"] = starLevel
        }
        // ResultCallback<Any> means the caller receives no specific bean for this call.
        RetryRequestSender().send("/v1/app/decorate/qa/ftDecQaBillEvaluateApp/insert", map, callBack)
    }

    /**获取售后明细
     * id 主键id
     * */
    fun getAfterSalesById(id: String?, callBack: ResultCallback<AfterSalesDetail>) {
        val map = HashMap<String, Any>()
        // When id is null, the map stays empty and the request still goes out without an id.
        if (id != null) {
            map["id"] = id
        }
        RetryRequestSender().send("/v1/app/decorate/qa/ftDecQaBillApp/getById", map, callBack)
    }
    /**
     * 公共接口-查询评价工匠详情
     * @param id 售后单id
     * */
    fun getNeedEvaluateByQaBillId(id: String?, callBack: ResultCallback<AfterSalesNeedEvaluate>) {
        // This function and getEvaluateResultByQaBillId send the same single id key and share the
        // AfterSalesNeedEvaluate result type; only the endpoint path differs.
        val map = HashMap<String, Any>()
        if (id != null) {
            map["id"] = id
        }
        RetryRequestSender().send("/v1/app/decorate/qa/ftDecQaBillEvaluateApp/getByQaBillId", map, callBack)
    }

    /**
     * 公共接口-查看评价
     * @param id 售后单id
     * */
    fun getEvaluateResultByQaBillId(id: String?, callBack: ResultCallback<AfterSalesNeedEvaluate>) {
        val map = HashMap<String, Any>()
        if (id != null) {
            map["id"] = id
        }
        RetryRequestSender().send("/v1/app/decorate/qa/ftDecQaBillEvaluateApp/getEvaluateResultByQaBillId", map, callBack)
    }

    /**
     * 公共接口-根据房子id查询售后
     * @param houseId 房子id
     * */
    fun getAfterSalesByHouseId(houseId: String?, callBack: ResultCallback<AfterSales>) {
        val map = HashMap<String, Any>()
        if (houseId != null) {
            map["houseId"] = houseId
        }
        // The result is a single AfterSales bean for the house, not a list.
        RetryRequestSender().send("/v1/app/decorate/qa/ftQaCardApp/getQaBillByHouseId", map, callBack)
    }

    /**
     * 公共接口-投诉
     * @param qaBillId 售后主键id
     * @param problemDescription 投诉描述
     * @param voucher 投诉凭证
     * */
    fun insertComplain(qaBillId: String?, problemDescription: String?, voucher: List<FileBean>?,
                       callBack: ResultCallback<Any>) {
        // Null arguments are skipped, but appealStatus is always set, so a complaint request is
        // never empty.
        val map = HashMap<String, Any>()
        if (qaBillId != null) {
            map["qaBillId"] = qaBillId
        }
        if (problemDescription != null) {
            map["problemDescription"] = problemDescription
        }
        if (voucher != null) {
            map["voucher"] = voucher
        }
        //投诉状态
        map["appealStatus"] = 0
        // appealStatus is fixed at 0 in code; callers cannot choose another value.
        RetryRequestSender().send("/v1/app/decorate/qa/ftDecQaBillComplainApp/insert", map, callBack)
    }

    /**
     * 公共接口-售后申请
     * @param sptId 服务跟踪的id/项目的id
     * @param houseId 房子Id
     * @param categoryIds 问题分类
     * @param problemDescription 问题描述
     * @param voucher 图片凭证组
     * @param mobile 手机号
     * */
    fun insertQa(sptId:String?,houseId:String?,categoryIds:List<String>?,problemDescription: String?,
                 voucher:List<FileBean>?,mobile: String?,callBack: ResultCallback<Any>) {
        // No argument is required. For example, with only houseId and mobile given, the map holds
        // just those two keys.
        val map = HashMap<String, Any>()
        if (sptId != null) {
            map["sptId"] = sptId
        }
        if (voucher != null) {
            map["voucher"] = voucher
        }
        if (houseId != null){
            map["houseId"] = houseId
        }
        if (mobile != null) {
            map["mobile"] = mobile
        }
        if (problemDescription != null) {
            map["problemDescription"] = problemDescription
        }
        // categoryIds is stored as the whole list, so several categories go out in one
        // application.
        if (categoryIds != null){
            map["categoryIds"] = categoryIds
        }
        RetryRequestSender().send("/v1/app/decorate/qa/ftDecQaBillApp/insertQa", map, callBack)
    }

    /**
     * 公共接口-分页查询我申请的售后
     * */
    fun queryAfterSalesByPaging(callBack: ResultCallback<PageResultBean<AfterSalesDetail>>) {
        // The map has no page number or page size, unlike the paging calls in the activity and
        // reward APIs, so this request carries no paging parameters.
        val map = HashMap<String, Any>()

        RetryRequestSender().send("/v1/app/decorate/qa/ftDecQaBillApp/queryByPaging", map, callBack)
    }

    /**
     * 公共接口-查询售后流程
     * @param id 售后单id
     * */
    fun queryProcessLogByQaBillId(id: String?, callBack: ResultCallback<ReturnList<AfterSalesProcess>>) {
        // The process log comes back as a ReturnList of AfterSalesProcess entries.
        val map = HashMap<String, Any>()
        if (id != null) {
            map["id"] = id
        }
        RetryRequestSender().send("/v1/app/decorate/qa/ftDecQaBillLogApp/queryByQaBillId", map, callBack)
    }

    /**
     * 公共接口-查询父类支持分类
     * @param id sptId
     * */
    fun queryCategoryBySptId(id: String?, callBack: ResultCallback<ReturnList<AfterSaleApply>>) {
        // Although the argument is an sptId, it is sent under the key id.
        val map = HashMap<String, Any>()
        if (id != null) {
            map["id"] = id
        }
        RetryRequestSender().send("/v1/app/decorate/qa/ftDecQaQuestionApp/queryCategoryBySptId", map, callBack)
    }

    /**
     * 公共接口-查询该用户有权申请售后的房子
     * @return HouseInfo
     * */
    fun queryHouseByUid(callBack: ResultCallback<ReturnList<HouseInfo>>) {
        // The user is not passed as an argument; the map is empty, so the request has no
        // parameters of its own.
        val map = HashMap<String, Any>()
        RetryRequestSender().send("/v1/app/decorate/qa/ftDecQaBillApp/queryHouseByUid", map, callBack)
    }

    /**
     * 公共接口-查询质保范围
     * @param id  房子主键id
     * */
    fun queryWarrantyRangeById(id: String?, callBack: ResultCallback<PageResultBean<WarrantyRange>>) {
        // The house id is sent under the key id, and the result is read as a paged list of
        // WarrantyRange entries.
        val map = HashMap<String, Any>()
        if (id != null) {
            map["id"] = id
        }
        RetryRequestSender().send("/v1/app/decorate/qa/ftQaCardApp/queryById", map, callBack)
    }

    /**
     * 公共接口-取消或关闭售后
     * @param id 主键id
     * @param status 状态
     * */
    fun updateAfterSalesById(id: String?, status: Int?, callBack: ResultCallback<Any>) {
        // status is passed through unchanged; this function applies no check on its value, and a
        // null status leaves the key out.
        val map = HashMap<String, Any>()
        if (id != null) {
            map["id"] = id
        }
        if (status != null) {
            map["status"] = status
        }
        RetryRequestSender().send("/v1/app/decorate/qa/ftDecQaBillApp/updateById", map, callBack)
    }
}
