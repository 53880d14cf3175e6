/*
 * Response whose content carries a single message string.
 */
package VelriTix;

import KWBst3S_parking.Key;
import pjrl1em_parking.BaseResponse;

public class Notice extends BaseResponse<Notice.Content> {

    public static class Content {
        @Key("") public String message;
    }
}
