/*
 * Its single string field carries the password exactly as received.
 */
package com.soltatro.framework.network.bean.common;

import lombok.Data;

/**
 * Answer of the handshake: the AES password of the session.
 */
@Data
public class AesPasswordBean {
    private String aesPassword;
}
