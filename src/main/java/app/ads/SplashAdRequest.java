/*
 * Splash request subclass that passes placement id, user id and options to the SDK parent.
 */
package app.ads;

import java.util.Map;

public class SplashAdRequest extends com.windmill.sdk.splash.WMSplashAdRequest
{

    public SplashAdRequest(String placementId, String userId, Map<String, Object> options)
    {
        super(placementId, userId, options);
    }
}
