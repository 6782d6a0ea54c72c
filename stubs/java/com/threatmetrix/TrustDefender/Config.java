// Stand-in for the ThreatMetrix TrustDefender fraud-check SDK (not served by any registry here): only the members this app calls.
package com.threatmetrix.TrustDefender;

import android.content.Context;

/** Profiling settings for {@link TrustDefender#init}. */
public final class Config {
  String orgId;
  String fpServer;
  Context context;

  public Config setOrgId(String orgId) {
    this.orgId = orgId;
    return this;
  }

  public Config setFPServer(String fpServer) {
    this.fpServer = fpServer;
    return this;
  }

  public Config setContext(Context context) {
    this.context = context;
    return this;
  }
}
