// Stand-in for the Firebase Messaging SDK (not served by any registry here): only the members this app calls.
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A push message as delivered to {@link FirebaseMessagingService}: the sender is the extra "from"
 * and every other string extra is a data entry.
 */
public final class RemoteMessage {
  static final String EXTRA_FROM = "from";

  private final Bundle extras;
  private Map<String, String> data;

  public RemoteMessage(Bundle extras) {
    this.extras = extras != null ? new Bundle(extras) : new Bundle();
  }

  @Nullable
  public String getFrom() {
    return extras.getString(EXTRA_FROM);
  }

  @NonNull
  public synchronized Map<String, String> getData() {
    if (data == null) {
      Map<String, String> map = new HashMap<>();
      for (String key : extras.keySet()) {
        Object value = extras.get(key);
        if (value instanceof String && !EXTRA_FROM.equals(key)) {
          map.put(key, (String) value);
        }
      }
      data = Collections.unmodifiableMap(map);
    }
    return data;
  }
}
