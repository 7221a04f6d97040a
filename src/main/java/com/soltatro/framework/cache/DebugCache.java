/*
 * Holds developer and debug switches plus overridable server base addresses in a store named
 * "debug". The address getters fall back to built-in defaults when nothing is stored. The
 * developer flag expires at a stored time unless debug mode is on, and expiry clears the related
 * switches through resetDebugSettings. Changing the developer flag also resets the HTTP client.
 */
package com.soltatro.framework.cache;

import android.text.TextUtils;

import app.net.http.HttpClient;
import app.util2.DateTimeUtil;

import java.util.Date;

public class DebugCache extends PreferenceCache {

    private static DebugCache instance;

    private DebugCache() {
        super("debug");
    }

    public static DebugCache getInstance() {
        if (instance == null)
            instance = new DebugCache();
        return instance;
    }

    public void setBaseUrl(String baseUrl){
        putString2("baseUrl",baseUrl);
    }

    public String getBaseUrl(){
        String string = getString("baseUrl");
        // TextUtils.isEmpty treats a null or zero-length stored value as unset, so the built-in
        // address is returned.
        return TextUtils.isEmpty(string) ? "https://api.homeapp.example" : string;
    }

    public void setDebugMode(boolean debugMode) {
        putBoolean2("debugMode",debugMode);
    }

    public boolean isDebugMode() {
        return getBoolean("debugMode");
    }

    public void setDeveloper(boolean developer) {
        putBoolean2("developer",developer);
        // Called after every write, including the one made by resetDebugSettings, so each
        // developer change also resets HttpClient.
        HttpClient.reset();
    }

    public boolean isDeveloper() {
        boolean developer = getBoolean("developer");
        // Developer mode expires after the stored time unless debug mode is on
        if (!isDebugMode() && developer && getDeveloperTime() < new Date().getTime()) {
            // Expiry clears the developer, route tag, safe-access debug and logger switches. Debug
            // mode, mini program type, system ambient and the addresses stay untouched. If the
            // stored time parses to T and now is T + 1, this branch runs.
            resetDebugSettings();
            return false;
        }
        return developer;
    }


    public void setDeveloperTime(String developerTime) {
        putString2("developerTime",developerTime);
    }

    public long getDeveloperTime() {
        // DateTimeUtil converts the stored text, and isDeveloper compares the result with the
        // current epoch millis.
        return DateTimeUtil.parseDateTimeMillis(getString("developerTime"));
    }

    public void setMiniProgramType(int miniProgramType) {
        putInt2("miniProgramType",miniProgramType);
    }

    public int getMiniProgramType() {
        return getInt("miniProgramType");
    }

    public void setRouteTag(boolean routeTag){
        putBoolean2("routeTag",routeTag);
    }

    public boolean isRouteTag() {
        return getBoolean("routeTag");
    }

    public String getNetRouteTag() {
        return getString("netRouteTag");
    }

    public void setNetRouteTag(String netRouteTag){
        putString2("netRouteTag",netRouteTag);
    }

    public void setSafeAccessDebug(boolean safeAccessDebug){
        putBoolean2("safeAccessDebug",safeAccessDebug);
    }

    public boolean isSafeAccessDebug() {
        return getBoolean("safeAccessDebug");
    }

    public void setShowLogger(boolean showLogger) {
        putBoolean2("showLogger",showLogger);
    }

    public boolean isShowLogger() {
        return getBoolean("showLogger");
    }

    public int getSystemAmbient() {
        return getInt("systemAmbient");
    }

    public void setSystemAmbient(int systemAmbient) {
        putInt2("systemAmbient",systemAmbient);
    }

    public String getMBaseUrl(){
        String webUrl = getString("mBaseUrl");
        return TextUtils.isEmpty(webUrl) ? "https://m.homeapp.example/" : webUrl;
    }

    public void setMBaseUrl(String mBaseUrl){
        putString2("mBaseUrl",mBaseUrl);
    }


    public void resetDebugSettings(){
        setDeveloper(false);
        setRouteTag(false);
        setSafeAccessDebug(false);
        setShowLogger(false);
    }
}
