package co.braviria.sdk.gcm.tasks;

import co.braviria.sdk.VMob;
import co.braviria.sdk.common.ModernAsyncTask;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.gcm.GCMException;
import co.braviria.sdk.util.ContextUtils;

import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

/**
 * Async task responsible for obtaining GCM registration id.
 */
public class GCMRegisterTask extends ModernAsyncTask<Void, Void, GCMRegisterTask.Result> {
    // Instance variables

    /**
     * ResultCallback which should be notified of the task outcome (e.g. GCM registration id).
     */
    private VMob.ResultCallback<String> mCallback;

    // Constructor

    /**
     * Creates a new instance of {@link co.braviria.sdk.gcm.tasks.GCMRegisterTask}.
     *
     * @param callback callback which should be notified of the task outcome (e.g. GCM registration
     *                 id). In case of success, callback will receive the id as {@code String}. In
     *                 case of failure, callback will receive {@link co.braviria.sdk.gcm.GCMException}.
     */
    public GCMRegisterTask(VMob.ResultCallback<String> callback) {
        mCallback = callback;
    }

    // Overridden methods

    @Override
    protected Result doInBackground(Void... params) {
        Result result = new Result();
        // The instance ID is obtained with the application context, so the task does not hold a
        // reference to any activity.
        InstanceID instanceID = InstanceID.getInstance(ContextUtils.getAppContext());
        try {
            // The token is requested for the configured sender ID with the "GCM" scope; the same
            // pair is used when the token is deleted.
            result.mRegistrationToken = instanceID.getToken(ConfigurationUtils.getGcmSenderId(),
                    "GCM", null);
        } catch (IOException e) {
            // Only IOException is caught and turned into a GCMException; any other exception is
            // not reported through the callback.
            result.mException = new GCMException(e);
        }
        return result;
    }

    @Override
    protected void onCancelled(Result result) {
        // Dropping the callback on cancellation means the caller is never told the outcome of a
        // cancelled registration.
        mCallback = null;
    }

    @Override
    protected void onPostExecute(Result result) {
        // The callback may be null after cancellation, and then the result is discarded.
        if (mCallback != null) {
            // Success is decided by the missing exception, not by the token, so a null token is
            // still passed to onSuccess.
            if (result.mException == null) {
                mCallback.onSuccess(result.mRegistrationToken);
            } else {
                mCallback.onFailure(result.mException);
            }
        }
    }

    // Inner types

    /**
     * Keeps the operation result (registration token obtained from the GCM servers or an exception
     * in case of error).
     */
    public static class Result {
        /**
         * GCM registration token. Will be null if this is not a successful result.
         */
        String mRegistrationToken;

        /**
         * Exception. Will be null if this is a successful result.
         */
        GCMException mException;
    }
}
