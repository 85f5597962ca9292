/*
 * onCreate fills AppInfo and the ReportKeys base before any ad is made, since
 * EventReporter.reportEvent reads the ids from AppInfo and each report address starts with that
 * base. Both endings of the splash, a failed load and a close, call loadAds. Each native ad of the
 * feed is rendered alone, adds its view to adsContainer, where the splash was shown, and removes
 * that view again when disliked.
 */
package app.main;

import android.app.Activity;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.splash.WMSplashAdListener;

import app.ads.AdData;
import app.ads.DislikeListener;
import app.ads.InterstitialAd;
import app.ads.InterstitialAdRequest;
import app.ads.InterstitialListener;
import app.ads.NativeAd;
import app.ads.NativeAdListener;
import app.ads.NativeAdRequest;
import app.ads.NativeFeedListener;
import app.ads.SplashAd;
import app.ads.SplashAdRequest;
import app.network.NetworkUtils;
import report.AppInfo;
import report.PlacementIds;
import report.ReportKeys;

/**
 * The start: shows the connected network and the splash, and once the splash is gone loads the
 * interstitial and a feed of two native ads.
 */
public class MainActivity extends Activity
{
	private ViewGroup adsContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		AppInfo.getInstance().init(this);
		ReportKeys.setBaseUrl(getString(R.string.report_url));
		adsContainer = findViewById(R.id.ads);

		NetworkInfo network = NetworkUtils.findConnectedNetwork(this);
		TextView networkText = findViewById(R.id.network);
		// No connected network gives null and the no_network text; otherwise the text gets the
		// network's type number and its Wi-Fi flag.
		networkText.setText(network == null ? getString(R.string.no_network)
				: getString(R.string.network, network.getType(), NetworkUtils.isWifiOrOverride(network)));

		new SplashAd(this, new SplashAdRequest(PlacementIds.splashId, null, null), new WMSplashAdListener()
		{
			@Override
			public void onSplashAdFailToLoad(WindMillError error, String placementId)
			{
				loadAds();
			}

			@Override
			public void onSplashClosed(AdInfo adInfo)
			{
				loadAds();
			}
		}).loadAdAndShow(adsContainer);
	}

	private void loadAds()
	{
		InterstitialAd interstitialAd = new InterstitialAd(this, new InterstitialAdRequest(PlacementIds.interstitialId, null, null));
		// The listener is given the ad it serves and is set before loadAd, so the outcome of the
		// load reaches it.
		interstitialAd.setInterstitialAdListener(new InterstitialListener(interstitialAd, this));
		interstitialAd.loadAd();

		// The 2 is the number of ads the feed asks for, each rendered separately below.
		final NativeAd nativeAd = new NativeAd(this, new NativeAdRequest(PlacementIds.nativeId, null, 2, null));
		nativeAd.loadAd(new NativeFeedListener()
		{
			@Override
			public void notifyFeedLoaded(String id)
			{
				super.notifyFeedLoaded(id);
				for (WMNativeAdData adData : nativeAd.getNativeADDataList())
				{
					render(adData);
				}
			}
		});
	}

	private void render(WMNativeAdData adData)
	{
		// A one-slot array lets the render callback pass its view to the dislike callback, since
		// both anonymous classes need an effectively final variable.
		final View[] shown = new View[1];
		adData.setInteractionListener(new NativeAdListener()
		{
			@Override
			public void notifyRenderSuccess(AdData ad, View view, float width, float height)
			{
				super.notifyRenderSuccess(ad, view, width, height);
				shown[0] = view;
				adsContainer.addView(view);
			}
		});
		adData.setDislikeInteractionCallback(this, new DislikeListener()
		{
			@Override
			public void onDislikeAccepted()
			{
				super.onDislikeAccepted();
				adsContainer.removeView(shown[0]);
			}
		});
		// Called last, after both listeners are in place, so the render result has a listener to
		// reach.
		adData.render();
	}
}
