// Stand-in for the AppsFlyer SDK (not served by any registry here): only the members this app calls.
package com.appsflyer;

import java.util.concurrent.ConcurrentHashMap;

/** Values the SDK keeps for the app, such as the customer user id. */
public final class AppsFlyerProperties {
  public static final String APP_USER_ID = "AppUserId";

  private static final AppsFlyerProperties INSTANCE = new AppsFlyerProperties();

  private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

  private AppsFlyerProperties() {
  }

  public static AppsFlyerProperties getInstance() {
    return INSTANCE;
  }

  public String getString(String key) {
    return values.get(key);
  }

  void set(String key, String value) {
    if (value == null) {
      values.remove(key);
    } else {
      values.put(key, value);
    }
  }
}
