package report;

/**
 * The report server's addresses, all on the one base address that the start sets, and the keys
 * of the "gap" prefs.
 */
public class ReportKeys
{
	public static final String showCountKey = "showCount";
	public static final String showIntervalKey = "showInterval";
	public static final String configExpiryKey = "configExpiry";

	private static String baseUrl;

	public static void setBaseUrl(String url)
	{
		baseUrl = url;
	}

	public static String errorUrl()
	{
		return baseUrl + "error";
	}

	public static String interstitialLoadUrl()
	{
		return baseUrl + "interstitial/load";
	}

	public static String interstitialShowUrl()
	{
		return baseUrl + "interstitial/show";
	}

	public static String nativeLoadUrl()
	{
		return baseUrl + "native/load";
	}

	public static String nativeShowUrl()
	{
		return baseUrl + "native/show";
	}

	/**
	 * The config id is appended to this.
	 */
	public static String configUrl()
	{
		return baseUrl + "config/";
	}
}
