/*
 * Configuration response whose payload is a Wrapper around one Config. Config.merge overlays
 * another Config onto this one, using sentinel defaults to tell which values were set. Item
 * identity rests on its id alone, and isValid checks the expiry against a time source. Config,
 * Item and Wrapper are inner classes, not static ones, so each instance needs an enclosing
 * ConfigResponse.
 */
package VelriTix;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配置响应模型
 */
public class ConfigResponse extends pjrl1em_parking.pjrl1em_parking_2<ConfigResponse.Wrapper> {
    /**
     * 配置数据
     */
    public class Config {
        @KWBst3S_parking.TorreVik_2("")
        public String label;
        // 启用状态
        @KWBst3S_parking.TorreVik_2("")
        public boolean enabled;
        /**
         * Integer.MIN_VALUE marks priority as unset; merge copies the other value only when it
         * differs from this sentinel.
         */
        @KWBst3S_parking.TorreVik_2("")
        public int priority = Integer.MIN_VALUE;
        /**
         * 0f marks scale as unset, so a real zero scale in other can never overwrite this one.
         */
        @KWBst3S_parking.TorreVik_2("")
        public float scale = 0f;
        /**
         * A negative value marks ratio as unset; merge accepts any value of zero or more, so zero
         * is copied, unlike scale.
         */
        @KWBst3S_parking.TorreVik_2("")
        public float ratio = -1f;
        @KWBst3S_parking.TorreVik_2("")
        public List<Item> items;

        /**
         * 合并配置
         */
        public void merge(Config other, JSONObject json) {
            // A null list leaves this one unchanged; otherwise this now refers to the same list
            // object as other.
            if (other.items != null) {
                this.items = other.items;
            }
            if (other.priority != Integer.MIN_VALUE) {
                this.priority = other.priority;
            }
            if (other.scale != 0f) {
                this.scale = other.scale;
            }
            //启用状态以JSON为准,否则只在对方开启时跟随开启
            if (json != null) {
                try {
                    // getBoolean throws JSONException when the key is missing or not a boolean;
                    // enabled then stays as it was.
                    boolean enabled = json.getBoolean(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, ""));
                    if (enabled != this.enabled) {
                        this.enabled = enabled;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Without JSON, enabled can only change from false to true, never back.
                if (!this.enabled && other.enabled) {
                    this.enabled = other.enabled;
                }
            }
            if (other.ratio >= 0) {
                this.ratio = other.ratio;
            }
        }

    }

    /**
     * 配置项
     */
    public class Item {
        @KWBst3S_parking.TorreVik_2("")
        public String id;
        @KWBst3S_parking.TorreVik_2("")
        public String label;
        @KWBst3S_parking.TorreVik_2("")
        public int count;
        @KWBst3S_parking.TorreVik_2("")
        public String name;
        // 过期时间(秒)
        @KWBst3S_parking.TorreVik_2("")
        public int expiresAt;

        /**
         * 校验是否仍有效
         * expiresAt==0 表示永久有效
         */
        public boolean isValid() {
            // The seconds are widened to long before being multiplied by 1000; 3000000 gives
            // 3000000000, which would overflow an int.
            return expiresAt == 0 || ((long) expiresAt * 1000) > wellaRen.TorreVik_2.lw1lEBv_parking().rqo5xfG_parking();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            Item item = (Item) obj;
            // Equality uses only id, so two items with null ids are equal; hashCode matches by
            // returning 0 for a null id.
            return TextUtils.equals(item.id, this.id);
        }

        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : 0;
        }
    }

    /**
     * 配置包装类
     */
    public class Wrapper {
        @KWBst3S_parking.TorreVik_2("")
        public Config config;
    }

}
