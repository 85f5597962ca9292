package app.ads;

import com.windmill.sdk.natives.WMNativeAdData;

/**
 * Only a selected reason is forwarded. Cancel and show events are ignored.
 */
public class DislikeListener implements WMNativeAdData.DislikeInteractionCallback {

    @Override
    public void onSelected(int position, String reason, boolean enforce) {
        onDislikeAccepted();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onShow() {

    }

    public void onDislikeAccepted() {
        throw null;
    }
}
