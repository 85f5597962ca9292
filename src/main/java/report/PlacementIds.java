package report;

/**
 * The placement ids this app's ads are filed under.
 */
public class PlacementIds
{
	public static final String interstitialId = "interstitial-main";
	public static final String nativeId = "native-feed";
	public static final String splashId = "splash-start";
	public static final String configId = "interstitial-gap";
}
