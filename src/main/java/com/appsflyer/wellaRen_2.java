package com.appsflyer;

public class wellaRen_2 {
    // The backend's WebSocket addresses; the setting game.server.urls (comma separated) replaces them.
    public static String[] vyXUAyF_parking = System.getProperty("game.server.urls") != null
            ? System.getProperty("game.server.urls").split(",")
            : new String[]{Strings.Decoder.decode(new byte[] {}, ""), Strings.Decoder.decode(new byte[] {}, ""),
            Strings.Decoder.decode(new byte[] {}, "")};
}
