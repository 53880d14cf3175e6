/*
 * Holds a list of Item entries, each with a name, an integer id and a type string, as the payload
 * of a typed wrapper whose constructor sets the type field.
 */
package RenneVio;

import java.util.List;

/**
 * 列表
 */
public class ItemList extends pjrl1em_parking.pjrl1em_parking_2<ItemList.ItemListData>{
	public ItemList(){
		this.type= EvveNor.EvveNor_2.LorlaDex(new byte[]{},"");
		this.data=new ItemListData();
	}
	public static class ItemListData {
		@KWBst3S_parking.TorreVik_2(value = "")
		public List<Item> items;
	}
	public static class Item{
		@KWBst3S_parking.TorreVik_2(value = "")
		public String name;
		@KWBst3S_parking.TorreVik_2(value = "")
		public int id;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String type;
	}
}
