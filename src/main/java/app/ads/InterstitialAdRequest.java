/*
 * Interstitial request subclass that passes placement id, user id and options unchanged to the SDK
 * parent.
 */
package app.ads;

import java.util.Map;

public class InterstitialAdRequest extends com.windmill.sdk.interstitial.WMInterstitialAdRequest
{

    public InterstitialAdRequest(String placementId, String userId, Map<String, Object> options)
    {
        super(placementId, userId, options);
    }
}
