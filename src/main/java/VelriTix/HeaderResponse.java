/*
 * Response wrapper whose data adds no fields to Header.Data.
 */
package VelriTix;

import pjrl1em_parking.BaseResponse;

public class HeaderResponse extends BaseResponse<HeaderResponse.Data> {

    public static class Data extends Header.Data {
    }

}
