/*
 * One static helper that digests the string's UTF-8 bytes and appends each digest byte as two hex
 * digits. It rethrows the checked algorithm exception as an unchecked one.
 */
package com.cymetix.makemoney.dialog.risk;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a string's UTF-8 bytes as 32 lower-case hex digits: device fingerprints and request
 * signatures.
 */
public class MD5Util {

    public static String getMD5Str(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes the byte non-negative, so %02x prints 00 to ff. For
                // example, byte -1 becomes 255 and prints ff, and byte 10 prints 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Android runtime provides MD5.
            throw new IllegalStateException(e);
        }
    }
}
