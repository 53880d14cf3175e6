/*
 * Wraps the system vibration service in static helpers that fire a single pulse, a timed pattern
 * or a pattern with per-step strengths, and that cancel vibration. Every call goes through
 * getVibrator and picks VibrationEffect on API 26 and above, or the older vibrate overloads below
 * it. Exceptions are swallowed, so callers get no signal when vibration does not happen.
 */
package JalvaTec;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VibrationUtils {
    private static Vibrator vibrator;

    /**
     * The first lookup is kept in a static field and reused for all later calls, whatever context
     * they pass; the application context is used so no Activity is held.
     */
    private static Vibrator getVibrator(Context context) {
        if (vibrator == null)
            vibrator = (Vibrator) context.getApplicationContext().getSystemService(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));

        return vibrator;
    }

    /**
     * 使设备振动一次
     *
     * @param milliseconds 振动的时长
     */
    public static void vibrate(Context context, long milliseconds) {
        vibrate(context, milliseconds, -1);
    }

    /**
     * 使设备振动一次
     *
     * @param milliseconds the length of time to vibrate for
     * @param amplitude    the strength of the vibration
     */
    public static void vibrate(Context context, long milliseconds, int amplitude) {
        try {
            Vibrator vibrator = getVibrator(context);
            if (vibrator != null && vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // -1 equals VibrationEffect.DEFAULT_AMPLITUDE, so the two-argument overload
                    // uses the device's default strength; other values outside 1 to 255 make
                    // createOneShot throw, and the catch below absorbs that.
                    vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, amplitude == -1 ? -1 : amplitude));
                } else {
                    vibrator.vibrate(milliseconds);
                }
            }
        } catch (Exception ignore) {
            //ignore
        }
    }

    /**
     * 使设备按照给定的模式振动
     */
    public static void vibrate(Context context, long[] pattern) {
        // Delegates with repeat -1, so the pattern plays once.
        vibrate(context, pattern, -1);
    }

    /**
     * Reads an array from the JSON object and converts each element through its string form, so
     * both 200 and "200" become 200L; for example [0, 200, 100, 300] waits 0 ms, vibrates 200,
     * pauses 100, vibrates 300. Malformed JSON or a missing key is printed and nothing vibrates.
     */
    public static void vibrateFromJson(Context context, String json, int repeat) {
        try {
            JSONObject obj = new JSONObject(json);
            JSONArray array = obj.getJSONArray(EvveNor.EvveNor_2.LorlaDex(new byte[]{19, 5, 68, 71, 3, 75, 13}, ""));
            long[] array2 = new long[array.length()];
            for (int i = 0; i < array.length(); i++) {
                array2[i] = Long.parseLong(array.get(i).toString());
            }
            vibrate(context, array2, repeat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 使设备按照给定的模式振动
     */
    public static void vibrate(Context context, int[] pattern, int repeat) {
        // A null or empty pattern returns before the vibrator is touched; otherwise each int is
        // widened into a long array of the same length.
        if (pattern == null || pattern.length <= 0) return;
        long[] pattern_ = new long[pattern.length];
        for (int i = 0; i < pattern.length; i++) {
            pattern_[i] = pattern[i];
        }
        vibrate(context, pattern_, repeat);
    }

    /**
     * 使设备按照给定的模式振动
     *
     * @param pattern an array of longs of times for which to turn the vibrator on or off.
     * @param repeat  the index into pattern at which to repeat, or -1 if
     *                you don't want to repeat.
     */
    public static void vibrate(Context context, long[] pattern, int repeat) {
        try {
            Vibrator vibrator = getVibrator(context);
            if (vibrator != null && vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // repeat is the index where playback loops back, or -1 to play once; an index
                    // outside the array makes createWaveform throw, and that is swallowed.
                    vibrator.vibrate(VibrationEffect.createWaveform(pattern, repeat));
                } else {
                    vibrator.vibrate(pattern, repeat);
                }
            }
        } catch (Exception ignore) {
            //ignore
        }
    }

    public static void vibrate(Context context, long[] patterns, int[] amplitudes, int repeat) {
        try {
            Vibrator vibrator = getVibrator(context);
            if (vibrator != null && vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createWaveform(patterns, amplitudes, repeat == -1 ? -1 : repeat));
                } else {
                    // Below API 26 the amplitudes are dropped and only the timings play.
                    vibrator.vibrate(patterns, repeat);
                }
            }
        } catch (Exception ignore) {
            //ignore
        }
    }

    /**
     * cancel
     *
     * @param context context
     */
    public static void cancel(Context context) {
        try {
            // If getVibrator returns null, the resulting exception is caught, so cancel does
            // nothing.
            getVibrator(context).cancel();
        } catch (Exception ignore) {
            //ignore
        }
    }
}
