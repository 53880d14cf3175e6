/*
 * Static helpers that read facts about the installed app and the device: the APK's zip comment, OS
 * release string, default locale language, version name and code, and the debuggable flag. Version
 * lookups go through getPackageInfo, which asks PackageManager for this package with no extra
 * flags and returns null if the lookup fails.
 */
package calviBex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.zip.ZipFile;

import EvveNor.EvveNor_2;

class DeviceInfo {

    public static String getApkComment(Context context){
        File file = new File(context.getPackageCodePath());
        // try-with-resources closes the archive on every path. ZipFile.getComment only exists from
        // API 19, so older devices get the EvveNor_2.LorlaDex fallback, as do read errors.
        try (ZipFile zip = new ZipFile(file)) {
            return Build.VERSION.SDK_INT >= 19 ? zip.getComment() : EvveNor_2.LorlaDex(new byte[0], "");
        } catch (IOException e) {
            e.printStackTrace();
            return EvveNor_2.LorlaDex(new byte[0], "");
        }
    }

    public static String getSystemVersion() {
		String release = Build.VERSION.RELEASE;
		return release;
	}


	public static String getLanguage() {
		Locale locale = Locale.getDefault();
		String language = locale.getLanguage();
		return language;
	}



	public static String getVersionName(Context context) {

        String versionName = getPackageInfo(context).versionName;
		return versionName;
	}


	public static int getVersionCode(Context context) {


        // Any failure leaves 0. A long code such as 5 becomes "5" and parses to 5, but one above
        // Integer.MAX_VALUE fails parseInt and also yields 0.
        int versionCode = 0;
        try {

        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.P){
            versionCode =Integer.parseInt(String.valueOf(getPackageInfo(context).getLongVersionCode()));
        }else {
            versionCode = Integer.parseInt(String.valueOf(getPackageInfo(context).versionCode));
        }
        } catch (Exception e) {

        }
        return versionCode;
	}

    public static String getPackageName(Context context) {

        return context.getPackageName();
    }

	public static PackageInfo getPackageInfo(Context context) {


			PackageInfo pi = null;

			try {
				PackageManager pm = context.getPackageManager();
				pi = pm.getPackageInfo(context.getPackageName(),
						0);
				return pi;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			return pi;

	}

	public static boolean isDebug(Context context) {
		 ApplicationInfo info= context.getApplicationInfo();
		// True only when the FLAG_DEBUGGABLE bit is set in the application flags.
		return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

}
