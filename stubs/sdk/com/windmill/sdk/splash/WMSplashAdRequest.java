package com.windmill.sdk.splash;

import java.util.Map;

/** Stand-in for the ad SDK's splash request. */
public class WMSplashAdRequest
{
	final String placementId;
	final String userId;
	final Map<String, Object> options;

	public WMSplashAdRequest(String placementId, String userId, Map<String, Object> options)
	{
		this.placementId = placementId;
		this.userId = userId;
		this.options = options;
	}
}
