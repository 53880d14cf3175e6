/*
 * Tells whether the running app's package name equals one of two strings produced by LorlaDex; the
 * four public constants come from the same call.
 */
package RenbeVia;

import android.content.Context;
import android.text.TextUtils;

public final class PackageChecker {

    public static final String FIRST_VALUE = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
    public static final String SECOND_VALUE = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
    public static final String THIRD_VALUE = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
    public static final String FOURTH_VALUE = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");


    /**
     * TextUtils.equals accepts nulls, so neither comparison throws on a null name.
     */
    public static boolean isValidPackage(Context context) {
        return TextUtils.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), context.getPackageName())
                || TextUtils.equals(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), context.getPackageName());
    }
}
