/*
 * Runs a long-lived Android service that watches iBeacon regions whose proximity UUIDs come from
 * the cached server configuration, and turns what it sees into entry and exit reports. A monitored
 * entry only starts ranging. The first ranging pass that returns beacons records the region and
 * reports an entry. A monitored exit only stamps an exit time, and a single-thread scheduler later
 * reports exits whose stamp is older than the configured delay. Visible regions live in a static
 * map that getVisibleBeacons also reads, are mirrored to shared preferences as JSON, and are
 * reloaded on start, all guarded by one static lock.
 */
package co.braviria.sdk.location.beacon;

import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import co.braviria.sdk.activity.ActivityUtils;
import co.braviria.sdk.activity.model.Activity;
import co.braviria.sdk.activity.model.ActivityFactory;
import co.braviria.sdk.activity.model.ActivityType;
import co.braviria.sdk.common.VMobService;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.configuration.model.ServerConfiguration;
import co.braviria.sdk.location.beacon.model.BeaconEvent;
import co.braviria.sdk.location.beacon.model.BeaconRegion;
import co.braviria.sdk.location.beacon.model.VMobBeacon;
import co.braviria.sdk.util.BroadcastUtils;
import co.braviria.sdk.util.SharedPreferencesUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.BleNotAvailableException;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.powersave.BackgroundPowerSaver;

public class BeaconScannerService extends VMobService implements BeaconConsumer, MonitorNotifier, RangeNotifier {

  /**
   * Splits the server's beacon-region string into UUIDs; for example "A,B" gives two UUIDs, and
   * each becomes its own monitored region.
   */
  private static final String BEACONS_UUIDS_SEPARATOR = ",";
  /**
   * Compared against a region's entry time, not its last sighting: 18000 seconds times 1000 gives
   * the cutoff in milliseconds, and older regions are dropped with no exit report.
   */
  private static final long BEACONS_MAX_KEEP_TIME = 5 * 60 * 60; // 5 hrs, in seconds

  private static final String TAG = BeaconScannerService.class.getName();
  /**
   * Guards sVisibleBeaconRegions and its persisted copies, which ranging callbacks, the exit
   * scheduler thread and getVisibleBeacons all touch.
   */
  private static final Object LOCK = new Object();
  /**
   * A fixed US locale keeps stored timestamps parseable whatever the device locale is.
   */
  private static final DateFormat DATE_FORMAT_EN_US = new SimpleDateFormat("MMM d, yyyy HH:mm:ss", Locale.US);

