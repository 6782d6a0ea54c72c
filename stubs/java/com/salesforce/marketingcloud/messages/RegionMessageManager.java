// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): only the members this app calls.
package com.salesforce.marketingcloud.messages;

import com.salesforce.marketingcloud.messages.geofence.GeofenceMessageResponse;
import com.salesforce.marketingcloud.messages.proximity.ProximityMessageResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Switches for geofence and proximity messages and their listeners. No server sends regions
 * here, so the listeners are kept but never called.
 */
public final class RegionMessageManager {
  private final List<GeofenceMessageResponseListener> geofenceListeners = new ArrayList<>();
  private final List<ProximityMessageResponseListener> proximityListeners = new ArrayList<>();
  private boolean geofenceMessagingEnabled;
  private boolean proximityMessagingEnabled;

  public interface GeofenceMessageResponseListener {
    void onGeofenceMessageResponse(GeofenceMessageResponse response);
  }

  public interface ProximityMessageResponseListener {
    void onProximityMessageResponse(ProximityMessageResponse response);
  }

  public synchronized void registerGeofenceMessageResponseListener(GeofenceMessageResponseListener listener) {
    if (!geofenceListeners.contains(listener)) {
      geofenceListeners.add(listener);
    }
  }

  public synchronized void registerProximityMessageResponseListener(ProximityMessageResponseListener listener) {
    if (!proximityListeners.contains(listener)) {
      proximityListeners.add(listener);
    }
  }

  public synchronized boolean enableGeofenceMessaging() {
    geofenceMessagingEnabled = true;
    return true;
  }

  public synchronized void disableGeofenceMessaging() {
    geofenceMessagingEnabled = false;
  }

  public synchronized boolean isGeofenceMessagingEnabled() {
    return geofenceMessagingEnabled;
  }

  public synchronized void disableProximityMessaging() {
    proximityMessagingEnabled = false;
  }

  /** The switches for the SDK state report. */
  public synchronized JSONObject getState() throws JSONException {
    return new JSONObject()
        .put("geofenceMessagingEnabled", geofenceMessagingEnabled)
        .put("proximityMessagingEnabled", proximityMessagingEnabled);
  }
}
