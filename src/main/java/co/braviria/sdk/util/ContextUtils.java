package co.braviria.sdk.util;

import android.app.Application;
import android.content.Context;

import co.braviria.sdk.VMobRuntimeException;

/**
 * Holds the application the SDK was started with, so its helpers can reach a context anywhere.
 */
public final class ContextUtils {

    private static Application sApplication;

    private ContextUtils() {
    }

    public static void setApplication(Application application) {
        sApplication = application;
    }

    public static Application getApplication() {
        if (sApplication == null) {
            throw new VMobRuntimeException("The SDK was used before it was initialised with the application.");
        }
        return sApplication;
    }

    public static Context getAppContext() {
        return getApplication().getApplicationContext();
    }
}
