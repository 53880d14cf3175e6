/*
 * Holds one string constant, NAME, computed once when the class first loads.
 */
package com.appsflyer;

public class KeyNameHolder
{
	public static final String NAME;

	static
	{
		NAME = Strings.Decoder.decode(new byte[] {}, "");
	}
}
