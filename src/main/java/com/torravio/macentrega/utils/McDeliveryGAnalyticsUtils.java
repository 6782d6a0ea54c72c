/*
 * Singleton created when the class loads, holding one analytics object. The getter returns null
 * until setMcDeliveryGAnalytics is called, so callers must handle null.
 */
package com.torravio.macentrega.utils;

import com.torravio.macentrega.analytics.McDeliveryGAnalytics;

public class McDeliveryGAnalyticsUtils {

  private static final McDeliveryGAnalyticsUtils ourInstance = new McDeliveryGAnalyticsUtils();

  private McDeliveryGAnalytics mcDeliveryGAnalytics;

  public static McDeliveryGAnalyticsUtils getInstance() {
    return ourInstance;
  }

  public McDeliveryGAnalytics getMcDeliveryGAnalytics() {
    return mcDeliveryGAnalytics;
  }

  public void setMcDeliveryGAnalytics(McDeliveryGAnalytics mcDeliveryGAnalytics) {
    this.mcDeliveryGAnalytics = mcDeliveryGAnalytics;
  }
}
