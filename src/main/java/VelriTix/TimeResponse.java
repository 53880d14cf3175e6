/*
 * Response whose data holds one integer time field.
 */
package VelriTix;

import KWBst3S_parking.Key;
import pjrl1em_parking.BaseResponse;

public class TimeResponse extends BaseResponse<TimeResponse.Data> {

    public static class Data {
        @Key("") public int time;
    }

}
