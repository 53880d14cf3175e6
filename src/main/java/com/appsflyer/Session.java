/*
 * Data holder pairing an id with a long expiry time, both tagged with TorreVik_2.
 */
package com.appsflyer;

public class Session
{
	@KWBst3S_parking.TorreVik_2("")
	public String id;

	@KWBst3S_parking.TorreVik_2("")
	public long expireTime;
}
