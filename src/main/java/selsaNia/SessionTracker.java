/*
 * Tracks sessions, page view times and periodic heartbeats from activity lifecycle callbacks and a
 * broadcast receiver, and passes them to a SessionListener. init must run first: it registers the
 * receiver and callbacks, starts the first session and schedules a heartbeat runnable on
 * AppContext's handler. Resumes record page start times and restart the session when it is
 * inactive or its last heartbeat is stale. Pauses report page duration plus a heartbeat, and the
 * started-activity count reaching zero ends the session. The callbacks, the receiver and the
 * runnable share the session flags, id, timestamps and page map, with every time taken from now().
 */
package selsaNia;

import welvoDor.AppContext;
import welvoDor.PrefsUtil;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import calviBex.SYCglBL_parking_2;

/**
 * Tracks the app switching between foreground and background.
 * **/
public class SessionTracker {
	private final String TAG = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
	private boolean DEBUG = false;// finer-grained debug logging
	private ActionReceiver mReceiver;
	private Activity mDebuggingLastActivity;
	private SessionListener mListener = null;
	/**
	 * Cleared by reportSessionEnd and by the receiver, and set again only in doStartSession; while
	 * false, the scheduled runnable and page duration reports do nothing.
	 */
	private boolean sessionActive = true;// whether the session is active
	/**
	 * Decides whether doStartSession makes a new session id; a resume within 30 seconds of the
	 * stored time clears it, and checkInterval sets it again.
	 */
	private boolean freshSession = true;
	private boolean doubleClickFlag = false;
	private boolean doubleClickFlag2 = false;
	/**
	 * Value of now() at the last doStartSession, used as the base for the reported session
	 * duration.
	 */
	private long mSessionStartTime = 0;
	private long mStartUptime = SystemClock.elapsedRealtime();
	private long mStartDatetime = System.currentTimeMillis();
	private List<Activity> mActivityStacks = null;
	/**
	 * Started minus stopped activities; reaching zero in onActivityStopped ends the session, and a
	 * resume clamps a negative count back to zero.
	 */
	private int mActivityStartedCount = 0;
	private String mSessionId = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
	/**
	 * Start time of the current session id, passed as sessionInitTime; it stays put when a restart
	 * reuses the id, so it can be earlier than mSessionStartTime.
	 */
	private long mSessionIdTime = 0;

	private final Random mRandom = new Random();

	/**
	 * Time of the last reported heartbeat, reset to the session start; checkInterval compares
	 * now() against it.
	 */
	private long mLastIntervalTime = 0;
	private long mIntervalCheckPeriod = 30; // seconds between heartbeats
	/**
	 * Activity class name to now() at its resume, removed at pause to compute the page duration; a
	 * second resume of the same name overwrites the first.
	 */
	private final Map<String, Long> mActivityStartMap = new LinkedHashMap<String, Long>();

	/**
	 * Static, so the guard in init holds for every instance in the process.
	 */
	private static boolean inited = false;

	/**
	 * While the session is active this reports a heartbeat and reschedules itself; once it returns
	 * early nothing repeats until doStartSession or reportActivityEnd reschedules it.
	 */
	private final Runnable mPostIntervalRunnable = new Runnable() {

		@Override
		public void run() {
			if (!sessionActive) {
				return;
			}
			postDefaultInterval();

		}
	};

