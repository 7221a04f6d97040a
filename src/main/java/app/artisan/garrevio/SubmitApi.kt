/*
 * Sends the artisan's submissions for work steps: batch completion acceptance, inspection items,
 * design, drawings, house base, plans, room types and images. Most functions pass their bean
 * straight to a new RetryRequestSender as the body; only batchSubmitDecorateInfo and
 * submitMoreJobResults wrap their data in a map. Eight functions post to the same submitJobResult
 * path and differ only in the body type they accept. Inspection items go to stepByStepSubmit and
 * multi-image uploads to submitMoreJobResult. Nothing is kept between calls.
 */
package app.artisan.garrevio

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.accept.po.SDesignBean
import com.soltatro.framework.network.bean.accept.po.SPlanBean
import com.soltatro.framework.network.bean.call.LocationParamBean
import com.soltatro.framework.network.bean.design.po.HouseBaseSubmitBean
import com.soltatro.framework.network.bean.design.po.SubmitInspectionReport
import com.soltatro.framework.network.bean.design.po.SubmitQuantityRoomBean
import com.soltatro.framework.network.bean.design.po.SubmitQuantityRoomTypeBean
import com.soltatro.framework.network.bean.garrevio.submit.SubmitEffectDrawing
import com.soltatro.framework.network.bean.garrevio.submit.SubmitImageBean
import com.soltatro.framework.network.bean.garrevio.submit.SubmitPlanDrawingScheme

object SubmitApi {
    /** The object itself, for callers that reach it as SubmitApi.instance. */
    @JvmField val instance = this



    /**
     * 方法描述：批量提交(批量竣工验收)
     */
    fun batchSubmitDecorateInfo(list: List<SubmitQuantityRoomBean>, callBack: ResultCallback<Any>) {
        var map = hashMapOf<String, Any>()
        // The list is put whole under the key list, and an empty list is still put into the map
        // under that key.
        map["list"] = list
        RetryRequestSender().send("/v1/artisan/decorate/deliverynode/ftWorkAcceptItemArtisan/batchSubmitDecorateInfo", map, callBack)
    }

    /**
     * 方法描述：提交验收item
     */
    fun submitInspectionReport(bean: SubmitInspectionReport, callBack: ResultCallback<Any?>) {
        // This goes to stepByStepSubmit, not submitJobResult, and its callback accepts a null
        // result.
        RetryRequestSender().send("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/stepByStepSubmit", bean, callBack)
    }

    /**
     * 方法描述 提交设计
     */
    fun submitDesign(bean: SDesignBean, callBack: ResultCallback<Any>) {
        RetryRequestSender().send("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/submitJobResult", bean, callBack)
    }

    /**
     * 方法描述 提交效果图流程
     */
    fun submitEffectDrawing(bean: SubmitEffectDrawing, callBack: ResultCallback<Any?>) {
        RetryRequestSender().send("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/submitJobResult", bean, callBack)
    }

    /**
     * 方法描述 提交示意图流程
     */
    fun submitDrawingScheme(bean: SubmitPlanDrawingScheme, callBack: ResultCallback<Any>) {
        // submitPlanScheme below takes the same SubmitPlanDrawingScheme type and posts to the same
        // path, so the two send identical requests for the same bean.
        RetryRequestSender().send("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/submitJobResult", bean, callBack)
    }


    /**
     * As with the other submitJobResult calls, the HouseBaseSubmitBean is the whole body.
     */
    fun submitHouseBase(bean: HouseBaseSubmitBean, callBack: ResultCallback<Any>) {
        RetryRequestSender().send("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/submitJobResult", bean, callBack)
    }

    /**
     * 方法描述：提交多张施工任务图片
     */
    fun submitMoreJobResults(workJobs: List<SubmitImageBean>, bean: LocationParamBean?, callBack: ResultCallback<Any>) {
        var map = hashMapOf<String, Any>()
        map["workJobs"] = workJobs
        // workJobs is always present, and location is added only when a LocationParamBean is
        // given. A null bean therefore yields a map holding workJobs alone.
        if (bean != null) {
            map["location"] = bean
        }
        RetryRequestSender().send("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/submitMoreJobResult", map, callBack)
    }

    /**
     * 方法描述 提交拆改计划
     */
    fun submitPlan(bean: SPlanBean, callBack: ResultCallback<Any>) {
        RetryRequestSender().send("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/submitJobResult", bean, callBack)
    }

    /**
     * 方法描述 提交拆改计划点位
     */
    fun submitPlanScheme(bean: SubmitPlanDrawingScheme, callBack: ResultCallback<Any>) {
        RetryRequestSender().send("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/submitJobResult", bean, callBack)
    }

    /**
     * 方法描述 提交空间详情
     */
    fun submitRoomType(roomBean: SubmitQuantityRoomTypeBean, callBack: ResultCallback<Any?>) {
        // submitRoomType and submitEffectDrawing are the submitJobResult calls whose callbacks
        // accept a null result. The rest expect Any.
        RetryRequestSender().send("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/submitJobResult", roomBean, callBack)
    }

    /**
     * 方法描述 提交图片
     */
    fun submitImage(bean: SubmitImageBean, callBack: ResultCallback<Any>) {
        RetryRequestSender().send("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/submitJobResult", bean, callBack)
    }
}
