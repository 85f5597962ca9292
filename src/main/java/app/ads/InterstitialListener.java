/*
 * Handles interstitial SDK callbacks: each event becomes an AdData or AdError, is reported through
 * EventReporter or AdHelper.reportError, then is logged by a notify method. On load success the ad
 * is shown if ready, the load is reported, and a show counter kept in the "gap" SharedPreferences
 * is raised; remote config is refreshed once its stored expiry has passed, and the show interval
 * is read again. When playback starts, shouldShowAd compares that counter with the interval to
 * decide whether to load another ad. Every handler uses PlacementIds.interstitialId, not the slot
 * id the SDK passes in.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.logging.Logger;

import report.EventReporter;
import report.PlacementIds;
import report.ReportKeys;

public class InterstitialListener implements com.windmill.sdk.interstitial.WMInterstitialAdListener
{
	private static final Logger logger = Logger.getLogger(InterstitialListener.class.getName());

	private Activity activity;
	private SharedPreferences prefs;
	/**
	 * Zero until updateShowState reads a stored interval; while it is zero, shouldShowAd returns
	 * false.
	 */
	private Integer showInterval = 0;
	private InterstitialAd ad;
	/**
	 * In-memory copy of the stored counter; it starts at 2 and is replaced from preferences on
	 * each load success.
	 */
	private Integer showCount = 2;

	public InterstitialListener(InterstitialAd ad,Activity activity)
	{
		this.ad = ad;
		this.activity = activity;
		prefs = activity.getSharedPreferences("gap", Context.MODE_PRIVATE);
	}
	
	/**
	 * Reads the stored count, defaulting to 1, adds one and writes it back with a synchronous
	 * commit, so the first call stores 2.
	 */
	private void incrementShowCount()
	{
		showCount = prefs.getInt(ReportKeys.showCountKey, 1);
		SharedPreferences.Editor editor = prefs.edit();
		showCount = showCount + 1;
		editor.putInt(ReportKeys.showCountKey, showCount);
		editor.commit();
	}

	private void trackLoadSuccess(String slotId)
	{
		EventReporter.reportEvent(ReportKeys.interstitialLoadUrl(), slotId);
		updateShowState();
	}
	
	private void trackPlayStart(String slotId)
	{
		EventReporter.reportEvent(ReportKeys.interstitialShowUrl(), slotId);
	}
	
	private void updateShowState()
	{
		incrementShowCount();
		
		// A missing expiry reads as 0, so the config is refreshed on the first load success.
		Long endAt = prefs.getLong(ReportKeys.configExpiryKey, 0L);		
		if (System.currentTimeMillis() > endAt)
		{
			// The request URL is the config base URL with PlacementIds.configId appended.
			EventReporter.updateConfig(ReportKeys.configUrl()+PlacementIds.configId, prefs);
		}
		
		// Defaults to 0 when no interval is stored, which turns shouldShowAd off.
		showInterval = prefs.getInt(ReportKeys.showIntervalKey, 0);
	}
	
	public Boolean shouldShowAd()
	{
		if (showInterval == 0)
		{
			return false;
		}
		else
		{
			// Example: with an interval of 2 the divisor is 3, so counts 3, 6 and 9 return true,
			// and 4 and 5 return false.
			if (showCount % (showInterval + 1) == 0)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
	}

	
	@Override
	public void onInterstitialAdClicked(AdInfo item)
	{
		notifyClicked(AdHelper.fromAdInfo(item,PlacementIds.interstitialId));
	}

	@Override
	public void onInterstitialAdClosed(AdInfo item)
	{
		// An ad that is still ready when one closes is shown again straight away.
		if(ad != null && ad.isReady()){
			ad.show(activity, null);
		}
		
		notifyClosed(AdHelper.fromAdInfo(item,PlacementIds.interstitialId));
	}

	@Override
	public void onInterstitialAdLoadError(WindMillError error, String slotId)
	{
		final AdError err = new AdError(error);
		final String id = PlacementIds.interstitialId;
		// Error type 2 marks an interstitial in the report; the SDK's slotId is not used.
		AdHelper.reportError(err, id, "onInterstitialAdLoadFail", 2);
		notifyLoadError(err,id);
	}

	@Override
	public void onInterstitialAdLoadSuccess(String slotId)
	{
		// Shows the ad as soon as it is ready, before the load is reported and the counter is
		// raised.
		if (ad != null && ad.isReady())
		{
			ad.show(activity, null);
		}
		final String id = PlacementIds.interstitialId;
		trackLoadSuccess(id);
		notifyLoaded(id);
	}

	@Override
	public void onInterstitialAdPlayEnd(AdInfo item)
	{
		notifyPlayEnd(AdHelper.fromAdInfo(item,PlacementIds.interstitialId));
	}

	@Override
	public void onInterstitialAdPlayError(WindMillError error, String slotId)
	{
		final AdError err = new AdError(error);
		final String id = PlacementIds.interstitialId;
		AdHelper.reportError(err, id, "onInterstitialAdError", 2);
		notifyPlayError(err, id);
	}

	@Override
	public void onInterstitialAdPlayStart(AdInfo item)
	{
		// The counter only changes on load success, so this decision uses the count from the most
		// recent load.
		if (shouldShowAd())
		{
			ad.loadAd();
		}
		
		trackPlayStart(PlacementIds.interstitialId);
		notifyPlayStart(AdHelper.fromAdInfo(item,PlacementIds.interstitialId));
	}
	
	/**
	 * Each notify method here only writes an info log line with the placement id and, for
	 * failures, the error.
	 */
	public void notifyLoaded(final String id)
	{
		logger.info("Interstitial loaded: " + id);
	}
	
	public void notifyPlayStart(AdData data)
	{
		logger.info("Interstitial play started: " + data.getSlotId());
	}
	public void notifyPlayEnd(AdData data)
	{
		logger.info("Interstitial play ended: " + data.getSlotId());
	}
	public void notifyClosed(AdData data)
	{
		logger.info("Interstitial closed: " + data.getSlotId());
	}
	public void notifyClicked(AdData data)
	{
		logger.info("Interstitial clicked: " + data.getSlotId());
	}
	public void notifyLoadError(AdError err, String id)
	{
		logger.info("Interstitial load failed: " + id + ", " + err);
	}
	public void notifyPlayError(AdError err, String id)
	{
		logger.info("Interstitial play failed: " + id + ", " + err);
	}

}
