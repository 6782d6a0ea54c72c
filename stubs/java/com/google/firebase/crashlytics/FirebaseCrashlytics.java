// Stand-in for the Firebase Crashlytics SDK (not served by any registry here): only the members this app calls.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Crash reporter that reports nowhere: custom keys are kept in memory and every recorded exception
 * is written to the log with the keys set so far.
 */
public final class FirebaseCrashlytics {
  private static final String TAG = "FirebaseCrashlytics";
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private final Map<String, String> customKeys = new LinkedHashMap<>();

  private FirebaseCrashlytics() {
  }

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public synchronized void setCustomKey(String key, String value) {
    customKeys.put(key, value);
    Log.d(TAG, "Custom key " + key + " = " + value);
  }

  public synchronized void recordException(Throwable throwable) {
    if (throwable == null) {
      Log.w(TAG, "A null Throwable was passed to recordException; it is ignored.");
      return;
    }
    Log.e(TAG, "Non-fatal exception, keys " + customKeys, throwable);
  }
}
