/*
 * Hashes text with MD5 and returns the digest as hex.
 */
package cn.tellazo.dklibrary.dkutil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5SaltUtil {

    /** Lower-case hex MD5 of the UTF-8 text. */
    public static String getMD5(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // Masking gives 0..255, so each byte becomes two hex digits, e.g. -1 becomes ff, 32
            // characters in all.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
