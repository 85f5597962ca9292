package app.ads;

import android.content.Context;

import com.windmill.sdk.natives.WMNativeAdRequest;

/**
 * Thin subclass that passes its arguments unchanged to the SDK native ad class.
 */
public class NativeAd extends com.windmill.sdk.natives.WMNativeAd
{

    public NativeAd(Context context, WMNativeAdRequest wmNativeAdRequest)
    {
        super(context, wmNativeAdRequest);
    }
}
