/*
 * Builds the artisan app's server requests and hands each one off for sending. Each method takes
 * optional arguments and a ResultCallback, puts every non-null argument into a fresh parameter
 * map, and passes that map, a fixed endpoint path and the callback to a new RetryRequestSender.
 * Two request shapes recur. Flat requests put the arguments at the top level. Paged requests nest
 * filters in a queryParam map beside pageNum and pageSize. A few methods also read the operating
 * city code from SettingsCache, and one reads the last location from LocationCache, at call time.
 * No method returns a value, and nothing is stored between calls.
 */
package app.artisan.api

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.cache.LocationCache
import com.soltatro.framework.cache.SettingsCache
import com.soltatro.framework.message.bean.MapLocationBean
import com.soltatro.framework.network.bean.accept.ArtisanRework
import com.soltatro.framework.network.bean.accept.OrderDeliverBox
import com.soltatro.framework.network.bean.accept.UnPlatformDeliver
import com.soltatro.framework.network.bean.accept.WorkPreDeliver
import com.soltatro.framework.network.bean.call.DemandGather
import com.soltatro.framework.network.bean.call.SpaceSubjectBean
import com.soltatro.framework.network.bean.common.FileBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.config.ServiceCaseBean
import com.soltatro.framework.network.bean.cost.CostListGamma
import com.soltatro.framework.network.bean.craftsman.LocationParamKt
import com.soltatro.framework.network.bean.disclose.DiscloseItem
import com.soltatro.framework.network.bean.disclose.ReportDto
import com.soltatro.framework.network.bean.dispatch.DispatchAddressBean
import com.soltatro.framework.network.bean.evaluate.EvaluateBoxBean
import com.soltatro.framework.network.bean.house.ArtisanAccept
import com.soltatro.framework.network.bean.house.ArtisanDisclose
import com.soltatro.framework.network.bean.house.ArtisanTool
import com.soltatro.framework.network.bean.house.DesignModuleInfo
import com.soltatro.framework.network.bean.house.WorkPatrolRecord
import com.soltatro.framework.network.bean.house.WorkPre
import com.soltatro.framework.network.bean.houseinspection.WhHouseInspection
import com.soltatro.framework.network.bean.houseinspectionapp.AppHouseInspectionBean
import com.soltatro.framework.network.bean.houseinspectionapp.AppInspectionReportItem
import com.soltatro.framework.network.bean.service.HouseDynamicDetails
import com.soltatro.framework.network.bean.service.WorkDynamic
import com.soltatro.framework.network.bean.task.MainMaterialData
import com.soltatro.framework.network.bean.task.MainMaterialRemind
import com.soltatro.framework.network.bean.task.WeeklyPlan
import com.soltatro.framework.network.bean.user.ArtisanBaseInfoBean
import com.soltatro.framework.network.bean.user.ArtisanPrize
import com.soltatro.framework.network.bean.user.CaseHomePageBean
import com.soltatro.framework.network.bean.user.DesignStyle
import com.soltatro.framework.network.bean.user.StyleAndConfig
import com.soltatro.framework.network.bean.user.WhCallBean
import com.soltatro.framework.network.bean.garrevio.UnPlatformGoodAccept

/**
 * A Kotlin object, so every caller reaches the same single instance. It holds no mutable state, so
 * nothing here ties one call to another or fixes an order between them.
 */
object ArtisanApi {
  /** The object itself, for callers that reach it as ArtisanApi.instance. */
  @JvmField val instance = this


