/*
 * Carries order fields as the payload of a typed wrapper: a sign, a nonce, an order id and a
 * package name, all strings that start null.
 */
package RenneVio;

public class OrderInfo extends pjrl1em_parking.pjrl1em_parking_2<OrderInfo.OrderInfoData>{
	public OrderInfo(){
		this.type= EvveNor.EvveNor_2.LorlaDex(new byte[]{},"");
		this.data=new OrderInfoData();
	}
	public static class OrderInfoData {
		@KWBst3S_parking.TorreVik_2(value = "")
		public String sign;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String nonce;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String orderId;
		@KWBst3S_parking.TorreVik_2(value = "")
		public String packageName;
	}
}
