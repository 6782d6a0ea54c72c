// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): only the members this app calls.
package com.salesforce.marketingcloud.messages.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;
import com.salesforce.marketingcloud.notifications.NotificationManager;
import com.salesforce.marketingcloud.notifications.NotificationMessage;
import com.salesforce.marketingcloud.registration.RegistrationManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The push switch and token. A push is Marketing Cloud's when its data has "_sid" = "SFMC"; such a
 * push is shown as a notification while push is on.
 */
public final class PushMessageManager {
  private static final String PREFS = "marketingcloud_push_stand_in";
  private static final String KEY_PUSH_ENABLED = "push_enabled";
  private static final String KEY_SOURCE = "_sid";
  private static final String SOURCE_MARKETING_CLOUD = "SFMC";

  private final Context context;
  private final SharedPreferences preferences;
  private final RegistrationManager registrationManager;
  private final NotificationCustomizationOptions notificationOptions;

  public PushMessageManager(Context context, RegistrationManager registrationManager,
      NotificationCustomizationOptions notificationOptions) {
    this.context = context;
    this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    this.registrationManager = registrationManager;
    this.notificationOptions = notificationOptions;
  }

  public static boolean isMarketingCloudPush(RemoteMessage message) {
    return message != null && SOURCE_MARKETING_CLOUD.equals(message.getData().get(KEY_SOURCE));
  }

  public synchronized void enablePush() {
    preferences.edit().putBoolean(KEY_PUSH_ENABLED, true).apply();
  }

  public synchronized void disablePush() {
    preferences.edit().putBoolean(KEY_PUSH_ENABLED, false).apply();
  }

  private synchronized boolean isPushEnabled() {
    return preferences.getBoolean(KEY_PUSH_ENABLED, true);
  }

  public void setPushToken(String token) {
    registrationManager.setSystemToken(token);
  }

  /** Shows a Marketing Cloud push; false when it is not one or push is off. */
  public boolean handleMessage(RemoteMessage message) {
    if (!isMarketingCloudPush(message)) {
      return false;
    }
    if (!isPushEnabled()) {
      MarketingCloudSdk.log(Log.INFO, "Push is disabled; message not shown");
      return false;
    }
    NotificationManager.show(context, notificationOptions, NotificationMessage.fromData(message.getData()));
    return true;
  }

  /** The switch for the SDK state report. */
  public JSONObject getState() throws JSONException {
    return new JSONObject()
        .put("pushEnabled", isPushEnabled())
        .put("hasToken", registrationManager.getSystemToken() != null);
  }
}
