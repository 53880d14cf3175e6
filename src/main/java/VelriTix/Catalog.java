/*
 * Response type parameterised with AppInfo.Listing. The nested classes describe a tree with a
 * language and details at the root; details hold extras, per-key metas, stats and a directory of
 * featured and regular entries.
 */
package VelriTix;

import java.util.List;
import java.util.Map;

import KWBst3S_parking.Key;
import pjrl1em_parking.BaseResponse;

public class Catalog extends BaseResponse<AppInfo.Listing> {

    public static class Root {
        @Key("") public Details details = null;
        @Key("") public String lang = null;
    }

    /**
     * Non-static, so each instance needs an enclosing Catalog.
     */
    public class Details {
        @Key("") public Map<String, Map<String, String>> extras = null;
        @Key("") public Map<String, Meta> metas;
        @Key("") public Stats stats;
        @Key("") public Directory directory;
    }

    public static class Entry {
        @Key("") public String key;
        @Key("") public String name;
    }

    public static class Directory {
        @Key("") public List<Entry> featured;
        @Key("") public List<Entry> entries;
    }

    public class Stats {
        @Key("") public float score;
    }

    public class Meta {
        @Key("") public long timestamp;
        @Key("") public int errorCode;
    }

}
