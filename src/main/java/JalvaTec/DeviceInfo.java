/*
 * Gathers device and environment facts: identifiers (the secure Android ID, the Adjust ad id, the
 * UTDevice id and a stored device key), manufacturer and model passed through
 * PrefsUtil.headerSafe, network type and connectivity, screen size, a root check, and a Base64
 * digest of the app's first signing certificate. Several methods take the application context from
 * AppContext instead of a parameter. A hashing path (digest, then lowercase hex encoding) feeds
 * getDeviceKey, which reduces the hash of the secure Android ID to a one-character suffix and
 * writes it through PrefsUtil. isValidHexSuffix accepts strings of the shape that getDeviceKey
 * produces.
 */
package JalvaTec;

import welvoDor.PrefsUtil;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.adjust.sdk.Adjust;
import welvoDor.AppContext;
import com.ut.device.UTDevice;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DeviceInfo {
    /**
     * An empty lookup and any exception both return the LorlaDex result, so callers get no
     * exception from this method.
     */
    public static String getAndroidId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(),
                    EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            return TextUtils.isEmpty(id)
                    ? EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") : id;
        } catch (Exception e) {
            return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
        }
    }

    public static String getManufacturer() {
        return PrefsUtil.headerSafe(Build.MANUFACTURER);
    }

    public static String getModel() {
        return PrefsUtil.headerSafe(Build.MODEL);
    }

    public static String getUniqueId(Context context) {
        // Unrelated to the private getUniqueId(byte[]) overload below. This one returns
        // PrefsUtil.getChannel for the context.
        return PrefsUtil.getChannel(context);
    }

    /**
     * 获取网络类型
     */
    public static int getNetworkType(Context context) {
        // Returns -1 when there is no ConnectivityManager or no active network. Otherwise it
        // returns the ConnectivityManager TYPE_* constant from NetworkInfo.getType.
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        if (manager == null) {
            return -1;
        }
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        if (networkInfo == null) {
            return -1;
        }
        int networktype = networkInfo.getType();
        return networktype;

    }

    /**
     * 判断设备是否已 root：检查构建标签、若干文件路径以及命令输出
     */
    public static boolean isRooted() {
        // Runs three checks in order, and the first positive one returns true: build tags
        // containing a LorlaDex string, the existence of any of ten LorlaDex paths, and a command
        // that prints at least one line.
        String tags = android.os.Build.TAGS;
        if (tags != null
                && tags.contains(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""))) {
            return true;
        }
        String[] mSearchPaths = {
                EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""),
                EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""),
                EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""),
                EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""),
                EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""),
                EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""),
                EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""),
                EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""),
                EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""),
                EvveNor.EvveNor_2.LorlaDex(new byte[]{},
                        "")};
        // An exception from File.exists, such as a SecurityException, is logged and the check
        // moves on to the command step.
        try {
            for (String path : mSearchPaths) {
                if ((new File(path)).exists()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any output line at all counts as rooted. A null result, meaning the command could not
        // start, counts as not rooted.
        ArrayList<String> lines = execForLines(new String[]{EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")});
        if (lines == null || lines.size() <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Runs the command, collects its standard output line by line until end of stream, then
     * destroys the process. Returns null only when exec throws. A read error keeps the lines read
     * so far. Standard error is not read.
     */
    private static ArrayList<String> execForLines(String[] command) {
        final ArrayList<String> result = new ArrayList<>();
        Process p;
        try {
            p = Runtime.getRuntime().exec(command);
        } catch (Exception e) {
            return null;
        }
        final BufferedWriter writer = new BufferedWriter(
                new OutputStreamWriter(p.getOutputStream()));

        final BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                result.add(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after readLine returns null or throws, so the process is destroyed in both
        // cases.
        p.destroy();
        return result;

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
        if (manager == null) {
            return false;
        }
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        if (networkInfo == null) {
            return false;
        }
        if (!networkInfo.isAvailable()) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Network[] allNetworks = manager.getAllNetworks();

            for (Network item : allNetworks) {
                NetworkInfo info = manager.getNetworkInfo(item);
                if (info != null && info.getType() != ConnectivityManager.TYPE_VPN && info.getState().equals(NetworkInfo.State.CONNECTED)) {
                    return true;
                }
            }
        } else {
            NetworkInfo[] networkInfos = manager
                    .getAllNetworkInfo();
            if (networkInfos == null) {
                return false;
            }
            for (NetworkInfo info : networkInfos) {
                if (info.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String getScreenSize(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context
                .getSystemService(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));

        // getRealMetrics reports the full display, including areas taken by system bars.
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // Width comes first, then the LorlaDex separator, then height.
        return width + EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + height;
    }

    /**
     * Same logic as getAndroidId, but it uses the context from AppContext instead of a parameter.
     */
    public static String getSecureAndroidId() {
        try {
            String id = Settings.Secure.getString(AppContext.getContext().getContentResolver(),
                    EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            return TextUtils.isEmpty(id)
                    ? EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") : id;
        } catch (Exception e) {
            return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
        }
    }

    public static String getCachedDeviceKey() {
        String deviceKey = PrefsUtil.getString(AppContext.getContext(),
                EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), "");
        return deviceKey;
    }

    /**
     * Builds a two-entry map from the Adjust ad id and the secure Android ID. HashMap accepts null
     * values, so a null ad id is stored as it is. Returns null only if an exception is thrown.
     */
    public static Map<String, String> getAdIds() {
        try {
            String deviceId = Adjust.getAdid();
            String secureAndroidId = getSecureAndroidId();
            Map<String, String> map = new HashMap<>();
            map.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), deviceId);

            map.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), secureAndroidId);

            return map;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getUtdid() {
        return UTDevice.getUtdid(AppContext.getContext());
    }

    /**
     * Returns "" for debuggable builds or a null context. Otherwise it returns the Base64
     * (NO_WRAP) digest of the first signer's X.509 encoding. A failed package lookup, certificate
     * factory or parse leaves a null that raises a NullPointerException, which the outer catch
     * turns into "". A NoSuchAlgorithmException or CertificateEncodingException during digesting
     * instead returns null.
     */
    public static String getSignatureHash() {
        if (AppInfo.isDebug(AppContext.getContext())) {
            return "";
        }
        try {
            String sig = null;
            Context context = AppContext.getContext();
            if (context == null) {
                return "";
            }
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo mPackageInfo = null;
            try {
                mPackageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            Signature[] signatures = mPackageInfo.signatures;
            byte[] cert = signatures[0].toByteArray();
            InputStream input = new ByteArrayInputStream(cert);
            CertificateFactory cf = null;
            try {
                cf = CertificateFactory.getInstance(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            } catch (CertificateException e) {
                e.printStackTrace();
            }
            X509Certificate c = null;
            try {
                c = (X509Certificate) cf.generateCertificate(input);
            } catch (CertificateException e) {
                e.printStackTrace();
            }
            try {
                sig = Base64.encodeToString(MessageDigest.getInstance(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "")).
                        digest(c.getEncoded()), Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (CertificateEncodingException e) {
                e.printStackTrace();
            }
            return sig;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Hashing chain: hashString, then hashBytes, then digest, then hex encoding. getBytes uses the
     * platform default charset.
     */
    public static String hashString(String str) {
        return hashBytes(str.getBytes());
    }

    public static String hashBytes(byte[] bytes) {
        return getUniqueId(digest(bytes));
    }

    private static byte[] digestString(String str) {
        return digest(str.getBytes());
    }

    /**
     * On NoSuchAlgorithmException the input bytes come back unchanged, so hashBytes then
     * hex-encodes the raw input instead of a digest.
     */
    private static byte[] digest(byte[] bytes) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
            messageDigest.update(bytes);
            return messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * Each byte becomes two lowercase hex characters, high nibble first. Masking before the
     * unsigned shift keeps sign extension out. Example: byte -89 (0xA7) widens to 0xFFFFFFA7, 0xF0
     * & that is 0xA0, and >>> 4 gives 10, which is 'a'. 0x0F & that gives 7, which is '7'. The
     * result is "a7".
     */
    private static String getUniqueId(byte[] data) {
        final char[] DIGITS_LOWER = HEX_DIGITS;
        final char res[] = new char[data.length * 2];
        for (int i = 0, j = 0; i < data.length; i++) {
            res[j++] = DIGITS_LOWER[(0xF0 & data[i]) >>> 4];
            res[j++] = DIGITS_LOWER[0x0F & data[i]];
        }
        return new String(res);
    }

    /**
     * Lookup table indexed by nibble values 0 to 15. isValidHexSuffix also checks characters
     * against it.
     */
    protected static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'
    };

    /**
     * A non-empty stored value is returned at once. Otherwise the secure Android ID is hashed and
     * only the last hex character is kept, so a hash ending in "3f" yields "f". That character is
     * stored through PrefsUtil and returned. toLowerCase changes nothing because the hex encoding
     * is already lowercase.
     */
    public static String getDeviceKey() {
        String key = PrefsUtil.getString(AppContext.getContext(),
                EvveNor.EvveNor_2.LorlaDex(new byte[]{},
                        ""), "");
        if (!TextUtils.isEmpty(key)) {
            return key;
        }

        String hash = hashString(getSecureAndroidId());
        if (TextUtils.isEmpty(hash)) {
            return "";
        }
        String suffix = hash.substring(hash.length() - 1).toLowerCase();
        PrefsUtil.putString(AppContext.getContext(),
                EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), suffix);
        return suffix;
    }

    /**
     * Null or empty counts as valid. Otherwise it allows at most two characters, each taken from
     * HEX_DIGITS, so only lowercase passes: "a7" passes, while "A7" and "abc" fail.
     */
    public static boolean isValidHexSuffix(String suffix) {
        if (TextUtils.isEmpty(suffix)) {
            return true;
        }
        if (suffix.length() > 2) {
            return false;
        }
        final String hex = String.valueOf(HEX_DIGITS);
        for (int i = 0; i < suffix.length(); i++) {
            if (!hex.contains(String.valueOf(suffix.charAt(i)))) {
                return false;
            }
        }

        return true;

    }
}
