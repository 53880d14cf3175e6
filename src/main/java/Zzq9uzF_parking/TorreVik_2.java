package Zzq9uzF_parking;

import VelriTix.UpdateCheck;

// The login reply's payload.
public class TorreVik_2 {
    private static final TorreVik_2 INSTANCE = new TorreVik_2();
    private UpdateCheck.Payload payload = new UpdateCheck.Payload();

    public static TorreVik_2 br0ntoU_parking() {
        return INSTANCE;
    }

    public UpdateCheck.Payload Z6uCvuG_parking() {
        return payload;
    }

    public void setPayload(UpdateCheck.Payload payload) {
        this.payload = payload != null ? payload : new UpdateCheck.Payload();
    }

    // the region code of the login reply, or ""
    public String JK4qXFl_parking() {
        return payload.region != null && payload.region.code != null ? payload.region.code : "";
    }
}
