/*
 * Describes a configuration payload as nested plain data classes: ConfigData holds tag and host
 * lists, a token, flags, version, region and retry numbers, and nests Credentials, Device and
 * Details objects. The constructor sets the inherited type field and installs a fresh ConfigData.
 * Its device and details members are created eagerly, so their fields can be set with no null
 * checks. Credentials, both lists and the extras map start null.
 */
package RenneVio;

import java.util.List;
import java.util.Map;

/**
 * 配置
 */
public class Config extends pjrl1em_parking.pjrl1em_parking_2<Config.ConfigData>{
	/**
	 * Shared static string, computed once at class load by the same LorlaDex call with the same
	 * arguments that the constructor uses for its type field; it is public and not final, so any
	 * code may reassign it.
	 */
	public static String CONSTANT=EvveNor.EvveNor_2.LorlaDex(new byte[]{},"");
	public Config(){
		this.type= EvveNor.EvveNor_2.LorlaDex(new byte[]{},"");
		this.data=new ConfigData();
	}

	public static class ConfigData {
		@KWBst3S_parking.TorreVik_2(value = "")
		public List<String> tags;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String token;
		@KWBst3S_parking.TorreVik_2(value = "")
		public Credentials credentials;
		@KWBst3S_parking.TorreVik_2(value = "")
		public boolean primaryFlag;
		@KWBst3S_parking.TorreVik_2(value = "")
		public int sdkVersion;
		@KWBst3S_parking.TorreVik_2(value = "")
		public boolean secondaryFlag;
		@KWBst3S_parking.TorreVik_2(value = "")
		public boolean debug;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String region;
		@KWBst3S_parking.TorreVik_2(value = "")
		public int retryCount;
		@KWBst3S_parking.TorreVik_2(value = "")
		public List<String> hosts;
		/**
		 * Unlike the other ConfigData fields, ver gets its starting value from LorlaDex rather
		 * than the type default.
		 */
		@KWBst3S_parking.TorreVik_2(value = "")
		public String ver=EvveNor.EvveNor_2.LorlaDex(new byte[]{},"");
		/**
		 * Created with each ConfigData, so a path such as data.device.model can be written right
		 * after new Config().
		 */
		@KWBst3S_parking.TorreVik_2(value = "")
		public Device device=new Device();
		@KWBst3S_parking.TorreVik_2(value = "")
		public Details details=new Details();
	}

	public static class Credentials {
		@KWBst3S_parking.TorreVik_2(value = "")
		public String name;
		@KWBst3S_parking.TorreVik_2(value = "")
		public boolean enabled;
	}
	/**
	 * Every Device field starts at its type default, 0 for ints and null for strings, until filled
	 * in.
	 */
	public static class Device {
		@KWBst3S_parking.TorreVik_2(value = "")
		public int screenWidth;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String osName;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String osBuild;
		@KWBst3S_parking.TorreVik_2(value = "")
		public int osVersion;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String channel;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String model;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String brand;
		@KWBst3S_parking.TorreVik_2(value = "")
		public int screenHeight;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String imei;
		@KWBst3S_parking.TorreVik_2(value = "")
		public int density;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String network;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String ver;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String language;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String timezone;
	}
	public static class Details {
		@KWBst3S_parking.TorreVik_2(value = "")
		public String code;
		@KWBst3S_parking.TorreVik_2(value = "")
		public int level;
		@KWBst3S_parking.TorreVik_2(value = "")
		public Map<String,String> extras;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String title;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String label;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String name;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String uid;
	}
}
