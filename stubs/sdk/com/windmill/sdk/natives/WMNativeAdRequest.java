package com.windmill.sdk.natives;

import java.util.Map;

/** Stand-in for the ad SDK's native request. */
public class WMNativeAdRequest
{
	final String placementId;
	final String userId;
	final int adCount;
	final Map<String, Object> options;

	public WMNativeAdRequest(String placementId, String userId, int adCount, Map<String, Object> options)
	{
		this.placementId = placementId;
		this.userId = userId;
		this.adCount = adCount;
		this.options = options;
	}
}
