/*
 * Each test gets a local HttpServer on a free port that records every request as "path body" in a
 * queue and answers all of them with interval 2 and ttl 60, and starts MainActivity with its
 * report base pointed there. Tests run the main looper, block on the queue for a set number of
 * reports, then check their paths and JSON bodies and the "gap" prefs. The server starts before
 * every test and stops after it.
 */
package app.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.InterstitialAd;
import app.ads.InterstitialAdRequest;
import app.ads.InterstitialListener;
import app.ads.NativeAd;
import app.ads.NativeAdRequest;
import app.ads.NativeFeedListener;
import report.PlacementIds;
import report.ReportKeys;

/**
 * The jobs as MainActivity joins them, with a local receiver standing for the report server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	/**
	 * Filled on the server's thread and drained on the test thread by reports(), so it has to be a
	 * thread-safe queue.
	 */
	private final BlockingQueue<String> received = new LinkedBlockingQueue<String>();
	private HttpServer receiver;
	private SharedPreferences gap;

	@Before
	public void startReceiver() throws Exception
	{
		// Port 0 lets the system pick a free port; create() reads it back to build the base
		// address.
		receiver = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		receiver.createContext("/", exchange -> {
			received.add(exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes()));
			// POSTs get this answer too; only EventReporter.updateConfig parses it, storing
			// interval 2 and an expiry of now plus 60 × 1000 ms.
			byte[] answer = "{\"interval\": 2, \"ttl\": 60}".getBytes();
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		receiver.start();
		Context context = RuntimeEnvironment.getApplication();
		// AppInfo.init reads ANDROID_ID, so error reports should carry device-1.
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
		gap = context.getSharedPreferences("gap", Context.MODE_PRIVATE);
	}

	@After
	public void stopReceiver()
	{
		receiver.stop(0);
	}

	/** Starts the activity with its reports sent to the receiver; the splash still shows. */
	private MainActivity create()
	{
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Set after setup(), whose onCreate sets the app's own base, and before the looper runs,
		// so the reports that follow reach the receiver.
		ReportKeys.setBaseUrl("http://localhost:" + receiver.getAddress().getPort() + "/");
		return activity;
	}

	private MainActivity startPastSplash()
	{
		MainActivity activity = create();
		// Five seconds of looper time pass WMSplashAd's three-second close, which runs loadAds,
		// and the load callbacks posted after it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		return activity;
	}

	/** Waits for the next n reports, each as "path body". */
	private List<String> reports(int n) throws InterruptedException
	{
		List<String> reports = new ArrayList<String>();
		while (reports.size() < n)
		{
			// poll gives null after ten seconds without a report, and the assert then fails with
			// the reports so far as its message.
			reports.add(received.poll(10, TimeUnit.SECONDS));
			assertNotNull(reports.toString(), reports.get(reports.size() - 1));
		}
		return reports;
	}

	private static long count(List<String> reports, String path)
	{
		return reports.stream().filter(report -> report.startsWith(path + " ")).count();
	}

	private static JSONObject body(List<String> reports, String path) throws Exception
	{
		String report = reports.stream().filter(r -> r.startsWith(path + " ")).findFirst().get();
		// Skips the path and its space: for the path "/error" the JSON starts at index 7.
		return new JSONObject(report.substring(path.length() + 1));
	}

	@Test
	public void interstitialIsLoadedAndShownAndTheConfigFetched() throws Exception
	{
		startPastSplash();
		List<String> reports = reports(6);
		assertEquals(PlacementIds.interstitialId, body(reports, "/interstitial/load").getString("placementId"));
		assertEquals(1, count(reports, "/interstitial/show"));
		assertEquals(1, count(reports, "/config/" + PlacementIds.configId));
		assertEquals(2, gap.getInt(ReportKeys.showCountKey, 0));
		assertEquals(2, gap.getInt(ReportKeys.showIntervalKey, 0));
		// The expiry is the time of the fetch plus 60 s, so it is still ahead here.
		assertTrue(gap.getLong(ReportKeys.configExpiryKey, 0) > System.currentTimeMillis());
	}

	@Test
	public void countOnTheIntervalLoadsAgainAndAnUnexpiredConfigIsKept() throws Exception
	{
		// An interval and an expiry a minute ahead are seeded, so the config counts as current and
		// no /config request is expected.
		gap.edit().putInt(ReportKeys.showIntervalKey, 1)
				.putLong(ReportKeys.configExpiryKey, System.currentTimeMillis() + 60000).commit();
		startPastSplash();
		List<String> reports = reports(7);
		assertEquals(2, count(reports, "/interstitial/load"));
		assertEquals(2, count(reports, "/interstitial/show"));
		assertEquals(0, count(reports, "/config/" + PlacementIds.configId));
		assertEquals(3, gap.getInt(ReportKeys.showCountKey, 0));
	}

	@Test
	public void nativeFeedShowsTwoAdsAndADislikedOneGoes() throws Exception
	{
		ViewGroup ads = startPastSplash().findViewById(R.id.ads);
		assertEquals(2, ads.getChildCount());
		List<String> reports = reports(6);
		assertEquals(PlacementIds.nativeId, body(reports, "/native/load").getString("placementId"));
		assertEquals(2, count(reports, "/native/show"));

		View second = ads.getChildAt(1);
		// A long click makes WMNativeAdData select a dislike reason; the first view is then
		// expected gone and the second at index 0.
		ads.getChildAt(0).performLongClick();
		assertEquals(1, ads.getChildCount());
		assertSame(second, ads.getChildAt(0));
	}

	@Test
	public void loadErrorsAreReportedWithTheirType() throws Exception
	{
		Activity activity = create();
		// WMInterstitialAd and WMNativeAd fail a load whose placement id is empty, yet the named
		// placement ids are expected in the error reports.
		InterstitialAd interstitialAd = new InterstitialAd(activity, new InterstitialAdRequest("", null, null));
		interstitialAd.setInterstitialAdListener(new InterstitialListener(interstitialAd, activity));
		interstitialAd.loadAd();
		new NativeAd(activity, new NativeAdRequest("", null, 2, null)).loadAd(new NativeFeedListener());
		// idle() runs only tasks that are due now, which are the posted load callbacks; the splash
		// close, delayed by three seconds, does not run.
		shadowOf(Looper.getMainLooper()).idle();

		List<String> reports = reports(2);
		// EventReporter sends on one thread in call order, so the interstitial's error, raised
		// first, is the first report.
		JSONObject interstitialError = body(reports.subList(0, 1), "/error");
		assertEquals("app.main", interstitialError.getString("appid"));
		assertEquals(PlacementIds.interstitialId, interstitialError.getString("placementId"));
		assertEquals("device-1", interstitialError.getString("deviceId"));
		assertEquals(2, interstitialError.getInt("type"));
		assertTrue(interstitialError.getString("message").contains("placement id is empty"));
		assertEquals("onInterstitialAdLoadFail", interstitialError.getString("errorMethod"));
		JSONObject nativeError = body(reports.subList(1, 2), "/error");
		assertEquals(PlacementIds.nativeId, nativeError.getString("placementId"));
		assertEquals(3, nativeError.getInt("type"));
		assertEquals("onNativeError", nativeError.getString("errorMethod"));
	}
}