	/**
	 * Registers the receiver and activity callbacks and starts the first session.
	 */
	public void init(final Context ctx, SessionListener listener) {
		// A second call only logs, leaving the first listener and receiver in place.
		if (inited){
			Log.e(TAG,EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
			return;
		}
		
		// Rebases now() so session times count from this call.
		mStartUptime = SystemClock.elapsedRealtime();
		mStartDatetime = System.currentTimeMillis();
		mReceiver = new ActionReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
		intentFilter.addAction(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
		intentFilter.addAction(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
		// All three actions go to ActionReceiver on the application context.
		ctx.getApplicationContext().registerReceiver(mReceiver, intentFilter);
		Application app = (Application) ctx.getApplicationContext();

		// debug mode follows the app's debuggable flag
		DEBUG = isDebug(ctx);

		// reset the activity stack
		if (mActivityStacks != null) {
			mActivityStacks.clear();
		}
		mActivityStacks = new LinkedList<Activity>();
		mListener = listener;
		// freshSession is still true here, so the first session always gets a new id.
		startNewSession();
		registerActivityCallbacks(app);
		// report a heartbeat every mIntervalCheckPeriod seconds
		AppContext.getHandler().postDelayed(mPostIntervalRunnable, mIntervalCheckPeriod * 1000);
		inited = true;
	}

	/**
	 * Registers the activity lifecycle callbacks.
	 * 
	 * @param app
	 */
	private void registerActivityCallbacks(Application app) {
		app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

			@Override
			public void onActivityStopped(Activity activity) {
				debugLog(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + activity.getComponentName().getClassName());
				// Each stop undoes one start; when the last started activity stops the session
				// ends.
				mActivityStartedCount--;
				if (mActivityStartedCount == 0) {
					reportSessionEnd(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
				}
			}

			@Override
			public void onActivityStarted(Activity activity) {
				debugLog(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + activity.getComponentName().getClassName());
				mActivityStartedCount++;
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

			}

			@Override
			public void onActivityResumed(Activity activity) {
				// more than 30 seconds since the last pause starts a fresh session id
				try{
					if (mListener != null) {
						mListener.onActivityResumed(activity);
					}
					Log.v(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
					// Reads a stored timestamp with default 0, so with nothing stored the gap is
					// the full wall-clock time and counts as fresh; for example, stored 1,000,000
					// and now 1,045,000 gives 45,000 ms, above 30,000.
					long times = PrefsUtil.getLong(AppContext.getContext(), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), 0L);
					long chuoTime = System.currentTimeMillis() - times;
					Log.v(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + chuoTime);
					// Cleared before the check, so a restart below keeps the old id unless the gap
					// exceeds 30 seconds.
					freshSession = false;
					if (chuoTime > 1000 * 30) {
						SYCglBL_parking_2.EvveNor(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), null, true, false);
						PrefsUtil.putLong(AppContext.getContext(), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), System.currentTimeMillis());
						try {
							// Analytics event through MobclickAgent; its failure is caught so the
							// flag below is still set.
							MobclickAgent.onEvent(AppContext.getContext(), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
							Log.v(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
						} catch (Exception e) {
							e.printStackTrace();
						}
						freshSession = true;
					}
				}catch(Exception e){
					e.printStackTrace();
				}
				
				String activityName = activity.getComponentName().getClassName();
				debugLog(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + activityName);
				// Start time that reportActivityEnd later subtracts from now() at pause.
				mActivityStartMap.put(activityName, now());
				// checkSession
				if (!sessionActive) {
					// Restarts after the session was ended by the last stop or by the receiver.
					startNewSession();
				}
				// Runs after any restart, so a just-started session never counts as stale.
				checkInterval();
				if (mActivityStartedCount < 0) {
					mActivityStartedCount = 0;
				}
			}

			@Override
			public void onActivityPaused(Activity activity) {
				try{
					
					if (mListener != null) {
						mListener.onActivityPaused(activity);
					}
					Log.v(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
					// Failures in the listener or preferences here are swallowed so the duration
					// report below still runs.
					PrefsUtil.putLong(AppContext.getContext(), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), System.currentTimeMillis());
					
					
				}catch(Exception e){
				}
				// report how long the page was viewed
				String activityName = activity.getComponentName().getClassName();
				debugLog(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + activityName);
				// Also posts a heartbeat and reschedules the runnable.
				reportActivityEnd(activityName);
			
				if (mListener != null) {
					mListener.onPagePaused();
				}
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
				debugLog(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + activity.getComponentName().getClassName());
			}

			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				debugLog(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + activity.getComponentName().getClassName());
			}
		});
	}

	private boolean isDebug(Context ctx) {
		// The flag bit is set for debuggable builds, which turns on debugLog output.
		return (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}


	private void debugLog(String msg) {
		if (!DEBUG) {
			return;
		}
		Log.v(TAG, msg);
	}

	@SuppressWarnings("unused")
	private Activity currentActivity() {
		// The last element is treated as the current activity.
		if (mActivityStacks != null && mActivityStacks.size() > 0) {
			return mActivityStacks.get(mActivityStacks.size() - 1);
		}
		return null;
	}


	private boolean removeActivity(Activity a) {
		if (mActivityStacks != null && mActivityStacks.size() > 0) {
			return mActivityStacks.remove(a);
		}
		return false;
	}

	private void resetStartDate() {
		mStartUptime = SystemClock.elapsedRealtime();
		mStartDatetime = System.currentTimeMillis();
	}

	// current time derived from the start time and the monotonic clock
	private long now() {
		// Wall-clock base plus monotonic elapsed time: base 1,000,000 with uptime 500, later
		// uptime 2,500 gives 1,002,000, unaffected by later changes to the wall clock.
		return mStartDatetime + (SystemClock.elapsedRealtime() - mStartUptime);
	}

	/**
	 * Starts a new session.
	 */
	private void startNewSession() {
		debugLog(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + mSessionStartTime);
		if (mListener != null) {
			mListener.onSessionStart();
		}
		doStartSession();
	}

	/**
	 * Marks the session start and schedules the next heartbeat.
	 */
	private void doStartSession() {
		mSessionStartTime = now();

		// Seed taken from wall clock plus uptime for the random id suffix.
		long now = System.currentTimeMillis() + SystemClock.elapsedRealtime();
		mRandom.setSeed(now);
		
		if (freshSession) {
			// Start time digits followed by a number from 0 to 999; start 5000 with random 42
			// gives "500042".
			mSessionId = "" + mSessionStartTime + mRandom.nextInt(1000);
			mSessionIdTime=mSessionStartTime;
		}
		
		// Resets the heartbeat base so the first interval of the session measures from its start.
		mLastIntervalTime = mSessionStartTime;
		
		sessionActive = true;
		postOnNewIntervalNeeded();

	}

	/**
	 * Restarts the session if the last heartbeat is too old.
	 */
	private void checkInterval() {
		// With a 30 second period the limit is 40,000 ms; a last heartbeat 50 seconds old restarts
		// the session with a new id and without calling onSessionStart.
		if (now() - mLastIntervalTime > (mIntervalCheckPeriod + 10) * 1000) {
			freshSession = true ;
			doStartSession();
		}
	}

	/**
	 * Reports the end of the session.
	 */
	private void reportSessionEnd(String reason) {
		if (!sessionActive) {// nothing to report for an inactive session
			return;
		}
		long now = now();

		if (mListener != null) {
			// Duration runs from mSessionStartTime, yet it is reported with mSessionIdTime, which
			// is earlier when a restart kept the id.
			long duration = now - mSessionStartTime;
			debugLog(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + reason + EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + duration);
			mListener.reportSessionEnd(mSessionId, mSessionIdTime, duration);
		}
		// Later calls return early until a new session starts, so the end is reported once per
		// session.
		sessionActive = false;
	}

	/**
	 * Reports how long the page was viewed.
	 */
	private void reportActivityEnd(String activityName) {
		try{
			if (!TextUtils.isEmpty(activityName)) {
				// remove returns a boxed Long; with no recorded start, unboxing null throws and
				// the catch skips the report.
				long startTime = mActivityStartMap.remove(activityName);
				long now = now();
				long duration = now - startTime;
				if (mListener!=null) {
					reportActivityDuration(mSessionId, mSessionIdTime, activityName, startTime, duration);
				}
			}	
		}catch(Exception e){		
		}
		
		// Runs even for an empty name or a failed lookup, so each pause posts a heartbeat.
		postDefaultInterval();
	}


	private void reportActivityDuration(String sessionId,long sessionIdTime,String name,long startTime,long duration) {
		if (!sessionActive) {// ignored while the session is inactive
			return;
		}
		
		mListener.reportActivityDuration(sessionId, sessionIdTime, name, startTime, duration);
	
}

	/**
	 * Reports a heartbeat and schedules the next one.
	 */
	private void postDefaultInterval() {
		// Unlike the runnable, this reports whether or not the session is active.
		Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
		try {
			long now = now();
			if (mListener != null) {
				// The interval base advances only when a listener exists, so without one the next
				// interval keeps growing.
				long intervalDuration = now - mLastIntervalTime;
				mListener.reportInterval(mSessionId, mSessionIdTime, mLastIntervalTime, intervalDuration);
				mLastIntervalTime = now;
				Log.v(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + intervalDuration);
			}
		} catch (Exception e) {
			Log.e(TAG, EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
			e.printStackTrace();
		}

		// Rescheduled even after an exception so the heartbeat chain continues.
		postOnNewIntervalNeeded();
	}

	/**
	 * Reschedules the heartbeat on the handler.
	 */
	private void postOnNewIntervalNeeded() {
		try {
			// Removing first keeps this path from stacking duplicate pending runnables.
			AppContext.getHandler().removeCallbacks(mPostIntervalRunnable);
		} catch (Exception e) {
		}
		try {
			AppContext.getHandler().postDelayed(mPostIntervalRunnable, mIntervalCheckPeriod * 1000);
		} catch (Exception e) {
		}
	}

	private void setupApplication(Application application) {

	}

	private void cleanup() {

	}

	/**
	 * The first action only logs; the second posts a final heartbeat if the session is active and
	 * then marks it inactive; the third does nothing.
	 */
	private class ActionReceiver extends BroadcastReceiver {
		private String action = null;

		@Override
		public void onReceive(Context context, Intent intent) {
			action = intent.getAction();

			if (EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "").equals(action)) {
				Log.v(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
			} else if (EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "").equals(action)) {
				Log.v(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
				if (sessionActive) {
					postDefaultInterval();
				}
				sessionActive = false;
			} else if (EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "").equals(action)) {
			}

		}

	}

}
