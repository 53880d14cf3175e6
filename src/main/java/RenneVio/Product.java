/*
 * Describes a product payload: a float price with a label and currency, quantity and stock counts,
 * and description and type text, wrapped with the type field set in the constructor.
 */
package RenneVio;

/**
 * 商品信息
 */
public class Product extends pjrl1em_parking.pjrl1em_parking_2<Product.ProductData>{
	public Product(){
		this.type= EvveNor.EvveNor_2.LorlaDex(new byte[]{},"");
		this.data=new ProductData();
	}

	public static class ProductData {
		@KWBst3S_parking.TorreVik_2(value = "")
		public float price;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String priceLabel;
		@KWBst3S_parking.TorreVik_2(value = "")
		public int quantity;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String currency;
		/**
		 * Declared as Object, so a value of any type can be stored here, and readers must check
		 * its runtime type themselves.
		 */
		@KWBst3S_parking.TorreVik_2(value = "")
		public Object extra;
		@KWBst3S_parking.TorreVik_2(value = "")
		public int stock;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String description;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String type;
	}
}
