/*
 * Holds app settings in the "system" preference file, which is shared with SystemCache. It stores
 * boolean permission and display flags, version-stamped keys for edition and agreement display,
 * the chosen city as JSON, and capped string lists. Most flags default to false, but showHot,
 * showMoney and speak default to true. The permission setters only ever write true, while the
 * toggle methods read the current value and store its opposite.
 */
package com.soltatro.framework.cache;

import android.text.TextUtils;

import com.soltatro.framework.network.bean.common.CityBean;
import com.google.gson.reflect.TypeToken;

import app.startup.AppVersion;

import java.util.List;

/**
 * @description :储存设置信息
 */
public class SettingsCache extends PreferenceCache {

    private static SettingsCache instance = null;

    public static SettingsCache getInstance() {
        if (instance == null)
            instance = new SettingsCache();
        return instance;
    }

    /**
     * Returns the same singleton as getInstance, creating it if needed.
     */
    public static SettingsCache init() {
        return getInstance();
    }

    /**
     * Uses the same file as SystemCache, so keys must not clash with "RsaKeyBean" or "session".
     */
    private SettingsCache() {
        super("system");
    }

    public boolean isAgreed() {
        return getBoolean("agree");
    }

    public boolean hasCallPermissions() {
        return getBoolean("call_permissions");
    }

    /**
     * @return 当前版本的编辑内容是否尚未展示
     */
    public boolean needEditionUpdate() {
        String version = AppVersion.getVersionName();
        // True while the stored edition version differs from the current version name; setEdition
        // stores the current one.
        return !getString("edition").equals(version);
    }

    /**
     * @return 是否有安装权限
     */
    public boolean hasInstallPermissions() {
        return getBoolean("install_permissions");
    }

    /**
     * @return 是否有定位权限
     */
    public boolean hasLocationPermission() {
        return getBoolean("locationPermission");
    }

    /**
     * @return 是否有设置个性化的权限
     */
    public boolean hasIndividualization() {
        return getBoolean("individualization");
    }

    /**
     * @return 是否有所有权限
     */
    public boolean hasPermissions() {
        return getBoolean("permissions");
    }

    /**
     * @return 是否有媒体配置权限
     */
    public boolean hasPicPermissions() {
        return getBoolean("pic_permissions");
    }

    /**
     * @return 是否有禁止拨打电话权限
     */
    public boolean hasRefuseCallPermissions() {
        return getBoolean("refuse_call_permissions");
    }

    /**
     * @return 是否有禁止安装权限
     */
    public boolean hasRefuseInstallPermissions() {
        return getBoolean("refuse_install_permissions");
    }

    /**
     * @return 是否有拒绝图片权限
     */
    public boolean hasRefusePicPermissions() {
        return getBoolean("refuse_pic_permissions");
    }

    /**
     * @return 是否有拒绝存储权限
     */
    public boolean hasRefuseWritePermissions() {
        return getBoolean("refuse_write_permissions");
    }

    /**
     * 是否已经更新过协议
     *
     * @return 当前版本的协议是否已展示
     */
    public boolean needAgreementUpdate() {
        String version = AppVersion.getVersionName();
        // Unlike needEditionUpdate, this returns true only when the stored value equals the
        // current version name, which means after setAgreementUpdate has run in this version.
        return getString("agreementUpdate").equals(version);
    }

    /**
     * 是否首次开启
     *
     * @return 是否首次开启
     */
    public boolean isFirstOpen() {
        // Defaults to false and becomes true once setFirstOpen has run.
        return getBoolean("isFirstOpen", false);
    }

    /**
     * 是否展示热度
     *
     * @return 是否存在选择状态
     */
    public boolean isShowHot() {
        return getBoolean("showHot", true);
    }

    /**
     * 是否展示金额
     *
     * @return 是否存在选择状态
     */
    public boolean isShowMoney() {
        return getBoolean("showMoney", true);
    }

    /**
     * @return 是否开启说话
     */
    public boolean isSpeak() {
        // Defaults to true, so the first toggleSpeak stores false.
        return getBoolean("speak", true);
    }

    /**
     * @return 是否有写权限
     */
    public boolean hasWritePermissions() {
        return getBoolean("write_permissions");
    }

