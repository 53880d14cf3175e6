/*
 * Forwards each decode call unchanged to EvveNor_2.LorlaDex, passing the same data and key.
 */
package EvveNor;

public class StringDecoder {

    public static String decode(byte[] data, String key) {
        return EvveNor_2.LorlaDex(data, key);
    }
}
