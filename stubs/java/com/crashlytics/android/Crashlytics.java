// Stand-in for the Fabric Crashlytics SDK (not served by any registry here): only the members this app calls.
package com.crashlytics.android;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/** Crash reporter that reports nowhere: keys are kept in memory and exceptions go to the log. */
public final class Crashlytics {
  private static final String TAG = "Crashlytics";
  private static final Map<String, String> keys = new LinkedHashMap<>();

  private Crashlytics() {
  }

  public static synchronized void setString(String key, String value) {
    keys.put(key, value);
    Log.d(TAG, "Key " + key + " = " + value);
  }

  public static synchronized void logException(Throwable throwable) {
    if (throwable != null) {
      Log.e(TAG, "Non-fatal exception, keys " + keys, throwable);
    }
  }
}
