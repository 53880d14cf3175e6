package PRbcwix_parking;

public interface TorreVik_2 {
    void LorlaDex(LorlaDex_2 key, Object data);
}
