/*
 * Stores the RSA key bean and the session bean as JSON in the "system" preference file, which
 * SettingsCache also uses. Their keys, "RsaKeyBean" and "session", keep them apart from the
 * settings keys. Passing null to a setter stores an empty string, which reads back as null.
 */
package com.soltatro.framework.cache;

import com.soltatro.framework.network.bean.common.RsaKeyBean;
import com.soltatro.framework.network.bean.common.SessionBean;
import com.google.gson.reflect.TypeToken;

/**
 * @description : 数据中的公钥私钥相关缓存
 */
public class SystemCache extends PreferenceCache {

    /**
     * Created on the first getInstance call; it opens the same file as the SettingsCache singleton
     * but is a separate object.
     */
    private static SystemCache instance = null;

    public static SystemCache getInstance() {
        if (instance == null)
            instance = new SystemCache();
        return instance;
    }

    private SystemCache() {
        super("system");
    }

    public RsaKeyBean getRsaKey() {
        return getObject("RsaKeyBean", new TypeToken<RsaKeyBean>() {
        }.getType());
    }

    public SessionBean getSession() {
        return getObject("session", new TypeToken<SessionBean>() {
        }.getType());
    }


    public void setRsaKey(RsaKeyBean rsaKeyBean) {
        putObject("RsaKeyBean", rsaKeyBean);
    }

    public void setSession(SessionBean sessionBean) {
        putObject("session", sessionBean);
    }

}
