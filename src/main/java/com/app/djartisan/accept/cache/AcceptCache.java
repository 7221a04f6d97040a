/*
 * Stores and reads acceptance drafts as AcceptCacheBean objects in the "accept" preference store,
 * one entry per user, house and phase. Because every key starts with the current user id, two
 * users never share an entry for the same house and phase.
 */
package com.app.djartisan.accept.cache;

import com.soltatro.framework.cache.PreferenceCache;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.accept.AcceptCacheBean;
import com.google.gson.reflect.TypeToken;

public class AcceptCache extends PreferenceCache {

    private static AcceptCache instance;

    private AcceptCache() {
        super("accept");
    }

    // 生产 key: userId_houseId_phaseId
    private String buildKey(String houseId, String phaseId) {
        // Example: user "7", house "12" and phase "3" give "7_12_3"; a null id becomes the text
        // "null" inside the key.
        return UserCache.getInstance().getUserId() + "_" + houseId + "_" + phaseId;
    }

    public static AcceptCache getInstance() {
        if (instance == null) {
            instance = new AcceptCache();
        }
        return instance;
    }

    public AcceptCacheBean getAccept(String houseId, String phaseId) {
        return getObject(buildKey(houseId, phaseId), new TypeToken<AcceptCacheBean>() {
        }.getType());
    }

    public void saveAccept(String houseId, String phaseId, AcceptCacheBean acceptCacheBean) {
        putObject(buildKey(houseId, phaseId), acceptCacheBean);
    }
}
