/*
 * XORs a byte array in place against a repeating key, returning either the same mutated array or a
 * String built from it.
 */
package EvveNor;

public class XorCipher {

    public static byte[] xorBytes(byte[] data, String key) {
        int len = data.length;
        int keyLen = key.length();

        for (int i = 0; i < len; i++) {
            // The key index wraps: with a 3-character key, byte 4 uses key.charAt(1).
            data[i] = (byte) (data[i] ^ key.charAt(i % keyLen));
        }

        return data;
    }

    public static String xorString(byte[] data, String key) {
        int len = data.length;
        int keyLen = key.length();

        for (int i = 0; i < len; i++) {
            data[i] = (byte) (data[i] ^ key.charAt(i % keyLen));
        }

        return new String(data);
    }
}
