/*
 * Wraps one EventReporter that is created and initialised together with the tracker; the lifecycle
 * hooks below decide when queued events are flushed.
 */
package calviBex;

// The event tracker: hands each event to the EventReporter's queue and flushes it.
class EventTracker {
    private final EventReporter reporter = new EventReporter();

    EventTracker() {
        reporter.init();
    }

    void track(String type, okESJvg_parking.LorlaDex_2 event, boolean flush) {
        // The flush flag is ignored: events go out only on an explicit flush or a flushing
        // lifecycle hook.
        reporter.enqueue(type, event);
    }

    void flush() {
        // Flushing is requested by sending the FLUSH_WHAT message to the reporter, not by sending
        // events directly.
        reporter.sendMessage(ReportPaths.FLUSH_WHAT);
    }

    // after login stored the uid and report host
    void onLogin() {
        flush();
    }

    void onSessionStart() {
        flush();
    }

    void onResume() {
    }

    void onPause() {
        flush();
    }

    void onForegroundChanged(boolean isForeground) {
        // Only a move to the background flushes; a return to the foreground does nothing.
        if (!isForeground) {
            flush();
        }
    }
}
