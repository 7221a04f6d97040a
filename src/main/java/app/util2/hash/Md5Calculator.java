/*
 * Hashes the stream in 8 KB chunks, so a large file is never held in memory whole, then writes
 * each digest byte as two hex digits. A read error returns an empty string instead of throwing,
 * and try-with-resources closes the stream on success and on failure alike.
 */
package app.util2.hash;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a stream's content as 32 lower-case hex digits; the stream is read to its end and closed.
 */
public class Md5Calculator {

    public static String getMd5(InputStream in) {
        try (InputStream stream = in) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int read; (read = stream.read(buffer)) != -1; ) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }
}
