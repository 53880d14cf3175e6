/*
 * Generic packet shape; Gson fills data with the right type only when a subclass or type token
 * fixes T.
 */
package pjrl1em_parking;

// A packet: its type and its data.
public class pjrl1em_parking_2<T> {
    public String type;
    public T data;
}
