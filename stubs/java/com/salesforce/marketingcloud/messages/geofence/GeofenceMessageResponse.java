// Stand-in for the Salesforce Marketing Cloud push SDK (not served by any registry here): only the members this app calls.
package com.salesforce.marketingcloud.messages.geofence;

import com.salesforce.marketingcloud.messages.Region;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The geofences that messages are tied to. */
public final class GeofenceMessageResponse {
  private final List<Region> fences;

  public GeofenceMessageResponse(List<Region> fences) {
    this.fences = Collections.unmodifiableList(new ArrayList<>(fences));
  }

  public List<Region> fences() {
    return fences;
  }
}
