package com.windmill.sdk.natives;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's native feed: a load gives adCount ads unless the placement id is
 * empty, on the main thread.
 */
public class WMNativeAd
{
	public interface NativeAdLoadListener
	{
		void onError(WindMillError error, String placementId);
		void onFeedAdLoad(String placementId);
	}

	private final Context context;
	private final WMNativeAdRequest request;
	private final List<WMNativeAdData> adDataList = new ArrayList<WMNativeAdData>();

	public WMNativeAd(Context context, WMNativeAdRequest request)
	{
		this.context = context;
		this.request = request;
	}

	/**
	 * Builds adCount ads locally with no network request, unlike the ad SDK, which fetches the
	 * feed from its servers.
	 */
	public void loadAd(final NativeAdLoadListener listener)
	{
		new Handler(Looper.getMainLooper()).post(() -> {
			if (request.placementId.isEmpty())
			{
				listener.onError(new WindMillError(600002, "placement id is empty"), request.placementId);
				return;
			}
			for (int i = 1; i <= request.adCount; i++)
			{
				adDataList.add(new WMNativeAdData(context, new AdInfo(request.placementId, request.userId, request.options, 5), i));
			}
			listener.onFeedAdLoad(request.placementId);
		});
	}

	public List<WMNativeAdData> getNativeADDataList()
	{
		return adDataList;
	}
}
