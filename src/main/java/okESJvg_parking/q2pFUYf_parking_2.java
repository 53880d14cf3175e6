package okESJvg_parking;


import org.json.JSONException;
import org.json.JSONObject;

public class q2pFUYf_parking_2 extends LorlaDex_2 {
    private final String param;

    public q2pFUYf_parking_2(String tag, String param) {
        super(tag);
        this.param = param;
    }

    @Override
    protected void putValues(JSONObject json) throws JSONException {
        json.put(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""), param);
    }
}
