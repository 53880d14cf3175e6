/*
 * Typed wrapper whose payload class has no fields, so the type field alone tells instances apart.
 */
package RenneVio;

/**
 * 占位数据
 */
public class Placeholder extends pjrl1em_parking.pjrl1em_parking_2<Placeholder.PlaceholderData>{
	public Placeholder(){
		this.type= EvveNor.EvveNor_2.LorlaDex(new byte[]{},"");
		this.data=new PlaceholderData();
	}

	public static class PlaceholderData {
	}
}
