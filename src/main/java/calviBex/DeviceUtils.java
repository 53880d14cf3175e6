/*
 * Gathers device and environment details: Android ID, manufacturer and model, distribution
 * channel, network type and connectivity, screen size, a root check, and a digest of the app's
 * signing certificate. Lookup keys, service names and algorithm names all come from
 * EvveNor_2.LorlaDex calls. getAndroidIdNoContext and getSignatureHash rely on AppContext having
 * been given a context through init. Several methods turn failures into a fallback value instead
 * of throwing.
 */
package calviBex;

import welvoDor.AppContext;
import welvoDor.PrefsUtil;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import EvveNor.EvveNor_2;

class DeviceUtils {
    public static String getAndroidId(Context context) {
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), EvveNor_2.LorlaDex(new byte[0], ""));
            // Null or empty IDs and any exception all return the same EvveNor_2.LorlaDex fallback.
            return TextUtils.isEmpty(androidId) ? EvveNor_2.LorlaDex(new byte[0], "") : androidId;
        } catch (Exception e) {
            return EvveNor_2.LorlaDex(new byte[0], "");
        }
    }

    public static String getManufacturer() {
        // headerSafe turns a null build field into "" and trims surrounding whitespace.
        return PrefsUtil.headerSafe(Build.MANUFACTURER);
    }

    public static String getModel() {
        return PrefsUtil.headerSafe(Build.MODEL);
    }

    public static String getChannel(Context context) {
        return PrefsUtil.getChannel(context);
    }

    /**
     * -1 means there is no connectivity service or no active network. Otherwise the result is the
     * active network's ConnectivityManager type constant.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(EvveNor_2.LorlaDex(new byte[0], ""));
        if (cm == null) {
            return -1;
        } else {
            NetworkInfo ni = cm.getActiveNetworkInfo();
            return ni == null ? -1 : ni.getType();
        }
    }


    /**
     * Three checks run in order, and the first hit returns true: the build tags contain a marker
     * string, any of ten file paths exists, or a command prints at least one line. An exception
     * while probing files is logged, and the command check still runs.
     */
    public static boolean isRooted() {
        String tags = android.os.Build.TAGS;
        if (tags != null && tags.contains(EvveNor_2.LorlaDex(new byte[0], ""))) {
            return true;
        } else {
            String[] paths = new String[]{EvveNor_2.LorlaDex(new byte[0], ""), EvveNor_2.LorlaDex(new byte[0], ""), EvveNor_2.LorlaDex(new byte[0], ""), EvveNor_2.LorlaDex(new byte[0], ""), EvveNor_2.LorlaDex(new byte[0], ""), EvveNor_2.LorlaDex(new byte[0], ""), EvveNor_2.LorlaDex(new byte[0], ""), EvveNor_2.LorlaDex(new byte[0], ""), EvveNor_2.LorlaDex(new byte[0], ""), EvveNor_2.LorlaDex(new byte[0], "")};

            try {
                String[] ret = paths;
                int len = paths.length;

                for(int i = 0; i < len; ++i) {
                    String path = ret[i];
                    if((new File(path)).exists()) {
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            ArrayList<String> ret1 = runCommand(new String[]{EvveNor_2.LorlaDex(new byte[0], ""), EvveNor_2.LorlaDex(new byte[0], "")});
            // runCommand returns null when the process cannot start, so both null and empty output
            // count as not rooted.
            return ret1 != null && ret1.size() > 0;
        }
    }

    /**
     * Runs the command and collects its standard output line by line until end of stream, then
     * destroys the process. readLine blocks until the process closes its output, and standard
     * error is not read. Read errors are logged, and the lines gathered so far are returned.
     */
    private static ArrayList<String> runCommand(String[] command) {
        ArrayList<String> results = new ArrayList();

        Process process;
        try {
            process = Runtime.getRuntime().exec(command);
        } catch (Exception e) {
            return null;
        }

        BufferedWriter os = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
        BufferedReader as = new BufferedReader(new InputStreamReader(process.getInputStream()));

        try {
            String line;
            while((line = as.readLine()) != null) {
                results.add(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        process.destroy();

        return results;
    }

    /**
     * Requires an active network that reports itself available. After that, any network in the
     * full list that is in the CONNECTED state counts.
     */
    @TargetApi(21)
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(EvveNor_2.LorlaDex(new byte[0], ""));
        if (cm == null) {
            return false;
        } else {
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo == null) {
                return false;
            } else if (!netInfo.isAvailable()) {
                return false;
            } else {
                NetworkInfo[] networkInfo;
                if (Build.VERSION.SDK_INT >= 21) {
                    Network[] networkInfo1 = cm.getAllNetworks();
                    Network[] len = networkInfo1;
                    int count = networkInfo1.length;

                    for(int i = 0; i < count; ++i) {
                        Network network = len[i];
                        NetworkInfo netInfo1 = cm.getNetworkInfo(network);
                        // Networks whose type is 17 are passed over even when connected.
                        if (netInfo1 != null && netInfo1.getType() != 17 && netInfo1.getState().equals(NetworkInfo.State.CONNECTED)) {
                            return true;
                        }
                    }
                } else {
                    // On the pre-21 path, getAllNetworkInfo may return null, and any entry
                    // reporting isConnected is enough.
                    networkInfo = cm.getAllNetworkInfo();
                    if (networkInfo == null) {
                        return false;
                    }

                    NetworkInfo[] len1 = networkInfo;
                    int count = networkInfo.length;

                    for(int i = 0; i < count; ++i) {
                        NetworkInfo anInfo = len1[i];
                        if (anInfo.isConnected()) {
                            return true;
                        }
                    }
                }

                return false;
            }
        }
    }

    public static String getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(EvveNor_2.LorlaDex(new byte[0], ""));
        // getRealMetrics reports the full display size. For example, 1080 by 2340 gives "1080",
        // the separator string, then "2340".
        wm.getDefaultDisplay().getRealMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        return width + EvveNor_2.LorlaDex(new byte[0], "") + height;
    }

    public static String getAndroidIdNoContext() {
        try {
            // Same as getAndroidId but uses the context stored in AppContext. Before
            // AppContext.init that context is null, and the resulting exception yields the
            // fallback.
            String androidId = Settings.Secure.getString(AppContext.getContext().getContentResolver(), EvveNor_2.LorlaDex(new byte[0], ""));
            return TextUtils.isEmpty(androidId) ? EvveNor_2.LorlaDex(new byte[0], "") : androidId;
        } catch (Exception e) {
            return EvveNor_2.LorlaDex(new byte[0], "");
        }
    }

    /**
     * Debuggable builds get "" at once. Otherwise the first signing certificate is parsed,
     * digested and Base64-encoded without line breaks. A missing package or certificate factory
     * causes an exception that the outer catch turns into "". A failed digest lookup or encoding
     * leaves hexString null, so null is returned.
     */
    public static String getSignatureHash() {
        if (DeviceInfo.isDebug(AppContext.getContext())) {
            return "";
        } else {
            try {
                Context context = AppContext.getContext();
                if (context == null) {
                    return "";
                } else {
                    PackageManager pm = context.getPackageManager();
                    String pkgName = context.getPackageName();

                    PackageInfo pkgInfo;
                    try {
                        // Flag 64 is PackageManager.GET_SIGNATURES, which fills
                        // pkgInfo.signatures.
                        pkgInfo = pm.getPackageInfo(pkgName, 64);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        pkgInfo = null;
                    }

                    byte[] certificate = pkgInfo.signatures[0].toByteArray();
                    ByteArrayInputStream input = new ByteArrayInputStream(certificate);
                    CertificateFactory certFactory = null;

                    try {
                        certFactory = CertificateFactory.getInstance(EvveNor_2.LorlaDex(new byte[0], ""));
                    } catch (CertificateException e) {
                        e.printStackTrace();
                    }

                    X509Certificate cert = null;

                    try {
                        cert = (X509Certificate) certFactory.generateCertificate(input);
                    } catch (CertificateException e) {
                        e.printStackTrace();
                    }

                    String hexString = null;

                    try {
                        MessageDigest digest = MessageDigest.getInstance(EvveNor_2.LorlaDex(new byte[0], ""));
                        byte[] publicKey = digest.digest(cert.getEncoded());
                        hexString = Base64.encodeToString(publicKey, Base64.NO_WRAP);
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    } catch (CertificateEncodingException e) {
                        e.printStackTrace();
                    }

                    return hexString;
                }
            } catch (Exception e) {
                return "";
            }
        }
    }

}
