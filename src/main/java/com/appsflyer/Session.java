package com.appsflyer;

public class Session
{
	@Label("")
	public String id;

	@Label("")
	public long expireTime;
}
