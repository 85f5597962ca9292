/*
 * Handles the result of a native feed load: success is posted to the native load endpoint and
 * logged, and failure goes to AdHelper.reportError with type 3, then is logged. Both paths use
 * PlacementIds.nativeId rather than the ownerPlacementId the SDK supplies.
 */
package app.ads;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.natives.WMNativeAd;

import java.util.logging.Logger;

import report.EventReporter;
import report.PlacementIds;
import report.ReportKeys;

public class NativeFeedListener implements WMNativeAd.NativeAdLoadListener
{	
	private static final Logger logger = Logger.getLogger(NativeFeedListener.class.getName());

	private void trackLoad(String id)
	{
		EventReporter.reportEvent(ReportKeys.nativeLoadUrl(), id);
	}

	@Override
	public void onError(WindMillError error, String ownerPlacementId)
	{
		final AdError err = new AdError(error);
		final String id = PlacementIds.nativeId;
		// The errorMethod onNativeError tells feed load failures apart from the onNativeADError
		// reports NativeAdListener sends for the same placement.
		AdHelper.reportError(err, id, "onNativeError", 3);
		notifyLoadError(err, id);
	}

	@Override
	public void onFeedAdLoad(String ownerPlacementId)
	{
		final String id = PlacementIds.nativeId;
		trackLoad(id);
		notifyFeedLoaded(id);
	}
	
	public void notifyFeedLoaded(String id)
	{
		logger.info("Native feed loaded: " + id);
	}
	
	public void notifyLoadError(AdError err, String id)
	{
		logger.info("Native feed failed: " + id + ", " + err);
	}
}
