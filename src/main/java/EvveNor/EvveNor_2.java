/*
 * Defines LorlaDex, which ignores both its byte array and its key and always returns the empty
 * literal.
 */
package EvveNor;

public class EvveNor_2 {

    public static String LorlaDex(byte[] data, String key) {
        return "";
    }
}
