/*
 * Persists the inviter's phone number under one fixed key in the "InviteMobile" preference store,
 * reached through a lazily created singleton. Each setInviteMobile call overwrites the earlier
 * value, and getInviteMobile reads back the last one stored.
 */
package com.app.djartisan.cache;

import com.soltatro.framework.cache.PreferenceCache;

/**
 * 获取邀请人电话
 */
public class InviteMobileCache extends PreferenceCache {
    private static InviteMobileCache instance;

    protected InviteMobileCache() {
        super("InviteMobile");
    }

    public static InviteMobileCache getInstance() {
        if (instance==null){
            instance=new InviteMobileCache();
        }
        return instance;
    }

    /**
     * 获取
     */
    public String getInviteMobile(){
        return getString("inviteMobileCache");
    }

    /**
     * 存储
     * @param inviteMobile 手机号码
     */
    public void setInviteMobile(String inviteMobile){
        putString2("inviteMobileCache",inviteMobile);
    }
}
