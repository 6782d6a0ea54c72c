/*
 * A base service that makes sure the SDK is initialised before handing each start request, with
 * its intent and startId, to onSDKInitialized. If init fails, the service stops itself instead.
 */
package co.braviria.sdk.common;

import android.app.Service;
import android.content.Intent;
import android.support.annotation.CallSuper;
import android.util.Log;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;

public abstract class VMobService extends Service
{
	protected final String mTag = getClass().getName();

	/**
	 * Overrides must call super, because the dispatch to onSDKInitialized happens only here.
	 */
	@Override
	@CallSuper
	public int onStartCommand(final Intent intent, int flags, final int startId)
	{
		if (VMob.isInitialized())
		{
			onSDKInitialized(intent, startId);
		}
		else
		{
			VMob.init(getApplication(), new VMob.ResultCallback<Void>()
			{
				@Override
				public void onSuccess(Void result)
				{
					onSDKInitialized(intent, startId);
				}

				@Override
				public void onFailure(VMobException exception)
				{
					Log.w(mTag, "The VMob SDK failed to initialize, so stopping the service");
					stopSelf();
				}
			});
		}

		return START_NOT_STICKY;
	}

	protected abstract void onSDKInitialized(Intent intent, int startId);
}
