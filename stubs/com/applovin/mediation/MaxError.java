// Stand-in for the AppLovin MAX SDK's MaxError: an error code and message.
package com.applovin.mediation;

/**
 * A class here, while AppLovin's MaxError is an interface.
 */
public class MaxError {

    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getAdLoadFailureInfo() {
        return "code=" + code + ", message=" + message;
    }

    @Override
    public String toString() {
        return "MaxError{" + getAdLoadFailureInfo() + "}";
    }
}
