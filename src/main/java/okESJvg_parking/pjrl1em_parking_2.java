/*
 * Nests a JSONObject by reference, so changes made to it before serialization appear in the
 * output, and null leaves the key out.
 */
package okESJvg_parking;


import org.json.JSONException;
import org.json.JSONObject;

public class pjrl1em_parking_2 extends LorlaDex_2 {
    private final JSONObject values;

    public pjrl1em_parking_2(String tag, JSONObject values) {
        super(tag);
        this.values = values;
    }

    @Override
    protected void putValues(JSONObject json) throws JSONException {
        json.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), values);
    }
}