  /**
   * Fetches work-preparation items for the given garreVioIds as one fixed page. pageNum is pinned
   * to 1 and pageSize to 999, so no more than 999 items are asked for and the caller cannot ask
   * for a later page.
   */
  fun queryWorkPrepare(garreVioIds:List<String>?,callBack: ResultCallback<ReturnList<WorkPre>>){
    // A new sender is made for each call rather than kept on the object, so concurrent requests
    // never share one.
    val sender = RetryRequestSender()
    // The map's value type is the non-null Any, so each nullable argument has to be checked before
    // it is put. That is why every optional argument in this object sits behind an if.
    val params = hashMapOf<String,Any>()
    val queryParam = hashMapOf<String,Any>()
    if (garreVioIds != null) {
      queryParam["garreVioIds"] = garreVioIds
    }
    // queryParam is nested even when it is empty, so with null garreVioIds the body is still
    // {"queryParam":{}, "pageNum":1, "pageSize":999} rather than lacking the key.
    params["queryParam"]=queryParam
    params["pageNum"] = 1
    params["pageSize"] = 999

    sender.send("/v1/artisan/page/housework/ftHouseWorkArt/queryWorkPrepare", params, callBack)
  }

  /**
   * Unlike the other 999-sized lists, this one takes pageNum from the caller, so pages advance 999
   * rows at a time. Each of the three filters is nested in queryParam only when non-null. With all
   * three null, queryParam goes out as an empty map.
   */
  fun queryPageDynamic(garreVioIds:List<String>?,artisanId:String?,houseId:String?,pageNum:Int,callBack: ResultCallback<PageResultBean<HouseDynamicDetails>>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    val queryParam = hashMapOf<String,Any>()
    if (garreVioIds != null) {
      queryParam["garreVioIds"] = garreVioIds
    }
    if (artisanId != null) {
      queryParam["artisanId"]  = artisanId
    }
    if (houseId != null) {
      queryParam["houseId"] = houseId
    }
    params["pageNum"] = pageNum
    params["pageSize"] = 999
    params["queryParam"]=queryParam

    sender.send("/v1/artisan/decorate/growth/houseDynamic/ftHouseDynamicArtisan/queryPageDynamic", params, callBack)
  }


  /**
   * Same fixed single-page shape as queryWorkPrepare: garreVioIds nested, pageNum 1, pageSize 999.
   * The callback is typed PageResultBean rather than ReturnList, but the request is built
   * identically.
   */
  fun queryWeekPlan(garreVioIds:List<String>?,callBack: ResultCallback<PageResultBean<WeeklyPlan>>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    val queryParam = hashMapOf<String,Any>()
    if (garreVioIds != null) {
      queryParam["garreVioIds"] = garreVioIds
    }
    params["queryParam"]=queryParam
    params["pageNum"] = 1
    params["pageSize"] = 999
    sender.send("/v1/artisan/page/housework/ftHouseWorkArt/queryWeekPlan", params, callBack)
  }

  /**
   * A flat request with no paging fields, even though the callback is typed PageResultBean.
   * houseId and sptCode go at the top level. Calling with both null sends an empty map.
   */
  fun queryMoreDisclose(houseId:String?,sptCode:String?,callBack: ResultCallback<PageResultBean<DiscloseItem>>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (houseId != null) {
      params["houseId"] = houseId
    }
    if (sptCode != null) {
      params["sptCode"] = sptCode
    }
    sender.send("/v1/artisan/page/housework/ftHouseWorkArt/queryMoreDisclose", params, callBack)
  }

  /**
   * Another fixed first page of up to 999 patrol records. getPatrolDetails fetches a single
   * WorkPatrolRecord by id through the same controller path.
   */
  fun queryPatrolList(garreVioIds:List<String>?,callBack: ResultCallback<PageResultBean<WorkPatrolRecord>>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    val queryParam = hashMapOf<String,Any>()
    if (garreVioIds != null) {
      queryParam["garreVioIds"] = garreVioIds
    }
    params["queryParam"] = queryParam
    params["pageNum"]=1
    params["pageSize"]=999
    sender.send("/v1/artisan/page/housework/ftHouseWorkArt/queryPatrolList", params, callBack)
  }

  /**
   * Single-record lookup. With a null id the map is empty, and the request is still sent rather
   * than rejected here.
   */
  fun getPatrolDetails(id:String?,callBack: ResultCallback<WorkPatrolRecord>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (id != null) {
      params["id"] = id
    }
    sender.send("/v1/artisan/page/housework/ftHouseWorkArt/getPatrolDetails", params, callBack)
  }

