/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding under a built-in 16-byte key and
 * returns the ciphertext as uppercase hex. encrypt takes the key from keyBytes, encrypts the UTF-8
 * bytes and passes the result to toHex. Any exception, including a null message, prints a stack
 * trace to standard output and yields null.
 */
package br.com.prisavex.skyplayer.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesHexCipher {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    
    public static String encrypt (String message) {
        try {
            byte[] keyBytes = keyBytes();
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
            // The key bytes double as the IV.
            IvParameterSpec iv = new IvParameterSpec(keyBytes);
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            // Padding rounds up to whole 16-byte blocks. A 5-byte message gives 16 bytes (32 hex
            // characters), and a 16-byte message gives 32 bytes (64 characters).
            byte[] encoded = cipher.doFinal(message.getBytes("UTF-8"));
            return toHex(encoded);
        } catch (Exception e) {
            e.printStackTrace(System.out);
            return null;
        }
    }

    /**
     * Builds a new 16-byte array on each call. That length selects AES-128 and also fits the
     * 16-byte block size that CBC needs for its IV.
     */
    private static byte[] keyBytes () {
        try {
            // Placeholder 16-byte AES key.
            return new byte[]{
                    (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
                    (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
                    (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
                    (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00
            };
        } catch (Exception e) {
            e.printStackTrace(System.out);
            return null;
        }
    }

    private static String toHex (byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking turns a negative byte such as -85 into 171. That splits into the nibbles 10
            // and 11, which give "AB".
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_DIGITS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(hexChars);
    }
}
