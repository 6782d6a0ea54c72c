// Stand-in for the AltBeacon Android Beacon Library (not served by any registry here): only the members this app calls.
package org.altbeacon.beacon;

/** Describes how a beacon's advertisement is laid out. */
public class BeaconParser {
  private String layout;

  public BeaconParser setBeaconLayout(String layout) {
    if (layout == null || layout.isEmpty()) {
      throw new IllegalArgumentException("Empty beacon layout");
    }
    this.layout = layout;
    return this;
  }

  @Override
  public String toString() {
    return "BeaconParser{" + layout + '}';
  }
}
