/*
 * Holds one string constant, VALUE, computed once when the class first loads.
 */
package com.appsflyer;

public class KeyValueHolder
{
	public static final String VALUE;

	static
	{
		VALUE = Strings.Decoder.decode(new byte[] {}, "");
	}
}
