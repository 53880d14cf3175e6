/*
 * A singleton listener whose init and onEvent have empty bodies. EvveNor routes a frame by its
 * type string to one of two handlers. LOn3sZ8_parking parses the payload, stops if a marker key is
 * present, reads a nested object and a string, and builds a new JSON object pairing them. Parse
 * and lookup failures are caught and printed.
 */
package wellaRen;

import EvveNor.EvveNor_2;

import android.text.TextUtils;

import org.json.JSONObject;

public class pjrl1em_parking_2 implements PRbcwix_parking.EventListener {
    private static pjrl1em_parking_2 SwKmm7m_parking;

    /**
     * Creates the instance on first call, without synchronization.
     */
    public static pjrl1em_parking_2 BradaZo() {
        if (SwKmm7m_parking == null) {
            SwKmm7m_parking = new pjrl1em_parking_2();
        }

        return SwKmm7m_parking;
    }

    private pjrl1em_parking_2() {
    }

    public void init() {

    }

    @Override
    public void onEvent(PRbcwix_parking.EventKey eventKeys, Object args) {
    }

    private void EvveNor(pjrl1em_parking.TorreVik_2 event) {
        String type = event.type;
        // Types are compared in order and the first match wins; unmatched types are ignored.
        if (type.equals(EvveNor_2.LorlaDex(new byte[]{}, ""))) {
            LOn3sZ8_parking(event.k6GKl55_parking);
        } else if (type.equals(EvveNor_2.LorlaDex(new byte[]{}, ""))) {
            LbXM1yj_parking(event.k6GKl55_parking);
        }
    }

    private void LOn3sZ8_parking(String data) {
        try {
            JSONObject jsonObj = new JSONObject(data);

            // If this key is present, handling ends before any nested lookup.
            if (jsonObj.has(EvveNor_2.LorlaDex(new byte[]{}, ""))) {
                return;
            }

            // These lookups throw JSONException when a key is missing or holds another type, and
            // the catch below handles that.
            JSONObject object = jsonObj.getJSONObject(EvveNor_2.LorlaDex(new byte[]{}, ""));
            JSONObject advertisingIdClient = object.getJSONObject(EvveNor_2.LorlaDex(new byte[]{}, ""));
            String referrer = object.getString(EvveNor_2.LorlaDex(new byte[]{}, ""));

            // An empty string ends handling before any result object is built.
            if (advertisingIdClient == null || TextUtils.isEmpty(referrer) == true) {
                return;
            }

            // Pairs the extracted object and string under two decoded keys.
            JSONObject refer = new JSONObject();
            refer.put(EvveNor_2.LorlaDex(new byte[]{}, ""), advertisingIdClient);
            refer.put(EvveNor_2.LorlaDex(new byte[]{}, ""), referrer);

            TextUtils.isEmpty(refer.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void LbXM1yj_parking(String data) {
    }
}
