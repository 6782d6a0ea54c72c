// Stand-in for the Firebase Analytics SDK (not served by any registry here): only the members this app calls.
package com.google.firebase.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Analytics client that sends nothing anywhere: events and properties only go to the debug log.
 * The app instance id is made once per installation and kept in the app's preferences; the session
 * id is made once per process.
 */
public final class FirebaseAnalytics {
  private static final String TAG = "FirebaseAnalytics";
  private static final String PREFS = "firebase_analytics_stand_in";
  private static final String KEY_APP_INSTANCE_ID = "app_instance_id";
  private static final long SESSION_ID = System.currentTimeMillis() / 1000L;

  private static FirebaseAnalytics instance;

  private final SharedPreferences preferences;
  private Bundle defaultEventParameters;

  private FirebaseAnalytics(Context context) {
    preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
  }

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
      instance = new FirebaseAnalytics(app);
    }
    return instance;
  }

  /**
   * The name is not checked here; the real SDK rejects and drops events with invalid or reserved
   * names.
   */
  public void logEvent(String name, Bundle params) {
    Log.d(TAG, "Event " + name + " " + params + " defaults " + defaultEventParameters);
  }

  public void setUserProperty(String name, String value) {
    Log.d(TAG, "User property " + name + " = " + value);
  }

  public void setUserId(String id) {
    Log.d(TAG, "User id " + id);
  }

  /**
   * Values are merged in memory only and a key given a null value is kept with null; the real SDK
   * keeps these defaults across app runs and removes a key whose value is null.
   */
  public void setDefaultEventParameters(Bundle parameters) {
    if (parameters == null) {
      defaultEventParameters = null;
    } else {
      if (defaultEventParameters == null) {
        defaultEventParameters = new Bundle();
      }
      defaultEventParameters.putAll(parameters);
    }
  }

  public synchronized Task<String> getAppInstanceId() {
    String id = preferences.getString(KEY_APP_INSTANCE_ID, null);
    if (id == null) {
      id = UUID.randomUUID().toString().replace("-", "");
      preferences.edit().putString(KEY_APP_INSTANCE_ID, id).apply();
    }
    return Tasks.forResult(id);
  }

  public Task<Long> getSessionId() {
    return Tasks.forResult(SESSION_ID);
  }

  /** Standard event names. */
  public static final class Event {
    public static final String SCREEN_VIEW = "screen_view";

    private Event() {
    }
  }

  /** Standard event parameter names. */
  public static final class Param {
    public static final String COUPON = "coupon";
    public static final String CURRENCY = "currency";
    public static final String DISCOUNT = "discount";
    public static final String INDEX = "index";
    public static final String ITEMS = "items";
    public static final String ITEM_CATEGORY = "item_category";
    public static final String ITEM_ID = "item_id";
    public static final String ITEM_LIST_NAME = "item_list_name";
    public static final String ITEM_NAME = "item_name";
    public static final String METHOD = "method";
    public static final String PAYMENT_TYPE = "payment_type";
    public static final String PRICE = "price";
    public static final String PROMOTION_ID = "promotion_id";
    public static final String PROMOTION_NAME = "promotion_name";
    public static final String QUANTITY = "quantity";
    public static final String SCREEN_NAME = "screen_name";
    public static final String SEARCH_TERM = "search_term";
    public static final String SHIPPING = "shipping";
    public static final String TAX = "tax";
    public static final String TRANSACTION_ID = "transaction_id";
    public static final String VALUE = "value";

    private Param() {
    }
  }
}
