package co.braviria.sdk.gcm.tasks;

import co.braviria.sdk.VMob;
import co.braviria.sdk.common.ModernAsyncTask;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.gcm.GCMException;
import co.braviria.sdk.util.ContextUtils;

import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

/**
 * Async task handling the unregistration with GCM servers.
 */
public class GCMUnregisterTask extends ModernAsyncTask<String, Void, GCMException> {
    // Instance variables

    /**
     * Callback which should be invoked depending on the task result.
     */
    private VMob.ResultCallback<Void> mCallback;

    // Constructor

    /**
     * Creates a new instance of {@link co.braviria.sdk.gcm.tasks.GCMUnregisterTask}.
     *
     * @param callback the callback which should be informed about task result. In case of success
     *                 null will be passed as result parameter. In case of failure
     *                 {@link co.braviria.sdk.gcm.GCMException} instance will be passed.
     */
    public GCMUnregisterTask(VMob.ResultCallback<Void> callback) {
        mCallback = callback;
    }

    // Overridden methods

    @Override
    protected GCMException doInBackground(String... params) {
        GCMException error;

        // Uses the same sender ID and "GCM" scope as registration, so the token that registration
        // issued is the one deleted.
        InstanceID instanceID = InstanceID.getInstance(ContextUtils.getAppContext());
        try {
            instanceID.deleteToken(ConfigurationUtils.getGcmSenderId(),
                    "GCM");
            // A null return signals success to onPostExecute.
            error = null;
        } catch (IOException e) {
            error = new GCMException(e);
        }

        return error;
    }

    @Override
    protected void onCancelled(GCMException exception) {
        // After cancellation the caller receives neither success nor failure.
        mCallback = null;
    }

    @Override
    protected void onPostExecute(GCMException error) {
        if (mCallback != null) {
            if (error == null) {
                mCallback.onSuccess(null);
            } else {
                mCallback.onFailure(error);
            }
        }

        // The callback is released after delivery so it fires at most once and is not kept alive
        // by this task.
        mCallback = null;
    }
}
