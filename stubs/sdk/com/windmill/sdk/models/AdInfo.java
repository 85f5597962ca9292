package com.windmill.sdk.models;

import java.util.Map;

/** Stand-in for the ad SDK's ad info: what the request gave; no ad network fills the rest. */
public class AdInfo
{
	private final String placementId;
	private final String userId;
	private final Map<String, Object> options;
	private final int adType;

	public AdInfo(String placementId, String userId, Map<String, Object> options, int adType)
	{
		this.placementId = placementId;
		this.userId = userId;
		this.options = options;
		this.adType = adType;
	}

	public String getNetworkPlacementId() { return placementId; }
	public String getUserId() { return userId; }
	public Map<String, Object> getOptions() { return options; }
	public int getAdType() { return adType; }
	/**
	 * These getters return fixed zeros and empty strings; the ad SDK fills them from the served
	 * ad.
	 */
	public int getNetworkId() { return 0; }
	public String getNetworkName() { return ""; }
	public String getGroupId() { return ""; }
	public String getRuleId() { return ""; }
	public int getAbFlag() { return 0; }
	public int getLoadPriority() { return 0; }
	public int getPlayPriority() { return 0; }
	public String geteCPM() { return ""; }
	public String getCurrency() { return ""; }
	public String getScene() { return ""; }
	public int getIsNativeAdSource() { return 0; }
	public int getAggreWaterfallId() { return 0; }
	public String getNetWorkOptions() { return ""; }
}