  /**
   * This method and getWorkDisclose build identical parameters from identical arguments. They
   * differ only in endpoint and callback type: a list of ArtisanDisclose here, one ArtisanTool
   * there.
   */
  fun queryStewardWorkDisclose(houseId:String?,sptCode: String?,garreVioIds:List<String>?,callBack: ResultCallback<ReturnList<ArtisanDisclose>>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()

    if (houseId != null) {
      params["houseId"] = houseId
    }
    if (sptCode != null) {
      params["sptCode"] = sptCode
    }
    if (garreVioIds != null) {
      // Here garreVioIds sits at the top level of the body, not inside queryParam as in
      // queryWorkPrepare. Moving it between the two levels changes the request shape.
      params["garreVioIds"] = garreVioIds
    }

    sender.send("/v1/artisan/page/housework/ftHouseWorkArt/queryStewardWorkDisclose", params, callBack)
  }

  /**
   * Uses the same three top-level fields as queryStewardWorkDisclose. For example, a non-null
   * houseId with sptCode and garreVioIds both null sends a map holding only houseId.
   */
  fun getWorkDisclose(houseId:String?,sptCode: String?,garreVioIds:List<String>?,callBack: ResultCallback<ArtisanTool>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()

    if (houseId != null) {
      params["houseId"] = houseId
    }
    if (sptCode != null) {
      params["sptCode"] = sptCode
    }
    if (garreVioIds != null) {
      params["garreVioIds"] = garreVioIds
    }

    sender.send("/v1/artisan/page/housework/ftHouseWorkArt/getWorkDisclose", params, callBack)
  }


  /**
   * platformType is an Int, so it is put into the map as a number. When it is null the key is
   * omitted and only discloseId remains. The callback type allows a null ReportDto.
   */
  fun getDiscloseReportDetail(discloseId:String?,platformType:Int?,callBack: ResultCallback<ReportDto?>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()

    if (discloseId != null) {
      params["discloseId"] = discloseId
    }
    if (platformType != null) {
      params["platformType"] = platformType
    }

    sender.send("/v1/artisan/page/housework/ftHouseWorkArt/getDiscloseReportDetail", params, callBack)
  }

  fun getArtisanInformation(artisanId:String?,callBack: ResultCallback<ArtisanBaseInfoBean>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (artisanId != null) {
      params["artisanId"] = artisanId
    }

    // The operating city is read from SettingsCache at the moment of the call. It is written
    // whether or not artisanId was given, so a city change between calls shows up in the next
    // request.
    val cityCode = SettingsCache.getInstance().getOperateCityCode()
    params["cityCode"] = cityCode

    sender.send("/v1/artisan/page/artisanhomepage/ftArtisanHomePageArtController/getArtisanInformation", params, callBack)
  }


  /**
   * grabOrderItemId is a Long here, so it goes into the map as a number, while
   * getDemandCollectionResult takes the same-named key as a String. cityCode is added first and
   * without any condition.
   */
  fun getDemandCollection(grabOrderItemId:Long?,callBack: ResultCallback<ReturnList<SpaceSubjectBean>>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    val cityCode = SettingsCache.getInstance().getOperateCityCode()
    params["cityCode"] = cityCode
    if (grabOrderItemId != null) {
      params["grabOrderItemId"] = grabOrderItemId
    }
    sender.send("/v1/artisan/page/artisanhomepage/ftArtisanHomePageArtController/getDemandCollection", params, callBack)
  }

  /**
   * garreVioIds sits at the top level here, and a null list sends an empty body.
   */
  fun getDesignDrawingDto(garreVioIds:List<String>?,callBack: ResultCallback<DesignModuleInfo>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (garreVioIds != null) {
      params["garreVioIds"] = garreVioIds
    }
    sender.send("/v1/artisan/page/artisanhomepage/ftArtisanHomePageArtController/getDesignDrawingDto", params, callBack)
  }

