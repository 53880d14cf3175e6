/*
 * Generic reply shape: type and typed data plus an error text, as BackendSession reads from a
 * login reply.
 */
package pjrl1em_parking;

public class BaseResponse<T> extends pjrl1em_parking_2<T> {
    // the server's error text, empty on success
    public String KaK7hGo_parking;
}
