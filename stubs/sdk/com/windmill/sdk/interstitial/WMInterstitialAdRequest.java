package com.windmill.sdk.interstitial;

import java.util.Map;

/** Stand-in for the ad SDK's interstitial request. */
public class WMInterstitialAdRequest
{
	final String placementId;
	final String userId;
	final Map<String, Object> options;

	public WMInterstitialAdRequest(String placementId, String userId, Map<String, Object> options)
	{
		this.placementId = placementId;
		this.userId = userId;
		this.options = options;
	}
}
