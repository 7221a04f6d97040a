/*
 * Fetches share content for a share code through one static call. All arguments are packed into
 * one map and sent with a new RetryRequestSender; param and urlParam are nested as values, not
 * merged.
 */
package f.c.a.n.a.a.share;

import com.soltatro.framework.network.bean.share.AppShareInfoBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName ShareApi
 */
public class ShareApi {


    /**
     * 根据code 获取分享内容
     *
     * @param miniProgramType 小程序类型
     * @param shareCode       分享标识
     * @param handleCallBack  回调
     */
    public static void getShareContent(int miniProgramType, int isCreateQRCode, int shareMethodType, String shareCode, Map<String,Object> param, Map<String,Object> urlParam, ResultCallback<AppShareInfoBean> handleCallBack) {
        Map<String, Object> map = new HashMap<>();
        // The int flags are boxed into the map. param and urlParam stay separate nested maps, so
        // keys in them cannot clash with the top-level keys; a null map is put as null.
        map.put("miniProgramType", miniProgramType);
        map.put("isCreateQRCode",isCreateQRCode);
        map.put("shareMethodType",shareMethodType);
        map.put("shareCode", shareCode);
        map.put("param", param);
        map.put("urlParam", urlParam);
        new RetryRequestSender().send("/v1/app/share/getShareContentByCode", map, handleCallBack);
    }


}