    public void toggleAgreement() {
        // The read and write are separate steps, so each call flips the stored value once.
        putBoolean2("agree", !isAgreed());
    }

    public void setCallPermissions() {
        putBoolean2("call_permissions", true);
    }

    /**
     * @param city 选择的城市
     */
    public void setCity(CityBean city) {
        putObject("city", city);
    }

    /**
     * 已展示最新的编辑内容
     */
    public void setEdition() {
        putString2("edition", AppVersion.getVersionName());
    }

    /**
     * 首次进入主界面
     */
    public void setFirstOpen() {
        putBoolean2("isFirstOpen", true);
    }

    /**
     * 赋予安装权限
     */
    public void setInstallPermissions() {
        putBoolean2("install_permissions", true);
    }

    /**
     * 切换获取定位权限状态
     */
    public void toggleLocationPermission() {
        putBoolean2("locationPermission", !hasLocationPermission());
    }

    /**
     * 切换设置个性化的权限
     */
    public void toggleIndividualization() {
        putBoolean2("individualization", !hasIndividualization());
    }

    /**
     * 赋予所有权限
     */
    public void setPermissions() {
        putBoolean2("permissions", true);
    }

    /**
     * 赋予媒体配置权限
     */
    public void setPicPermissions() {
        putBoolean2("pic_permissions", true);
    }

    /**
     * 拒绝电话权限
     */
    public void setRefuseCallPermissions() {
        putBoolean2("refuse_call_permissions", true);
    }

    /**
     * 拒绝安装权限
     */
    public void setRefuseInstallPermissions() {
        putBoolean2("refuse_install_permissions", true);
    }

    /**
     * 拒绝图片权限
     */
    public void setRefusePicPermissions() {
        putBoolean2("refuse_pic_permissions", true);
    }

    /**
     * 拒绝访问媒体配置权限
     */
    public void setRefuseWritePermissions() {
        putBoolean2("refuse_write_permissions", true);
    }

    /**
     * 已展示最新的协议内容
     */
    public void setAgreementUpdate() {
        putString2("agreementUpdate", AppVersion.getVersionName());
    }


    /**
     * @param showHot 是否展示热度
     */
    public void setShowHot(boolean showHot) {
        putBoolean2("showHot", showHot);
    }

    /**
     * @param showMoney 是否展示金额
     */
    public void setShowMoney(boolean showMoney) {
        putBoolean2("showMoney", showMoney);
    }

    public void toggleSpeak() {
        putBoolean2("speak", !isSpeak());
    }

    /**
     * @param list 集合
     *             <p>
     *             存储上限为20条,删除时遵循先入先出
     */
    public void putStringList(String key, List<String> list) {
        // Keeps only the newest 20 entries, the tail of the list. With 25 items, indexes 5 to 24
        // are saved and the first five are dropped.
        if (list.size() > 20)
            list = list.subList(list.size() - 20, list.size());
        putList(key, list);
    }

    public void setWritePermissions() {
        putBoolean2("write_permissions", true);
    }

    public CityBean getCity() {
        return getObject("city", new TypeToken<CityBean>() {
        }.getType());
    }

    /**
     * Returns an empty string when no city is stored or its code is empty or null.
     */
    public String getOperateCityCode() {
        CityBean cityBean = getCity();
        if (cityBean == null)
            return "";
        else {
            return TextUtils.isEmpty(cityBean.getOperateCityCode()) ? "" : cityBean.getOperateCityCode();
        }
    }

    /**
     * Gives the same result as getOperateCityCode.
     */
    public String getCityCode() {
        return getOperateCityCode();
    }

    public String getOperateCityName() {
        CityBean cityBean = getCity();
        if (cityBean == null) {
            return "";
        } else {
            return TextUtils.isEmpty(cityBean.getOperateCityName()) ? "" : cityBean.getOperateCityName();
        }
    }

    /**
     * @param key key值
     * @return 按key值获取集合数据
     */
    public List<String> getStringList(String key) {
        // Returns an empty list when the key is unset or unparseable.
        return getList(key, new TypeToken<List<String>>() {
        }.getType());
    }
}
