// Stand-in for the AltBeacon Android Beacon Library (not served by any registry here): only the members this app calls.
package org.altbeacon.beacon;

import java.util.Collection;

/** Told which beacons of a ranged region are in sight. */
public interface RangeNotifier {
  void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region);
}
