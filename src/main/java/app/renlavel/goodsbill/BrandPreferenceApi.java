/*
 * Reads, saves and resets brand preferences for one group of matched goods, identified by
 * matchGoodsGroupId. Each method sends that id in a new HashMap through a new RetryRequestSender
 * to its own billing/match endpoint. Results reach only the callback, and no state is kept between
 * calls.
 */
package app.renlavel.goodsbill;

import com.soltatro.framework.network.bean.renlavel.CategoryBrandBean;
import com.soltatro.framework.network.bean.renlavel.SaveBrandBean;
import com.soltatro.framework.network.bean.common.ReturnList;

import app.network.callback.ResultCallback;
import app.network.request.RetryRequestSender;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandPreferenceApi {

    public static void resetBrandPreference(String matchGoodsGroupId, ResultCallback<Object> resultCallback) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("matchGoodsGroupId", matchGoodsGroupId);
        new RetryRequestSender().send("/v1/app/billing/match/resetBrandPreference",
                paramMap, resultCallback);
    }

    /**
     * Returns the current preferences as a ReturnList of CategoryBrandBean entries.
     */
    public static void getBrandPreference(String matchGoodsGroupId, ResultCallback<ReturnList<CategoryBrandBean>> resultCallback) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("matchGoodsGroupId", matchGoodsGroupId);
        new RetryRequestSender().send("/v1/app/billing/match/getBrandPreference",
                paramMap, resultCallback);
    }

    /**
     * The whole preference list is sent in one request under "brandPreferenceList", next to the
     * group id; the list object goes into the map as given, and null is stored as a null value.
     */
    public static void saveBrandPreference(String matchGoodsGroupId, List<SaveBrandBean> brandPreferenceList, ResultCallback<Object> resultCallback) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("matchGoodsGroupId", matchGoodsGroupId);
        paramMap.put("brandPreferenceList", brandPreferenceList);
        new RetryRequestSender().send("/v1/app/billing/match/saveBrandPreference",
                paramMap, resultCallback);
    }
}
