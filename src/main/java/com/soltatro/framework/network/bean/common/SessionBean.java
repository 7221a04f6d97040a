/*
 * Both times stay strings, so comparing them with the clock first needs parsing with the stated
 * pattern.
 */
package com.soltatro.framework.network.bean.common;

import lombok.Data;

/**
 * Answer of createSession/renewSession: the session key, the server's RSA public key (Base64 X.509) and the
 * times ("yyyy-MM-dd HH:mm:ss") after which the session is renewed or created anew.
 */
@Data
public class SessionBean {
    private String sessionKey;
    private String serverPublicKey;
    private String expireTime;
    private String renewTime;
}
