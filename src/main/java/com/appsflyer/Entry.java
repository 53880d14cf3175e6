package com.appsflyer;

public class Entry
{
	@Label("")
	public String id;

	@Label("")
	public String name;

	@Label("")
	public String value;

	@Label("")
	public String type;
}
