// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): only the members this app calls.
package com.salesforce.marketingcloud.sfmcsdk.components.logging;

import android.util.Log;

/** Receives the SDK's log lines. */
public interface LogListener {
  void out(LogLevel level, String tag, String message, Throwable throwable);

  /** Writes each line to the Android log. */
  class AndroidLogger implements LogListener {
    @Override
    public void out(LogLevel level, String tag, String message, Throwable throwable) {
      Log.println(level.priority, tag,
          throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
    }
  }
}
