/*
 * When the class loads, the static initializer replaces reportErrorKey's literal with the
 * EvveNor_2.LorlaDex result.
 */
package welvoDor;

import EvveNor.EvveNor_2;

public class ReportKeys {
    public static String reportErrorKey = "KEY_REPORT_ERROR";

    static {
        reportErrorKey = EvveNor_2.LorlaDex(new byte[0], "");
    }
}
