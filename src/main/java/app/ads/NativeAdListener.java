package app.ads;

import android.view.View;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAdData;

import report.EventReporter;
import report.PlacementIds;
import report.ReportKeys;

/**
 * Every callback reports under PlacementIds.nativeId, whatever placement the item came from.
 */
public class NativeAdListener implements WMNativeAdData.NativeAdInteractionListener
{
	public void trackEvent(String id)
	{
		EventReporter.reportEvent(ReportKeys.nativeShowUrl(), id);
	}
	
	@Override
	public void onADClicked(AdInfo item)
	{
		notifyClicked(AdHelper.fromAdInfo(item,PlacementIds.nativeId));
	}

	@Override
	public void onADError(AdInfo item, WindMillError error)
	{
		final AdError err = new AdError(error);
		final String id = PlacementIds.nativeId;
		// Native failures are reported with type 3, the same code NativeFeedListener uses.
		AdHelper.reportError(err, id, "onNativeADError", 3);
		notifyError(AdHelper.fromAdInfo(item,PlacementIds.nativeId), err);
	}

	@Override
	public void onADExposed(AdInfo item)
	{
		final String id = PlacementIds.nativeId;
		trackEvent(id);
		notifyExposed(AdHelper.fromAdInfo(item,PlacementIds.nativeId));
	}

	@Override
	public void onADRenderSuccess(AdInfo item, View view, float width, float height)
	{
		notifyRenderSuccess(AdHelper.fromAdInfo(item,PlacementIds.nativeId), view,width,height);
	}
	
	public void notifyExposed(AdData ad)
	{
		throw null;
	}
	
	public void notifyClicked(AdData ad)
	{
		throw null;
	}
	
	public void notifyRenderSuccess(AdData ad, View view, float width, float height)
	{
		throw null;
	}
	
	public void notifyError(AdData ad, AdError error)
	{
		throw null;
	}
}
