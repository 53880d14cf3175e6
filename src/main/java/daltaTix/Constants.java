package daltaTix;

public class Constants {
    public static final String RELOGIN_DELAY_MESSAGE = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");

    public static final String CFC_MISMATCHED_MESSAGE = EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
}
