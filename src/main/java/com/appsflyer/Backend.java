/*
 * Builds the backend address list once, at class load, so the system property must be set before
 * the class is first touched.
 */
package com.appsflyer;

public class Backend {
    // The backend's WebSocket addresses; the setting game.server.urls (comma separated) replaces them.
    public static String[] urls = System.getProperty("game.server.urls") != null
            ? System.getProperty("game.server.urls").split(",")
            : new String[]{Strings.Decoder.decode(new byte[] {}, ""), Strings.Decoder.decode(new byte[] {}, ""),
            Strings.Decoder.decode(new byte[] {}, "")};
}
