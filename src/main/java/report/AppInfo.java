package report;

import android.content.Context;
import android.provider.Settings;

/**
 * The app and device ids that every report carries, filled once by the start.
 */
public class AppInfo
{
	private static final AppInfo instance = new AppInfo();
	private String appId;
	private String deviceId;

	public static AppInfo getInstance()
	{
		return instance;
	}

	public void init(Context context)
	{
		appId = context.getPackageName();
		deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public String getAppId()
	{
		return appId;
	}

	public String getDeviceId()
	{
		return deviceId;
	}
}
