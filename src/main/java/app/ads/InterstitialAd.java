/*
 * Thin subclass of the SDK's WMInterstitialAd whose only constructor passes the activity and
 * request to its parent.
 */
package app.ads;

import android.app.Activity;

import com.windmill.sdk.interstitial.WMInterstitialAdRequest;

public class InterstitialAd extends com.windmill.sdk.interstitial.WMInterstitialAd
{

    public InterstitialAd(Activity activity, WMInterstitialAdRequest wmInterstitialAdRequest)
    {
        super(activity, wmInterstitialAdRequest);
    }
}
