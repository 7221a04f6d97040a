/*
 * Turns response payloads back into strings for the decrypt hooks of the ResultObserver
 * subclasses. decryptAesPayload reverses RequestBuilder's AES step with the cached AES password,
 * decryptPayload uses RSA with the cached private key, and toJsonString only serializes. Both
 * decrypting paths read SystemCache.getRsaKey(), so a key bean must be cached before responses
 * arrive. On any failure they return the JSON form of the input instead of throwing.
 */
package app.network.crypto;

import android.annotation.SuppressLint;

import com.soltatro.framework.cache.DebugCache;
import com.soltatro.framework.cache.SystemCache;
import com.soltatro.framework.network.bean.common.RsaKeyBean;

import app.network.config2.NetworkConstants;
import app.util2.codec.Base64Util;
import app.util2.crypto.RsaKeyGenerator;
import app.util2.crypto.aes.AesCipher;
import app.util2.crypto.aes.Padding;

import io.reactivex.annotations.NonNull;

import org.json.JSONObject;

/**
 * 安全负载加解密工具类
 * <p>负责负载数据的 AES 解密和 RSA 解密</p>
 *
 * <h3>AES 解密流程:</h3>
 * <ol>
 *   <li>Base64 解码接收到的加密数据</li>
 *   <li>使用会话的 AES 密码解密</li>
 *   <li>以 UTF-8 构造字符串</li>
 * </ol>
 *
 * <h3>RSA 解密流程:</h3>
 * <ol>
 *   <li>Base64 解码接收到的加密数据</li>
 *   <li>使用 RSA 私钥解密</li>
 *   <li>返回解密后的字符串</li>
 * </ol>
 *
 */
@SuppressLint("NewApi")
public class PayloadCrypto {

    /**
     * 使用 AES 解密响应数据
     * <p>填充方式: PKCS7，解密前需要先 Base64 解码</p>
     * <p>调试模式且开启安全访问调试时，数据为明文</p>
     *
     * @param bizParam Base64 编码的加密数据
     * @return 解密后的字符串，失败返回原数据的 JSON 字符串
     */
    public static String decryptAesPayload(@NonNull Object bizParam) {
        // 调试模式下的安全访问调试
        if (DebugCache.getInstance().isDeveloper() && DebugCache.getInstance().isSafeAccessDebug()) {
            // When developer mode and safe-access debugging are both on, the payload is treated as
            // plaintext and only serialized; SysParamFactory sends the same flag in every request.
            return JSONObject.wrap(bizParam).toString();
        }

        try {
            // 获取 RSA 密钥
            RsaKeyBean rsaKey = SystemCache.getInstance().getRsaKey();
            // Base64 解码后执行 AES 解密
            byte[] decrypted = AesCipher.decryptBytes(
                    Base64Util.decode(bizParam.toString()),
                    rsaKey.getAesPassword(),
                    Padding.PKCS7);
            // Decoded with the shared charset, which matches the encoding RequestBuilder applies
            // before encrypting.
            return new String(decrypted, NetworkConstants.CHARSET);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a null cached key bean reaching getAesPassword, yields the
            // wrapped input, so the caller still gets a string.
            return JSONObject.wrap(bizParam).toString();
        }
    }

    /**
     * 将业务参数转换为 JSON 字符串（不加密）
     *
     * @param bizParam 业务参数对象
     * @return JSON 字符串
     */
    public static String toJsonString(@NonNull Object bizParam) {
        return JSONObject.wrap(bizParam).toString();
    }

    /**
     * 使用 RSA 私钥解密响应数据
     * <p>解密模式: RSA 私钥解密</p>
     * <p>解密前需要先 Base64 解码</p>
     *
     * @param encryptedData Base64 编码的加密数据
     * @return 解密后的字符串，失败返回原数据的 JSON 字符串
     */
    public static String decryptPayload(@NonNull Object encryptedData) {
        try {
            // 获取 RSA 密钥
            RsaKeyBean rsaKey = SystemCache.getInstance().getRsaKey();
            // 先进行 Base64 解码
            byte[] decoded = Base64Util.decode(encryptedData.toString());
            // 使用 RSA 私钥解密
            byte[] decrypted = RsaKeyGenerator.decryptWithPrivateKey(decoded, rsaKey.getPrivateKey());
            // Unlike the AES path, this uses the platform default charset.
            return new String(decrypted);
        } catch (Exception e) {
            e.printStackTrace();
            return JSONObject.wrap(encryptedData).toString();
        }
    }
}
