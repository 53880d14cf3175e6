/*
 * Sets up AppLovin ad mediation in two stages. init(Application, ...) initializes AppContext,
 * stores the app key, user id and channel in AppSettings, logs diagnostics and reports each ad
 * network SDK version as an event. init(Activity) then starts the AppLovin SDK and attaches the
 * user id from Identity. If no user id exists yet, a Runnable is re-posted on AppContext's handler
 * every 2 seconds until an id appears or the retry limit is hit. The application stage must come
 * first because the retry uses AppContext's handler and context.
 */
package com.appsflyer;

import welvoDor.AppContext;
import JalvaTec.AppInfo;
import calviBex.SYCglBL_parking_2;
import calviBex.Identity;
import Zzq9uzF_parking.AppSettings;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.adcolony.sdk.AdColony;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.chartboost.sdk.Chartboost;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.tapjoy.Tapjoy;
import com.unity3d.ads.UnityAds;

import java.util.HashMap;
import java.util.Map;

public class AppLovinHelper
{
	private static String TAG = Strings.Decoder.decode(new byte[] {}, "");

	public static String getName()
	{
		return Strings.Decoder.decode(new byte[] {}, "");
	}

	public static void init(Application application, Map<String, String> config)
	{
		// Reads three values from config under fixed keys; config must not be null, a missing key
		// gives null, and token and publisher name are always null on this path.
		init(application, config.get(Strings.Decoder.decode(new byte[] {}, "")),
				config.get(Strings.Decoder.decode(new byte[] {}, "")),
				config.get(Strings.Decoder.decode(new byte[] {}, "")), null, null);
	}

	/**
	 * token and publisherName are used only in the debug log line below.
	 */
	public static void init(Application application, String appKey, String userId, String platform, String token, String publisherName)
	{
		boolean isDebug = AppInfo.isDebug(application);
		AppContext.init(application);
		SYCglBL_parking_2.init(application);

		AppSettings.getInstance().setAppKey(appKey);
		AppSettings.getInstance().setUserId(userId);
		AppSettings.getInstance().setChannel(platform);

		Log.v(TAG, Strings.Decoder.decode(new byte[] {}, ""));

		// Debug builds log every argument in full and turn on AppLovin verbose logging; release
		// builds log at most a short prefix of the key.
		if (isDebug)
		{
			Log.v(TAG, Strings.Decoder.decode(new byte[] {} , "") + appKey + Strings.Decoder.decode(new byte[] {}, "") + userId +
					Strings.Decoder.decode(new byte[] {}, "") + platform + Strings.Decoder.decode(new byte[] {}, "") + token + Strings.Decoder.decode(new byte[] {}, "") + publisherName);

			AppLovinSdk.getInstance(application).getSettings().setVerboseLogging(true);
		}
		else if (!TextUtils.isEmpty(appKey) && appKey.length() > 6)
		{
			// Logs the first five characters only, e.g. key "abcdefgh" logs "abcde"; keys of six
			// characters or fewer are not logged at all.
			Log.v(TAG, Strings.Decoder.decode(new byte[] {}, "") + appKey.substring(0, 5));
		}
		printVersions();
	}

