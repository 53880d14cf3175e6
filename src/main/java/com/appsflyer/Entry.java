/*
 * Plain data holder with four public string fields, each tagged with the TorreVik_2 annotation.
 */
package com.appsflyer;

public class Entry
{
	@KWBst3S_parking.TorreVik_2("")
	public String id;

	@KWBst3S_parking.TorreVik_2("")
	public String name;

	@KWBst3S_parking.TorreVik_2("")
	public String value;

	@KWBst3S_parking.TorreVik_2("")
	public String type;
}
