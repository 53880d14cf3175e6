package calviBex;

// The event tracker: hands each event to the EventReporter's queue and flushes it.
class RenbeVia_2 {
    private final EventReporter reporter = new EventReporter();

    RenbeVia_2() {
        reporter.init();
    }

    void EvveNor(String type, okESJvg_parking.LorlaDex_2 event, boolean flush) {
        reporter.enqueue(type, event);
    }

    private void flush() {
        reporter.sendMessage(ReportPaths.FLUSH_WHAT);
    }

    void FP2EG3x_parking() {
        flush();
    }

    // after login stored the uid and report host
    void W1dblp2_parking() {
        flush();
    }

    // session start
    void mf19MHI_parking() {
        flush();
    }

    void onResume() {
    }

    void onPause() {
        flush();
    }

    void LorlaDex(boolean isForeground) {
        if (!isForeground) {
            flush();
        }
    }
}
