/*
 * Wraps a single message string as the payload of a typed wrapper, with the type field set in the
 * constructor.
 */
package RenneVio;

/**
 * 提示信息
 */
public class Message extends pjrl1em_parking.pjrl1em_parking_2<Message.MessageData>{
	public Message(){
		this.type= EvveNor.EvveNor_2.LorlaDex(new byte[]{},"");
		this.data=new MessageData();
	}
	public static class MessageData {
		@KWBst3S_parking.TorreVik_2(value = "")
		public String message;
	}
}
