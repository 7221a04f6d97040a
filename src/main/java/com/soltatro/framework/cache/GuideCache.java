/*
 * Tracks, per guide screen, whether its guide has been shown in the running app version. Each
 * guide has a string key in the "guide" preference file. A mark call stores the current version
 * name under that key. A need call returns true whenever the stored value differs from the current
 * version name, so each guide shows again after the version name changes. An unset key reads as an
 * empty string and so counts as not shown.
 */
package com.soltatro.framework.cache;

import app.startup.AppVersion;

/**
 * @description :初次初始化引导缓存
 */
public class GuideCache extends PreferenceCache {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static GuideCache instance = null;

    public static GuideCache getInstance() {
        if (instance == null)
            instance = new GuideCache();
        return instance;
    }

    /**
     * Guide keys live in their own preference file. The "edition" key here is separate from the
     * one SettingsCache writes to its "system" file.
     */
    protected GuideCache() {
        super("guide");
    }
    public boolean needGoodListAdvertGuide() {
        String versionName = AppVersion.getVersionName();
        // Comparing with equals to the current version name means any different stored version,
        // older or newer, makes the guide due again.
        return !getString("goodListAdvert").equals(versionName);
    }

    public boolean needGoodListDetailGuide() {
        String versionName = AppVersion.getVersionName();
        return !getString("goodListDetail").equals(versionName);
    }

    public boolean needMarketingPageGuide() {
        String versionName = AppVersion.getVersionName();
        return !getString("marketingPage").equals(versionName);
    }

    public boolean needServiceManageGuide() {
        String versionName = AppVersion.getVersionName();
        return !getString("serviceManage").equals(versionName);
    }

    public boolean needEditionGuide() {
        String versionName = AppVersion.getVersionName();
        return !getString("edition").equals(versionName);
    }

    public void markAcceptGuideShown(){
        putString2("acceptGuide", AppVersion.getVersionName());
    }

    public boolean needAcceptGuide(){
        String versionName = AppVersion.getVersionName();
        return !getString("acceptGuide").equals(versionName);
    }

    public void markBillSortGuideShown(){
        putString2("billSort", AppVersion.getVersionName());
    }

    public boolean needBillSortGuide(){
        String versionName = AppVersion.getVersionName();
        return !getString("billSort").equals(versionName);
    }

    public void markCartAndMessageGuideShown(){
        putString2("cartAndMessageGuide", AppVersion.getVersionName());
    }

    public boolean needCartAndMessageGuide(){
        String versionName = AppVersion.getVersionName();
        return !getString("cartAndMessageGuide").equals(versionName);
    }

    public void markCostListGuideShown(){
        putString2("costList", AppVersion.getVersionName());
    }

    public boolean needCostListGuide(){
        String versionName = AppVersion.getVersionName();
        return !getString("costList").equals(versionName);
    }

    public boolean needFeeListShowGuide() {
        String versionName = AppVersion.getVersionName();
        return !getString("feeListShow").equals(versionName);
    }

    /**
     * needEmptyKeyGuideOne and needEmptyKeyGuideTwo read the same key, so they always return the
     * same result.
     */
    public boolean needEmptyKeyGuideOne() {
        String versionName = AppVersion.getVersionName();
        return !getString("").equals(versionName);
    }

    public boolean needEmptyKeyGuideTwo() {
        String versionName = AppVersion.getVersionName();
        return !getString("").equals(versionName);
    }

    /**
     * 标记编辑内容引导已显示过
     */
    public void markEditionGuideShown() {
        putString2("edition", AppVersion.getVersionName());
    }

    public void markFeeListShowGuideShown(){
        putString2("feeListShow", AppVersion.getVersionName());
    }

    public void markEmptyKeyGuideOne(){
        // Writes the same key as markEmptyKeyGuideTwo, so marking either guide marks both.
        putString2("", AppVersion.getVersionName());
    }

    public void markEmptyKeyGuideTwo(){
        putString2("", AppVersion.getVersionName());
    }

    /**
     * 标记键值为广告列表的引导显示过
     */
    public void markGoodListAdvertGuideShown() {
        putString2("goodListAdvert", AppVersion.getVersionName());
    }

    /**
     * 标记键值为详情界面的引导显示过
     */
    public void markGoodListDetailGuideShown() {
        putString2("goodListDetail", AppVersion.getVersionName());
    }

    /**
     * 标记键值为营销界面的引导显示过
     */
    public void markMarketingPageGuideShown() {
        putString2("marketingPage", AppVersion.getVersionName());
    }

    /**
     * 标记键值为服务跟进的引导显示过
     */
    public void setServiceManageGuideShown() {
        // Pairs with needServiceManageGuide; it is named set rather than mark but stores the
        // version name the same way.
        putString2("serviceManage", AppVersion.getVersionName());
    }


}
