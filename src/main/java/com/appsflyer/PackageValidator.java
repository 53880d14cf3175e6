/*
 * Checks whether the running app's package name exactly equals an expected value that the static
 * initializer assigns, along with two key constants.
 */
package com.appsflyer;

import android.content.Context;
import android.text.TextUtils;

public class PackageValidator
{

    public static final String KEY_A;
    public static final String KEY_B;

    /**
     * Public and non-final, so other code may replace it before isValidPackage compares against
     * it.
     */
    public static String expectedPackage = "";

    public static boolean isValidPackage(Context context)
    {
        return TextUtils.equals(expectedPackage, context.getPackageName());
    }

    static
    {
        KEY_A = Strings.Decoder.decode(new byte[] {}, "");
        KEY_B = Strings.Decoder.decode(new byte[] {}, "");
        expectedPackage = Strings.Decoder.decode(new byte[] {}, "");
    }
}
