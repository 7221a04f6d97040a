/*
 * Matches the device's location fix to a server-side operating city and offers to make it the
 * selected city. On a fix, the first lookup queries an API chosen by app flavor and keeps the
 * entry with isLocation == 1 in the static selectedCity; later fixes reuse that entry.
 * switchCityIfNeeded compares it with the city in SettingsCache and then replaces it silently,
 * asks through a dialog, or does nothing. Each replacement also syncs push tags and posts a
 * CODE_660019 event.
 */
package app.startup;

import android.app.Activity;
import android.text.TextUtils;

import com.soltatro.framework.cache.SettingsCache;
import com.soltatro.framework.message.bean.MapLocationBean;
import com.soltatro.framework.network.bean.common.CityBean;
import com.soltatro.framework.network.bean.common.ResultBean;
import com.soltatro.framework.network.bean.common.ReturnList;

import org.greenrobot.eventbus.EventBus;

import app.analytics.track.AppConstants;
import app.api.city.CityApi;
import com.app.djartisan.dialog3.ConfirmDialog;
import app.location.map.LocationHelper;
import app.network.callback.ResultCallback;
import app.network.config.ConfigApi;
import app.push.support.PushTagSync;
import app.util2.CollectionUtils;
import app.util2.EventFactory;

import org.jetbrains.annotations.NotNull;

/**
 * 城市定位工具
 */

public class CityLocator {

    /**
     * Shared by every locateCity call for the life of the process; once a query finds a city, no
     * further query is sent.
     */
    private static CityBean selectedCity = null;

    public static void locateCity(Activity activity) {
        try {
            new LocationHelper(activity) {
                @Override
                public void onLocation(@NotNull MapLocationBean mapLocationBean) {
                    // Read when the fix arrives, so the comparison uses the city stored at that
                    // moment even if the server answers later.
                    CityBean currentCity = SettingsCache.getInstance().getCity();
                    if (mapLocationBean.getCity() == null) {
                        return;
                    }
                    if (null == selectedCity) {
                        // 根据经纬度定位城市
                        ResultCallback<ReturnList<CityBean>> resultCallback = new ResultCallback<ReturnList<CityBean>>() {
                            @Override
                            public void onSuccess(ResultBean<ReturnList<CityBean>> result) {
                                ReturnList<CityBean> returnList = result.getData();
                                // An empty or missing list leaves selectedCity null, so the next
                                // fix queries again; errors in onError are dropped the same way.
                                if (returnList == null || CollectionUtils.isEmpty(returnList.getList())) return;
                                selectedCity = CollectionUtils.findFirstMatch(
                                        returnList.getList(), city -> city.getIsLocation() == 1);
                                if (selectedCity == null) return;
                                switchCityIfNeeded(activity, currentCity);
                            }

                            @Override
                            public void onError(String code, String msg, Object obj) {
                            }
                        };
                        // Flavors 1 and 5 share one API; for any flavor other than 1, 2, 3 or 5,
                        // no query is sent and selectedCity stays null.
                        switch (AppFlavor.getFlavor()) {
                            case 1:
                            case 5:
                                CityApi.queryAppOperateCity(mapLocationBean.getLatitude(), mapLocationBean.getLongitude(), resultCallback);
                                break;
                            case 2:
                                ConfigApi.queryOperateCities(mapLocationBean.getLatitude(), mapLocationBean.getLongitude(), resultCallback);
                                break;
                            case 3:
                                app.api.city2.CityApi.queryAppOperateCity(mapLocationBean.getLatitude(), mapLocationBean.getLongitude(), resultCallback);
                                break;
                        }
                    } else {
                        switchCityIfNeeded(activity, currentCity);
                    }
                }


            };
        } catch (Exception e) {
            // Any exception while creating the helper is printed and swallowed, and no city lookup
            // happens for that call.
            e.printStackTrace();
        }
    }


    private static void switchCityIfNeeded(Activity activity, CityBean currentCity) {
        // A stored city that has no operating city code is replaced at once, without a prompt.
        if (currentCity != null && TextUtils.isEmpty(currentCity.getOperateCityCode())) {//更新当前选择的城市
            SettingsCache.getInstance().setCity(selectedCity);
            PushTagSync.syncPushTags();
            EventBus.getDefault().post(EventFactory.create(AppConstants.CODE_660019));
            return;
        }
        // A located city without a code cannot be compared, so nothing changes.
        if (TextUtils.isEmpty(selectedCity.getOperateCityCode())) {
            return;
        }
        // Example: a stored code A and a located code B show the dialog, while two equal codes do
        // nothing. With no stored city, the dialog shows and its title says that none is selected.
        if (currentCity == null || TextUtils.isEmpty(currentCity.getOperateCityCode()) || !selectedCity.getOperateCityCode().equals(currentCity.getOperateCityCode())) {
            String titleStr = currentCity != null ? "当前选择城市为:" + currentCity.getOperateCityName() : "当前未选择城市";
            new ConfirmDialog(activity)
                    .setMessage("当前定位城市为:" + selectedCity.getOperateCityName() + "\n是否切换？")
                    .setTitle(titleStr)
                    .setCancelable(false)
                    .setPositiveText("切换")
                    .setOnPositiveClick(v -> {
                        SettingsCache.getInstance().setCity(selectedCity);
                        PushTagSync.syncPushTags();
                        EventBus.getDefault().post(EventFactory.create(AppConstants.CODE_660019));
                    }).show();
        }
    }

}
