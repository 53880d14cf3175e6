/*
 * Carries a list of integer ids as the payload of a typed wrapper; the list starts null until it
 * is assigned.
 */
package RenneVio;

import java.util.List;

/**
 * ID列表数据
 */
public class IdList extends pjrl1em_parking.pjrl1em_parking_2<IdList.IdListData>{
	public IdList(){
		this.type= EvveNor.EvveNor_2.LorlaDex(new byte[]{},"");
		this.data=new IdListData();
	}

	public static class IdListData {
		@KWBst3S_parking.TorreVik_2(value = "")
		public List<Integer> ids;
	}
}
