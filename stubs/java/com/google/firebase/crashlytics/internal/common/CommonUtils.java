// Stand-in for the Firebase Crashlytics SDK (not served by any registry here): only the members this app calls.
package com.google.firebase.crashlytics.internal.common;

import android.os.Build;

import java.io.File;

/** Device checks. */
public final class CommonUtils {
  private static final String[] SU_PATHS = {
      "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/vendor/bin/su"
  };

  private CommonUtils() {
  }

  /** True when the system build is test-signed or an su binary is present. */
  public static boolean isRooted() {
    String tags = Build.TAGS;
    if (tags != null && tags.contains("test-keys")) {
      return true;
    }
    for (String path : SU_PATHS) {
      if (new File(path).exists()) {
        return true;
      }
    }
    return false;
  }
}
