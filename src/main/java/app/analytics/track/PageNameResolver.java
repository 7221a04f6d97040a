/*
 * Turns an Activity or Fragment instance into a display page name for analytics, using two static
 * maps keyed by class name. registerPages must run first to fill the maps; until then every lookup
 * returns null. Both public getters pass the instance's class to resolvePageName, which tries the
 * simple class name and then a substring match on the canonical name.
 */
package app.analytics.track;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PageNameResolver {

    public static Map<String, String> activityPageNames = new HashMap<>();
    public static Map<String, String> fragmentPageNames = new HashMap<>();

    /**
     * 获取页面名称
     */
    public static String getActivityPageName(Activity activity) {
        return resolvePageName(activity.getClass(), activityPageNames);
    }

    /**
     * 获取页面名称
     */
    public static String getFragmentPageName(Fragment fragment) {
        return resolvePageName(fragment.getClass(), fragmentPageNames);
    }

    /**
     * 解析界面名称
     */
    private static String resolvePageName(Class<?> clazz, Map<String, String> map) {
        if (map.isEmpty()) {
            return null;
        }
        String name = map.get(clazz.getSimpleName());
        if (TextUtils.isEmpty(name)) {
            // 简单类名未命中时，按完整类名是否包含注册的名称匹配
            String canonicalName = clazz.getCanonicalName();
            Set<Map.Entry<String, String>> entries = map.entrySet();
            for (Map.Entry<String, String> next : entries) {
                // Anonymous and local classes have no canonical name, so the method returns the
                // result of the failed direct lookup, which is null or empty.
                if (canonicalName == null) {
                    return name;
                }
                // Substring match with no break: when several keys match, the last one in HashMap
                // iteration order wins, and that order is unspecified. For example, a class
                // app.ui.HomeAppFragmentV2 misses on its simple name but contains HomeAppFragment,
                // so it gets 首页.
                if (canonicalName.contains(next.getKey())) {
                    name = next.getValue();
                }
            }
        }
        return name;
    }

    /**
     * Fills both maps. Calling it again only puts the same values under the same keys.
     */
    public static void registerPages() {
        registerActivityPages();
        registerFragmentPages();
    }

    /**
     * 注册Activity名称
     */
    private static void registerActivityPages() {
        activityPageNames.put("ConfirmOrderActivity", "结算页");
        activityPageNames.put("HouseHomepageActivity", "房子主页");
        activityPageNames.put("CallHomeNewActivity", "呼叫首页");
        activityPageNames.put("CallDetailsActivity", "呼叫详情页");
        activityPageNames.put("CallInputInfoActivity", "呼叫-填写信息");
        activityPageNames.put("GoodDetailedListActivity", "费用清单页");
        activityPageNames.put("GoodsDetailsNewActivity", "商品详情页");
    }

    /**
     * 注册fragment名称
     */
    private static void registerFragmentPages() {
        fragmentPageNames.put("HomeAppFragment", "首页");
        fragmentPageNames.put("PersonalFragmentT", "我的页面");
        fragmentPageNames.put("HomeLookFragment", "看工地");
    }
}
