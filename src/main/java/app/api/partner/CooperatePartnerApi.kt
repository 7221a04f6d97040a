/*
 * Wraps the server's work-team cooperation endpoints: inviting artisans, answering invitations,
 * listing partners and invitation records, and removing a cooperation. Each method copies its
 * non-null arguments into a new map and passes it, with a fixed path and the caller's callback, to
 * a freshly created RetryRequestSender. Results arrive only through the callback, and no state
 * links one call to the next. Paged queries send a fixed page size of 20. The invite-record query
 * nests its filters in a queryParam map, apart from the paging fields.
 */
package app.api.partner

import app.network.callback.ResultCallback
import app.network.request.RetryRequestSender
import com.soltatro.framework.network.bean.common.ExpandCityBean
import com.soltatro.framework.network.bean.common.PageResultBean
import com.soltatro.framework.network.bean.common.ReturnList
import com.soltatro.framework.network.bean.partner.HasCooperatePartner
import com.soltatro.framework.network.bean.partner.InviteDec
import com.soltatro.framework.network.bean.partner.PartnerInfo
import com.soltatro.framework.network.bean.partner.ReceivedInvitation

/**
 * A singleton with no state besides instance.
 */
object CooperatePartnerApi{
    /** The object itself, for callers that reach it as CooperatePartnerApi.instance. */
    @JvmField val instance = this


    /**
     * 邀请合作接单工匠
    @param artisanId   邀请工匠userId
    @param cityCode     代设计师所在小区城市id
    @param mobile     工匠手机号
    @param sptCode     邀请工匠接单商品编号
    @param type   邀请类型 1：app邀请  2：手机号邀请
     */
    fun inviteCooperatePartner(artisanId: String? = null,cityCode: String? = null,mobile: String? = null,sptCode: String? = null,type: Int? = null, callBack: ResultCallback<HasCooperatePartner?>){
        // Every argument defaults to null, so callers name only those that apply; an app invite
        // with artisanId "a1" and type 1 produces {artisanId=a1, type=1}.
        val param = HashMap<String, Any>()
        if (artisanId != null) param["artisanId"] = artisanId
        if (cityCode != null) param["cityCode"] = cityCode
        if (mobile != null) param["mobile"] = mobile
        if (sptCode != null) param["sptCode"] = sptCode
        // type is sent as an Int, and values other than 1 and 2 are not rejected here.
        if (type != null) param["type"] = type
        RetryRequestSender().send(
            "/v1/artisan/worker/team/cooperatePartner/inviteCooperatePartner",
            param,
            callBack
        )
    }

    /**
     * 接受或拒绝合作请求。
    @param inviteId  邀请记录id
    @param inviteSptCode   邀请商品sptCode
    @param cityCode  所在城市
    @param recordId   合作记录ID
    @param status  拒绝：0 接受：1
     */
    fun joinOrRefuse(inviteId: String?,inviteSptCode: String?,cityCode: String?,recordId: String?,status: Int?, callBack: ResultCallback<Any>){
        // The arguments have no defaults, so each must be passed explicitly, even as null; null
        // ones are left out of the map.
        val param = HashMap<String, Any>()
        if (inviteId != null) param["inviteId"] = inviteId
        if (inviteSptCode != null) param["inviteSptCode"] = inviteSptCode
        if (cityCode != null) param["cityCode"] = cityCode
        if (recordId != null) param["recordId"] = recordId
        // Any Int status is sent unchanged.
        if (status != null) param["status"] = status
        RetryRequestSender().send(
            "/v1/artisan/worker/team/cooperatePartner/joinOrRefuse",
            param,
            callBack
        )
    }

    /**
     * 查询所有有权接单的城市及城市的商品
     */
    fun queryWokTeamArtisanAuthCityAndSpt(callBack: ResultCallback<ReturnList<ExpandCityBean>>){
        // The map stays empty because the endpoint takes no parameters, yet an empty map is still
        // handed to send.
        val param = HashMap<String, Any>()
        RetryRequestSender().send(
            "/v1/artisan/decorate/spt/queryWokTeamArtisanAuthCityAndSpt",
            param,
            callBack
        )
    }

    /**
     * 查询角色已有的合作工匠列表
    @param cityCode     代设计师所在小区城市id
    @param sptCode     查看合作工匠接单类型
     */
    fun queryWokTeamCooperateArtisanList(cityCode: String?,sptCode: String?, callBack: ResultCallback<HasCooperatePartner>){
        val param = HashMap<String, Any>()
        if (cityCode != null) param["cityCode"] = cityCode
        if (sptCode != null) param["sptCode"] = sptCode
        // The reply is parsed as a single HasCooperatePartner rather than as a list.
        RetryRequestSender().send(
            "/v1/artisan/worker/team/cooperatePartner/queryWokTeamCooperateArtisanList",
            param,
            callBack
        )
    }

