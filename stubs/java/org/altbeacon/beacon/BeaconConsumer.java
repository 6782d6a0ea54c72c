// Stand-in for the AltBeacon Android Beacon Library (not served by any registry here): only the members this app calls.
package org.altbeacon.beacon;

/** A component bound to the BeaconManager; told when the beacon service is connected. */
public interface BeaconConsumer {
  void onBeaconServiceConnect();
}
