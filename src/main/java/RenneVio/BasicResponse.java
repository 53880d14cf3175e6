/*
 * Pairs a title string with an integer count as the payload of a typed wrapper, with the type
 * field set in the constructor.
 */
package RenneVio;

public class BasicResponse extends pjrl1em_parking.pjrl1em_parking_2<BasicResponse.BasicData>{
	public BasicResponse(){
		this.type= EvveNor.EvveNor_2.LorlaDex(new byte[]{},"");
		this.data=new BasicData();
	}
	public static class BasicData {
		@KWBst3S_parking.TorreVik_2(value = "")
		public String title;
		@KWBst3S_parking.TorreVik_2(value = "")
		public int count;
	}
}
