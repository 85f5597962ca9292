package com.windmill.sdk.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

/**
 * Stand-in for the ad SDK's splash: a plain view in the container, closed after three seconds;
 * it fails to load when the placement id is empty.
 */
public class WMSplashAd
{
	private final Activity activity;
	private final WMSplashAdRequest request;
	private final WMSplashAdListener listener;

	public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener)
	{
		this.activity = activity;
		this.request = request;
		this.listener = listener;
	}

	public void loadAdAndShow(final ViewGroup container)
	{
		Handler handler = new Handler(Looper.getMainLooper());
		if (request.placementId.isEmpty())
		{
			handler.post(() -> listener.onSplashAdFailToLoad(new WindMillError(600002, "placement id is empty"), request.placementId));
			return;
		}
		final TextView view = new TextView(activity);
		view.setText("Splash " + request.placementId);
		container.addView(view);
		handler.postDelayed(() -> {
			container.removeView(view);
			listener.onSplashClosed(new AdInfo(request.placementId, request.userId, request.options, 2));
		}, 3000);
	}
}
