/*
 * Static helpers for finding a usable network. findConnectedNetwork tries the active network
 * first, then Wi-Fi, mobile, WiMAX and Ethernet in that order, and returns the first one that is
 * both available and connected, or null after logging. The two predicates accept that result
 * directly, null included.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.logging.Logger;

import org.fourthline.cling.model.f_2;

public class NetworkUtils {

    private static final Logger logger = Logger.getLogger(NetworkUtils.class.getName());

    /**
     * Example: if there is no active network but Wi-Fi reports connected, the Wi-Fi NetworkInfo is
     * returned and mobile is never queried.
     */
    public static NetworkInfo findConnectedNetwork(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
        if (activeInfo != null && activeInfo.isAvailable() && activeInfo.isConnected())
            return activeInfo;

        NetworkInfo wiFiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wiFiInfo != null && wiFiInfo.isAvailable() && wiFiInfo.isConnected())
            return wiFiInfo;

        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileInfo != null && mobileInfo.isAvailable() && mobileInfo.isConnected())
            return mobileInfo;

        NetworkInfo wiMaxInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIMAX);
        if (wiMaxInfo != null && wiMaxInfo.isAvailable() && wiMaxInfo.isConnected())
            return wiMaxInfo;

        NetworkInfo ethernetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
        if (ethernetInfo != null && ethernetInfo.isAvailable() && ethernetInfo.isConnected())
            return ethernetInfo;

        logger.info("Could not find any connected network...");
        return null;
    }

    public static boolean isNetworkType(NetworkInfo networkInfo, int networkType) {
        // Compares against a ConnectivityManager.TYPE_* constant; null input gives false.
        return networkInfo != null && networkInfo.getType() == networkType;
    }

    public static boolean isWifiOrOverride(NetworkInfo networkInfo) {
        // Also returns true whenever f_2.b is true, whatever the network or a null input.
        return isNetworkType(networkInfo, ConnectivityManager.TYPE_WIFI) || f_2.b;
    }

}
