/*
 * Sharing calls under /v1/artisan/share. One fetches share content for a share code together with
 * three integer flags and two nested maps. The other pages through invitation records with a fixed
 * page size of 10.
 */
package app.api.share;

import com.soltatro.framework.network.bean.share.AppShareInfoBean;
import com.soltatro.framework.network.bean.share.InviteArtisanBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class ShareApi {

    /**
     * 分享内容
     */
    public static void getShareContent(
            int miniProgramType, int isCreateQRCode,
            int shareMethodType, String shareCode,
            Map<String, Object> param, Map<String, Object> urlParam,
            ResultCallback<AppShareInfoBean> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("miniProgramType", miniProgramType);
        map.put("isCreateQRCode", isCreateQRCode);
        map.put("shareMethodType", shareMethodType);
        map.put("shareCode", shareCode);
        // param and urlParam are each stored whole under their own key, so their entries stay
        // nested and are not merged into the top-level fields.
        map.put("param", param);
        map.put("urlParam", urlParam);
        new RetryRequestSender().send("/v1/artisan/share/getShareContentByCode", map, callback);
    }


    /**
     * 获取邀请记录
     */
    public static void queryManagerShareList(int pageNum, ResultCallback<InviteArtisanBean> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // As in querySysMsg, the page size is fixed at 10, so callers choose only the page number.
        map.put("pageSize", 10);
        new RetryRequestSender().send("/v1/artisan/share/queryManagerShareList", map, callback);
    }

}
