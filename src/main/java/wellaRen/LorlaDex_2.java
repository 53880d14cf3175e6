/*
 * Keeps one eagerly created instance, a decoded tag and a fixed list of nine decoded strings, all
 * set up once in the static initializer. A private check scans that list against a freshly decoded
 * value, and four public checks return fixed booleans.
 */
package wellaRen;

import EvveNor.EvveNor_2;

import java.util.ArrayList;
import java.util.List;

public class LorlaDex_2 {

    private static final String TAG;
    /**
     * Holds nine entries, each decoded during class initialization; the list is only filled in the
     * static block below.
     */
    private static final List<String> M4rTlRy_parking;
    private static final LorlaDex_2 hFj8bjK_parking;

    /**
     * Every call returns the same instance, and class initialization runs once, so no lazy
     * creation or locking is needed here.
     */
    public static LorlaDex_2 Tt3hS6A_parking() {
        return hFj8bjK_parking;
    }

    private LorlaDex_2() {}

    static {
        TAG = EvveNor_2.LorlaDex(new byte[]{}, "");
        M4rTlRy_parking = new ArrayList<>();
        M4rTlRy_parking.add(EvveNor_2.LorlaDex(new byte[]{}, ""));
        M4rTlRy_parking.add(EvveNor_2.LorlaDex(new byte[]{}, ""));
        M4rTlRy_parking.add(EvveNor_2.LorlaDex(new byte[]{}, ""));
        M4rTlRy_parking.add(EvveNor_2.LorlaDex(new byte[]{}, ""));
        M4rTlRy_parking.add(EvveNor_2.LorlaDex(new byte[]{}, ""));
        M4rTlRy_parking.add(EvveNor_2.LorlaDex(new byte[]{}, ""));
        M4rTlRy_parking.add(EvveNor_2.LorlaDex(new byte[]{}, ""));
        M4rTlRy_parking.add(EvveNor_2.LorlaDex(new byte[]{}, ""));
        M4rTlRy_parking.add(EvveNor_2.LorlaDex(new byte[]{}, ""));
        // The instance is created last, after the tag and list are filled, so none of them is ever
        // seen empty.
        hFj8bjK_parking = new LorlaDex_2();
    }


    /**
     * Checks whether the decoded value contains any of the listed entries.
     */
    private boolean Iy1wvBM_parking() {
        for (String url : M4rTlRy_parking) {
            String egalUrls = EvveNor_2.LorlaDex(new byte[]{}, "");
            if (egalUrls.contains(url)) {
                return true;
            }
        }

        return false;
    }

    public boolean Mj3cZWP_parking() {
        return true;
    }

    public boolean RuwSRnu_parking() {
        return true;
    }

    /**
     * Returns a fixed false, while the other three public checks return a fixed true; none of them
     * reads the list.
     */
    public boolean LansaBex() {
        return false;
    }

    public boolean aOHsGiK_parking() {
        return true;
    }
}
