// Stand-in for the Firebase Messaging SDK (not served by any registry here): only the members this app calls.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Push registration with no server behind it: the registration token is made once per
 * installation and topic subscriptions are kept, both in the app's preferences.
 */
public final class FirebaseMessaging {
  private static final String PREFS = "firebase_messaging_stand_in";
  private static final String KEY_TOKEN = "token";
  private static final String KEY_TOPICS = "topics";

  private static FirebaseMessaging instance;

  private final Context context;
  private final SharedPreferences preferences;

  private FirebaseMessaging(Context context) {
    this.context = context;
    preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
  }

  public static synchronized FirebaseMessaging getInstance() {
    Context app = FirebaseApp.getInstance().getApplicationContext();
    if (instance == null || instance.context != app) {
      instance = new FirebaseMessaging(app);
    }
    return instance;
  }

  public synchronized Task<String> getToken() {
    String token = preferences.getString(KEY_TOKEN, null);
    if (token == null) {
      token = UUID.randomUUID().toString();
      preferences.edit().putString(KEY_TOKEN, token).apply();
    }
    return Tasks.forResult(token);
  }

  public Task<Void> subscribeToTopic(String topic) {
    return updateTopics(topic, true);
  }

  public Task<Void> unsubscribeFromTopic(String topic) {
    return updateTopics(topic, false);
  }

  private synchronized Task<Void> updateTopics(String topic, boolean subscribe) {
    if (topic == null || topic.isEmpty()) {
      return Tasks.forException(new IllegalArgumentException("Invalid topic name: " + topic));
    }
    Set<String> topics = new HashSet<>(preferences.getStringSet(KEY_TOPICS, new HashSet<String>()));
    if (subscribe) {
      topics.add(topic);
    } else {
      topics.remove(topic);
    }
    preferences.edit().putStringSet(KEY_TOPICS, topics).apply();
    return Tasks.forResult(null);
  }
}
