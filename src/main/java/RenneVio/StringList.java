/*
 * Wraps a list of strings as the payload of a typed wrapper; the list stays null until assigned.
 */
package RenneVio;

import java.util.List;

public class StringList extends pjrl1em_parking.pjrl1em_parking_2<StringList.StringListData>{
	public StringList(){
		this.type= EvveNor.EvveNor_2.LorlaDex(new byte[]{},"");
		this.data=new StringListData();
	}

	public static class StringListData {
		@KWBst3S_parking.TorreVik_2(value = "")
		public List<String> values;
	}
}
