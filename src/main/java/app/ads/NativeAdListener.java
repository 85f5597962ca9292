/*
 * Receives interaction events for a native ad: clicks, errors, exposures and render success each
 * become an AdData tagged with PlacementIds.nativeId and go to a notify method that logs them. An
 * exposure is also posted to the native show endpoint before it is logged. Errors go to
 * AdHelper.reportError with type 3 and errorMethod onNativeADError.
 */
package app.ads;

import android.view.View;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAdData;

import java.util.logging.Logger;

import report.EventReporter;
import report.PlacementIds;
import report.ReportKeys;

public class NativeAdListener implements WMNativeAdData.NativeAdInteractionListener
{
	private static final Logger logger = Logger.getLogger(NativeAdListener.class.getName());

	/**
	 * Posts the given id to the native show endpoint; onADExposed calls it with the fixed native
	 * placement id.
	 */
	public void trackExposure(String id)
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
		AdHelper.reportError(err, id, "onNativeADError", 3);
		notifyError(AdHelper.fromAdInfo(item,PlacementIds.nativeId), err);
	}

	@Override
	public void onADExposed(AdInfo item)
	{
		trackExposure(PlacementIds.nativeId);
		notifyExposed(AdHelper.fromAdInfo(item,PlacementIds.nativeId));
	}

	@Override
	public void onADRenderSuccess(AdInfo item, View view, float width, float height)
	{
		// The view and its size are passed on, but notifyRenderSuccess only logs the slot id.
		notifyRenderSuccess(AdHelper.fromAdInfo(item,PlacementIds.nativeId), view,width,height);
	}
	
	public void notifyExposed(AdData ad)
	{
		logger.info("Native ad exposed: " + ad.getSlotId());
	}
	
	public void notifyClicked(AdData ad)
	{
		logger.info("Native ad clicked: " + ad.getSlotId());
	}
	
	public void notifyRenderSuccess(AdData ad, View view, float width, float height)
	{
		logger.info("Native ad rendered: " + ad.getSlotId());
	}
	
	/**
	 * The error's text comes from the wrapped SDK error through AdError.toString.
	 */
	public void notifyError(AdData ad, AdError error)
	{
		logger.info("Native ad failed: " + ad.getSlotId() + ", " + error);
	}
}
