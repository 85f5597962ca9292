/*
 * Wraps an SDK WindMillError so listeners and error reports can carry it as an AdError; printing
 * it prints the wrapped error.
 */
package app.ads;

import com.windmill.sdk.WindMillError;

public class AdError
{
	private WindMillError error;
	public AdError(WindMillError error)
	{
		this.error = error;
	}
	
	@Override
	public String toString()
	{
		return this.error.toString();
	}
}
