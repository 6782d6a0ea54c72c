// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): only the members this app calls.
package com.salesforce.marketingcloud.sfmcsdk.components.logging;

import android.util.Log;

/** The lowest level of SDK log lines passed to the log listener. */
public enum LogLevel {
  ERROR(Log.ERROR);

  final int priority;

  LogLevel(int priority) {
    this.priority = priority;
  }
}
