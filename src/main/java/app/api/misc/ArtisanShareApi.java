/*
 * Fetches share-poster data, either for one case or for the home page, by sending a parameter map
 * to a fresh RetryRequestSender with the callback typed for a BillShareBean.
 */
package app.api.misc;

import com.soltatro.framework.network.bean.user.BillShareBean;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.Map;

public class ArtisanShareApi {

    /**
     * 获取个案分享信息
     *
     * @param id         个案ID
     */
    public static void getArtisanCaseSharePoster(String id, ResultCallback<BillShareBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        new RetryRequestSender().send("/v1/artisan/decorate/artisan/ftArtisanShare/getArtisanCaseSharePoster", params, callback);
    }

    /**
     * 获取首页分享信息
     */
    public static void getArtisanHomeSharePoster(ResultCallback<BillShareBean> callback) {
        Map<String, Object> params = new HashMap<>();
        // The home-page poster takes no arguments, so an empty map is sent; only the case poster
        // needs an id.
        new RetryRequestSender().send("/v1/artisan/decorate/artisan/ftArtisanShare/getArtisanHomeSharePoster", params, callback);
    }

}
