/*
 * Stores the logged-in user's profile as JSON in the "user" preference file and derives a numeric
 * user id from its uid. MessageCache adds this id to several keys, so which user is stored here
 * decides which per-user message values are read and written. With no stored profile the id is 0.
 */
package com.soltatro.framework.cache;

import com.soltatro.framework.network.bean.user.UserBean;
import com.google.gson.reflect.TypeToken;

import app.util2.LongUtils;

/**
 * @description :用户信息
 */
public class UserCache extends PreferenceCache {

    private static UserCache instance = null;

    public static UserCache getInstance() {
        if (instance == null)
            instance = new UserCache();
        return instance;
    }

    private UserCache() {
        super("user");
    }

    public boolean isCurrentUser(String member) {
        // Parses the member string the same way as the uid and compares the two with Long.equals,
        // so values are compared rather than object identity.
        return LongUtils.parseLongSafe(member).equals(getUserId());
    }

    public UserBean getUserInfo() {
        return getObject("userInfo", new TypeToken<UserBean>() {
        }.getType());
    }

    /**
     * Returns 0 when no profile is stored; otherwise the uid parsed by LongUtils.parseLongSafe.
     */
    public Long getUserId() {
        UserBean userBean = getUserInfo();
        if (userBean != null)
            return LongUtils.parseLongSafe(userBean.getUid());
        else
            return 0L;
    }

    /**
     * Passing null clears the profile, so getUserId then returns 0.
     */
    public void setUserInfo(UserBean userInfo) {
        putObject("userInfo", userInfo);
    }
}
