/*
 * Stores an integer version for each caller-supplied tag, under the store name passed to
 * PreferenceCache, through a lazily created shared instance and the inherited int accessors.
 */
package com.soltatro.framework.cache;

public class BuildVersionCache extends PreferenceCache {

    private static BuildVersionCache instance;

    protected BuildVersionCache() {
        super("BuildVersionCache");
    }

    public static BuildVersionCache getInstance() {

        if (instance == null) {
            instance = new BuildVersionCache();
        }

        return instance;
    }

    public int getVersion(String tag){
        return getInt(tag);
    }

    public void setVersion(String tag,int newestVersion){
        putInt2(tag,newestVersion);
    }
}
