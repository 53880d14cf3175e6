/*
 * Holds a selection entry with a name, an id, a level and a type as the payload of a typed
 * wrapper.
 */
package RenneVio;

/**
 * 选择信息等
 */
public class Selection extends pjrl1em_parking.pjrl1em_parking_2<Selection.SelectionData>{
	public Selection(){
		this.type= EvveNor.EvveNor_2.LorlaDex(new byte[]{},"");
		this.data=new SelectionData();
	}

	public static class SelectionData {
		@KWBst3S_parking.TorreVik_2(value = "")
		public String name;
		@KWBst3S_parking.TorreVik_2(value = "")
		public int id;
		@KWBst3S_parking.TorreVik_2(value = "")
		public int level;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String type;
		/**
		 * Set to 0 explicitly, which gives the same value as the int default.
		 */
		@KWBst3S_parking.TorreVik_2(value = "")
		public int all=0;
	}
}
