// Stand-in for the AltBeacon Android Beacon Library (not served by any registry here): only the members this app calls.
package org.altbeacon.beacon;

/** Thrown when the device has no Bluetooth LE. */
public class BleNotAvailableException extends RuntimeException {
  public BleNotAvailableException(String message) {
    super(message);
  }
}