  /**
   * Gson that stores BeaconRegion dates as DATE_FORMAT_EN_US text, both for shared preferences and
   * for restoring them on start.
   */
  private static Gson sGson = new GsonBuilder().registerTypeAdapter(Date.class, new JsonSerializer<Date>() {
    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
      return new JsonPrimitive(DATE_FORMAT_EN_US.format(src));
    }
  }).registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
      Date date = null;
      // A JSON null, an empty string or unparseable text all yield a null Date, so a restored
      // region with no exit timestamp counts as still inside.
      if (!json.isJsonNull()) {
        String string = json.getAsString();
        if (!TextUtils.isEmpty(string)) {
          try {
            date = DATE_FORMAT_EN_US.parse(string);
          } catch (ParseException e) {
            // invalid date, will return null.
          }
        }
      }
      return date;
    }
  }).create();

  // contains beacon regions currently being in range
  private static HashMap<String, BeaconRegion> sVisibleBeaconRegions = new HashMap<>();

  // Android beacon manager required for scanning beacons
  private BeaconManager mBeaconManager;

  // Mechanism that saves battery by scanning beacon only when one activity of the app is
  // in foreground
  private BackgroundPowerSaver mBackgroundPowerSaver;

  // Beacon UUIDs that this service try to scan
  private String[] mBeaconsUUIDs;

  /**
   * Set only after bind is called, so onDestroy unbinds at most once and never unbinds a manager
   * that was never bound.
   */
  private boolean mBeaconManagerBound = false;

  // Executor used for sending beacons exits
  private ScheduledThreadPoolExecutor mScheduledExecutor;

  // Amount of delay between last scanned beacon and when it's exit should be sent
  private int mBeaconRegionExitDelay;

  /**
   * An instance field, so a repeated start of the same instance returns early, while a newly
   * created instance initialises again.
   */
  private boolean mIsBeaconServiceRunning = false;

  /**
   * Order matters: load the exit delay, restore persisted regions, register the parser, then check
   * Bluetooth and bind. The scheduler starts here only when restored regions may still owe an exit
   * report.
   */
  @Override
  protected void onSDKInitialized(Intent intent, int startId) {

    // If beacons discovery service is already running in this app,
    // then no need to start it again.
    if (mIsBeaconServiceRunning) {
      Log.d(TAG, "Beacon scanner service is running, so no need to start it again");
      return;
    } else {
      mIsBeaconServiceRunning = true;
    }

    // Init
    mBeaconRegionExitDelay = ConfigurationUtils.getBeaconRegionExitDelay();
    // Restoring these keeps exits that were stamped before a restart, so they are still reported.
    String[] beaconRegionJ = SharedPreferencesUtils.getReportedBeaconRegions();
    for (String bRegionJ : beaconRegionJ) {
      BeaconRegion bRegion = sGson.fromJson(bRegionJ, BeaconRegion.class);
      sVisibleBeaconRegions.put(bRegion.getRegionId(), bRegion);
    }

    mBeaconManager = BeaconManager.getInstanceForApplication(this.getApplicationContext());

    // Add iBeacon parser to beaconParsers list
    mBeaconManager.getBeaconParsers().add(new BeaconParser().
      setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"));

    try {
      // Check if Bluetooth is supported on device
      if (!mBeaconManager.checkAvailability()) {
        // A false result stops the service; BluetoothStateChangeReceiver starts it again once
        // Bluetooth reports STATE_ON.
        stopSelf();
      } else {
        // The power saver is registered as activity lifecycle callbacks, which onDestroy
        // unregisters.
        mBackgroundPowerSaver = new BackgroundPowerSaver(getApplicationContext());
        // All good, start.
        ServerConfiguration serverCfg = ConfigurationUtils.getServerConfigCached();
        if (serverCfg != null) {
          startDiscoveryService(serverCfg.getBeaconRegions());
          // With nothing restored, processRegionEntry starts the scheduler when the first new
          // region appears.
          if (!sVisibleBeaconRegions.isEmpty()) {
            startExitEventsScheduler();
          }
        } else {
          stopSelf();
        }
      }
    } catch (BleNotAvailableException e) {
      // Bluetooth LE is not supported by the device, so there the service exits
      Log.w(TAG, "Bluetooth LE is not supported by this device", e);
      stopSelf();
    }
  }

  private void startExitEventsScheduler() {
    // One thread runs every mBeaconRegionExitDelay/2 seconds (integer division). With a delay of
    // 60, it runs every 30 s, so an exit is reported 60 to 90 s after its stamp.
    mScheduledExecutor = new ScheduledThreadPoolExecutor(1);
    mScheduledExecutor.scheduleAtFixedRate(new Runnable() {
      @Override
      public void run() {
        sendExitEvents();
      }
    }, 0, mBeaconRegionExitDelay / 2, TimeUnit.SECONDS);
  }

  private void stopExitEventsScheduler() {
    if (mScheduledExecutor != null) {
      // shutdown lets a sendExitEvents run that is in progress finish; nulling the field lets
      // processRegionEntry create a fresh executor later.
      mScheduledExecutor.shutdown();
      mScheduledExecutor = null;
    }
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    super.onStartCommand(intent, flags, startId);
    // START_STICKY asks Android to recreate the service after it is killed, so scanning resumes
    // without the app starting it.
    return START_STICKY;
  }

  private void startDiscoveryService(String beaconsUUIDs) {
    if (!TextUtils.isEmpty(beaconsUUIDs)) {
      Log.d(TAG, "Starting beacons discovery service...");
      mBeaconsUUIDs = beaconsUUIDs.split(BEACONS_UUIDS_SEPARATOR);
      // bind calls onBeaconServiceConnect later, and that method loops over mBeaconsUUIDs, so the
      // array must be set first.
      mBeaconManager.bind(this);
      mBeaconManagerBound = true;
    } else {
      Log.d(TAG, "No beacon UUIDs received, discovery stopped");
      stopSelf();
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onBeaconServiceConnect() {
    Log.d(TAG, "Beacons discovery service is connected");

    // The notifiers are set before any monitoring starts so that early callbacks reach this
    // service.
    mBeaconManager.setRangeNotifier(this);
    mBeaconManager.setMonitorNotifier(this);

    try {
      for (String beacon : mBeaconsUUIDs) {
        // The major and minor are null, so each region matches any beacon with this UUID, and
        // getId1 of the region is the UUID that keys sVisibleBeaconRegions.
        String regionName = "VMobRegion_" + beacon;
        Log.d(TAG, "Start monitoring beacon region: " + regionName);
        mBeaconManager.startMonitoringBeaconsInRegion(new Region(regionName, Identifier.parse(beacon), null, null));
      }
      // 1100 ms of scanning, then a 2000 ms pause, in the foreground; updateScanPeriods pushes the
      // new values to the running scanner.
      mBeaconManager.setForegroundScanPeriod(1100);
      mBeaconManager.setForegroundBetweenScanPeriod(2000);
      mBeaconManager.updateScanPeriods();
    } catch (RemoteException ex) {
      Log.e(TAG, "Error while starting beacon monitoring", ex);
    }
  }

  @Override
  public void didEnterRegion(Region region) {
    Log.d(TAG, String.format("Entering beacon region \"%s\"", region.toString()));
    try {
      // Starting ranging beacons inside a region will start the HW scanner.
      mBeaconManager.startRangingBeaconsInRegion(region);
    } catch (RemoteException e) {
      Log.d(TAG, String.format("Error while starting ranging beacons in region \"%s\"", region.toString()), e);
    }
  }

  @Override
  public void didExitRegion(Region region) {
    Log.d(TAG, String.format("Exiting beacon region \"%s\"", region.toString()));
    // The exit time is stamped first, and the report is deferred to sendExitEvents so that a quick
    // re-entry can cancel it.
    processRegionExit(region.getId1().toString());
    try {
      mBeaconManager.stopRangingBeaconsInRegion(region);
    } catch (RemoteException e) {
      Log.d(TAG, String.format("Error while stopping ranging beacons in region \"%s\"", region.toString()), e);
    }
  }

  @Override
  public void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region) {
    // Empty passes are ignored and ranging keeps going. After the first non-empty pass, ranging
    // stops, so the region is reported once until it is monitored in again.
    if (!beacons.isEmpty()) {
      processRegionEntry(region.getId1().toString(), beacons);
      try {
        mBeaconManager.stopRangingBeaconsInRegion(region);
      } catch (RemoteException e) {
        Log.d(TAG, String.format("Error while stopping ranging beacons in region \"%s\"", region.toString()), e);
      }
    }
  }

  @Override
  public void didDetermineStateForRegion(int i, Region region) {
  }

  /**
   * Method called either because a new beacon region was recognised,
   * or a region that existed before was ranged again.
   * <p/>
   * If it's a new beacon region, the location event is also sent via broadcast.
   */
  private void processRegionEntry(String regionIdentifier, Collection<Beacon> beacons) {
    synchronized (LOCK) {
      // The purge runs first, so a region held for over five hours is removed and then treated
      // here as new, with a fresh entry report.
      removeExpiredRegions();
      BeaconRegion beaconRegion = sVisibleBeaconRegions.get(regionIdentifier);
      // A new region snapshots the ranged beacons and the entry time, is stored, and is reported.
      // A known region only has its exit stamp cleared, which cancels a pending exit with no
      // second entry report.
      if (beaconRegion == null) {
        HashSet<VMobBeacon> beaconsSet = new HashSet<>();
        for (Beacon beacon : beacons) {
          beaconsSet.add(new VMobBeacon(beacon.getId1().toString(), beacon.getId2().toInt(), beacon
            .getId3().toInt(), beacon.getDistance()));
        }
        beaconRegion = new BeaconRegion(regionIdentifier, new Date(), beaconsSet);
        sVisibleBeaconRegions.put(regionIdentifier, beaconRegion);
        reportBeaconsActivity(BeaconEvent.REGION_ENTRY, new ArrayList<>(beaconsSet));

        // The executor may be null because nothing was restored or because the scheduler stopped
        // itself once the map emptied.
        if (mScheduledExecutor == null) {
          startExitEventsScheduler();
        }
      } else {
        // Just make the state of the existing region beacon to inside
        beaconRegion.setExitTimestamp(null);
      }
      // The region is persisted in both branches, so a cleared exit stamp is not revived by a
      // restart.
      SharedPreferencesUtils.writeReportedBeaconRegion(regionIdentifier, sGson.toJson(beaconRegion));
    }
  }

  /**
   * Method called when the beacon region is not in scan area anymore.
   * <p/>
   * No logs are sent about this state.
   */
  private void processRegionExit(String regionIdentifier) {
    synchronized (LOCK) {
      removeExpiredRegions();

      BeaconRegion beaconRegion = sVisibleBeaconRegions.get(regionIdentifier);
      // An exit for a region never ranged with beacons, or one already purged, is ignored.
      if (beaconRegion != null) {
        beaconRegion.setExitTimestamp(new Date());
        SharedPreferencesUtils.writeReportedBeaconRegion(regionIdentifier, sGson.toJson(beaconRegion));
      }
    }
  }

  // Send actual exit events.
  // Scheduled be called regularly.
  private void sendExitEvents() {
    synchronized (LOCK) {
      Log.d(TAG, "Trying to send beacon exits");
      try {
        // For a delay of 60 at time T, only exits stamped before T minus 60 s are reported.
        Date exitThreshold = new Date(System.currentTimeMillis() - mBeaconRegionExitDelay * 1000);
        // full flush
        removeExpiredRegions();
        // search for beacon exit events to be sent
        String[] regionIds = sVisibleBeaconRegions.keySet().toArray(new String[sVisibleBeaconRegions
          .size()]);
        // Iterating over a copied key array lets the loop remove regions without disturbing the
        // map's own iteration.
        for (String regionId : regionIds) {
          BeaconRegion region = sVisibleBeaconRegions.get(regionId);
          Date beaconExitDate = region.getExitTimestamp();
          if (beaconExitDate != null) {
            if (beaconExitDate.before(exitThreshold)) {
              // The region leaves the map and preferences before the report, so one exit is not
              // sent twice.
              removeBeaconRegionFromCache(region);
              reportBeaconsActivity(BeaconEvent.REGION_EXIT, new ArrayList<>(region.getBeacons
                ()));
            }
          }
        }
      } catch (Exception ex) {
        // Catching exception so the executor can try again
        Log.e(TAG, "Error while sending beacon exit events", ex);
      }
      // The scheduler stops itself once no region is left, even after an exception in the loop
      // above.
      if (sVisibleBeaconRegions.isEmpty()) {
        stopExitEventsScheduler();
      }
    }
  }

  private void removeExpiredRegions() {
    Date expiryDate = new Date(System.currentTimeMillis() - BEACONS_MAX_KEEP_TIME * 1000);
    String[] regionIds = sVisibleBeaconRegions.keySet().toArray(new String[sVisibleBeaconRegions.size()]);
    for (String regionId : regionIds) {
      BeaconRegion region = sVisibleBeaconRegions.get(regionId);
      // A region is dropped here silently, whether or not an exit is pending, once its entry time
      // falls before the cutoff.
      if (expiryDate.after(region.getEntryTimestamp())) {
        Log.d(TAG, "Beacon region expired, removed from store: " + regionId);
        removeBeaconRegionFromCache(region);
      }
    }
  }

  /**
   * Keeps the in-memory map and shared preferences in step; every caller already holds LOCK.
   */
  private void removeBeaconRegionFromCache(BeaconRegion region) {
    String regionId = region.getRegionId();
    sVisibleBeaconRegions.remove(regionId);
    SharedPreferencesUtils.removeReportedBeaconRegion(regionId);
  }

  /**
   * Reports a beacon region entry or exit.
   */
  private void reportBeaconsActivity(BeaconEvent event, ArrayList<VMobBeacon> beacons) {
    // Sending broadcast
    BroadcastUtils.sendBeaconBroadcastMessage(this, event, beacons);

    // Log activity record
    Activity activity = ActivityFactory.beaconActivity(event == BeaconEvent.REGION_ENTRY ?
      ActivityType.BEACON_ENTRY : ActivityType.BEACON_EXIT, beacons);
    // Every report both broadcasts and logs an activity. The type is BEACON_ENTRY only for
    // REGION_ENTRY and BEACON_EXIT for any other event.
    ActivityUtils.logActivity(activity);
  }

  /**
   * Static method that is interrogated to retrieve the beacons that are visible all the time by this
   * service.
   *
   * @return the beacons of all currently visible regions
   */
  public static List<VMobBeacon> getVisibleBeacons() {
    // Returns a new flattened list, empty when no region is visible. Regions whose exit is still
    // pending are included, and beacons shared between regions are not merged.
    List<VMobBeacon> result = new ArrayList<>();
    // Reads the shared map under LOCK.
    synchronized (LOCK) {
      Collection<BeaconRegion> regions = sVisibleBeaconRegions.values();
      for (BeaconRegion region : regions) {
        result.addAll(region.getBeacons());
      }
    }
    return result;
  }

  @Override
  public void onDestroy() {
    // Unregistering the power saver's lifecycle callbacks is done only on API 18 and above.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      getApplication().unregisterActivityLifecycleCallbacks(mBackgroundPowerSaver);
    }
    if (mBeaconManagerBound) {
      mBeaconManagerBound = false;
      mBeaconManager.unbind(this);
    }
    // The static map and persisted regions are kept, so pending exits are reloaded the next time
    // the service starts.
    stopExitEventsScheduler();
    Log.d(TAG, "Beacons monitoring service has stopped");
  }
}
