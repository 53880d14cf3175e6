/*
 * Shared string constants used as keys and URL parts, each produced by EvveNor.EvveNor_2.LorlaDex
 * when the class loads.
 */
package calviBex;

public class ReportKeys {
    public static final String URL_PREFIX = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""); //$NON-NLS-1$

    public static final String UID = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""); //$NON-NLS-1$

    public static final String MSG_ID = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""); //$NON-NLS-1$

    public static final String WSS_URL = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""); //$NON-NLS-1$

    public static final String APP_PAUSE_TIME = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""); //$NON-NLS-1$
}
