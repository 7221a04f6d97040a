/*
 * Wraps three delivery-order endpoints: the detail, the images and a paged list. Each method
 * copies its non-null arguments into a new HashMap, creates a new RetryRequestSender and passes it
 * the path, the map and the callback. The object holds no state and its methods return nothing, so
 * results reach the caller only through the callback. A null argument drops its key instead of
 * sending a null.
 */
package app.artisan.garrevio

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.materialsign.MaterialOrderSignDetail
import com.soltatro.framework.network.bean.materialsign.MaterialOrderSignImages
import com.soltatro.framework.network.bean.materialsign.WorkerQuickSendOrderBean

object DeliveryOrderApi {

    /**
    获取送货单详情
     - orderDeliveryId  送货单id*/
    fun getDeliveryOrderDetail(orderDeliveryId: String?, callBack: ResultCallback<MaterialOrderSignDetail?>){
        val params = HashMap<String, Any>()
         orderDeliveryId?.let { params.put("orderDeliveryId",it) }
        RetryRequestSender().send(
            "/v1/artisan/craftsman/delivery/getDeliveryOrderDetail",
            params,
            callBack)
    }


    /**
    获取送货单图片
     - orderDeliveryId  送货单id*/
    fun getDeliveryOrderImages(orderDeliveryId: String?, callBack: ResultCallback<MaterialOrderSignImages?>){
        val params = HashMap<String, Any>()
         orderDeliveryId?.let { params.put("orderDeliveryId",it) }
        RetryRequestSender().send(
            "/v1/artisan/craftsman/delivery/getDeliveryOrderImages",
            params,
            callBack)
    }


    /**
    查询送货单列表（每页10条）
     - houseId  房子id
     - pageNum  页码*/
    fun searchDeliveryOrderInfoList(houseId: String?, pageNum: Int?, callBack: ResultCallback<PageResultBean<WorkerQuickSendOrderBean>>){
        val params = HashMap<String, Any>()
         houseId?.let { params.put("houseId",it) }
         pageNum?.let { params.put("pageNum",it) }
        // pageSize is always 10, whatever pageNum is. When pageNum is null the request carries
        // only pageSize and any houseId: for example, houseId "h1" with pageNum null gives
        // {houseId=h1, pageSize=10}.
        params.put("pageSize",10)
        RetryRequestSender().send(
            "/v1/artisan/craftsman/delivery/searchDeliveryOrderInfoList",
            params,
            callBack)
    }


}
