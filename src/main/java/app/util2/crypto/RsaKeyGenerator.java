/*
 * Generates RSA key pairs, and encrypts, decrypts and signs with keys passed around as Base64
 * text. Each call rebuilds its key from that text through KeyFactory. Encryption and decryption
 * share crypt, which slices the input into blocks sized from the modulus; only the per-block
 * overhead differs. A malformed key string or data that does not fit the block layout surfaces as
 * the checked Exception the methods declare.
 */
package app.util2.crypto;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import app.util2.codec.Base64Util;

/**
 * RSA keys and operations. Keys travel as Base64 strings: public keys X.509 (SubjectPublicKeyInfo) DER, private
 * keys PKCS#8 DER. Encryption is RSA/ECB/PKCS1Padding, the data cut into blocks of (key bytes - 11) whose cipher
 * blocks (key bytes each) are joined; signatures are SHA256withRSA over the UTF-8 bytes, Base64.
 */
public class RsaKeyGenerator {

    /**
     * Wraps the JCA pair so that callers only see its keys in Base64 form.
     */
    public static class KeyPair {
        private final java.security.KeyPair keyPair;

        private KeyPair(java.security.KeyPair keyPair) {
            this.keyPair = keyPair;
        }

        /**
         * Any failure, such as an unsupported key size, is rethrown unchecked as
         * IllegalStateException.
         */
        public static KeyPair generate(int keySize) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(keySize);
                return new KeyPair(generator.generateKeyPair());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        public String getPublicKey() {
            return Base64Util.encode(keyPair.getPublic().getEncoded());
        }

        public String getPrivateKey() {
            return Base64Util.encode(keyPair.getPrivate().getEncoded());
        }
    }

    public static byte[] encryptWithPublicKey(byte[] data, String publicKey) throws Exception {
        Key key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64Util.decode(publicKey)));
        // An overhead of 11 is the minimum PKCS#1 v1.5 padding, so a 2048-bit key takes at most
        // 245 plaintext bytes per block.
        return crypt(Cipher.ENCRYPT_MODE, key, data, 11);
    }

    public static byte[] decryptWithPrivateKey(byte[] data, String privateKey) throws Exception {
        Key key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64Util.decode(privateKey)));
        // With an overhead of 0, every block is a full key length, so the input must be a whole
        // number of cipher blocks, as encryptWithPublicKey produces.
        return crypt(Cipher.DECRYPT_MODE, key, data, 0);
    }

    public static String sign(String data, String privateKey) throws Exception {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64Util.decode(privateKey))));
        // The text is signed as UTF-8 bytes, so a verifier must hash that same encoding.
        signature.update(data.getBytes(StandardCharsets.UTF_8));
        return Base64Util.encode(signature.sign());
    }

    private static byte[] crypt(int mode, Key key, byte[] data, int overhead) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, key);
        // The key length in bytes is rounded up from the modulus bits, then the overhead is
        // subtracted. With 2048 bits, blocks are 245 bytes when encrypting and 256 when
        // decrypting, so 500 plaintext bytes split into 245, 245 and 10 and give 768 bytes of
        // output.
        int block = (((RSAKey) key).getModulus().bitLength() + 7) / 8 - overhead;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Empty input skips the loop and returns an empty array.
        for (int offset = 0; offset < data.length; offset += block) {
            // doFinal resets the cipher after each block, so one initialised cipher serves every
            // block.
            out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        return out.toByteArray();
    }
}