	public static void init(final Activity activity)
	{
		// Any exception from SDK start or user id setup is caught and dropped, so a failure here
		// stops the rest of this method silently.
		try
		{
			AppLovinSdk.getInstance(activity).setMediationProvider(Strings.Decoder.decode(new byte[] {}, ""));

			// The callback only logs; the user id below is set right after this call without
			// waiting for initialization to finish.
			AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener()
			{
				@Override
				public void onSdkInitialized(AppLovinSdkConfiguration configuration)
				{
					Log.v(Strings.Decoder.decode(new byte[] {}, ""), Strings.Decoder.decode(new byte[] {}, ""));
				}
			});

			String userId = Identity.getUserId();

			if (!TextUtils.isEmpty(userId))
			{
				Log.v(TAG, Strings.Decoder.decode(new byte[] {}, ""));

				AppLovinSdk.getInstance(activity).setUserIdentifier(userId);
			}
			else
			{
				// The first retry runs 2 seconds later; each retry that still finds no id posts
				// the next one.
				AppContext.getHandler().postDelayed(retryRunnable, 2000);
			}
		} catch (Exception ignored) { }
	}

	public static void showMediationDebugger(Activity activity)
	{
		AppLovinSdk.getInstance(activity).showMediationDebugger();
	}

	/**
	 * Never reset, so the retry limit is shared by every call to init(Activity) in the process.
	 */
	private static int retryCount = 0;
	private static final Runnable retryRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			retryCount++;
			// Runs 1 to 7 check for an id at 2 to 14 seconds; run 8 at 16 seconds stops without
			// checking.
			if (retryCount >= 8) // 16s
			{
				return;
			}

			String userId = Identity.getUserId();
			if (!TextUtils.isEmpty(userId))
			{
				Log.v(Strings.Decoder.decode(new byte[] {}, ""), Strings.Decoder.decode(new byte[] {}, ""));
				AppLovinSdk.getInstance(AppContext.getContext()).setUserIdentifier(userId);
			}
			else
			{
				AppContext.getHandler().postDelayed(retryRunnable, 2000);
			}
		}
	};

	/**
	 * Sends one event per ad network; some versions come from the SDKs, others are fixed strings,
	 * and AppLovinSdk.VERSION is sent twice under different names.
	 */
	private static void printVersions()
	{
		logVersion(Strings.Decoder.decode(new byte[] {}, ""), Strings.Decoder.decode(new byte[] {}, ""));
		logVersion(Strings.Decoder.decode(new byte[] {}, ""), AppLovinSdk.VERSION);
		logVersion(Strings.Decoder.decode(new byte[] {}, ""), Strings.Decoder.decode(new byte[] {}, ""));
		logVersion(Strings.Decoder.decode(new byte[] {}, ""), AppLovinSdk.VERSION);
		logVersion(Strings.Decoder.decode(new byte[] {}, ""), Strings.Decoder.decode(new byte[] {}, ""));
		logVersion(Strings.Decoder.decode(new byte[] {}, ""), IronSourceUtils.getSDKVersion());
		logVersion(Strings.Decoder.decode(new byte[] {}, ""), UnityAds.getVersion());
		logVersion(Strings.Decoder.decode(new byte[] {}, ""), Strings.Decoder.decode(new byte[] {}, ""));
		logVersion(Strings.Decoder.decode(new byte[] {}, ""), AdColony.getSDKVersion());
		logVersion(Strings.Decoder.decode(new byte[] {}, ""), InneractiveAdManager.getVersion());
		logVersion(Strings.Decoder.decode(new byte[] {}, ""), Tapjoy.getVersion());
		logVersion(Strings.Decoder.decode(new byte[] {}, ""), Chartboost.getSDKVersion());
		logVersion(Strings.Decoder.decode(new byte[] {}, ""), InMobiSdk.getVersion());
		logVersion(Strings.Decoder.decode(new byte[] {}, ""), TTAdSdk.getAdManager().getSDKVersion());
	}

	/**
	 * Builds a two-entry map of network name and version and sends it as a single event.
	 */
	private static void logVersion (final String adNetwork, final String adNetworkVersion) {
		final HashMap<String, Object> params = new HashMap<String, Object>() {
			{
				put(Strings.Decoder.decode(new byte[] {}, ""),adNetwork);
				put(Strings.Decoder.decode(new byte[] {}, ""),adNetworkVersion);
			}
		};
		SYCglBL_parking_2.EvveNor(Strings.Decoder.decode(new byte[] {}, ""), params);
	}

	/**
	 * Unlike AnalyticsHelper, lifecycle events are not forwarded anywhere.
	 */
	public static void onPause(Activity activity)
	{
		// no-op
	}

	public static void onResume(Activity activity)
	{
		// no-op
	}
}
