/*
 * Builds a TrustDefender Config from a fixed org id, a fingerprint server and the caller's
 * Context. setConfigInTrustDefender then passes that config to the singleton's init.
 */
package com.torravio.macentrega.data.cybersource.config

import android.content.Context

import com.threatmetrix.TrustDefender.Config
import com.threatmetrix.TrustDefender.TrustDefender

object ConfigHelper {
  
  private const val FP_SERVER = "h.online-metrix.net"
  private const val ORG_ID = "YOUR_ORG_ID"
  
  fun getConfig(context: Context): Config {
    return Config()
      .setOrgId(ORG_ID)
      .setFPServer(FP_SERVER)
      .setContext(context)
  }
  
  fun setConfigInTrustDefender(config: Config) {
    TrustDefender.getInstance().init(config)
  }
}
