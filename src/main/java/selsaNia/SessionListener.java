package selsaNia;

import android.app.Activity;

/**
 * Callbacks for session tracking events.
 * **/
public interface SessionListener {

	/**
	 * Reports the end of a session.
	 * @param sessionId session id
	 * @param sessionInitTime session start time
	 * @param sessionEndTime session duration up to its end
	 */
	void reportSessionEnd(String sessionId, long sessionInitTime, long sessionEndTime);
	
	
	/**
	 * Reports a heartbeat.
	 * @param sessionId session id
	 * @param sessionInitTime session start time
	 * @param lastIntervalTime time of the previous heartbeat
	 * @param intervalTime time elapsed since the previous heartbeat
	 */
	void reportInterval(String sessionId, long sessionInitTime, long lastIntervalTime, long intervalTime);
	
	
	/**
	 * Reports how long a page was viewed.
	 * @param sessionId 
	 * @param sessionInitTime
	 * @param pageName page name
	 * @param activateTime time the page was resumed
	 * @param duration time spent on the page
	 */
	void reportActivityDuration(String sessionId, long sessionInitTime, String pageName, long activateTime, long duration);
	
	
	/**
	 * Page paused.
	 * @param activity
	 */
	void onActivityPaused(Activity activity);
	
	
	/**
	 * Page resumed.
	 * @param activity
	 */
	void onActivityResumed(Activity activity);
	
	
	
	/**
	 * Session started.
	 */
	void onSessionStart();
	
	
	/**
	 * Called after a page is paused.
	 */
	void onPagePaused();
	
}
