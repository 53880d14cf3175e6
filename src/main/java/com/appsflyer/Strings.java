/*
 * Passes a byte array and key unchanged to EvveNor.EvveNor_2.LorlaDex and returns its string.
 */
package com.appsflyer;

public class Strings {

    public static class Decoder {

        public static String decode(byte[] data, String key) {
            return EvveNor.EvveNor_2.LorlaDex(data, key);
        }
    }
}
