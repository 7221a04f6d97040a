/*
 * Keeps the login state in the "login" preference file: the access token as JSON and the user name
 * as a string. Being logged in means only that a token can be read back from storage.
 */
package com.soltatro.framework.cache;

import com.soltatro.framework.network.bean.user.AccessTokenBean;
import com.google.gson.reflect.TypeToken;

/**
 *
 * @description :存储当前登录的信息，为获取其他数据带来校验的可能
 */
public class LoginCache extends PreferenceCache {

    private static LoginCache instance = null;

    public static LoginCache getInstance() {
        if (instance == null)
            instance = new LoginCache();
        return instance;
    }

    private LoginCache() {
        super("login");
    }

    public AccessTokenBean getAccessToken() {
        return getObject("accessToken", new TypeToken<AccessTokenBean>() {
        }.getType());
    }

    public String getUserName() {
        return getString("userName");
    }

    /**
     * A token that is missing, cleared with null, or not parseable reads as null, so each of these
     * counts as logged out.
     */
    public boolean isLoggedIn() {
        return getAccessToken() != null;
    }

    public void setAccessToken(AccessTokenBean accessToken) {
        putObject("accessToken", accessToken);
    }

    /**
     * The name is stored as given; getUserName returns an empty string when it is unset.
     */
    public void setUserName(String userName) {
        putString2("userName", userName);
    }
}
