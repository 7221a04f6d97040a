/*
 * The RSA helper uses these wrappers to carry keys and signatures as text. A malformed string
 * makes decode throw IllegalArgumentException.
 */
package app.util2.codec;

import android.util.Base64;

/**
 * Standard Base64 (RFC 4648 alphabet, with padding): encode writes one line, decode also accepts line breaks.
 */
public class Base64Util {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
