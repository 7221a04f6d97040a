/*
 * Remembers left and top margins for draggable views, storing each as an int under the caller's
 * key plus a fixed suffix.
 */
package com.soltatro.framework.cache;

import com.zhy.autolayout.utils.AutoUtils;

public class DragViewCache extends PreferenceCache {

    private static DragViewCache instance;

    private DragViewCache() {
        super("drag_view");
    }

    public static DragViewCache getInstance() {
        if (instance == null)
            instance = new DragViewCache();
        return instance;
    }

    public void setLeftMargin(String key,int leftMargin){
        // The key "fab" becomes "fab_left_margin". Left margins are read without a caller-chosen
        // fallback.
        putInt2(key+"_left_margin",leftMargin);
    }

    public int getLeftMargin(String key) {
        return getInt(key + "_left_margin");
    }

    public void setTopMargin(String key,int topMargin){
        putInt2(key+"_top_margin",topMargin);
    }

    public int getTopMargin(String key)
    {
        // When the caller gives no fallback, the default comes from AutoUtils applied to 800.
        return getTopMarginOrDefault(key,AutoUtils.getPercentHeightSizeBigger(800));
    }

    public int getTopMarginOrDefault(String key, int defaultValue)
    {
        return getInt(key+"_top_margin",defaultValue);
    }

}
