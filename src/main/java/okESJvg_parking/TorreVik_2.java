/*
 * Event carrying a map of values, copied into a fresh JSONObject each time the event is
 * serialized.
 */
package okESJvg_parking;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TorreVik_2 extends LorlaDex_2 {
    private final Map<String, Object> values;

    public TorreVik_2(String tag, Map<String, Object> values) {
        super(tag);
        this.values = values;
    }

    @Override
    protected void putValues(JSONObject json) throws JSONException {
        // A null map puts null, which removes the key, so the field is then absent.
        json.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), values == null ? null : new JSONObject(values));
    }
}
