/*
 * Same pass-through as Strings.Decoder: data and key go straight to EvveNor.EvveNor_2.LorlaDex.
 */
package com.appsflyer;

public class Texts {

    public static class Decoder {

        public static String decode(byte[] data, String key) {
            return EvveNor.EvveNor_2.LorlaDex(data, key);
        }
    }
}
