/*
 * Keeps one persistent give-up flag in the "GiveUpCache" preference store, reached through a
 * lazily created singleton. setGiveUp only ever writes true, and nothing here clears the flag.
 */
package com.app.djartisan.cache;

import com.soltatro.framework.cache.PreferenceCache;

/**
 * 放弃的缓存
 */
public class GiveUpCache  extends PreferenceCache {

    private static GiveUpCache instance;

    private static final String giveUpKey = "GiveUpKey";

    protected GiveUpCache() {
        super("GiveUpCache");
    }

    public static GiveUpCache getInstance() {
        if (instance==null){
            instance=new GiveUpCache();
        }
        return instance;
    }

    public boolean isGiveUp(){
        return getBoolean(giveUpKey);
    }

    public void setGiveUp(){
        putBoolean2(giveUpKey,true);
    }
}
