/*
 * Declares an abstract set of hooks over OkHttp types: resolving a host to an HttpUrl, reading a
 * status from a response builder, getting connections, sockets and the route database from a
 * ConnectionPool, adding header lines, and creating calls and stream allocations. Callers reach an
 * implementation through the static instance field. That field holds null until some subclass
 * object is stored in it, so every hook needs that assignment to happen first.
 */
package SylaVo;

import okhttp3.internal.cache.InternalCache;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.OkHttpClient;
import okhttp3.Route;
import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.Response;
import okhttp3.ConnectionSpec;

import okhttp3.internal.connection.StreamAllocation;

import java.net.MalformedURLException;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;

public abstract class PlatformBridge {

    /**
     * Static, mutable and unsynchronized, so all callers share whichever implementation was stored
     * last.
     */
    public static PlatformBridge instance;

    /**
     * Builds an OkHttpClient and discards it; instance itself is not assigned here.
     */
    public static void initializeInstanceForTests() {
        new OkHttpClient();
    }

    /**
     * Declared to throw both MalformedURLException and UnknownHostException, so callers must
     * handle a bad URL as well as a failed host lookup.
     */
    public abstract HttpUrl resolveHost(String host) throws MalformedURLException, UnknownHostException;

    public abstract int getStatus(Response.Builder result);

    public abstract okhttp3.internal.connection.RealConnection createSession(ConnectionPool context, okhttp3.Address address, StreamAllocation provider, Route events);

    public abstract void reportError(Headers.Builder origin, String description);

    public abstract void reportErrorWithDetail(Headers.Builder origin, String description, String detail);

    public abstract void dispatchEvent(OkHttpClient.Builder type, InternalCache event);

    public abstract Socket openSocket(ConnectionPool context, okhttp3.Address address, StreamAllocation provider);

    public abstract void attachSocket(ConnectionSpec connection, SSLSocket socket, boolean newConnection);

    public abstract okhttp3.internal.connection.RouteDatabase getTransport(ConnectionPool context);

    public abstract StreamAllocation createPolicy(Call configuration);

    public abstract Call buildConfig(OkHttpClient context, Request configurationBuilder);

    /**
     * Takes two Address objects and answers whether they count as equivalent.
     */
    public abstract boolean matchesAddress(okhttp3.Address address1, okhttp3.Address address2);

    public abstract boolean belongsToSession(ConnectionPool context, okhttp3.internal.connection.RealConnection event);

    public abstract void attachListener(ConnectionPool context, okhttp3.internal.connection.RealConnection events);

}
