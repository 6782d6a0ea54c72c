// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): only the members this app calls.
package com.salesforce.marketingcloud.registration;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The device's contact key, tags, attributes and push token, kept in the app's preferences.
 * Changes are made on an {@link Editor} and take effect on commit, which then tells the
 * registration listeners, unless registration waits for a contact key and none is set.
 */
public final class RegistrationManager {
  private static final String PREFS = "marketingcloud_registration_stand_in";
  private static final String KEY_CONTACT_KEY = "contact_key";
  private static final String KEY_SYSTEM_TOKEN = "system_token";
  private static final String KEY_TAGS = "tags";
  private static final String KEY_ATTRIBUTES = "attributes";

  private final SharedPreferences preferences;
  private final boolean delayUntilContactKeyIsSet;
  private final List<RegistrationEventListener> listeners = new ArrayList<>();

  public RegistrationManager(Context context, boolean delayUntilContactKeyIsSet) {
    this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    this.delayUntilContactKeyIsSet = delayUntilContactKeyIsSet;
  }

  public interface RegistrationEventListener {
    void onRegistrationReceived(Registration registration);
  }

  public synchronized void registerForRegistrationEvents(RegistrationEventListener listener) {
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  public Editor edit() {
    return new Editor();
  }

  public synchronized String getContactKey() {
    return preferences.getString(KEY_CONTACT_KEY, null);
  }

  public synchronized String getSystemToken() {
    return preferences.getString(KEY_SYSTEM_TOKEN, null);
  }

  public synchronized Set<String> getTags() {
    return Collections.unmodifiableSet(
        new LinkedHashSet<>(preferences.getStringSet(KEY_TAGS, Collections.<String>emptySet())));
  }

  public synchronized Map<String, String> getAttributes() {
    return Collections.unmodifiableMap(readAttributes());
  }

  /** Stores the push token that the push manager was given. */
  public void setSystemToken(String token) {
    synchronized (this) {
      preferences.edit().putString(KEY_SYSTEM_TOKEN, token).apply();
    }
    announce();
  }

  /** The registration for the SDK state report. */
  public synchronized JSONObject getState() throws JSONException {
    return new JSONObject()
        .put("contactKey", getContactKey())
        .put("hasSystemToken", getSystemToken() != null)
        .put("tags", new org.json.JSONArray(getTags()))
        .put("attributes", new JSONObject(readAttributes()));
  }

  private Map<String, String> readAttributes() {
    Map<String, String> map = new LinkedHashMap<>();
    String json = preferences.getString(KEY_ATTRIBUTES, null);
    if (json != null) {
      try {
        JSONObject o = new JSONObject(json);
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
          String key = it.next();
          map.put(key, o.getString(key));
        }
      } catch (JSONException e) {
        map.clear();
      }
    }
    return map;
  }

  private void announce() {
    Registration registration;
    List<RegistrationEventListener> targets;
    synchronized (this) {
      String contactKey = getContactKey();
      if (delayUntilContactKeyIsSet && contactKey == null) {
        return;
      }
      registration = new Registration(contactKey, new LinkedHashSet<>(getTags()), readAttributes());
      targets = new ArrayList<>(listeners);
    }
    for (RegistrationEventListener listener : targets) {
      listener.onRegistrationReceived(registration);
    }
  }

  /** Collects changes to the registration; {@link #commit} applies them. */
  public final class Editor {
    private String contactKey;
    private boolean clearTags;
    private final Set<String> addedTags = new LinkedHashSet<>();
    private final Set<String> removedTags = new LinkedHashSet<>();
    private final Map<String, String> setAttributes = new LinkedHashMap<>();
    private final Set<String> clearedAttributes = new LinkedHashSet<>();

    Editor() {
    }

    public Editor setContactKey(String contactKey) {
      this.contactKey = contactKey;
      return this;
    }

    public Editor setAttribute(String key, String value) {
      clearedAttributes.remove(key);
      setAttributes.put(key, value);
      return this;
    }

    public Editor clearAttribute(String key) {
      setAttributes.remove(key);
      clearedAttributes.add(key);
      return this;
    }

    public Editor addTags(String... tags) {
      for (String tag : tags) {
        removedTags.remove(tag);
        addedTags.add(tag);
      }
      return this;
    }

    public Editor addTags(Iterable<String> tags) {
      for (String tag : tags) {
        addTags(tag);
      }
      return this;
    }

    public Editor removeTags(String... tags) {
      for (String tag : tags) {
        addedTags.remove(tag);
        removedTags.add(tag);
      }
      return this;
    }

    public Editor clearTags() {
      clearTags = true;
      addedTags.clear();
      removedTags.clear();
      return this;
    }

    /** Applies the changes; true once they are stored. */
    public boolean commit() {
      // Here the changes go only into the app's preferences, and commit returns true whatever is
      // stored, while the real SDK sends the registration on to Marketing Cloud; the listeners are
      // then called at once on the committing thread through announce.
      synchronized (RegistrationManager.this) {
        Set<String> tags = clearTags ? new LinkedHashSet<String>() : new LinkedHashSet<>(getTags());
        tags.addAll(addedTags);
        tags.removeAll(removedTags);
        Map<String, String> attributes = readAttributes();
        attributes.putAll(setAttributes);
        for (String key : clearedAttributes) {
          attributes.remove(key);
        }
        SharedPreferences.Editor e = preferences.edit()
            .putStringSet(KEY_TAGS, tags)
            .putString(KEY_ATTRIBUTES, new JSONObject(attributes).toString());
        if (contactKey != null) {
          e.putString(KEY_CONTACT_KEY, contactKey);
        }
        e.apply();
      }
      announce();
      return true;
    }
  }
}
