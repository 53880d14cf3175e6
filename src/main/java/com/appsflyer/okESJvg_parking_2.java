/*
 * Hands out one Gson instance, built at class load, for all callers to share.
 */
package com.appsflyer;

import com.google.gson.Gson;

public class okESJvg_parking_2 {
    private static final Gson GSON = new Gson();

    public static Gson q2pFUYf_parking() {
        return GSON;
    }
}
