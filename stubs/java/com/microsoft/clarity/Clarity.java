// Stand-in for the Microsoft Clarity SDK (not served by any registry here): only the members this app calls.
package com.microsoft.clarity;

import android.content.Context;
import android.util.Log;

/** Session recording that records nothing and sends nothing. */
public final class Clarity {
  private Clarity() {
  }

  /** Checks the settings; false when there is no project id. */
  public static boolean initialize(Context context, ClarityConfig config) {
    if (config == null || config.getProjectId().trim().isEmpty()) {
      Log.w("Clarity", "No Clarity project id; not initialised");
      return false;
    }
    Log.d("Clarity", "Initialised for project " + config.getProjectId() + "; nothing is recorded");
    return true;
  }
}
