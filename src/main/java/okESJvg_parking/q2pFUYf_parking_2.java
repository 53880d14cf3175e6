/*
 * Adds nothing to VelriTix_2: the param becomes its String value unchanged.
 */
package okESJvg_parking;

public class q2pFUYf_parking_2 extends VelriTix_2 {

    public q2pFUYf_parking_2(String tag, String param) {
        super(tag, param);
    }
}
