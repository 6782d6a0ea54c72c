// Stand-in for the AppsFlyer SDK (not served by any registry here): only the members this app calls.
package com.appsflyer;

/** Names of standard in-app event parameters. */
public final class AFInAppEventParameterName {
  public static final String REVENUE = "af_revenue";
  public static final String COUNTRY = "af_country";

  private AFInAppEventParameterName() {
  }
}
