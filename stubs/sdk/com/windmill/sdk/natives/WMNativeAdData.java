package com.windmill.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

/**
 * Stand-in for one ad of the ad SDK's native feed: render() makes a plain view that is exposed
 * once attached to a window, clicks when clicked, and selects a dislike reason when long clicked.
 */
public class WMNativeAdData
{
	public interface NativeAdInteractionListener
	{
		void onADExposed(AdInfo adInfo);
		void onADClicked(AdInfo adInfo);
		void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);
		void onADError(AdInfo adInfo, WindMillError error);
	}

	public interface DislikeInteractionCallback
	{
		void onShow();
		void onSelected(int position, String reason, boolean enforce);
		void onCancel();
	}

	private final Context context;
	private final AdInfo adInfo;
	private final int number;
	private NativeAdInteractionListener listener;
	private DislikeInteractionCallback dislikeCallback;

	WMNativeAdData(Context context, AdInfo adInfo, int number)
	{
		this.context = context;
		this.adInfo = adInfo;
		this.number = number;
	}

	public void setInteractionListener(NativeAdInteractionListener listener)
	{
		this.listener = listener;
	}

	public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback)
	{
		this.dislikeCallback = callback;
	}

	public void render()
	{
		TextView view = new TextView(context);
		view.setText("Native ad " + number + " of " + adInfo.getNetworkPlacementId());
		// A view runs what it is posted once it is attached to a window.
		view.post(() -> listener.onADExposed(adInfo));
		view.setOnClickListener(v -> listener.onADClicked(adInfo));
		view.setOnLongClickListener(v -> {
			dislikeCallback.onSelected(0, "Not interested", false);
			return true;
		});
		listener.onADRenderSuccess(adInfo, view, 0, 0);
	}
}