  /**
   * Looks up one inspection report by id. A null id leaves the map empty.
   */
  fun getInspectionReport(inspectionReportId:String?,callBack: ResultCallback<AppHouseInspectionBean>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (inspectionReportId != null) {
      params["inspectionReportId"] = inspectionReportId
    }
    sender.send("/v1/artisan/page/artisanhomepage/ftArtisanHomePageArtController/getInspectionReport", params, callBack)
  }

  /**
   * Mixed shape. pageSize, pageNum and queryState sit at the top level, while artisanId, sptCodes,
   * cityCode and location are nested in queryParam. Pages hold 10 items each.
   */
  fun searchWorkByArtisanPage(artisanId:String?,queryState:String?,sptCodes:List<String>?,pageNum: Int,callBack: ResultCallback<PageResultBean<ServiceCaseBean>>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    params["pageSize"] = 10
    params["pageNum"] = pageNum
    if (queryState != null) {
      params["queryState"] = queryState
    }
    val queryParam = hashMapOf<String,Any>()
    if (artisanId != null) {
      queryParam["artisanId"]  = artisanId
    }
    if (sptCodes != null) {
      queryParam["sptCodes"] = sptCodes
    }
    // Read fresh on each call and always nested, even when artisanId and sptCodes are both null.
    val cityCode = SettingsCache.getInstance().getOperateCityCode()
    queryParam["cityCode"] = cityCode
    // location is added only when LocationCache holds one. With nothing cached, queryParam carries
    // at most artisanId, sptCodes and cityCode, and the search goes out without coordinates.
    val bean: MapLocationBean? = LocationCache.getInstance().location
    if (bean != null) {
      // LocationParamKt receives latitude first and then longitude, in the order MapLocationBean
      // exposes them here.
      queryParam["location"] = LocationParamKt(bean.latitude,bean.longitude)
    }

    params["queryParam"] = queryParam
    sender.send("/v1/artisan/page/artisanhomepage/ftArtisanHomePageArtController/searchWorkByArtisanPage", params, callBack)
  }

  /**
   * Both ids are optional and independent. Passing only inspectionModuleId sends a map with that
   * single key.
   */
  fun queryInspectionReportModule(inspectionModuleDataId:String?,inspectionModuleId:String?,callBack: ResultCallback<ReturnList<AppInspectionReportItem>>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (inspectionModuleDataId != null) {
      params["inspectionModuleDataId"] = inspectionModuleDataId
    }
    if (inspectionModuleId != null) {
      params["inspectionModuleId"] = inspectionModuleId
    }
    sender.send("/v1/artisan/page/artisanhomepage/ftArtisanHomePageArtController/queryInspectionReportModule", params, callBack)
  }

  /**
   * A flat lookup keyed by artisanId alone. Unlike getArtisanInformation, it adds no cityCode.
   */
  fun getEvaluateByArtisan(artisanId:String?,callBack: ResultCallback<EvaluateBoxBean>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (artisanId != null) {
      params["artisanId"] = artisanId
    }
    sender.send("/v1/artisan/page/artisanhomepage/ftArtisanHomePageArtController/getEvaluateByArtisan", params, callBack)
  }

  /**
   * Paged at 10 per page, with artisanId nested in queryParam. queryCallOrderByArtisan builds the
   * same body for a different endpoint.
   */
  fun queryInspectionReportByArtisan(artisanId:String?,pageNum:Int,callBack: ResultCallback<PageResultBean<WhHouseInspection>>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    params["pageNum"] = pageNum
    params["pageSize"] = 10
    val queryParam = hashMapOf<String,Any>()
    if (artisanId != null) {
      queryParam["artisanId"] = artisanId
    }
    params["queryParam"] = queryParam
    sender.send("/v1/artisan/page/artisanhomepage/ftArtisanHomePageArtController/queryInspectionReportByArtisan", params, callBack)
  }

