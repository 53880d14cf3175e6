/*
 * Holds the ad unit and app identifier strings as public constants, each decoded once at class
 * initialization by StringDecoder.decode from a byte array and a key string.
 */
package TorreVik;

import EvveNor.StringDecoder;

/**
 * 广告常量
 */
public class AdConstants {
    /**
     * The MAX_ group and the TOPON_ group below each supply one value per ad format: banner,
     * interstitial and reward.
     */
    public static final String MAX_BANNER_UNIT_ID = StringDecoder.decode(new byte[]{}, "");
    public static final String MAX_INTERSTITIAL_UNIT_ID = StringDecoder.decode(new byte[]{}, "");
    public static final String MAX_REWARD_UNIT_ID = StringDecoder.decode(new byte[]{}, "");

    public static final String TOPON_APP_ID = StringDecoder.decode(new byte[]{}, "");
    public static final String TOPON_APP_KEY = StringDecoder.decode(new byte[]{}, "");

    public static final String TOPON_BANNER_UNIT_ID = StringDecoder.decode(new byte[]{}, "");
    public static final String TOPON_INTERSTITIAL_UNIT_ID = StringDecoder.decode(new byte[]{}, "");
    public static final String TOPON_REWARD_UNIT_ID = StringDecoder.decode(new byte[]{}, "");
}
