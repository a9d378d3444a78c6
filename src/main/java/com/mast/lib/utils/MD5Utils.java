/*
 * Hashes the UTF-8 bytes of a string with MD5 and writes the 16 digest bytes as 32 lower-case hex
 * characters.
 */
package com.mast.lib.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5Utils {
    /**
     * Lower-case hex of the MD5 of the UTF-8 bytes, or "" if the digest is not available.
     */
    public static String MD5(String s) {
        try {
            byte[] md = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // %02x prints a negative byte as unsigned, so -1 gives "ff", and it pads small values,
            // so 5 gives "05".
            for (byte b : md) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            // A null input also ends here, because getBytes is called inside the try.
            return "";
        }
    }
}
