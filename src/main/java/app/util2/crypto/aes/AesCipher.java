/*
 * Encrypts or decrypts a whole byte array in a single doFinal, with a cipher built fresh on each
 * call from the password and the padding. The key is the raw UTF-8 bytes of the password, so any
 * other byte length makes init throw InvalidKeyException, and multi-byte characters count by
 * bytes, not by characters.
 */
package app.util2.crypto.aes;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in ECB mode (no IV): the key is the UTF-8 bytes of the session's AES password, so a password of 16, 24 or 32
 * characters gives AES-128, -192 or -256.
 */
public class AesCipher {

    public static byte[] encryptBytes(byte[] data, String password, Padding padding) throws Exception {
        return cipher(Cipher.ENCRYPT_MODE, password, padding).doFinal(data);
    }

    public static byte[] decryptBytes(byte[] data, String password, Padding padding) throws Exception {
        return cipher(Cipher.DECRYPT_MODE, password, padding).doFinal(data);
    }

    private static Cipher cipher(int mode, String password, Padding padding) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/" + padding.jceName);
        cipher.init(mode, new SecretKeySpec(password.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
