/*
 * Singleton keeping the latest UpdateCheck.Payload so other code can read login data without
 * passing it around.
 */
package Zzq9uzF_parking;

import VelriTix.UpdateCheck;

// The login reply's payload.
public class LoginStore {
    private static final LoginStore INSTANCE = new LoginStore();
    /**
     * Starts with an empty payload, so getRegionCode works before any login.
     */
    private UpdateCheck.Payload payload = new UpdateCheck.Payload();

    public static LoginStore getInstance() {
        return INSTANCE;
    }

    public UpdateCheck.Payload getPayload() {
        return payload;
    }

    public void setPayload(UpdateCheck.Payload payload) {
        // Null is replaced by a new empty payload, which keeps payload non-null for readers.
        this.payload = payload != null ? payload : new UpdateCheck.Payload();
    }

    // the region code of the login reply, or ""
    public String getRegionCode() {
        // Checks region and then code for null, so a payload lacking either yields an empty
        // string.
        return payload.region != null && payload.region.code != null ? payload.region.code : "";
    }
}
