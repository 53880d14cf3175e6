package com.appsflyer;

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
        boolean isDebug = Sdk.Prefs.isDebug(application);
        Sdk.AppHolder.init(application);

        if (appKey != null)
        {
            String language = null;
            if (application.getResources() != null
                    && application.getResources().getConfiguration() != null
                    && application.getResources().getConfiguration().locale != null)
            {
                language = application.getResources().getConfiguration().locale.toString();
            }
			UMConfigure.init(application, appKey, TextUtils.isEmpty(language) ? null : language, UMConfigure.DEVICE_TYPE_PHONE, null);
            UMConfigure.setEncryptEnabled(true);
            UMConfigure.setLogEnabled(isDebug);
            MobclickAgent.setScenarioType(application, MobclickAgent.EScenarioType.E_UM_NORMAL);
        }

        Analytics.Events.init(application);
        Sdk.Prefs.putInt(application,
                Strings.Decoder.decode(new byte[] {}, ""),
                0);
        Log.v(TAG, Strings.Decoder.decode(new byte[] {}, ""));

        final HashMap<String, Object> params = new HashMap<String, Object>() {
            {
                put(Strings.Decoder.decode(new byte[] {}, ""), Strings.Decoder.decode(new byte[] {}, ""));
                put(Strings.Decoder.decode(new byte[] {}, ""), Strings.Decoder.decode(new byte[] {}, ""));
            }
        };
        Analytics.Events.track(Strings.Decoder.decode(new byte[] {}, ""), params);
    }

    public static void reportError(String errorString)
    {
        int signature = (Sdk.Prefs.getSignature(Sdk.AppHolder.getContext()) + errorString).hashCode();
        int last = Sdk.Prefs.getInt(Sdk.AppHolder.getContext(), Strings.Decoder.decode(new byte[] {}, ""), 0);
        if (signature != last)
        {
            MobclickAgent.reportError(Sdk.AppHolder.getContext(), errorString);
            Sdk.Prefs.putInt(Sdk.AppHolder.getContext(), Strings.Decoder.decode(new byte[] {}, ""), signature);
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
