// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): only the members this app calls.
package com.salesforce.marketingcloud.notifications;

import android.os.Bundle;

import java.util.Map;
import java.util.UUID;

/**
 * A push as shown in a notification. The payload keys are those the app itself reads from pushes:
 * "title", "alert", "sound", "_mediaUrl", and "_od", the URL the message opens directly.
 */
public final class NotificationMessage {
  static final String KEY_TITLE = "title";
  static final String KEY_ALERT = "alert";
  static final String KEY_SOUND = "sound";
  static final String KEY_MEDIA_URL = "_mediaUrl";
  static final String KEY_OPEN_DIRECT = "_od";
  static final String KEY_ID = "id";

  public enum Type {
    OPEN_DIRECT,
    OTHER
  }

  private final Bundle values;

  private NotificationMessage(Bundle values) {
    this.values = values;
  }

  /** A message made from a push's data payload. */
  public static NotificationMessage fromData(Map<String, String> data) {
    Bundle values = new Bundle();
    for (Map.Entry<String, String> e : data.entrySet()) {
      values.putString(e.getKey(), e.getValue());
    }
    if (values.getString(KEY_ID) == null) {
      values.putString(KEY_ID, UUID.randomUUID().toString());
    }
    return new NotificationMessage(values);
  }

  static NotificationMessage fromBundle(Bundle bundle) {
    return bundle == null ? null : new NotificationMessage(new Bundle(bundle));
  }

  Bundle toBundle() {
    return new Bundle(values);
  }

  public String id() {
    return values.getString(KEY_ID);
  }

  public String title() {
    return values.getString(KEY_TITLE);
  }

  public String alert() {
    return values.getString(KEY_ALERT);
  }

  public String url() {
    return values.getString(KEY_OPEN_DIRECT);
  }

  public Type type() {
    String url = url();
    return url != null && !url.isEmpty() ? Type.OPEN_DIRECT : Type.OTHER;
  }
}