  /**
   * Same body layout as queryInspectionReportByArtisan; only the path and the result type,
   * WhCallBean, differ.
   */
  fun queryCallOrderByArtisan(artisanId:String?,pageNum: Int,callBack: ResultCallback<PageResultBean<WhCallBean>>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    params["pageNum"] = pageNum
    params["pageSize"] = 10
    val queryParam = hashMapOf<String,Any>()
    if (artisanId != null) {
      queryParam["artisanId"] = artisanId
    }
    params["queryParam"] = queryParam
    sender.send("/v1/artisan/page/artisanhomepage/ftArtisanHomePageArtController/queryCallOrderByArtisan", params, callBack)
  }


  /**
   * showCount is the only field, so a null showCount sends an empty map. The callback is typed
   * Any, so no particular result shape is declared.
   */
  fun updateWorkSiteCount(showCount:Int?,callBack: ResultCallback<Any>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (showCount != null) {
      params["showCount"]=showCount
    }
    sender.send("/v1/artisan/page/artisanhomepage/ftArtisanHomePageArtController/updateWorkSiteCount", params, callBack)
  }

  /**
   * Uses the same workAcceptItemId key as getAcceptItemRectifyRecord, but on the homepage
   * controller path rather than the housework one.
   */
  fun getWorkPresDeliverInfo(workAcceptItemId:String?,callBack: ResultCallback<WorkPreDeliver>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (workAcceptItemId != null) {
      params["workAcceptItemId"]=workAcceptItemId
    }
    sender.send("/v1/artisan/page/artisanhomepage/ftArtisanHomePageArtController/getWorkPresDeliverInfo", params, callBack)
  }

  /**
   * Keyed by a single id. The result is declared as a list of DispatchAddressBean.
   */
  fun getArtisanReceiveLocation(id:String?,callBack: ResultCallback<ReturnList<DispatchAddressBean>>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (id != null) {
      params["id"]=id
    }
    sender.send("/v1/artisan/page/artisanhomepage/ftArtisanHomePageArtController/getArtisanReceiveLocation", params, callBack)
  }


  /**
   * The four methods starting here share the design-style controller path. Of these, only
   * queryStyleConfig sends no arguments.
   */
  fun queryStyleAndConfig(artisanId:String?,callBack: ResultCallback<StyleAndConfig>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (artisanId != null) {
      params["artisanId"]=artisanId
    }
    sender.send("/v1/artisan/decorate/artisan/ftArtisanDesignStyleArt/queryStyleAndConfig", params, callBack)
  }


  fun queryStyle(artisanId:String?,callBack: ResultCallback<ReturnList<DesignStyle>>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (artisanId != null) {
      params["artisanId"]=artisanId
    }
    sender.send("/v1/artisan/decorate/artisan/ftArtisanDesignStyleArt/queryStyle", params, callBack)
  }

  /**
   * Sends an empty parameter map, so the request is the same on every call.
   */
  fun queryStyleConfig(callBack: ResultCallback<ReturnList<DesignStyle>>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    sender.send("/v1/artisan/decorate/artisan/ftArtisanDesignStyleArt/queryStyleConfig", params, callBack)
  }


  /**
   * designStyleIds is typed List<String?>, so null entries inside the list are put in as they are.
   * Only a null list as a whole is left out.
   */
  fun saveDesignStyle(designStyleIds:List<String?>?,callBack: ResultCallback<Any>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (designStyleIds != null) {
      params["designStyleIds"]=designStyleIds
    }
    sender.send("/v1/artisan/decorate/artisan/ftArtisanDesignStyleArt/saveDesignStyle", params, callBack)
  }


  /**
   * Like queryStyleConfig, this sends no parameters. updateTop then sends a single case id to the
   * same ftArtisanCaseArtisan path.
   */
  fun queryTop(callBack: ResultCallback<ReturnList<CaseHomePageBean>>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    sender.send("/v1/artisan/decorate/artisan/ftArtisanCaseArtisan/queryTop", params, callBack)
  }

  fun updateTop(id:String?,callBack: ResultCallback<Any>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (id != null) {
      params["id"] = id
    }
    sender.send("/v1/artisan/decorate/artisan/ftArtisanCaseArtisan/updateTop", params, callBack)
  }