    /**
     * 申请合作的单据
     */
    fun queryWokTeamCooperatePartnerArtisanRecord(
        pageNum: Int,
        callBack: ResultCallback<PageResultBean<HasCooperatePartner>>) {
        val param = HashMap<String, Any>()
        // Paging only, with no filters; the page size is fixed at 20.
        param["pageNum"] = pageNum
        param["pageSize"] = 20
        RetryRequestSender().send(
            "/v1/artisan/worker/team/cooperatePartner/queryWokTeamCooperatePartnerArtisanRecord",
            param,
            callBack
        )
    }

    /**
     * 被邀请合作的单据
    @param pageNum   页码
    @param cityCode     邀请小区所在城市id
    @param inviteSptCode     邀请商品编号
    @param status     邀请处理状态
     */
    fun queryWokTeamCooperatePartnerInviteRecord(pageNum: Int,cityCode: String?,inviteSptCode: String?,status: Int?,callBack: ResultCallback<ReturnList<HasCooperatePartner>>){
        // Filters go in queryParam and paging at the top level; pageNum 1, cityCode "c" and status
        // 0 give {pageNum=1, pageSize=20, queryParam={cityCode=c, status=0}}.
        val param = HashMap<String, Any>()
        val queryParam = HashMap<String, Any>()
        if (cityCode != null) queryParam["cityCode"] = cityCode
        if (inviteSptCode != null) queryParam["inviteSptCode"] = inviteSptCode
        if (status != null) queryParam["status"] = status
        // queryParam is attached even when all three filters are null, and is then sent as an
        // empty map.
        param["queryParam"] = queryParam
        param["pageNum"] = pageNum
        param["pageSize"] = 20
        // Although paged, the reply is parsed as a ReturnList rather than a PageResultBean.
        RetryRequestSender().send(
            "/v1/artisan/worker/team/cooperatePartner/queryWokTeamCooperatePartnerInviteRecord",
            param,
            callBack
        )
    }

    /**
     * 查询被邀请单据的用户信息。
    @param cooperatePartnerId   工匠角色ID
     */
    fun queryWokTeamCooperatePartnerInviteUserInfo(cooperatePartnerId: String?, callBack: ResultCallback<ReceivedInvitation>){
        val param = HashMap<String, Any>()
        // The cooperatePartnerId argument goes out under the key id.
        if (cooperatePartnerId != null) param["id"] = cooperatePartnerId
        RetryRequestSender().send(
            "/v1/artisan/worker/team/cooperatePartner/queryWokTeamCooperatePartnerInviteUserInfo",
            param,
            callBack
        )
    }

    /**
     * 根据主键查询邀请描述
    @param id   主键id
     */
    fun queryWokTeamDesc(id: String?, callBack: ResultCallback<InviteDec?>){
        val param = HashMap<String, Any>()
        // A null id sends an empty map, and the callback accepts a null InviteDec.
        if (id != null) param["id"] = id
        RetryRequestSender().send(
            "/v1/artisan/worker/team/cooperatePartner/queryWokTeamDesc",
            param,
            callBack
        )
    }

    /**
     * 查询工匠邀请信息
    @param cityCode     工匠ID
     */
    fun queryWokTeamInviteArtisanInfo(cityCode: String?, callBack: ResultCallback<PartnerInfo>){
        val param = HashMap<String, Any>()
        // The cityCode argument goes out under the key id, not cityCode.
        if (cityCode != null) param["id"] = cityCode
        RetryRequestSender().send(
            "/v1/artisan/worker/team/cooperatePartner/queryWokTeamInviteArtisanInfo",
            param,
            callBack
        )
    }

    /**
     * 查询角色已邀请的合作工匠列表
    @param cityCode     代设计师所在小区城市id
    @param sptCode     查看合作工匠接单类型
     */
    fun queryWokTeamInviteCooperateList(cityCode: String?,sptCode: String?, callBack: ResultCallback<ReturnList<PartnerInfo>>){
        // Sends the same keys as queryWokTeamCooperateArtisanList but receives a ReturnList of
        // PartnerInfo instead of one HasCooperatePartner.
        val param = HashMap<String, Any>()
        if (cityCode != null) param["cityCode"] = cityCode
        if (sptCode != null) param["sptCode"] = sptCode
        RetryRequestSender().send(
            "/v1/artisan/worker/team/cooperatePartner/queryWokTeamInviteCooperateList",
            param,
            callBack
        )
    }

    /**
     * 移除合作记录
    @param id     移除合作记录id
     */
    fun removeCooperate(id: String?, callBack: ResultCallback<Any>){
        val param = HashMap<String, Any>()
        // Only the record id is sent; the reply, typed Any, carries no parsed result.
        if (id != null) param["id"] = id
        RetryRequestSender().send(
            "/v1/artisan/worker/team/cooperatePartner/removeCooperate",
            param,
            callBack
        )
    }
}
