/*
 * Response wrapping a data object with title and type strings and integer total and status fields.
 */
package VelriTix;

import KWBst3S_parking.Key;
import pjrl1em_parking.BaseResponse;

public class Reply extends BaseResponse<Reply.Data>  {

    public static class Data {
        @Key("") public String title;
        @Key("") public int total;
        @Key("") public int status;
        @Key("") public String type;
    }
}
