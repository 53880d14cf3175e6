/*
 * Ad event that keeps nine values beside the tag and writes them, each under its own decoded key,
 * when LorlaDex_2.toJSONObject calls putValues.
 */
package okESJvg_parking;

import org.json.JSONException;
import org.json.JSONObject;

// The ad event: module, platform, ad unit, status, event, value and the ad's details.
public class EvveNor_2 extends LorlaDex_2 {
    private final String module;
    private final String platform;
    private final String status;
    private final String activity;
    private final double value;
    private final String scenarioId;
    private final String extendedParams;
    private final String cellId;
    private final String wifiId;

    public EvveNor_2(String module, String platform, String tag, String status, String activity, double value,
                     String scenarioId, String extendedParams, String cellId, String wifiId) {
        // The tag goes to the base class, which writes it before these values.
        super(tag);
        this.module = module;
        this.platform = platform;
        this.status = status;
        this.activity = activity;
        this.value = value;
        this.scenarioId = scenarioId;
        this.extendedParams = extendedParams;
        this.cellId = cellId;
        this.wifiId = wifiId;
    }

    @Override
    protected void putValues(JSONObject json) throws JSONException {
        // JSONObject.put removes a key whose value is null, so any null string field is left out
        // of the output rather than written as null.
        json.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), module);
        json.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), platform);
        json.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), status);
        json.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), activity);
        // A NaN or infinite value makes JSONObject.put throw JSONException; toJSONObject catches
        // it and returns the object without this and the later fields.
        json.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), value);
        json.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), scenarioId);
        json.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), extendedParams);
        json.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), cellId);
        json.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), wifiId);
    }
}