  /**
   * The callback type allows a null CostListGamma. callOrderId is the only field sent.
   */
  fun getBudgetDetail(callOrderId:String?, callBack: ResultCallback<CostListGamma?>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (callOrderId != null) {
      params["callOrderId"] = callOrderId
    }
    sender.send("/v1/artisan/decorate/call/ftCallOrderArtisan/getBudgeDetail", params, callBack)
  }

  /**
   * Takes a whole list of accept item ids under one top-level field. getRectifyRecordInfo takes a
   * single id under the singular key activeAcceptItemId.
   */
  fun queryAcceptsByActiveAcceptItemIds(activeAcceptItemIdList:List<String>?,callBack: ResultCallback<ReturnList<UnPlatformDeliver>>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (activeAcceptItemIdList != null) {
      params["activeAcceptItemIdList"] = activeAcceptItemIdList
    }
    sender.send("/v1/artisan/page/housework/ftHouseWorkArt/queryAcceptsByActiveAcceptItemIds", params, callBack)
  }

  fun getRectifyRecordInfo(activeAcceptItemId:String?,callBack: ResultCallback<UnPlatformGoodAccept>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (activeAcceptItemId != null) {
      params["activeAcceptItemId"] = activeAcceptItemId
    }
    sender.send("/v1/artisan/page/housework/ftHouseWorkArt/getRectifyRecordInfo", params, callBack)
  }

  /**
   * Paged by the caller at 10 per page, with garreVioIds nested in queryParam.
   */
  fun queryNewsList(garreVioIds:List<String>?,pageNum:Int,callBack: ResultCallback<PageResultBean<WorkDynamic>>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    val queryParam = hashMapOf<String,Any>()
    if (garreVioIds != null) {
      queryParam["garreVioIds"] = garreVioIds
    }
    params["queryParam"] = queryParam
    // pageNum is passed straight through. With pageSize 10, page 3 covers items 21 to 30 when
    // pages count from 1.
    params["pageNum"] = pageNum
    params["pageSize"] = 10
    sender.send("/v1/artisan/page/housework/ftHouseWorkArt/queryNewsList", params, callBack)
  }


  /**
   * grabOrderItemId is a String here, unlike the Long in getDemandCollection. Unlike that method,
   * no cityCode is sent.
   */
  fun getDemandCollectionResult(grabOrderItemId:String?,callBack: ResultCallback<DemandGather?>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (grabOrderItemId != null) {
      params["grabOrderItemId"] = grabOrderItemId
    }
    sender.send("/v1/artisan/decorate/call/ftCallSpaceSubjectArtisan/getDemandCollectionResult", params, callBack)
  }


  /**
   * insertAward and updateAward send the same images and name keys, and updateAward also sends id.
   * A null images list omits the key rather than sending an empty list.
   */
  fun insertAward(images:List<FileBean>?, name:String?,callBack: ResultCallback<Any>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (images != null) {
      params["images"] = images
    }
    if (name != null) {
      params["name"] = name
    }
    sender.send("/v1/artisan/worker/award/ftAwardArt/insert", params, callBack)
  }

  /**
   * id selects the award to change. If id is null, the body holds only images and name, the same
   * keys insertAward sends to its own endpoint.
   */
  fun updateAward(id:String?,images:List<FileBean>?,name:String?,callBack: ResultCallback<Any>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (id != null) {
      params["id"] = id
    }
    if (images != null) {
      params["images"] = images
    }
    if (name != null) {
      params["name"] = name
    }
    sender.send("/v1/artisan/worker/award/ftAwardArt/update", params, callBack)
  }


  /**
   * getAwardById and deleteAward send the same single-key body and differ only in path and
   * callback type.
   */
  fun getAwardById(id:String?,callBack: ResultCallback<ArtisanPrize>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (id != null) {
      params["id"] = id
    }
    sender.send("/v1/artisan/worker/award/ftAwardArt/getById", params, callBack)
  }

