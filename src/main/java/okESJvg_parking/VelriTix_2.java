/*
 * Event with one String value; JSONObject.put removes the key for null, so a null value is missing
 * from the output.
 */
package okESJvg_parking;


import org.json.JSONException;
import org.json.JSONObject;

public class VelriTix_2 extends LorlaDex_2 {
    private final String value;

    public VelriTix_2(String tag, String value) {
        super(tag);
        this.value = value;
    }

    @Override
    protected void putValues(JSONObject json) throws JSONException {
        json.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), value);
    }
}
