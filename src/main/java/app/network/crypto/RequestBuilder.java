/*
 * Builds the JSON request body for each security mode used by the senders. Every mode starts from
 * buildPlainRequest, which is a ParamBean holding system fields from SysParamFactory plus the
 * business object. The encrypted modes then encrypt that whole JSON, Base64-encode it, and wrap it
 * in a ParamEncryptBean with the safe type, session key, data and optional signature. They read
 * the session and key bean from SystemCache, and they return the plain JSON instead if safe-access
 * debugging is on or any step throws.
 */
package app.network.crypto;

import app.network.config2.NetworkConstants;
import app.util2.codec.Base64Util;
import app.util2.crypto.RsaKeyGenerator;
import app.util2.crypto.aes.AesCipher;
import app.util2.crypto.aes.Padding;

import com.soltatro.framework.cache.DebugCache;
import com.soltatro.framework.cache.SystemCache;
import com.soltatro.framework.network.bean.common.ParamBean;
import com.soltatro.framework.network.bean.common.ParamEncryptBean;
import com.soltatro.framework.network.bean.common.RsaKeyBean;
import com.soltatro.framework.network.bean.common.SessionBean;
import com.google.gson.Gson;

/**
 * HTTP 请求构建器
 * <p>负责构建不同安全模式的请求参数</p>
 *
 * <h3>支持的请求类型:</h3>
 * <ul>
 *   <li>普通请求 - 明文传输</li>
 *   <li>AES 加密请求 - 业务数据 AES 加密</li>
 *   <li>RSA 加密请求 - 业务数据 RSA 加密</li>
 *   <li>AES-RSA2 签名请求 - 数据加密 + 签名</li>
 * </ul>
 *
 */
public class RequestBuilder {

    /**
     * 构建普通请求参数
     * <p>不加密，仅构建系统参数和业务参数</p>
     *
     * @param method   接口方法名
     * @param bizParam 业务参数对象
     * @param <T>      业务参数类型
     * @return JSON 格式的请求字符串
     */
    public <T> String buildPlainRequest(String method, T bizParam) {
        ParamBean<T> param = new ParamBean<>();
        // System fields are rebuilt on every call, so each request carries a fresh timestamp and
        // the current token and session key.
        param.setSys(SysParamFactory.createSysParam(method));
        param.setBiz(bizParam);
        // Uses a new Gson with default settings on every call, so null fields are left out of the
        // output.
        return new Gson().toJson(param);
    }

    /**
     * 构建 AES 加密请求参数
     * <p>业务数据使用 AES 加密，不进行签名</p>
     *
     * @param method   接口方法名
     * @param bizParam 业务参数对象
     * @param <T>      业务参数类型
     * @return JSON 格式的加密请求字符串
     */
    public <T> String buildAesRequest(String method, T bizParam) {
        // The plain body is built first because it is both the plaintext to encrypt and the
        // fallback result.
        String plainJson = buildPlainRequest(method, bizParam);

        // 调试模式下的安全访问调试
        if (DebugCache.getInstance().isDeveloper() && DebugCache.getInstance().isSafeAccessDebug()) {
            return plainJson;
        }

        try {
            // Either cached object may be null; the resulting NullPointerException is caught below
            // and the plain body is returned.
            SessionBean session = SystemCache.getInstance().getSession();
            RsaKeyBean rsaKey = SystemCache.getInstance().getRsaKey();

            // AES 加密
            byte[] encrypted = AesCipher.encryptBytes(
                    plainJson.getBytes(NetworkConstants.CHARSET),
                    rsaKey.getAesPassword(),
                    Padding.PKCS7);
            // Base64 编码
            String encodedData = Base64Util.encode(encrypted);

            // 构建加密参数
            ParamEncryptBean encryptBean = new ParamEncryptBean();
            // This safe type label goes with the AES encryption above, which used the cached AES
            // password.
            encryptBean.setSafeType("AES");
            encryptBean.setSessionKey(session.getSessionKey());
            encryptBean.setEncryptedData(encodedData);
            // With Gson's default settings, a null sign is omitted from the JSON rather than
            // written as null.
            encryptBean.setSign(null);

            return new Gson().toJson(encryptBean);
        } catch (Exception e) {
            // The exception is swallowed, so callers cannot tell an encrypted body from this
            // plaintext fallback.
            return plainJson;
        }
    }

    /**
     * 构建 RSA 加密请求参数
     * <p>业务数据使用 RSA 公钥加密</p>
     *
     * @param method   接口方法名
     * @param bizParam 业务参数对象
     * @param <T>      业务参数类型
     * @return JSON 格式的加密请求字符串
     */
    public <T> String buildRsaRequest(String method, T bizParam) {
        String plainJson = buildPlainRequest(method, bizParam);

        // 调试模式下的安全访问调试
        if (DebugCache.getInstance().isDeveloper() && DebugCache.getInstance().isSafeAccessDebug()) {
            return plainJson;
        }

        try {
            // Only the session is needed here: encryption uses the server public key it carries,
            // not the cached RSA key bean.
            SessionBean session = SystemCache.getInstance().getSession();

            // RSA 公钥加密
            byte[] encrypted = RsaKeyGenerator.encryptWithPublicKey(
                    plainJson.getBytes(NetworkConstants.CHARSET),
                    session.getServerPublicKey());
            // Base64 编码
            String encodedData = Base64Util.encode(encrypted);

            // 构建加密参数
            ParamEncryptBean encryptBean = new ParamEncryptBean();
            encryptBean.setSafeType("RSA");
            encryptBean.setSessionKey(session.getSessionKey());
            encryptBean.setEncryptedData(encodedData);
            encryptBean.setSign(null);

            return new Gson().toJson(encryptBean);
        } catch (Exception e) {
            return plainJson;
        }
    }

    /**
     * 构建 AES-RSA2 签名加密请求参数
     * <p>先 AES 加密业务数据，再 RSA 私钥签名</p>
     *
     * @param method   接口方法名
     * @param bizParam 业务参数对象
     * @param <T>      业务参数类型
     * @return JSON 格式的加密签名请求字符串
     */
    public <T> String buildRsaAesRequest(String method, T bizParam) {
        // Uses the same AES step as buildAesRequest, then signs the Base64 text, so the signed
        // string is exactly what goes into encryptedData.
        String plainJson = buildPlainRequest(method, bizParam);

        // 调试模式下的安全访问调试
        if (DebugCache.getInstance().isDeveloper() && DebugCache.getInstance().isSafeAccessDebug()) {
            return plainJson;
        }

        try {
            SessionBean session = SystemCache.getInstance().getSession();
            RsaKeyBean rsaKey = SystemCache.getInstance().getRsaKey();

            // AES 加密
            byte[] encryptedBytes = AesCipher.encryptBytes(
                    plainJson.getBytes(NetworkConstants.CHARSET),
                    rsaKey.getAesPassword(),
                    Padding.PKCS7);
            // Base64 编码
            String encodedData = Base64Util.encode(encryptedBytes);
            // RSA 私钥签名
            String signature = RsaKeyGenerator.sign(encodedData, rsaKey.getPrivateKey());

            // 构建加密签名参数
            ParamEncryptBean encryptBean = new ParamEncryptBean();
            encryptBean.setSafeType("AES-RSA2-SIGN");
            encryptBean.setSessionKey(session.getSessionKey());
            encryptBean.setEncryptedData(encodedData);
            // The sign field is set here, unlike the AES and RSA modes, which leave it null.
            encryptBean.setSign(signature);

            return new Gson().toJson(encryptBean);
        } catch (Exception e) {
            return plainJson;
        }
    }
}
