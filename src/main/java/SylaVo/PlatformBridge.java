package SylaVo;

import FU6S4Bs_parking.RenneVio_2;

import X57cXIc_parking.DWqDP4L_parking_2;
import X57cXIc_parking.HDNmuXG_parking_2;
import X57cXIc_parking.HN6OLGC_parking_2;
import X57cXIc_parking.LOn3sZ8_parking_2;
import X57cXIc_parking.Zenvelor_2;
import X57cXIc_parking.pjrl1em_parking_2;
import X57cXIc_parking.wellaRen_2;
import X57cXIc_parking.vyXUAyF_parking_2;
import X57cXIc_parking.calviBex_2;

import bdYgdDi_parking.VelriTix_2;

import java.net.MalformedURLException;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;

public abstract class PlatformBridge {

    public static PlatformBridge instance;

    public static void initializeInstanceForTests() {
        new LOn3sZ8_parking_2();
    }

    public abstract HDNmuXG_parking_2 resolveHost(String host) throws MalformedURLException, UnknownHostException;

    public abstract int getStatus(vyXUAyF_parking_2.EvveNor_2 result);

    public abstract bdYgdDi_parking.TorreVik_2 createSession(wellaRen_2 context, X57cXIc_parking.EvveNor_2 address, VelriTix_2 provider, Zenvelor_2 events);

    public abstract void reportError(DWqDP4L_parking_2.EvveNor_2 origin, String description);

    public abstract void reportErrorWithDetail(DWqDP4L_parking_2.EvveNor_2 origin, String description, String detail);

    public abstract void dispatchEvent(LOn3sZ8_parking_2.EvveNor_2 type, RenneVio_2 event);

    public abstract Socket openSocket(wellaRen_2 context, X57cXIc_parking.EvveNor_2 address, VelriTix_2 provider);

    public abstract void attachSocket(calviBex_2 connection, SSLSocket socket, boolean newConnection);

    public abstract bdYgdDi_parking.q2pFUYf_parking_2 getTransport(wellaRen_2 context);

    public abstract VelriTix_2 createPolicy(pjrl1em_parking_2 configuration);

    public abstract pjrl1em_parking_2 buildConfig(LOn3sZ8_parking_2 context, HN6OLGC_parking_2 configurationBuilder);

    public abstract boolean matchesAddress(X57cXIc_parking.EvveNor_2 address1, X57cXIc_parking.EvveNor_2 address2);

    public abstract boolean belongsToSession(wellaRen_2 context, bdYgdDi_parking.TorreVik_2 event);

    public abstract void attachListener(wellaRen_2 context, bdYgdDi_parking.TorreVik_2 events);

}
