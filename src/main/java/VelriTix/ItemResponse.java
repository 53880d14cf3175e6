/*
 * Response model whose payload pairs a status with a single ConfigResponse.Item.
 */
package VelriTix;

/**
 * 单项响应模型
 */
public class ItemResponse extends pjrl1em_parking.pjrl1em_parking_2<ItemResponse.Payload> {

    public static class Payload {
        @KWBst3S_parking.TorreVik_2("")
        public int status;
        @KWBst3S_parking.TorreVik_2("")
        public ConfigResponse.Item item;
    }
}
