package com.windmill.sdk;

/** Stand-in for the ad SDK's error. */
public class WindMillError
{
	private final String text;

	public WindMillError(int errorCode, String message)
	{
		text = "WindMillError " + errorCode + ": " + message;
	}

	@Override
	public String toString()
	{
		return text;
	}
}
