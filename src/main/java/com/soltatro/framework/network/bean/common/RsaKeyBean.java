/*
 * Keeps the key pair and the AES password as three plain string fields.
 */
package com.soltatro.framework.network.bean.common;

import lombok.Data;

/**
 * This client's RSA key pair and the AES password agreed with the server.
 */
@Data
public class RsaKeyBean {
    private String publicKey;
    private String privateKey;
    private String aesPassword;
}
