package app.ads;

import java.util.Map;

/**
 * Thin subclass that passes the count and options unchanged to the SDK request class.
 */
public class NativeAdRequest extends com.windmill.sdk.natives.WMNativeAdRequest
{

    public NativeAdRequest(String placementId, String userId, int adCount, Map<String, Object> options)
    {
        super(placementId, userId, adCount, options);
    }
}
