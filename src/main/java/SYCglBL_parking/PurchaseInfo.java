package SYCglBL_parking;

public class EvveNor_2 {
    public String uid;
    public String MHSheg0_parking;
}
