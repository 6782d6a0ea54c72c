/*
 * A base broadcast receiver that passes a broadcast to subclasses only when the intent is
 * addressed to this app's own package.
 */
package co.braviria.sdk.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public abstract class VMobReceiver extends BroadcastReceiver
{
	private final String mTag = getClass().getName();

	@Override
	public void onReceive(Context context, Intent intent)
	{
		String senderPackageName = intent.getPackage();
		// getPackage returns the package the intent was limited to, or null if none was set. A
		// null never equals, so such broadcasts are dropped too.
		if (!context.getPackageName().equals(senderPackageName))
		{
			// Ignore broadcasts that aren't addressed to this package
			Log.d(mTag, "Ignoring broadcast message that was sent from another package: " +
					senderPackageName);
		}
		else
		{
			onMessageReceived(context, intent);
		}
	}

	protected abstract void onMessageReceived(Context context, Intent intent);
}
