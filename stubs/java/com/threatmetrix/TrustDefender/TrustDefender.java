// Stand-in for the ThreatMetrix TrustDefender fraud-check SDK (not served by any registry here): only the members this app calls.
package com.threatmetrix.TrustDefender;

import android.util.Log;

/** Device profiling that profiles nothing and contacts no server; init only keeps the settings. */
public final class TrustDefender {
  private static final TrustDefender INSTANCE = new TrustDefender();

  private Config config;

  private TrustDefender() {
  }

  public static TrustDefender getInstance() {
    return INSTANCE;
  }

  public synchronized void init(Config config) {
    if (config == null || config.context == null) {
      throw new IllegalArgumentException("TrustDefender needs a Config with a context");
    }
    this.config = config;
    Log.d("TrustDefender", "Initialised for org " + config.orgId + "; no profiling is done");
  }
}
