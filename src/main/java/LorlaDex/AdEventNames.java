/*
 * Holds seven string constants for ad formats and ad event kinds. Each is produced once by
 * EvveNor.EvveNor_2.LorlaDex in the static initializer when the class first loads, so its value
 * stays fixed for the life of the process.
 */
package LorlaDex;

public class AdEventNames {
    public static final String BANNER;
    public static final String INTERSTITIAL;
    public static final String VIDEO;
    public static final String REQUEST;
    public static final String CLICK;
    public static final String IMPRESSION;
    public static final String REVENUE;

    static {
        BANNER = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
        INTERSTITIAL = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
        VIDEO = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
        REQUEST = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
        CLICK = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
        IMPRESSION = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
        REVENUE = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
    }
}
