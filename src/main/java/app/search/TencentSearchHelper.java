/*
 * Wraps TencentSearch with two lookups: a nearby search in a fixed radius around a point, and
 * keyword suggestions scoped to the operating city cached in SettingsCache. Both replace a null or
 * empty keyword with a fixed default, and both pass results straight to the caller's listener. A
 * new TencentSearch is built for each call.
 */
package app.search;

import android.app.Activity;
import android.text.TextUtils;

import com.soltatro.framework.cache.SettingsCache;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class TencentSearchHelper {

    public static void searchNearby(Activity context, String keyword, LatLng location, HttpResponseListener<BaseObject> listener) {
        TencentSearch search = new TencentSearch(context);
        // The radius is fixed at 2000 with autoExtend(false); callers cannot change either.
        SearchParam.Nearby nearby = new SearchParam.Nearby()
                .point(location)
                .r(2000)
                .autoExtend(false);
        // TextUtils.isEmpty is true for both null and "", so either one falls back to the default
        // keyword.
        if(TextUtils.isEmpty(keyword)){
            keyword = "小区";
        }
        SearchParam param = new SearchParam(keyword, nearby);
        search.search(param, listener);
    }

    public static void suggest(Activity context, String keyword, LatLng location, HttpResponseListener<BaseObject> listener) {
        if(TextUtils.isEmpty(keyword)){
            keyword = "小区";
        }
        // The region comes from the cached operating city name, and location and keyword are
        // passed alongside it with regionFix(false).
        SuggestionParam param = new SuggestionParam()
                .region(SettingsCache.getInstance().getOperateCityName())
                .location(location)
                .keyword(keyword)
                .regionFix(false);
        TencentSearch search = new TencentSearch(context);
        search.suggestion(param, listener);
    }

}
