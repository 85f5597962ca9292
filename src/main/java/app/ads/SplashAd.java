/*
 * Subclass of the SDK's WMSplashAd that passes the activity, request and listener to its parent,
 * so the listener is bound when the ad is constructed.
 */
package app.ads;

import android.app.Activity;

import com.windmill.sdk.splash.WMSplashAdListener;
import com.windmill.sdk.splash.WMSplashAdRequest;

public class SplashAd extends com.windmill.sdk.splash.WMSplashAd
{

    public SplashAd(Activity activity, WMSplashAdRequest wmSplashAdRequest, WMSplashAdListener wmSplashAdListener)
    {
        super(activity, wmSplashAdRequest, wmSplashAdListener);
    }
}
