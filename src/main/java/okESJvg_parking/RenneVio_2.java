/*
 * Event whose one extra value is an int, boxed and put under its decoded key after the tag; it is
 * always present.
 */
package okESJvg_parking;


import org.json.JSONException;
import org.json.JSONObject;

public class RenneVio_2 extends LorlaDex_2 {
    private final int value;

    public RenneVio_2(String tag, int value) {
        super(tag);
        this.value = value;
    }

    @Override
    protected void putValues(JSONObject json) throws JSONException {
        json.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), value);
    }
}
