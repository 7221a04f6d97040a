/*
 * Wraps one SharedPreferences file, named by prefixing the given name, as the storage for each
 * cache singleton. Typed getters return fixed defaults when a key is unset: false, 0, an empty
 * string, an empty set or list, or null for objects. Objects and lists are saved as Gson JSON
 * strings and parsed back with a caller-supplied Type. Writes use apply, so they are visible in
 * memory at once while the disk write happens in the background. Subclasses passing the same name
 * share a file and its keys.
 */
package com.soltatro.framework.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.soltatro.library.base.BaseApplication;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 *
 * @description :基于SharedPreferences的缓存基类
 */
public class PreferenceCache {

    private final SharedPreferences preferences;

    protected PreferenceCache(String preferenceName) {
        // BaseApplication must be initialised before any cache is first created.
        this.preferences = BaseApplication.getInstance().getSharedPreferences("soltatro_cache_" + preferenceName, Context.MODE_PRIVATE);
    }

    protected boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    protected boolean getBoolean(String key, boolean defValue) {
        if (preferences != null)
            return preferences.getBoolean(key, defValue);
        else
            return defValue;
    }

    /**
     * Returns null for an empty or unparseable value; the cast to T is unchecked, so the Type
     * passed in must match T.
     */
    protected <T> T getObject(String key, Type t) {
        String jsonString = getString(key);
        if (TextUtils.isEmpty(jsonString))
            return (T) null;
        else {
            try {
                return new Gson().fromJson(jsonString, t);
            } catch (Exception e) {
                //content does not exist
                return (T) null;
            }
        }
    }

    /**
     * Values are stored as float, so a double loses precision. For example, 0.1 reads back as
     * 0.10000000149011612.
     */
    protected double getDouble(String key) {
        if (preferences != null)
            return preferences.getFloat(key, 0);
        else
            return 0;
    }

    protected int getInt(String key) {
        return getInt(key, 0);
    }

    protected int getInt(String key, int defValue) {
        if (preferences != null)
            return preferences.getInt(key, defValue);
        else
            return defValue;
    }

    /**
     * Falls back to a new empty list when the value is missing or fails to parse, so callers never
     * get null in those cases.
     */
    protected <T> List<T> getList(String key, Type t) {
        String jsonString = getString(key);
        if (TextUtils.isEmpty(jsonString))
            return new ArrayList<>(0);
        else {
            try {
                return new Gson().fromJson(jsonString, t);
            } catch (Exception e) {
                //content does not exist
                return new ArrayList<>(0);
            }
        }
    }

    protected long getLong(String key) {
        if (preferences != null)
            return preferences.getLong(key, 0);
        else
            return 0;
    }

    protected String getString(String key) {
        if (preferences != null)
            return preferences.getString(key, "");
        else
            return "";
    }

    /**
     * Android documents that the set SharedPreferences returns must not be modified.
     */
    protected Set<String> getStringSet(String key) {
        if (preferences != null)
            return preferences.getStringSet(key, new HashSet<>());
        else
            return new HashSet<>();
    }

    protected void remove2(String key) {
        if (preferences != null)
            preferences.edit().remove(key).apply();
    }

    protected void putBoolean2(String key, boolean flag) {
        if (preferences != null)
            preferences.edit().putBoolean(key, flag).apply();
    }

    /**
     * Null is stored as an empty string, which getObject reads back as null; this is how callers
     * clear stored objects.
     */
    protected <T> void putObject(String key, T t) {
        String jsonString = "";
        if (t != null)
            jsonString = new Gson().toJson(t);
        putString2(key, jsonString);
    }

    /**
     * The double is narrowed to float before storing; see getDouble.
     */
    protected void putDouble(String key, double value) {
        if (preferences != null)
            preferences.edit().putFloat(key, (float) value).apply();
    }

    protected void putInt2(String key, int value) {
        if (preferences != null) {
            preferences.edit().putInt(key, value).apply();
        }
    }

    /**
     * A null list is stored as an empty string and reads back as an empty list.
     */
    protected <T> void putList(String key, List<T> list) {
        String jsonString = "";
        if (list != null)
            jsonString = new Gson().toJson(list);
        putString2(key, jsonString);
    }

    protected void putLong2(String key, long value) {
        if (preferences != null) {
            preferences.edit().putLong(key, value).apply();
        }
    }

    protected void putString2(String key, String value) {
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }

    protected void putStringSet2(String key, Set<String> values) {
        if (preferences != null) {
            preferences.edit().putStringSet(key, values).apply();
        }
    }

}
