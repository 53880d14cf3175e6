/*
 * Response whose body is a list of items, each holding two integers, id and index.
 */
package VelriTix;

import java.util.List;

import KWBst3S_parking.Key;
import pjrl1em_parking.BaseResponse;

public class ListResponse extends BaseResponse<ListResponse.Body> {

    public static class Body {
        @Key("") public List<Item> items;
    }

    public static class Item {
        @Key("") public int id;
        @Key("") public int index;
    }
}
