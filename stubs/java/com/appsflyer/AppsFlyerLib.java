// Stand-in for the AppsFlyer SDK (not served by any registry here): only the members this app calls.
package com.appsflyer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

/**
 * Attribution and event tracking that sends nothing anywhere: events go to the debug log. The
 * AppsFlyer id is made once per installation and kept in the app's preferences.
 */
public final class AppsFlyerLib {
  private static final String TAG = "AppsFlyer";
  private static final String PREFS = "appsflyer_stand_in";
  private static final String KEY_UID = "uid";
  private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

  private String devKey;
  private boolean started;

  private AppsFlyerLib() {
  }

  public static AppsFlyerLib getInstance() {
    return INSTANCE;
  }

  public synchronized AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
    this.devKey = devKey;
    return this;
  }

  public synchronized void start(Context context) {
    started = true;
    Log.d(TAG, "Started; nothing is sent");
  }

  public void startTracking(Context context) {
    start(context);
  }

  public void enableUninstallTracking(String senderId) {
    Log.d(TAG, "Uninstall tracking for sender " + senderId);
  }

  public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    Log.d(TAG, "Event " + eventName + " " + eventValues);
  }

  public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
    logEvent(context, eventName, eventValues);
  }

  public void sendPushNotificationData(Activity activity) {
    Log.d(TAG, "Push data of " + activity.getIntent());
  }

  public void sendDeepLinkData(Activity activity) {
    Log.d(TAG, "Deep link data of " + activity.getIntent());
  }

  public void updateServerUninstallToken(Context context, String token) {
    Log.d(TAG, "Uninstall token updated");
  }

  public void setCustomerUserId(String id) {
    AppsFlyerProperties.getInstance().set(AppsFlyerProperties.APP_USER_ID, id);
  }

  public synchronized String getAppsFlyerUID(Context context) {
    SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    String uid = preferences.getString(KEY_UID, null);
    if (uid == null) {
      uid = System.currentTimeMillis() + "-" + Math.abs(UUID.randomUUID().getMostSignificantBits());
      preferences.edit().putString(KEY_UID, uid).apply();
    }
    return uid;
  }
}
