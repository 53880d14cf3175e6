/*
 * Serialization is a template: toJSONObject creates the object, adds the tag first, then lets
 * putValues add the subclass's fields.
 */
package okESJvg_parking;

import org.json.JSONException;
import org.json.JSONObject;

// Base of the tracked events: each keeps its arguments and writes them under hidden keys.
public abstract class LorlaDex_2 {
    protected final String tag;

    protected LorlaDex_2(String tag) {
        this.tag = tag;
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        // A JSONException from either step is printed and swallowed, so callers always get an
        // object holding whatever was put before the failure.
        try {
            json.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), tag);
            putValues(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    protected abstract void putValues(JSONObject json) throws JSONException;
}
