/*
 * Price list response model: the generic base wraps a Result with a status, a message and a list
 * of entries, and each Entry describes one currency with its names, symbol, sell and buy rates,
 * decimal count and type.
 */
package VelriTix;

import java.util.List;

/**
 * 价格列表响应模型
 * 后台返回的价格数据
 */
public class PriceListResponse extends pjrl1em_parking.pjrl1em_parking_2<PriceListResponse.Result>{

    public static class Result {
        @KWBst3S_parking.TorreVik_2("")
        public List<Entry> entries;
        @KWBst3S_parking.TorreVik_2("")
        public int status;
        @KWBst3S_parking.TorreVik_2("")
        public String message;
    }

    public static class Entry {
        @KWBst3S_parking.TorreVik_2("")
        public int id;
        @KWBst3S_parking.TorreVik_2("")
        public String currency;
        @KWBst3S_parking.TorreVik_2("")
        public String fullName;
        @KWBst3S_parking.TorreVik_2("")
        public String shortName;
        @KWBst3S_parking.TorreVik_2("")
        public String description;
        @KWBst3S_parking.TorreVik_2("")
        public String symbol;
        /**
         * sellRate and buyRate are floats, so values such as 0.1 are held inexactly; the decimals
         * field is a separate int and is not applied to them here.
         */
        @KWBst3S_parking.TorreVik_2("")
        public float sellRate;
        @KWBst3S_parking.TorreVik_2("")
        public float buyRate;
        @KWBst3S_parking.TorreVik_2("")
        public int decimals;
        @KWBst3S_parking.TorreVik_2("")
        public String type;
    }
}
