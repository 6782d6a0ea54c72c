/*
 * Started service that cannot be bound; in onSDKInitialized it runs one upload of the stored
 * activities and calls stopSelf from either result callback, so the service ends whether the
 * upload succeeds or fails.
 */
package co.braviria.sdk.activity;

import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.common.VMobService;

public class ActivityService extends VMobService {

    @Override
    public IBinder onBind(Intent intent) {
        // This service is not bindable, so we return null
        return null;
    }

    @Override
    protected void onSDKInitialized(Intent intent, int startId) {
        Log.d(mTag, "Starting activity sending service...");

        // Passing false applies the count and age send rules, so a skipped upload still reaches
        // onFailure and stops the service.
        ActivityUtils.sendActivitiesToServer(false,
                new VMob.ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        stopSelf();
                    }

                    @Override
                    public void onFailure(VMobException vMobException) {
                        stopSelf();
                    }
                });
    }

}
