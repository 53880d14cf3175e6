/*
 * Response model whose payload groups display fields, a Region, an Update descriptor,
 * Catalog.Details reused as config, and AppInfo.Info. Several payload fields are typed Object, so
 * their shape is set entirely by whatever fills them.
 */
package VelriTix;

import KWBst3S_parking.Key;
import pjrl1em_parking.BaseResponse;

public class UpdateCheck extends BaseResponse<UpdateCheck.Payload> {

    /**
     * Carries download url, md5 and signature strings alongside version text, release notes and
     * mandatory, silent and beta flags.
     */
    public static class Update {
        @Key("") public String url;
        @Key("") public String md5;
        @Key("") public String ver;
        @Key("") public String signature;
        @Key("") public String releaseNotes;
        @Key("") public boolean mandatory;
        @Key("") public boolean silent;
        @Key("") public boolean beta;
    }

    public static class Region {
        @Key("") public String zip;
        @Key("") public String code;
        @Key("") public int level;
        @Key("") public int regionId;
    }

    public static class Payload {
        @Key("") public String uid;
        @Key("") public String channel;
        @Key("") public int priority;
        @Key("") public int sortOrder;
        @Key("") public String title;
        @Key("") public String subtitle;
        @Key("") public String iconUrl;
        @Key("") public Object payload;
        @Key("") public String description;
        @Key("") public int flags;
        @Key("") public String displayName;
        @Key("") public String category;
        @Key("") public Region region;
        @Key("") public float rating;
        @Key("") public Object attachment;
        @Key("") public Object extra;
        @Key("") public String tag;
        @Key("") public int duration;
        @Key("") public Update update;
        @Key("") public String author;
        @Key("") public boolean b;
        @Key("") public int count;
        @Key("") public int width;
        @Key("") public int height;
        /**
         * Catalog.Details is an inner class of Catalog, so building one needs a Catalog instance.
         */
        @Key("") public Catalog.Details config;
        @Key("") public AppInfo.Info info = null;
        @Key("") public String locale = null;
    }

}
