/*
 * Starts the SDK after device boot, but only when a stored access token shows the app has
 * initialised it before. The service stops itself whether init succeeds, fails or is skipped.
 */
package co.braviria.sdk.common;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.network.AccessTokenUtils;
import co.braviria.sdk.util.ContextUtils;

public class DeviceBootService extends Service
{
	private static final String TAG = DeviceBootService.class.getName();

	@Override
	@Nullable
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		ContextUtils.setApplication(getApplication());
		// This load must come before the check below, which reads the tokens it loads from disk.
		AccessTokenUtils.loadTokensFromDisk(); // Load the stored tokens from disk
		// A null token means init is skipped entirely rather than attempted without one.
		if (AccessTokenUtils.getCurrentToken() != null)
		{
			VMob.init(getApplication(), new VMob.ResultCallback<Void>()
			{
				@Override
				public void onSuccess(Void data)
				{
					Log.d(TAG, "VMob SDK successfully initialised after device boot");
					stopSelf();
				}

				@Override
				public void onFailure(VMobException exception)
				{
					Log.e(TAG, "VMob SDK failed to initialise after device boot", exception);
					stopSelf();
				}
			});
		}
		else
		{
			Log.d(TAG, "VMob SDK has not been initialised from the app before, so not auto starting it on boot");
			stopSelf(); // Ask the service to stop after finished
		}

		// With START_NOT_STICKY the system does not recreate the service if it is killed, so a
		// boot start that is interrupted is not retried.
		return START_NOT_STICKY;
	}
}
