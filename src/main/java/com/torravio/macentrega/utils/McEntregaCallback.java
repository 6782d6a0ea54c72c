/*
 * Single-method callback implemented by the host; it receives the Activity passed to drawerLayout.
 */
package com.torravio.macentrega.utils;

import android.app.Activity;

public interface McEntregaCallback {
  void drawerLayout(final Activity activity);
}
