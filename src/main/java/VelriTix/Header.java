/*
 * Holds one empty nested Data class with no fields or methods.
 */
package VelriTix;

public class Header {

    public static class Data {
    }
}
