/*
 * Wraps an app's package name, version name and signature strings as the payload of a typed
 * wrapper; the constructor sets the inherited type field and attaches an empty data object.
 */
package RenneVio;

/**
 * App信息
 */
public class AppInfo extends pjrl1em_parking.pjrl1em_parking_2<AppInfo.AppInfoData>{
	public AppInfo(){
		this.type= EvveNor.EvveNor_2.LorlaDex(new byte[]{},"");
		this.data=new AppInfoData();
	}
	public static class AppInfoData {
		@KWBst3S_parking.TorreVik_2(value = "")
		public String packageName;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String versionName;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String signature;
	}
}
