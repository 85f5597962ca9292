/*
 * Dislike callback for native ads: choosing a reason goes to onDislikeAccepted, which only writes
 * a log line, while cancel and show events do nothing.
 */
package app.ads;

import com.windmill.sdk.natives.WMNativeAdData;

import java.util.logging.Logger;

public class DislikeListener implements WMNativeAdData.DislikeInteractionCallback {

    private static final Logger logger = Logger.getLogger(DislikeListener.class.getName());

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

    /**
     * Gets no arguments, so the position, reason and enforce flag from onSelected stop at that
     * method.
     */
    public void onDislikeAccepted() {
        logger.info("Dislike accepted");
    }
}
