/*
 * Wraps the steward's acceptance endpoints. These cover active acceptance (stages, spts and SKU
 * items, then pass or fail), passive acceptance (stages, items, pass or fail, history),
 * check-number queries and submission, and work-accept-item lookups. Every method follows one
 * pattern: it copies the non-null arguments into a new HashMap, creates a new RetryRequestSender
 * and hands it the path, the map and the callback. The object holds no state and returns nothing,
 * so results reach the caller only through the callback. No method checks for or needs an earlier
 * call, so any order among them is left to callers.
 */
package app.artisan.garrevio

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.common.ReturnString
import com.soltatro.framework.network.bean.house.CheckRecordItem
import com.soltatro.framework.network.bean.garrevio.AcceptDetail
import com.soltatro.framework.network.bean.garrevio.AcceptNum
import com.soltatro.framework.network.bean.garrevio.AddAccept
import com.soltatro.framework.network.bean.garrevio.CategoryGood
import com.soltatro.framework.network.bean.garrevio.CheckAcceptSubmit
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetail
import com.soltatro.framework.network.bean.garrevio.PlatformStage
import com.soltatro.framework.network.bean.garrevio.PlatformStageGood
import com.soltatro.framework.network.bean.garrevio.StageGood
import com.soltatro.framework.network.bean.garrevio.StewardAcceptDeliveryBean
import com.soltatro.framework.network.bean.garrevio.StewardWorkAcceptItemListBean
import com.soltatro.framework.network.bean.garrevio.UnPlatform
import com.soltatro.framework.network.bean.garrevio.UnPlatformAccept
import com.soltatro.framework.network.bean.garrevio.WorkAcceptItemInfoBean
import com.soltatro.framework.network.bean.garrevio.WorkAcceptItemListBean

/**
 * A null argument leaves its key out of the request, while empty strings and empty lists are sent
 * as given. The endpoints sit under several controllers (stewardAccept, ftWorkProcessArtisan,
 * garreVioDeliveryArtisan, ftDecWorkCheckRecordArtisan), so a path cannot be inferred from the
 * method name.
 */
object StewardAcceptApi {

