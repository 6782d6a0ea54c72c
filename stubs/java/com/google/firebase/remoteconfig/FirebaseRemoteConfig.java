// Stand-in for the Firebase Remote Config SDK (not served by any registry here): only the members this app calls.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Key/value configuration with no server behind it: values are the defaults set through
 * {@link #setDefaultsAsync(int)} (an XML resource of entry/key/value elements). A fetch has nowhere
 * to go, so it fails and the defaults stay in force.
 */
public final class FirebaseRemoteConfig {
  private static final String DEFAULT_VALUE_FOR_STRING = "";
  private static final long DEFAULT_VALUE_FOR_LONG = 0L;
  private static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

  private static FirebaseRemoteConfig instance;

  private final Context context;
  private final Map<String, String> defaults = new HashMap<>();
  private FirebaseRemoteConfigSettings settings =
      new FirebaseRemoteConfigSettings.Builder().build();

  private FirebaseRemoteConfig(Context context) {
    this.context = context;
  }

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
    }
    return instance;
  }

  public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
    return Tasks.forResult(null);
  }

  public Task<Void> setDefaultsAsync(int resourceId) {
    Map<String, String> parsed;
    try {
      parsed = readDefaults(resourceId);
    } catch (Exception e) {
      return Tasks.forException(e);
    }
    synchronized (this) {
      defaults.clear();
      defaults.putAll(parsed);
    }
    return Tasks.forResult(null);
  }

  /**
   * The interval is ignored; the real SDK uses it to serve cached values without a network request
   * while they are newer than it.
   */
  public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
    return Tasks.forException(new IOException("No Remote Config server can be reached"));
  }

  /** Nothing was ever fetched, so there is nothing new to activate. */
  public Task<Boolean> activate() {
    return Tasks.forResult(false);
  }

  public Task<Boolean> fetchAndActivate() {
    return fetch(settings.getMinimumFetchIntervalInSeconds())
        .onSuccessTask(unused -> activate());
  }

  public synchronized String getString(String key) {
    String value = defaults.get(key);
    return value != null ? value : DEFAULT_VALUE_FOR_STRING;
  }

  public synchronized boolean getBoolean(String key) {
    String value = defaults.get(key);
    if (value == null) {
      return DEFAULT_VALUE_FOR_BOOLEAN;
    }
    String v = value.trim().toLowerCase(java.util.Locale.ROOT);
    // Only "true" and "1" count as true here; the real SDK also takes "t", "yes", "y" and "on", in
    // any case.
    return v.equals("true") || v.equals("1");
  }

  public synchronized long getLong(String key) {
    String value = defaults.get(key);
    if (value == null) {
      return DEFAULT_VALUE_FOR_LONG;
    }
    try {
      return Long.parseLong(value.trim());
    } catch (NumberFormatException e) {
      return DEFAULT_VALUE_FOR_LONG;
    }
  }

  private Map<String, String> readDefaults(int resourceId) throws Exception {
    Map<String, String> result = new HashMap<>();
    XmlResourceParser parser = context.getResources().getXml(resourceId);
    try {
      String element = null;
      String key = null;
      String value = null;
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          element = parser.getName();
          if ("entry".equals(element)) {
            key = null;
            value = null;
          }
        } else if (event == XmlPullParser.TEXT) {
          if ("key".equals(element)) {
            key = parser.getText();
          } else if ("value".equals(element)) {
            value = parser.getText();
          }
        } else if (event == XmlPullParser.END_TAG) {
          if ("entry".equals(parser.getName()) && key != null) {
            result.put(key, value != null ? value : "");
          }
          element = null;
        }
      }
    } finally {
      parser.close();
    }
    return result;
  }
}
