/*
 * Sends analytics events through MobclickAgent.onEvent. Each event carries a map that
 * commonEventParams builds fresh, with user, device, time, app version, OS, city, login state and
 * the activity's simple class name. Each public method then adds its own key (click_object,
 * view_module or previous_page). The methods that take extraParams copy it over the map last, so
 * an extra with the same key replaces the common value. previousPageName turns a class name into a
 * page label by substring matching.
 */
package app.util2;

import android.app.Activity;
import android.text.TextUtils;

import com.soltatro.framework.cache.LoginCache;
import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.library.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;

import app.startup.AppFlavor;
import app.startup.AppVersion;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {
    public static void onEvent(Activity activity, String eventName, String clickObject) {
        onEventWithParams(activity, eventName, clickObject, null);
    }

    public static void onEventWithParams(Activity activity, String eventName, String clickObject, Map<String, String> extraParams) {
        Map<String, String> params = commonEventParams(activity);
        // An empty or null clickObject leaves click_object out instead of sending an empty value.
        if (!TextUtils.isEmpty(clickObject)) {
            params.put("click_object", clickObject);
        }
        if (extraParams != null) {
            params.putAll(extraParams);
        }
        MobclickAgent.onEvent(activity, eventName, params);
    }

    private static String previousPageName(String className) {
        if (TextUtils.isEmpty(className)) {
            return "其他";
        }
        // Checks run top to bottom and the first contained fragment decides, so a name holding two
        // fragments gets the earlier label; a null, empty or unmatched name gets the same fallback
        // label.
        if (className.contains("NewMainActivity")) {
            return "首页";
        }
        if (className.contains("HomeDecorateTypeActivity")) {
            return "装修服务页";
        }
        if (className.contains("HomeSingleServiceActivity")) {
            return "单项施工页";
        }
        if (className.contains("GoodsDetailsNewActivity")) {
            return "商品详情页";
        }
        if (className.contains("CallInputInfoActivity")) {
            return "呼叫填写信息页";
        }
        if (className.contains("PublicWebActivity")) {
            return "呼叫得券活动页";
        }
        if (className.contains("CostListActivity")) {
            return "房子主页-费用清单";
        }
        if (className.contains("QueryGoodsActivity")) {
            return "末级分类商品列表";
        }
        if (className.contains("AssembleActivity")) {
            return "拼团列表";
        }
        if (className.contains("PanicBuyingActivity")) {
            return "限时购列表";
        }
        if (className.contains("HomeThirdOneActivity")) {
            return "省心必备";
        }
        if (className.contains("CallHomeNewActivity")) {
            return "呼叫师傅页";
        }
        if (className.contains("CallDetailsActivity")) {
            return "呼叫详情";
        }
        if (className.contains("CallRecordListActivity")) {
            return "我的呼叫";
        }
        if (className.contains("HouseHomepageActivity")) {
            return "房子主页";
        }
        if (className.contains("CostNormalActivity")) {
            return "费用清单-来自分享或邀请开单";
        }
        if (className.contains("FollowActivity")) {
            return "我的关注";
        }
        if (className.contains("OrderListNewActivity")) {
            return "订单列表";
        }
        if (className.contains("OrderDetailsNewActivity")) {
            return "订单详情";
        }
        if (className.contains("OrderArtisanActivity")) {
            return "审核抢单";
        }
        return "其他";
    }

    private static Map<String, String> commonEventParams(Activity activity) {
        Map<String, String> params = new HashMap<>();
        // user_id is sent only when UserCache holds user info; otherwise the key is absent from
        // the map.
        if (UserCache.getInstance().getUserInfo() != null) {
            params.put("user_id", UserCache.getInstance().getUserInfo().getSoltatroNo());
        }
        params.put("device_id", DeviceIds.getDeviceId(BaseApplication.getInstance()));
        params.put("event_time", DateTimeUtil.formatNowDateTime());
        params.put("application_version", AppVersion.getVersionName());
        params.put("operating_system", AppFlavor.getOperatingSystem());
        params.put("city_name", SettingsCache.getInstance().getOperateCityName());
        // Login state is sent as the string 1 or 0, because the map holds only strings.
        params.put("login_state", LoginCache.getInstance().isLoggedIn() ? "1" : "0");
        params.put("url_path", activityName(activity));
        return params;
    }

    private static String activityName(Activity activity) {
        // Relies on toString having the form package.ClassName@hash: it takes the text after the
        // last dot and before the at sign, so app.ui.HomeActivity@1a2b yields HomeActivity.
        String activityDescription = activity.toString();
        return activityDescription.substring(activityDescription.lastIndexOf(".") + 1, activityDescription.indexOf("@"));
    }

    public static void onViewEvent(Activity activity, String eventName, String viewModule) {
        Map<String, String> params = commonEventParams(activity);
        if (!TextUtils.isEmpty(viewModule)) {
            params.put("view_module", viewModule);
        }
        MobclickAgent.onEvent(activity, eventName, params);
    }

    public static void onPageEvent(Activity activity, String eventName) {
        onEventWithCurrentPage(activity, eventName, null);
    }

    /**
     * The previousPageName argument is a class name string, not a label; it is mapped through the
     * private method of the same name before being stored.
     */
    public static void onEventWithPreviousPage(Activity activity, String previousPageName, String eventName, Map<String, String> extraParams) {
        Map<String, String> params = commonEventParams(activity);
        params.put("previous_page", previousPageName(previousPageName));
        if (extraParams != null) {
            params.putAll(extraParams);
        }
        MobclickAgent.onEvent(activity, eventName, params);
    }

    public static void onEventWithCurrentPage(Activity activity, String eventName, Map<String, String> extraParams) {
        Map<String, String> params = commonEventParams(activity);
        // Passes the activity's own canonical class name, so previous_page carries the current
        // page's label; an anonymous or local class has a null canonical name, which maps to the
        // fallback label.
        params.put("previous_page", previousPageName(activity.getClass().getCanonicalName()));
        if (extraParams != null) {
            params.putAll(extraParams);
        }
        MobclickAgent.onEvent(activity, eventName, params);
    }
}
