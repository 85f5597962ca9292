/*
 * Mutable record of one ad's attributes, filled one setter at a time (AdHelper.fromAdInfo sets
 * every field from an SDK AdInfo). The slot id is the one value with a getter, and the listeners
 * log it. The nativeAdSource and networkOptions fields are public, so they can be read directly as
 * well.
 */
package app.ads;

import java.util.HashMap;
import java.util.Map;

public class AdData
{
	private String slotId;
	private String networkPlacementId;
	private int adType;
	private String networkName;
	private String groupId;
	private String ruleId;
	private int abFlag;
	private int loadPriority;
	private int playPriority;
	private String ecpm;
	/**
	 * Holds CNY until setCurrency runs; fromAdInfo overwrites it with whatever the SDK reports,
	 * null included, since the setter assigns without checking.
	 */
	private String currency = "CNY";
	/**
	 * Empty string rather than null when no setter has run; the same holds for extraInfo and
	 * scene.
	 */
	private String userId = "";
	private int networkId;
	private String extraInfo = "";
	private String scene = "";
	public int nativeAdSource;
	private int aggregateWaterfallId;
	/**
	 * Starts as an empty map, but setOptions stores the caller's map by reference, so later
	 * changes to that map show through here.
	 */
	private Map<String, Object> options = new HashMap<String, Object>();
	public String networkOptions = "";

	/**
	 * Leaves every field at its declared default; callers such as AdHelper fill it in afterwards.
	 */
	public AdData()
	{

	}

	public String getSlotId()
	{
		return slotId;
	}
	
	public void setAbFlag(int abFlag)
	{
		this.abFlag = abFlag;
	}
	
	public void setNetworkId(int networkId)
	{
		this.networkId = networkId;
	}
	
	public void setAggregateWaterfallId(int aggregateWaterfallId)
	{
		this.aggregateWaterfallId = aggregateWaterfallId;
	}
	
	public void setCurrency(String currency)
	{
		this.currency = currency;
	}
	
	public void setGroupId(String groupId)
	{
		this.groupId = groupId;
	}
	
	public void setNativeAdSource(int nativeAdSource)
	{
		this.nativeAdSource = nativeAdSource;
	}
	
	public void setLoadPriority(int loadPriority)
	{
		this.loadPriority = loadPriority;
	}
	
	public void setNetworkOptions(String networkOptions)
	{
		this.networkOptions = networkOptions;
	}
	
	public void setAdType(int adType)
	{
		this.adType = adType;
	}
	
	public void setNetworkName(String networkName)
	{
		this.networkName = networkName;
	}
	
	public void setNetworkPlacementId(String networkPlacementId)
	{
		this.networkPlacementId = networkPlacementId;
	}
	
	public void setOptions(Map<String, Object> options)
	{
		this.options = options;
	}
	
	public void setSlotId(String slotId)
	{
		this.slotId = slotId;
	}
	
	public void setPlayPriority(int playPriority)
	{
		this.playPriority = playPriority;
	}
	
	public void setRuleId(String ruleId)
	{
		this.ruleId = ruleId;
	}
	
	public void setScene(String scene)
	{
		this.scene = scene;
	}
	
	public void setUserId(String userId)
	{
		this.userId = userId;
	}
	
	public void setEcpm(String ecpm)
    {
        this.ecpm = ecpm;
    }
}
