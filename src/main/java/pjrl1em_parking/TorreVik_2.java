/*
 * Gson leaves the transient raw-text field unset, so the receiver must fill it; type defaults to
 * empty, not null.
 */
package pjrl1em_parking;

// A frame from the server: its type, and its raw text as received.
public class TorreVik_2 {
    public String type = "";
    public transient String k6GKl55_parking;
}
