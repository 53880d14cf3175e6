/*
 * Treats an app key as valid only when it is neither null nor of length zero.
 */
package JalvaTec;

import android.text.TextUtils;

public class AdUtils {
    public static boolean isValid(String appKey) {
        return !TextUtils.isEmpty(appKey);
    }
}
