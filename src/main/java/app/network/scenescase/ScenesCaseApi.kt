/*
 * Wraps the scenes case endpoints: details, listing by work bill ids, existence check, saving,
 * drafts, revoking, served houses and space tags. Detail and list-by-ids queries come in pairs,
 * one under the /v1/app path and one under the /v1/artisan path, and each pair builds the same
 * body. Most methods build a HashMap body, leaving out null arguments, while insertCase and
 * saveDraft send the caller's CaseSaveBean itself as the body. The two paged queries nest their
 * filter in queryParam beside pageNum and pageSize. Every request goes through a new
 * RetryRequestSender with the caller's typed callback.
 */
package app.network.scenescase

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.completionphotos.AddSpaceBean
import com.soltatro.framework.network.bean.completionphotos.CaseDetailsBean
import com.soltatro.framework.network.bean.completionphotos.CaseSaveBean
import com.soltatro.framework.network.bean.completionphotos.CompletionPhotosListBean
import com.soltatro.framework.network.bean.completionphotos.ExistsScenesCaseBean
import com.soltatro.framework.network.bean.completionphotos.WorkHouseListBean
import java.util.HashMap

object ScenesCaseApi {
    /** The object itself, for callers that reach it as ScenesCaseApi.instance. */
    @JvmField val instance = this


    /**
     * 获取案例详情
     */
    fun getAppCaseDetails(scenesCaseId: String?, garreVioId: String?, callBack: ResultCallback<CaseDetailsBean>) {
        val url = "/v1/app/decorate/scenescase/ftScenesCaseApp/getCaseDetailsById"
        val param = HashMap<String, Any>()
        // Both ids are optional and each is added only when non-null; with both null the body is
        // empty.
        scenesCaseId?.let {
            param["scenesCaseId"] = scenesCaseId
        }
        garreVioId?.let {
            param["garreVioId"] = garreVioId
        }
        RetryRequestSender().send(url, param, callBack)
    }

    /**
     * 查询工地案例
     */
    fun queryAppCaseByGarreVioIds(garreVioIds: List<String>?, callBack: ResultCallback<ReturnList<CaseDetailsBean>>) {
        val url = "/v1/app/decorate/scenescase/ftScenesCaseApp/queryCaseByWorkBillIds"
        val param = HashMap<String, Any>()
        // The whole list is put in as one value under garreVioIds; a null list is left out, while
        // an empty list is still sent as an empty list.
        garreVioIds?.let {
            param["garreVioIds"] = garreVioIds
        }
        RetryRequestSender().send(url, param, callBack)
    }

    /**
     * 检查是否存在提交的案例
     */
    fun existsScenesCase(garreVioId: String?, callBack: ResultCallback<ExistsScenesCaseBean>) {
        val url = "/v1/artisan/decorate/scenescase/ftScenesCaseArt/existsScenesCase"
        val param = HashMap<String, Any>()
        // A null garreVioId leaves the body empty.
        garreVioId?.let {
            param["garreVioId"] = garreVioId
        }
        RetryRequestSender().send(url, param, callBack)
    }

    /**
     * 获取案例详情
     */
    fun getArtisanCaseDetails(scenesCaseId: String?, garreVioId: String?, callBack: ResultCallback<CaseDetailsBean>) {
        // Same body as getAppCaseDetails, but sent to the artisan path instead of the app path.
        val url = "/v1/artisan/decorate/scenescase/ftScenesCaseArt/getCaseDetailsById"
        val param = HashMap<String, Any>()
        scenesCaseId?.let {
            param["scenesCaseId"] = scenesCaseId
        }
        garreVioId?.let {
            param["garreVioId"] = garreVioId
        }
        RetryRequestSender().send(url, param, callBack)
    }

    /**
     * 保存已发布案例
     */
    fun insertCase(caseSaveBean: CaseSaveBean, callBack: ResultCallback<Any>) {
        val url = "/v1/artisan/decorate/scenescase/ftScenesCaseArt/insert"
        // The CaseSaveBean is sent as the body itself, with no wrapping map, so its own fields
        // become the request keys.
        RetryRequestSender().send(url, caseSaveBean, callBack)
    }

    /**
     * 查询工地案例列表
     */
    fun queryArtisanCaseByGarreVioIds(garreVioIds: List<String>?, callBack: ResultCallback<ReturnList<CaseDetailsBean>>) {
        // Same body as queryAppCaseByGarreVioIds, but sent to the artisan path.
        val url = "/v1/artisan/decorate/scenescase/ftScenesCaseArt/queryCaseByWorkBillIds"
        val param = HashMap<String, Any>()
        garreVioIds?.let {
            param["garreVioIds"] = garreVioIds
        }
        RetryRequestSender().send(url, param, callBack)
    }

    /**
     * 查询服务过的房子列表
     */
    fun queryHaveServedHouse(pageNum: Int, searchKey: String, callBack: ResultCallback<PageResultBean<WorkHouseListBean>>) {
        val url = "/v1/artisan/decorate/scenescase/ftScenesCaseArt/queryHaveServedHouse"
        val param = HashMap<String, Any>()
        val queryParam = HashMap<String, Any>()
        // searchKey is non-null and is always put in queryParam, whatever its value.
        queryParam["searchKey"] = searchKey
        // The page size here is 999, against 10 in queryScenesCaseByQueryState, so one page can
        // hold up to 999 houses.
        param["pageSize"] = 999
        param["pageNum"] = pageNum
        param["queryParam"] = queryParam
        RetryRequestSender().send(url, param, callBack)
    }

    /**
     * 按状态查询案例列表
     */
    fun queryScenesCaseByQueryState(pageNum: Int, queryState: Int, callBack: ResultCallback<PageResultBean<CompletionPhotosListBean>?>) {
        val url = "/v1/artisan/decorate/scenescase/ftScenesCaseArt/queryScenesCaseByQueryState"
        val param = HashMap<String, Any>()
        val queryParam = HashMap<String, Any>()
        // queryState is the only filter, and it is always present because the parameter is
        // non-null.
        queryParam["queryState"] = queryState
        // Fixed at 10 per page; only pageNum moves between pages.
        param["pageSize"] = 10
        param["pageNum"] = pageNum
        param["queryParam"] = queryParam
        RetryRequestSender().send(url, param, callBack)
    }

    /** 查询空间标签列表 */
    fun queryScenesCaseSpace(callBack: ResultCallback<ReturnList<AddSpaceBean>>) {
        val url = "/v1/artisan/decorate/scenescase/ftScenesCaseArt/queryScenesCaseSpace"
        val param = HashMap<String, Any>()
        // No parameters are sent; the space tags come back as a list of AddSpaceBean.
        RetryRequestSender().send(url, param, callBack)
    }

    /**
     * 撤销作品集
     */
    fun revokeCase(scenesCaseId: String?, callBack: ResultCallback<Any?>) {
        val url = "/v1/artisan/decorate/scenescase/ftScenesCaseArt/revocationCase"
        val param = HashMap<String, Any>()
        // A null scenesCaseId sends an empty body; the callback's Any? type allows a null result.
        scenesCaseId?.let {
            param["scenesCaseId"] = scenesCaseId
        }
        RetryRequestSender().send(url, param, callBack)
    }

    /**
     * 保存草稿箱
     */
    fun saveDraft(caseSaveBean: CaseSaveBean, callBack: ResultCallback<Any>) {
        val url = "/v1/artisan/decorate/scenescase/ftScenesCaseArt/saveDraft"
        // Like insertCase, this sends the CaseSaveBean directly and differs only in the endpoint.
        RetryRequestSender().send(url, caseSaveBean, callBack)
    }

}
