// Stand-in for the AltBeacon Android Beacon Library (not served by any registry here): only the members this app calls.
package org.altbeacon.beacon;

/** Told when the device enters or leaves a monitored region. */
public interface MonitorNotifier {
  void didEnterRegion(Region region);

  void didExitRegion(Region region);

  void didDetermineStateForRegion(int state, Region region);
}
