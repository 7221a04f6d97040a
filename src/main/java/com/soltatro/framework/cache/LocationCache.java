/*
 * Keeps the last map location both in a field and, as JSON, in the "location" preference file.
 * Reads use the field first and load from preferences only while the field is null. Writes update
 * both at once. The file also holds a long time value for location error reports.
 */
package com.soltatro.framework.cache;

import com.soltatro.framework.message.bean.MapLocationBean;
import com.google.gson.reflect.TypeToken;

/**
 * @description :定位缓存
 */
public class LocationCache extends PreferenceCache {

    private static LocationCache instance = null;

    public static LocationCache getInstance() {
        if (instance == null)
            instance = new LocationCache();
        return instance;
    }

    private LocationCache() {
        super("location");
    }

    /*
     * 定位信息
     */
    private MapLocationBean location;


    /**
     * If nothing valid is stored, getObject gives null and the field stays null, so the next call
     * tries preferences again.
     */
    public MapLocationBean getLocation() {
        if (location != null)
            return location;
        else {
            return location = getObject("MAP_LOCATION", new TypeToken<MapLocationBean>() {
            }.getType());
        }
    }

    /**
     * Passing null clears both copies, since putObject stores an empty string for null and
     * getObject then reads it back as null.
     */
    public void setLocation(MapLocationBean location) {
        this.location = location;
        putObject("MAP_LOCATION", this.location);
    }

    /**
     * Returns an empty string when no location is cached, so callers get a String either way.
     */
    public String getAdCode() {
        MapLocationBean mapLocationBean = getLocation();
        if (mapLocationBean == null)
            return "";
        else
            return mapLocationBean.getAdCode();

    }

    /**
     * Reads 0 when the key is unset, and boxes the result as a Long.
     */
    public Long getLocationErrorReportTime() {
        return (Long) getLong("location_error_report");
    }

    public void setLocationErrorReportTime(Long locationErrorReportTime) {
        putLong2("location_error_report", locationErrorReportTime);
    }

}
