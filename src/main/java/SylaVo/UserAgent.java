/*
 * Non-instantiable holder whose userAgent() returns the string produced by
 * EvveNor.EvveNor_2.LorlaDex.
 */
package SylaVo;

public final class UserAgent {

    private UserAgent() {
    }

    public static String userAgent() {
        return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
    }

}
