// Stand-in for the Oblazo push and CRM SDK's entry point (its service is not reachable here; the SDK's models and
// Configuration stand in src/main/java): only the members this app calls. There is no device service: every call
// answers its callback's failure on the main thread, as the SDK would when its server can't be reached, and logs
// the call that was not done.
package com.oblazo.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.oblazo.android.callbacks.DeviceCallback;
import com.oblazo.android.callbacks.InitCallBack;
import com.oblazo.android.commons.models.ErrorModel;

public final class Oblazo {
  /** The code given to callbacks when the device service can't be reached. */
  public static final int NO_SERVICE = -1;

  private static final String TAG = "Oblazo";
  private static final String NO_SERVICE_MESSAGE = "No Oblazo device service";

  private Oblazo() {
  }

  public static void init(Context context, Configuration configuration, InitCallBack callback) {
    Log.w(TAG, NO_SERVICE_MESSAGE + "; not initialised");
    post(() -> callback.onErrorInitialized(NO_SERVICE, NO_SERVICE_MESSAGE, null));
  }

  public static void logIn(Context context, String externalId, DeviceCallback callback) {
    fail("logIn", callback);
  }

  public static void logOut(Context context, DeviceCallback callback) {
    fail("logOut", callback);
  }

  public static void deviceEnable(Context context, DeviceCallback callback) {
    fail("deviceEnable", callback);
  }

  public static void deviceDisable(Context context, DeviceCallback callback) {
    fail("deviceDisable", callback);
  }

  public static void deviceGet(Context context, DeviceCallback callback) {
    fail("deviceGet", callback);
  }

  private static void fail(String call, DeviceCallback callback) {
    Log.w(TAG, NO_SERVICE_MESSAGE + "; " + call + " not done");
    post(() -> callback.onFail(new ErrorModel(NO_SERVICE, NO_SERVICE_MESSAGE)));
  }

  private static void post(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
  }
}
