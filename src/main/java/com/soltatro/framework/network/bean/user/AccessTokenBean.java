/*
 * Holds the login answer; the int flags storeStatus and signedTreaty read 0 when the server leaves
 * them out.
 */
package com.soltatro.framework.network.bean.user;

import lombok.Data;

/**
 * Login answer: the token sent with every request, and the system the account is to open.
 */
@Data
public class AccessTokenBean {
    private String accessToken;
    private String systemKey;
    private int storeStatus;
    private int signedTreaty;
}
