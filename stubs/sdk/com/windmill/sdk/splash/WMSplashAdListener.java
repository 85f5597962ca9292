package com.windmill.sdk.splash;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

/** Stand-in for the ad SDK's splash callbacks. */
public interface WMSplashAdListener
{
	void onSplashAdFailToLoad(WindMillError error, String placementId);
	void onSplashClosed(AdInfo adInfo);
}
