/*
 * Sends rectification submissions and queries for delivery nodes. Two methods pass a caller-built
 * bean as the request body. The others build maps and drop each null argument. All three submit
 * methods post to the same submitJobResultForRectify path, so that one endpoint receives either
 * bean type or the hand-built map. Every call uses a new RetryRequestSender and reports back only
 * through its callback.
 */
package app.artisan.garrevio

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetail
import com.soltatro.framework.network.bean.garrevio.RectifyMatters
import com.soltatro.framework.network.bean.garrevio.submit.SubmitDesignDrawing
import com.soltatro.framework.network.bean.garrevio.submit.SubmitEffectDrawing

object WorkProcessApi {
    /** The object itself, for callers that reach it as WorkProcessApi.instance. */
    @JvmField val instance = this

    /**
     * The bean is sent as is, so its own fields decide the request content; nothing here removes
     * null values.
     */
    fun submitDesignDrawing(drawing: SubmitDesignDrawing, callBack: ResultCallback<Any>) {
        RetryRequestSender().send("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/submitJobResultForRectify", drawing, callBack)
    }

    /**
     * Same path as submitDesignDrawing; only the bean type differs.
     */
    fun submitEffectDrawing(effectDrawing: SubmitEffectDrawing, callBack: ResultCallback<Any>) {
        RetryRequestSender().send("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/submitJobResultForRectify", effectDrawing, callBack)
    }

    fun getRectifyDetail(acceptDeliverId: String?,callBack: ResultCallback<PlatformAcceptDetail?>){
        val map = HashMap<String, Any>()
        // A null id sends an empty map.
        acceptDeliverId?.run { map["acceptDeliverId"] = this }
        RetryRequestSender().send("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/getRectifyDetail",map,callBack)
    }

    fun queryHistoryAcceptDeliverList(acceptItemId: String?,callBack: ResultCallback<PageResultBean<PlatformAcceptDetail>>){
        val map = HashMap<String, Any>()
        // The callback receives a paged list of the same PlatformAcceptDetail bean that
        // getRectifyDetail returns for a single item.
        acceptItemId?.run { map["acceptItemId"] = this }
        RetryRequestSender().send("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryHistoryAcceptDeliverList",map,callBack)
    }

    fun queryRectifyAcceptItemList(garreVioId:String?,callBack: ResultCallback<PageResultBean<RectifyMatters>>){
        val map = HashMap<String, Any>()
        // The id goes under "garreVioId", the same key hasDeductPoints uses.
        garreVioId?.run { map["garreVioId"] = this }
        RetryRequestSender().send("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryRectifyAcceptItemList",map,callBack)
    }

    fun submitJobResultForRectify(workAcceptItemId: String?,
                                  acceptApproveId: String?,
                                  jobType: Int?,
                                  hasAcceptItem: Int?,
                                  images: List<FileBean>?, text: String?,
                                  garreVioItemId: String?, callBack: ResultCallback<Any>){
        val map = HashMap<String, Any>()
        // The ids and jobType sit at the top level of the map; the other four values are nested
        // under workDrawing.
        workAcceptItemId?.run { map["workAcceptItemId"] = this }
        acceptApproveId?.run { map["acceptApproveId"] = this }
        jobType?.run { map["jobType"] = this }
        // A LinkedHashMap keeps the nested keys in the order they are added below.
        val workDrawing = LinkedHashMap<String,Any>()
        hasAcceptItem?.run { workDrawing["hasAcceptItem"] = this }
        images?.run { workDrawing["images"] = images }
        text?.run { workDrawing["text"] = text }
        garreVioItemId?.run { workDrawing["garreVioItemId"] = garreVioItemId }
        // workDrawing is always attached. If hasAcceptItem, images, text and garreVioItemId are
        // all null, the server still gets an empty object under this key.
        map["workDrawing"] = workDrawing
        RetryRequestSender().send("/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/submitJobResultForRectify",map,callBack)
    }
}
