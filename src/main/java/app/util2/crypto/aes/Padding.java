/*
 * Maps each padding to the transformation suffix that AesCipher appends; PKCS7 is the only value.
 */
package app.util2.crypto.aes;

/**
 * Block padding of {@link AesCipher}; PKCS7 on 16-byte AES blocks is what the JCE names PKCS5Padding.
 */
public enum Padding {
    PKCS7("PKCS5Padding");

    final String jceName;

    Padding(String jceName) {
        this.jceName = jceName;
    }
}
