package com.windmill.sdk.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.Map;

/**
 * Stand-in for the ad SDK's interstitial: a load succeeds unless the placement id is empty, a show
 * plays start, end and close, on the main thread.
 */
public class WMInterstitialAd
{
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final WMInterstitialAdRequest request;
	private WMInterstitialAdListener listener;
	private boolean ready;

	public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request)
	{
		this.request = request;
	}

	public void setInterstitialAdListener(WMInterstitialAdListener listener)
	{
		this.listener = listener;
	}

	/**
	 * Fetches nothing: it fails only on an empty placement id, unlike the ad SDK, whose load
	 * requests an ad over the network.
	 */
	public void loadAd()
	{
		handler.post(() -> {
			if (request.placementId.isEmpty())
			{
				listener.onInterstitialAdLoadError(new WindMillError(600002, "placement id is empty"), request.placementId);
				return;
			}
			ready = true;
			listener.onInterstitialAdLoadSuccess(request.placementId);
		});
	}

	public boolean isReady()
	{
		return ready;
	}

	public void show(Activity activity, Map<String, String> options)
	{
		ready = false;
		final AdInfo adInfo = new AdInfo(request.placementId, request.userId, request.options, 4);
		handler.post(() -> {
			listener.onInterstitialAdPlayStart(adInfo);
			listener.onInterstitialAdPlayEnd(adInfo);
			listener.onInterstitialAdClosed(adInfo);
		});
	}
}
