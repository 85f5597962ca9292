package report;

import android.content.SharedPreferences;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

import org.json.JSONObject;

/**
 * Talks to the report server on one background thread, in the order of the calls. A failure is
 * logged and never thrown.
 */
public class EventReporter
{
	private static final Logger logger = Logger.getLogger(EventReporter.class.getName());
	private static final ExecutorService executor = Executors.newSingleThreadExecutor();

	/**
	 * POSTs the args as one JSON object.
	 */
	public static void reportData(final String url, Map<String, Object> args)
	{
		final String body = new JSONObject(args).toString();
		executor.execute(() -> {
			try
			{
				request(url, body);
			}
			catch (Exception e)
			{
				logger.warning("Report to " + url + " failed: " + e);
			}
		});
	}

	public static void reportEvent(String url, String slotId)
	{
		final Map<String, Object> args = new HashMap<String, Object>();
		args.put("appid", AppInfo.getInstance().getAppId());
		args.put("placementId", slotId);
		args.put("deviceId", AppInfo.getInstance().getDeviceId());
		reportData(url, args);
	}

	/**
	 * GETs {"interval": n, "ttl": seconds} and stores n and the time the config expires at.
	 */
	public static void updateConfig(final String url, final SharedPreferences prefs)
	{
		executor.execute(() -> {
			try
			{
				JSONObject config = new JSONObject(request(url, null));
				prefs.edit()
						.putInt(ReportKeys.showIntervalKey, config.getInt("interval"))
						.putLong(ReportKeys.configExpiryKey, System.currentTimeMillis() + config.getLong("ttl") * 1000)
						.commit();
			}
			catch (Exception e)
			{
				logger.warning("Config from " + url + " failed: " + e);
			}
		});
	}

	/**
	 * GETs the url when there is no body, else POSTs the body; returns the answer, and throws on
	 * an HTTP error.
	 */
	private static String request(String url, String body) throws IOException
	{
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		if (body != null)
		{
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json");
			connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
		}
		return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}
}
