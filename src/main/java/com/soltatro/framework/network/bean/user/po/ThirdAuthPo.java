/*
 * Carries a third-party sign-in's appId, openId and unionId, its access token and that token's
 * expiry, and the profile nickname and avatar; thirdTokenExpireTime is kept as a String.
 */
package com.soltatro.framework.network.bean.user.po;

import lombok.Data;

/**
 * A third-party (WeChat) authorisation; thirdType 1 is WeChat.
 */
@Data
public class ThirdAuthPo {
    private Integer thirdType;
    private String appId;
    private String openId;
    private String unionId;
    private String thirdAccessToken;
    private String thirdTokenExpireTime;
    private String nickname;
    private String avatarUrl;
}