    /**
    主动验收不通过
     - activeAcceptItemId  主动验收项id
     - content  存在问题
     - images  图片*/
    fun activeAcceptNoPass(activeAcceptItemId: String?, content: String?, images: List<FileBean>?, callBack: ResultCallback<Any>){
        // Only the path separates this from activeAcceptPass, which builds the same three keys
        // from the same arguments. images is put as the list itself.
        val params = HashMap<String, Any>()
         activeAcceptItemId?.let { params.put("activeAcceptItemId",it) }
         content?.let { params.put("content",it) }
         images?.let { params.put("images",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/activeAcceptNoPass",
            params,
            callBack)
    }


    /**
    主动验收通过
     - activeAcceptItemId  主动验收项id
     - content  验收内容
     - images  验收图片*/
    fun activeAcceptPass(activeAcceptItemId: String?, content: String?, images: List<FileBean>?, callBack: ResultCallback<Any>){
        // content and images are each optional here. A pass with neither sends just the item key,
        // for example {activeAcceptItemId=a1}.
        val params = HashMap<String, Any>()
         activeAcceptItemId?.let { params.put("activeAcceptItemId",it) }
         content?.let { params.put("content",it) }
         images?.let { params.put("images",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/activeAcceptPass",
            params,
            callBack)
    }


    /**
    验收项提交前校验
     - acceptItemId  验收项id*/
    fun checkAcceptItemSubmit(acceptItemId: String?, callBack: ResultCallback<CheckAcceptSubmit>){
        // This check is served by ftWorkProcessArtisan under deliverynode, not by a stewardAccept
        // controller. Its callback is declared with a non-null CheckAcceptSubmit.
        val params = HashMap<String, Any>()
         acceptItemId?.let { params.put("acceptItemId",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/checkAcceptItemSubmit",
            params,
            callBack)
    }


    /**
    提交验证信息
     - checkNum  验证码
     - checkResult  验证结果
     - garreVioDeliveryItemId  信息主键*/
    fun submitCheckNum(checkNum: Int?, checkResult: Int?, garreVioDeliveryItemId: String?, callBack: ResultCallback<Any?>){
        // The last segment of the path is checkNum, not the method name. For example, checkNum
        // 1234, checkResult null and item id "d1" give {checkNum=1234, garreVioDeliveryItemId=d1}.
        val params = HashMap<String, Any>()
         checkNum?.let { params.put("checkNum",it) }
         checkResult?.let { params.put("checkResult",it) }
         garreVioDeliveryItemId?.let { params.put("garreVioDeliveryItemId",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/delivery/workBillDeliveryArtisan/checkNum",
            params,
            callBack)
    }


    /**
    获取主动验收项详情
     - activeAcceptItemId  主动验收项id*/
    fun getActiveAcceptItemDetails(activeAcceptItemId: String?, callBack: ResultCallback<AcceptDetail>){
        // Active items are addressed by activeAcceptItemId, the same key used by the active pass,
        // no-pass and standard calls. The passive calls use acceptDeliverId instead.
        val params = HashMap<String, Any>()
         activeAcceptItemId?.let { params.put("activeAcceptItemId",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/getActiveAcceptItemDetails",
            params,
            callBack)
    }


    /**
    获取主动验收标准
     - activeAcceptItemId  主动验收项id*/
    fun getActiveAcceptStandard(activeAcceptItemId: String?, callBack: ResultCallback<WorkAcceptItemInfoBean>){
        // This takes the same single key as getActiveAcceptItemDetails, but its callback is
        // declared with WorkAcceptItemInfoBean instead of AcceptDetail.
        val params = HashMap<String, Any>()
         activeAcceptItemId?.let { params.put("activeAcceptItemId",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/getActiveAcceptStandard",
            params,
            callBack)
    }


    /**
    被动验收项详情
     - acceptDeliverId  验收信息主键id*/
    fun getPassiveAcceptItemDetails(acceptDeliverId: String?, callBack: ResultCallback<PlatformAcceptDetail>){
        // The callback is declared with PlatformAcceptDetail, the same type as the page elements
        // in queryHistoryAcceptDeliverList.
        val params = HashMap<String, Any>()
         acceptDeliverId?.let { params.put("acceptDeliverId",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/stewardAccept/ftStewardPassiveAcceptArtisan/getPassiveAcceptItemDetails",
            params,
            callBack)
    }


    /**
    被动验收不通过
     - acceptDeliverId  验收信息主键id
     - content  存在问题
     - images  图片*/
    fun passiveAcceptNoPass(acceptDeliverId: String?, content: String?, images: List<FileBean>?, callBack: ResultCallback<Any?>){
        // This builds the same keys as passiveAcceptPass. Both passive callbacks take Any?, while
        // the active pass and no-pass callbacks take a non-null Any.
        val params = HashMap<String, Any>()
         acceptDeliverId?.let { params.put("acceptDeliverId",it) }
         content?.let { params.put("content",it) }
         images?.let { params.put("images",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/stewardAccept/ftStewardPassiveAcceptArtisan/passiveAcceptNoPass",
            params,
            callBack)
    }


    /**
    被动验收通过
     - acceptDeliverId  验收信息主键id
     - content  验收通过备注
     - images  验收通过图片*/
    fun passiveAcceptPass(acceptDeliverId: String?, content: String?, images: List<FileBean?>?, callBack: ResultCallback<Any?>){
        // Unlike passiveAcceptNoPass, images is a List<FileBean?>, so the list may hold null
        // elements and is put into the map with them. Only a null list is left out.
        val params = HashMap<String, Any>()
         acceptDeliverId?.let { params.put("acceptDeliverId",it) }
         content?.let { params.put("content",it) }
         images?.let { params.put("images",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/stewardAccept/ftStewardPassiveAcceptArtisan/passiveAcceptPass",
            params,
            callBack)
    }


    /**
    查询主动验收spt列表
     - stewardGarreVioId  管家工单id*/
    fun queryActiveAcceptSptList(stewardGarreVioId: String?, callBack: ResultCallback<ReturnList<AddAccept>?>){
        // The callback type allows a null ReturnList as well as an empty one.
        val params = HashMap<String, Any>()
         stewardGarreVioId?.let { params.put("stewardGarreVioId",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/queryActiveAcceptSptList",
            params,
            callBack)
    }


    /**
    查询主动验收阶段列表
     - stewardGarreVioId  管家工单id*/
    fun queryActiveAcceptStageList(stewardGarreVioId: String?, callBack: ResultCallback<UnPlatform>){
        // The active stage list is declared as UnPlatform, while the passive stage query uses a
        // ReturnList of PlatformStage with the same key.
        val params = HashMap<String, Any>()
         stewardGarreVioId?.let { params.put("stewardGarreVioId",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/queryActiveAcceptStageList",
            params,
            callBack)
    }


    /**
    获取阶段下所有商品
     - activeAcceptStageId  主动验收阶段id*/
    fun queryAllStageGoodsSkuList(activeAcceptStageId: String?, callBack: ResultCallback<ReturnList<StageGood>>){
        // This is keyed by activeAcceptStageId, the same key that saveStageActiveAcceptItem sends.
        // Its StageGood elements match those of querySptActiveAcceptItemList.
        val params = HashMap<String, Any>()
         activeAcceptStageId?.let { params.put("activeAcceptStageId",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/queryAllStageGoodsSkuList",
            params,
            callBack)
    }


    /**
    查询验证码列表
     - houseId  房子id
     - sptId  sptId*/
    fun queryCheckNumList(houseId: String?, sptId: String?, callBack: ResultCallback<ReturnList<AcceptNum>?>){
        // This uses the same garreVioDeliveryArtisan controller as submitCheckNum. houseId and
        // sptId are each optional.
        val params = HashMap<String, Any>()
         houseId?.let { params.put("houseId",it) }
         sptId?.let { params.put("sptId",it) }
        // For example, houseId "h1" with sptId null sends {houseId=h1}. With both null, the
        // request goes out with an empty map.
        RetryRequestSender().send(
            "/v1/artisan/decorate/delivery/workBillDeliveryArtisan/queryCheckNumList",
            params,
            callBack)
    }


    /**
    查询管家工单是否已添加主动验收
     - stewardGarreVioId  管家工单id*/
    fun queryHasAddActiveAccept(stewardGarreVioId: String?, callBack: ResultCallback<UnPlatformAccept>){
        // The only input is stewardGarreVioId. The answer arrives through the UnPlatformAccept
        // callback, not as a return value.
        val params = HashMap<String, Any>()
         stewardGarreVioId?.let { params.put("stewardGarreVioId",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/queryHasAddActiveAccept",
            params,
            callBack)
    }


    /**
    查询历史验收信息
     - acceptItemId  验收项id*/
    fun queryHistoryAcceptDeliverList(acceptItemId: String?, callBack: ResultCallback<PageResultBean<PlatformAcceptDetail>>){
        // No pageNum or pageSize is added here, unlike searchDeliveryOrderInfoList. The map holds
        // at most acceptItemId, even though the callback is declared with a PageResultBean.
        val params = HashMap<String, Any>()
         acceptItemId?.let { params.put("acceptItemId",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/stewardAccept/ftStewardPassiveAcceptArtisan/queryHistoryAcceptDeliverList",
            params,
            callBack)
    }


    /**
    查询单个验收项
     - status  验收状态
     - workAcceptItemId  验收项主键id*/
    fun queryOneWorkAcceptItem(status: Int?, workAcceptItemId: String?, callBack: ResultCallback<CheckRecordItem>){
        // status is put as an Int when given. With status null the request is keyed by
        // workAcceptItemId alone. This is the only call here on ftDecWorkCheckRecordArtisan.
        val params = HashMap<String, Any>()
         status?.let { params.put("status",it) }
         workAcceptItemId?.let { params.put("workAcceptItemId",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/workcheck/ftDecWorkCheckRecordArtisan/queryOneWorkAcceptItem",
            params,
            callBack)
    }


    /**
    查询被动验收项列表
     - stageId  阶段id
     - stewardGarreVioId  管家工单id*/
    fun queryPassiveAcceptItemList(stageId: String?, stewardGarreVioId: String?, callBack: ResultCallback<ReturnList<PlatformStageGood>>){
        // stageId and stewardGarreVioId are put independently, so either may be missing. For
        // example, stageId "s1" with a null work order id sends {stageId=s1}.
        val params = HashMap<String, Any>()
         stageId?.let { params.put("stageId",it) }
         stewardGarreVioId?.let { params.put("stewardGarreVioId",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/stewardAccept/ftStewardPassiveAcceptArtisan/queryPassiveAcceptItemList",
            params,
            callBack)
    }


    /**
    查询被动验收阶段列表
     - stewardGarreVioId  管家工单id*/
    fun queryPassiveAcceptStageList(stewardGarreVioId: String?, callBack: ResultCallback<ReturnList<PlatformStage>>){
        val params = HashMap<String, Any>()
         stewardGarreVioId?.let { params.put("stewardGarreVioId",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/stewardAccept/ftStewardPassiveAcceptArtisan/queryPassiveAcceptStageList",
            params,
            callBack)
    }


    /**
    查询spt下的主动验收项
     - sptId  sptId
     - stewardGarreVioId  管家工单id*/
    fun querySptActiveAcceptItemList(sptId: String?, stewardGarreVioId: String?, callBack: ResultCallback<ReturnList<StageGood>>){
        // This uses the same two keys as querySptCategoryAcceptItemList. The two differ only in
        // path and element type: StageGood here, CategoryGood there.
        val params = HashMap<String, Any>()
         sptId?.let { params.put("sptId",it) }
         stewardGarreVioId?.let { params.put("stewardGarreVioId",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/querySptActiveAcceptItemList",
            params,
            callBack)
    }


    /**
    查询spt下的分类验收项
     - sptId  sptId
     - stewardGarreVioId  管家工单id*/
    fun querySptCategoryAcceptItemList(sptId: String?, stewardGarreVioId: String?, callBack: ResultCallback<ReturnList<CategoryGood>>){
        val params = HashMap<String, Any>()
         sptId?.let { params.put("sptId",it) }
         stewardGarreVioId?.let { params.put("stewardGarreVioId",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/querySptCategoryAcceptItemList",
            params,
            callBack)
    }


    /**
    管家查询验收申报列表
     - garreVioId  工单id*/
    fun queryStewardAcceptDeliveryList(garreVioId: String?, callBack: ResultCallback<ReturnList<StewardAcceptDeliveryBean>?>){
        // This is keyed by garreVioId, not the stewardGarreVioId used by the active and passive
        // calls. It goes to ftStewardAcceptArtisan, and the callback allows a null list.
        val params = HashMap<String, Any>()
         garreVioId?.let { params.put("garreVioId",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/stewardAccept/ftStewardAcceptArtisan/queryStewardAcceptDeliveryList",
            params,
            callBack)
    }


    /**
    管家查询验收项列表
     - garreVioItemId  工单项id*/
    fun queryStewardWorkAcceptItemList(garreVioItemId: String?, callBack: ResultCallback<ReturnList<StewardWorkAcceptItemListBean>>){
        // The last path segment, queryWorkAcceptItemList, is the same as the one in
        // queryWorkAcceptItemList below, but this is under ftStewardAcceptArtisan. The two calls
        // differ in controller and element type.
        val params = HashMap<String, Any>()
         garreVioItemId?.let { params.put("garreVioItemId",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/stewardAccept/ftStewardAcceptArtisan/queryWorkAcceptItemList",
            params,
            callBack)
    }


    /**
    查询验收项列表
     - garreVioItemId  工单项id*/
    fun queryWorkAcceptItemList(garreVioItemId: String?, callBack: ResultCallback<ReturnList<WorkAcceptItemListBean>>){
        // This shares garreVioItemId with queryStewardWorkAcceptItemList but goes to
        // ftWorkProcessArtisan and is declared with WorkAcceptItemListBean elements.
        val params = HashMap<String, Any>()
         garreVioItemId?.let { params.put("garreVioItemId",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/deliverynode/ftWorkProcessArtisan/queryWorkAcceptItemList",
            params,
            callBack)
    }


    /**
    保存主动验收spt及商品
     - skuIds  需添加的商品sku集合
     - sptId  sptId
     - stewardGarreVioId  管家工单id*/
    fun saveActiveAcceptSptAndItem(sptId: String?, stewardGarreVioId: String?, skuIds: List<String>?, callBack: ResultCallback<Any>){
        // skuIds comes last in this parameter list but first in saveStageActiveAcceptItem. It is
        // put as the list itself, so an empty list is still sent and only a null list omits the
        // key.
        val params = HashMap<String, Any>()
         sptId?.let { params.put("sptId",it) }
         stewardGarreVioId?.let { params.put("stewardGarreVioId",it) }
         skuIds?.let { params.put("skuIds",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/saveActiveAcceptSptAndItem",
            params,
            callBack)
    }


    /**
    添加主动验收阶段
     - stageId  阶段id
     - stewardGarreVioId  管家工单id*/
    fun saveActiveAcceptStage(stageId: String?, stewardGarreVioId: String?, callBack: ResultCallback<ReturnString>){
        // Its callback is declared with ReturnString, unlike the other two save calls, which take
        // Any.
        val params = HashMap<String, Any>()
         stageId?.let { params.put("stageId",it) }
         stewardGarreVioId?.let { params.put("stewardGarreVioId",it) }
        RetryRequestSender().send(
            "/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/saveActiveAcceptStage",
            params,
            callBack)
    }


    /**
    保存阶段主动验收商品
     - skuIds  需添加的商品sku集合
     - activeAcceptStageId  主动验收阶段id*/
    fun saveStageActiveAcceptItem(skuIds: List<String>?, activeAcceptStageId: String?, callBack: ResultCallback<Any>){
        // This is keyed by activeAcceptStageId, not by the sptId and stewardGarreVioId pair used
        // in saveActiveAcceptSptAndItem.
        val params = HashMap<String, Any>()
         skuIds?.let { params.put("skuIds",it) }
         activeAcceptStageId?.let { params.put("activeAcceptStageId",it) }
        // For example, skuIds [k1, k2] with stage "st1" gives {skuIds=[k1, k2],
        // activeAcceptStageId=st1}.
        RetryRequestSender().send(
            "/v1/artisan/decorate/stewardAccept/ftStewardActiveAcceptArtisan/saveStageActiveAcceptItem",
            params,
            callBack)
    }


}