  fun deleteAward(id:String?,callBack: ResultCallback<Any>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (id != null) {
      params["id"] = id
    }
    sender.send("/v1/artisan/worker/award/ftAwardArt/deleteById", params, callBack)
  }


  /**
   * Fetches up to 100 awards as one fixed first page. queryAwardByPagingForOthers lets the caller
   * page through awards at 10 per page instead.
   */
  fun queryAwardByPaging(artisanId:String?,callBack: ResultCallback<PageResultBean<ArtisanPrize>>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    params["pageNum"] = 1
    params["pageSize"] = 100
    val queryParam = hashMapOf<String,Any>()
    if (artisanId != null) {
      queryParam["artisanId"] = artisanId
    }
    params["queryParam"] = queryParam
    sender.send("/v1/artisan/worker/award/ftAwardArt/queryByPaging", params, callBack)
  }

  /**
   * The callback type allows both a null page and null entries within it.
   */
  fun queryAwardByPagingForOthers(artisanId:String?,pageNum:Int,callBack: ResultCallback<PageResultBean<ArtisanPrize?>?>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    params["pageNum"] = pageNum
    params["pageSize"] = 10
    val queryParam = hashMapOf<String,Any>()
    if (artisanId != null) {
      queryParam["artisanId"] = artisanId
    }
    params["queryParam"] = queryParam
    sender.send("/v1/artisan/worker/award/ftAwardArt/queryByPagingForOthers", params, callBack)
  }

  /**
   * searchWorkSite and searchWorkSiteForOthers build identical bodies; only the endpoint differs.
   * siteType is an Int nested in queryParam and is omitted when null.
   */
  fun searchWorkSite(artisanId:String?,siteType:Int?,pageNum:Int,callBack: ResultCallback<PageResultBean<ServiceCaseBean>>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    params["pageNum"] = pageNum
    params["pageSize"] = 10
    val queryParam = hashMapOf<String,Any>()
    if (artisanId != null) {
      queryParam["artisanId"] = artisanId
    }
    if (siteType != null) {
      queryParam["siteType"] = siteType
    }
    params["queryParam"] = queryParam
    sender.send("/v1/artisan/page/artisanhomepage/ftArtisanHomePageArtController/searchWorkSite", params, callBack)
  }

  fun searchWorkSiteForOthers(artisanId:String?,siteType:Int?,pageNum:Int,callBack: ResultCallback<PageResultBean<ServiceCaseBean>>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    params["pageNum"] = pageNum
    params["pageSize"] = 10
    val queryParam = hashMapOf<String,Any>()
    if (artisanId != null) {
      queryParam["artisanId"] = artisanId
    }
    if (siteType != null) {
      queryParam["siteType"] = siteType
    }
    params["queryParam"] = queryParam
    sender.send("/v1/artisan/page/artisanhomepage/ftArtisanHomePageArtController/searchWorkSiteForOthers", params, callBack)
  }

  /**
   * intro goes at the top level. A null intro sends an empty map with no intro key at all.
   */
  fun updateIntro(intro:String?,callBack: ResultCallback<Any>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (intro != null) {
      params["intro"] = intro
    }
    sender.send("/v1/artisan/decorate/artisan/ftArtisanInfoArt/updateIntro", params, callBack)
  }


  /**
   * Two separate id lists go under their own keys, stewardGarreVioIds and workerGarreVioIds, next
   * to sptId. Each of the three is left out on its own when null.
   */
  fun getStewardAcceptGoods(sptId:String?,stewardGarreVioIds:List<String>?,workerGarreVioIds:List<String>?,callBack: ResultCallback<ArtisanAccept?>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (sptId != null) {
      params["sptId"] = sptId
    }
    if (stewardGarreVioIds != null) {
      params["stewardGarreVioIds"] = stewardGarreVioIds
    }
    if (workerGarreVioIds != null) {
      params["workerGarreVioIds"] = workerGarreVioIds
    }
    sender.send("/v1/artisan/page/housework/ftHouseWorkArt/getStewardAcceptGoods", params, callBack)
  }

