package calviBex;

/**
 * Holds the server path constants and FLUSH_WHAT, the message code that makes EventReporter's
 * handler flush the queue.
 */
public class ReportPaths {
    public static final String REPORT_CLIENT_EVENTS = EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""); //$NON-NLS-1$
    public static final String GET_REPORT_MSGID = EvveNor.EvveNor_2.LorlaDex(new byte[] {}, ""); //$NON-NLS-1$
    public static final int FLUSH_WHAT = 1;
}
