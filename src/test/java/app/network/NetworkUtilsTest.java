/*
 * Runs NetworkUtils against Robolectric's connectivity shadow, whose default active network is a
 * connected mobile one; the second test removes networks one by one to walk the fallbacks down to
 * null.
 */
package app.network;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;

import org.fourthline.cling.model.f_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest
{
	private final Context context = RuntimeEnvironment.getApplication();
	private final ShadowConnectivityManager connectivity = shadowOf(context.getSystemService(ConnectivityManager.class));

	@Test
	public void activeNetworkComesFirstAndIsWifiOnlyOnWifiOrOverride()
	{
		NetworkInfo mobile = NetworkUtils.findConnectedNetwork(context);
		assertEquals(TYPE_MOBILE, mobile.getType());
		assertFalse(NetworkUtils.isWifiOrOverride(mobile));
		// Setting the static f_2.b makes the mobile network pass as Wi-Fi; because the flag is
		// static, it is reset so later tests see false.
		f_2.b = true;
		assertTrue(NetworkUtils.isWifiOrOverride(mobile));
		f_2.b = false;
	}

	@Test
	public void disconnectedActiveNetworkFallsBackToWifiThenToNull()
	{
		// The active network is disconnected and the mobile entry is removed, which leaves the
		// connected Wi-Fi entry as the only choice.
		connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(DetailedState.DISCONNECTED, TYPE_MOBILE, 0, true, State.DISCONNECTED));
		connectivity.setNetworkInfo(TYPE_MOBILE, null);
		connectivity.setNetworkInfo(TYPE_WIFI, ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, TYPE_WIFI, 0, true, State.CONNECTED));
		NetworkInfo wifi = NetworkUtils.findConnectedNetwork(context);
		assertEquals(TYPE_WIFI, wifi.getType());
		assertTrue(NetworkUtils.isWifiOrOverride(wifi));

		// With Wi-Fi gone as well, no connected network remains.
		connectivity.setNetworkInfo(TYPE_WIFI, null);
		assertNull(NetworkUtils.findConnectedNetwork(context));
	}
}
