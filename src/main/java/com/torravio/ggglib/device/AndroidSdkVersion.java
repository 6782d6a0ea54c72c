package com.torravio.ggglib.device;

import android.os.Build;

/**
 * Checks of the running Android version against the API levels the callers name.
 */
public final class AndroidSdkVersion {

  private AndroidSdkVersion() {
  }

  /** True from Android 4.1 (API 16, Jelly Bean) on. */
  public static boolean hasJellyBean16() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
  }
}
