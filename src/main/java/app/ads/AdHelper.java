/*
 * Static helpers shared by the ad listeners. fromAdInfo copies an SDK AdInfo into a fresh AdData
 * tagged with a slot id the caller supplies. reportError puts the error text, the app and device
 * identifiers, the placement and a type code into a map and posts it to the error endpoint through
 * EventReporter.
 */
package app.ads;

import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;
import java.util.Map;

import report.AppInfo;
import report.EventReporter;
import report.ReportKeys;

public class AdHelper
{
	/**
	 * The slot id comes from the caller, not from AdInfo, so each listener passes its own fixed
	 * placement id.
	 */
	public static AdData fromAdInfo(AdInfo item,String ownerPlacementId)
	{
		AdData ad = new AdData();
		ad.setSlotId(ownerPlacementId);
		ad.setNetworkPlacementId(item.getNetworkPlacementId());
		ad.setNetworkId(item.getNetworkId());
		ad.setNetworkName(item.getNetworkName());
		ad.setGroupId(item.getGroupId());
		ad.setRuleId(item.getRuleId());
		ad.setAbFlag(item.getAbFlag());
		ad.setLoadPriority(item.getLoadPriority());
		ad.setPlayPriority(item.getPlayPriority());
		ad.setEcpm(item.geteCPM());
		ad.setCurrency(item.getCurrency());
		ad.setUserId(item.getUserId());
		ad.setAdType(item.getAdType());
		ad.setScene(item.getScene());
		ad.setNativeAdSource(item.getIsNativeAdSource());
		ad.setAggregateWaterfallId(item.getAggreWaterfallId());
		// Hands over the SDK's options map itself, which AdData keeps by reference.
		ad.setOptions(item.getOptions());
		ad.setNetworkOptions(item.getNetWorkOptions());
		return ad;
	}
	
	public static void reportError(AdError error, String slotId, String errorMethod, Integer type)
	{
		final Map<String , Object> args = new HashMap<String, Object>() ;
		args.put("appid", AppInfo.getInstance().getAppId());
		args.put("placementId", slotId);
		args.put("deviceId", AppInfo.getInstance().getDeviceId());
		// The type code marks the ad format: the interstitial listener passes 2 and the native
		// listeners pass 3.
		args.put("type", type);
		// error must be non-null, because toString is called on it here.
		args.put("message", error.toString());
		args.put("errorMethod", errorMethod);
		
		EventReporter.reportData(ReportKeys.errorUrl(), args);
	}
}
