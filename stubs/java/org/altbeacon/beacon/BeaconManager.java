// Stand-in for the AltBeacon Android Beacon Library (not served by any registry here): only the members this app calls.
package org.altbeacon.beacon;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the monitored and ranged regions, scan periods and notifiers of the app. This stand-in
 * has no Bluetooth scanner, so no region is ever entered and no beacon is ranged.
 */
public class BeaconManager {
  private static BeaconManager instance;

  private final Context context;
  private final List<BeaconParser> beaconParsers = new CopyOnWriteArrayList<>();
  private final List<BeaconConsumer> consumers = new ArrayList<>();
  private final Collection<Region> monitoredRegions = new LinkedHashSet<>();
  private final Collection<Region> rangedRegions = new LinkedHashSet<>();
  private RangeNotifier rangeNotifier;
  private MonitorNotifier monitorNotifier;
  private long foregroundScanPeriod = 1100;
  private long foregroundBetweenScanPeriod;
  private boolean backgroundMode;

  protected BeaconManager(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  public static synchronized BeaconManager getInstanceForApplication(Context context) {
    if (instance == null) {
      instance = new BeaconManager(context);
    }
    return instance;
  }

  public List<BeaconParser> getBeaconParsers() {
    return beaconParsers;
  }

  /** Whether Bluetooth is on; throws when the device has no Bluetooth LE at all. */
  public boolean checkAvailability() throws BleNotAvailableException {
    if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
      throw new BleNotAvailableException("Bluetooth LE not supported by this device");
    }
    BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
    return adapter != null && adapter.isEnabled();
  }

  /** Binds the consumer and tells it that the service is connected. */
  public void bind(BeaconConsumer consumer) {
    synchronized (consumers) {
      if (consumers.contains(consumer)) {
        return;
      }
      consumers.add(consumer);
    }
    consumer.onBeaconServiceConnect();
  }

  public void unbind(BeaconConsumer consumer) {
    synchronized (consumers) {
      consumers.remove(consumer);
      if (consumers.isEmpty()) {
        synchronized (this) {
          monitoredRegions.clear();
          rangedRegions.clear();
        }
      }
    }
  }

  public synchronized void setRangeNotifier(RangeNotifier notifier) {
    this.rangeNotifier = notifier;
  }

  public synchronized void setMonitorNotifier(MonitorNotifier notifier) {
    this.monitorNotifier = notifier;
  }

  public synchronized void startMonitoringBeaconsInRegion(Region region) throws RemoteException {
    requireBound();
    monitoredRegions.add(region);
  }

  public synchronized void startRangingBeaconsInRegion(Region region) throws RemoteException {
    requireBound();
    rangedRegions.add(region);
  }

  public synchronized void stopRangingBeaconsInRegion(Region region) throws RemoteException {
    requireBound();
    rangedRegions.remove(region);
  }

  public synchronized void setForegroundScanPeriod(long millis) {
    foregroundScanPeriod = millis;
  }

  public synchronized void setForegroundBetweenScanPeriod(long millis) {
    foregroundBetweenScanPeriod = millis;
  }

  /** Applies the scan periods set; there is no scanner to hand them to. */
  public void updateScanPeriods() throws RemoteException {
    requireBound();
  }

  /** Called by BackgroundPowerSaver when the app goes to or comes from the background. */
  public synchronized void setBackgroundMode(boolean backgroundMode) {
    this.backgroundMode = backgroundMode;
  }

  private void requireBound() throws RemoteException {
    synchronized (consumers) {
      if (consumers.isEmpty()) {
        throw new RemoteException("The BeaconManager is not bound to the service.");
      }
    }
  }
}
