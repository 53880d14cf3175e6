/*
 * Wraps the Umeng analytics SDK. init configures Umeng with the app key, the device locale and
 * logging tied to a debug flag, then records a startup event through SYCglBL_parking_2.
 * reportError forwards an error to Umeng but keeps a hash of the last one sent, so the same error
 * repeated back to back is reported once. reportError reads AppContext's context, so init must run
 * before it. onResume and onPause pass activity lifecycle events straight to MobclickAgent.
 */
package com.appsflyer;

import welvoDor.AppContext;
import welvoDor.PrefsUtil;
import JalvaTec.DeviceInfo;
import calviBex.SYCglBL_parking_2;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;

public class AnalyticsHelper
{
    private static String TAG = Strings.Decoder.decode(new byte[] {}, "");

    public static void init(Application application, String appKey)
    {
        boolean isDebug = PrefsUtil.isDebug(application);
        AppContext.init(application);

        // With a null key Umeng is not configured at all, but the preference write and the startup
        // event below still happen.
        if (appKey != null)
        {
            String language = null;
            // Each link from resources to configuration to locale is checked, so a missing one
            // leaves language null.
            if (application.getResources() != null
                    && application.getResources().getConfiguration() != null
                    && application.getResources().getConfiguration().locale != null)
            {
                language = application.getResources().getConfiguration().locale.toString();
            }
			// An empty locale string is passed as null too, so Umeng never receives a blank
			// language.
			UMConfigure.init(application, appKey, TextUtils.isEmpty(language) ? null : language, UMConfigure.DEVICE_TYPE_PHONE, null);
            UMConfigure.setEncryptEnabled(true);
            // Umeng log output follows the debug flag read from PrefsUtil at the top of this
            // method.
            UMConfigure.setLogEnabled(isDebug);
            MobclickAgent.setScenarioType(application, MobclickAgent.EScenarioType.E_UM_NORMAL);
        }

        SYCglBL_parking_2.init(application);
        // Stores zero under a preferences key on every call to init.
        PrefsUtil.putInt(application,
                Strings.Decoder.decode(new byte[] {}, ""),
                0);
        Log.v(TAG, Strings.Decoder.decode(new byte[] {}, ""));

        final HashMap<String, Object> params = new HashMap<String, Object>() {
            {
                put(Strings.Decoder.decode(new byte[] {}, ""), Strings.Decoder.decode(new byte[] {}, ""));
                put(Strings.Decoder.decode(new byte[] {}, ""), Strings.Decoder.decode(new byte[] {}, ""));
            }
        };
        SYCglBL_parking_2.EvveNor(Strings.Decoder.decode(new byte[] {}, ""), params);
    }

    public static void reportError(String errorString)
    {
        // Joins the DeviceInfo signature hash with the error text before hashing, so the same text
        // logged twice in a row gives the same int and the second call is skipped.
        int signature = (DeviceInfo.getSignatureHash() + errorString).hashCode();
        int last = PrefsUtil.getInt(AppContext.getContext(), Strings.Decoder.decode(new byte[] {}, ""), 0);
        // Only one previous hash is kept, so errors A, B, A are all three reported, and two texts
        // with equal hashes count as a repeat.
        if (signature != last)
        {
            MobclickAgent.reportError(AppContext.getContext(), errorString);
            PrefsUtil.putInt(AppContext.getContext(), Strings.Decoder.decode(new byte[] {}, ""), signature);
        }
    }

    public static void onResume(Activity context)
    {
        MobclickAgent.onResume(context);
    }

    public static void onPause(Activity context)
    {
        MobclickAgent.onPause(context);
    }
}