  /**
   * Keyed by workAcceptItemId at the top level. The result is a single ArtisanRework.
   */
  fun getAcceptItemRectifyRecord(workAcceptItemId:String?,callBack: ResultCallback<ArtisanRework>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (workAcceptItemId != null) {
      params["workAcceptItemId"]=workAcceptItemId
    }
    sender.send("/v1/artisan/page/housework/ftHouseWorkArt/getAcceptItemRectifyRecord", params, callBack)
  }

  /**
   * garreVioIds sits at the top level here, and a null list sends an empty body.
   */
  fun getAcceptGoods(garreVioIds:List<String>?,callBack: ResultCallback<ArtisanAccept>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (garreVioIds != null) {
      params["garreVioIds"] = garreVioIds
    }
    sender.send("/v1/artisan/page/housework/ftHouseWorkArt/getAcceptGoods", params, callBack)
  }

  /**
   * A single garreVioItemId is sent at the top level. The result is one OrderDeliverBox.
   */
  fun queryGarreVioItemSkuAccepts(garreVioItemId:String?,callBack: ResultCallback<OrderDeliverBox>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (garreVioItemId != null) {
      params["garreVioItemId"]=garreVioItemId
    }
    sender.send("/v1/artisan/page/housework/ftHouseWorkArt/queryWorkBillItemSkuAccepts", params, callBack)
  }

  /**
   * Material reminders use the fixed first page of 999 with garreVioIds nested.
   * getMaterialReminderDetails fetches one reminder by id.
   */
  fun queryMaterialReminder(garreVioIds:List<String>?, callBack: ResultCallback<PageResultBean<MainMaterialRemind>>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    val queryParam = hashMapOf<String,Any>()
    if (garreVioIds != null) {
      queryParam["garreVioIds"] = garreVioIds
    }
    params["queryParam"] = queryParam
    params["pageNum"] = 1
    params["pageSize"] = 999
    sender.send("/v1/artisan/page/housework/ftHouseWorkArt/queryMaterialReminder", params, callBack)
  }

  /**
   * houseId, sptCode and garreVioIds all sit at the top level. Each is omitted when null.
   */
  fun queryStewardAcceptList(houseId:String?,sptCode: String?,garreVioIds:List<String>?,callBack: ResultCallback<ReturnList<ArtisanAccept>>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()

    if (houseId != null) {
      params["houseId"] = houseId
    }
    if (sptCode != null) {
      params["sptCode"] = sptCode
    }
    if (garreVioIds != null) {
      params["garreVioIds"] = garreVioIds
    }

    // Same three-field top-level body as queryStewardWorkDisclose and getWorkDisclose, sent here
    // to the accept-list path.
    sender.send("/v1/artisan/page/housework/ftHouseWorkArt/queryStewardAcceptList", params, callBack)
  }

  fun getMaterialReminderDetails(id:String?, callBack: ResultCallback<MainMaterialData>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (id != null) {
      params["id"] = id
    }
    sender.send("/v1/artisan/page/housework/ftHouseWorkArt/getMaterialReminderDetails", params, callBack)
  }

  /**
   * Returns one WeeklyPlan, the same type that queryWeekPlan returns in pages.
   */
  fun getWeekPlanDetails(id:String?, callBack: ResultCallback<WeeklyPlan>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (id != null) {
      params["id"] = id
    }
    sender.send("/v1/artisan/page/housework/ftHouseWorkArt/getWeekPlanDetails", params, callBack)
  }

  /**
   * Calls the getDetail path under ftHouseWorkArt. The result is typed ServiceCaseBean, the same
   * type that searchWorkSite returns in pages.
   */
  fun getWorkDetail(id:String?, callBack: ResultCallback<ServiceCaseBean>){
    val sender = RetryRequestSender()
    val params = hashMapOf<String,Any>()
    if (id != null) {
      params["id"] = id
    }
    sender.send("/v1/artisan/page/housework/ftHouseWorkArt/getDetail", params, callBack)
  }

}
