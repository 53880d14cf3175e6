/*
 * Response model for a grouped list: the generic base wraps a Payload holding a status and the
 * groups, and each Group carries a parent of type Catalog.Details, an id and its tags.
 */
package VelriTix;

import java.util.List;

/**
 * 分组列表响应模型
 * 包含响应状态码和分组数据
 */
public class BaseResponse extends pjrl1em_parking.pjrl1em_parking_2<BaseResponse.Payload> {

    /**
     * 有效载荷数据，包含状态码和分组列表
     */
    public static class Payload {
        // 响应状态码
        @KWBst3S_parking.TorreVik_2("")
        public int status;
        // 分组列表
        @KWBst3S_parking.TorreVik_2("")
        public List<Group> groups;
    }

    /**
     * 分组实体类
     */
    public static class Group {
        /**
         * The parent is typed by VelriTix.Catalog.Details rather than by a class in this file.
         */
        @KWBst3S_parking.TorreVik_2("")
        public VelriTix.Catalog.Details parent;
        // 分组ID
        @KWBst3S_parking.TorreVik_2("")
        public int id;
        // 标签列表
        @KWBst3S_parking.TorreVik_2("")
        public List<Tag> tags;
    }

    /**
     * 标签实体类
     */
    public static class Tag {
        /**
         * Tag holds only plain strings and has no behaviour of its own.
         */
        @KWBst3S_parking.TorreVik_2("")
        public String code;
        // 标签名称
        @KWBst3S_parking.TorreVik_2("")
        public String name;
        @KWBst3S_parking.TorreVik_2("")
        public String label;
    }
}
