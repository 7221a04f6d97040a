/*
 * Carries the encrypted counterpart of a request body as four strings; sessionKey shares its name
 * with the SessionBean and SysParamBean fields.
 */
package com.soltatro.framework.network.bean.common;

import lombok.Data;

/**
 * Encrypted request body: safeType is "RSA", "AES" or "AES-RSA2-SIGN"; encryptedData is the Base64 cipher text of
 * the plain body; sign the Base64 SHA256withRSA signature of encryptedData (AES-RSA2-SIGN only).
 */
@Data
public class ParamEncryptBean {
    private String safeType;
    private String sessionKey;
    private String encryptedData;
    private String sign;
}
