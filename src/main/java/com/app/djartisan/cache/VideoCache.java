/*
 * Keeps video playback state in the "VideoCache" preference store: an integer progress under any
 * key the caller chooses, plus one guide flag.
 */
package com.app.djartisan.cache;

import com.soltatro.framework.cache.PreferenceCache;

public class VideoCache extends PreferenceCache {

    private static VideoCache instance;

    private static final String keyNeedGuide = "key_need_guide";

    protected VideoCache() {
        super("VideoCache");
    }

    public static VideoCache getInstance() {
        if (instance==null){
            instance=new VideoCache();
        }
        return instance;
    }

    /**
     * markGuideShown writes true to the same key that this method reads, so after that call it
     * returns true. Before any write, the passed default of false applies.
     */
    public boolean isNeedGuide(){
        return getBoolean(keyNeedGuide,false);
    }

    public int  getVideoProgress(String key){
        return getInt(key);
    }

    public void markGuideShown(){
        putBoolean2(keyNeedGuide,true);
    }

    public void saveVideoProgress(String key, int progress){
        putInt2(key,progress);
    }
}
