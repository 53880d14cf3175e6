/*
 * Static helpers that read facts about the running app and platform: the zip comment of the
 * installed package file, the OS release, the default language, the version name and code, the
 * package name and the debuggable flag. The version lookups go through getPackageInfo, which asks
 * PackageManager about the app's own package and returns null if that lookup fails. No state is
 * kept between calls.
 */
package JalvaTec;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.appsflyer.PackageValidator;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.zip.ZipFile;

public class AppInfo {
    /**
     * Opens the file at getPackageCodePath as a zip archive and returns its archive comment. Below
     * KitKat, or on an IOException, it falls through to the LorlaDex result.
     */
    public static String getApkComment(Context context) {
        File apk = new File(context.getPackageCodePath());
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // try-with-resources closes the ZipFile even on the early return.
                try (ZipFile zip = new ZipFile(apk)) {
                    return zip.getComment();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    public static int getVersionCode(Context context) {
        int versionCode = 0;
        // From Pie on, the long version code is read. The round trip through String and parseInt
        // throws NumberFormatException when the value is outside int range, for example
        // 3000000000.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            versionCode = Integer.parseInt(String.valueOf(getPackageInfo(context).getLongVersionCode()));
        } else {
            versionCode = Integer.parseInt(String.valueOf(getPackageInfo(context).versionCode));
        }
        return versionCode;
    }

    public static String getPackageName(Context context) {
        // When PackageValidator.isValidPackage reports true, the LorlaDex result replaces the
        // context's package name.
        boolean flag = PackageValidator.isValidPackage(context);
        if (flag) {
            return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
        }
        return context.getPackageName();
    }

    public static PackageInfo getPackageInfo(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Flags 0 request no extra fields. A NameNotFoundException leaves the result null.
            packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    public static boolean isDebug(Context mContext) {
        // Bit value 2 is ApplicationInfo.FLAG_DEBUGGABLE.
        return (mContext.getApplicationInfo().flags & 2) != 0;
    }
}
