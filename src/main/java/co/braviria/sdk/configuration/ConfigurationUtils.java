/*
 * Holds the SDK's process-wide configuration in static fields and keeps it in step with shared
 * preferences, resource values and the server. loadConfig must run first: it captures the
 * AlarmManager, resolves the auth key and site ID, reads feature flags and intervals, restores the
 * stored server configuration and refreshes it when stale. The enable methods turn features on or
 * off by scheduling or cancelling repeating alarms for GeofenceService and ActivityService, or by
 * starting or stopping BeaconScannerService. They also store the choice so that a later loadConfig
 * prefers it over the resource default.
 */
package co.braviria.sdk.configuration;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import co.braviria.sdk.ActivityLifecycleManager;
import co.braviria.sdk.R;
import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.VMobRuntimeException;
import co.braviria.sdk.activity.ActivityService;
import co.braviria.sdk.activity.ActivityUtils;
import co.braviria.sdk.configuration.model.ServerConfiguration;
import co.braviria.sdk.configuration.network.ConfigurationGetRequest;
import co.braviria.sdk.location.beacon.BeaconScannerService;
import co.braviria.sdk.location.geofence.GeofenceService;
import co.braviria.sdk.network.Network;
import co.braviria.sdk.util.ContextUtils;
import co.braviria.sdk.util.GsonUtils;
import co.braviria.sdk.util.SharedPreferencesUtils;

import java.util.Date;

public class ConfigurationUtils {
    private static final String TAG = ConfigurationUtils.class.getName();

    /**
     * May be set through setAuthKey and setSiteId before loadConfig; loadConfig then stores them,
     * but only when both are non-null.
     */
    private static String sAuthKey;
    private static String sSiteId;
    private static String sDeepLinkClientId;

    private static boolean sActivitiesTrackingEnabled;
    private static int sActivitiesUploadIntervalForeground;
    private static int sActivitiesUploadIntervalBackground;
    private static int sActivitiesMinSendCount;
    private static int sActivitiesMaxSendTime;

    private static boolean sGeofencesMonitoringEnabled;
    private static int sGeofencesUpdateInterval;

    private static boolean sGcmEnabled;
    private static String sGcmSenderId;

    private static boolean sBeaconsMonitoringEnabled;
    private static int sBeaconRegionExitDelay;

    /**
     * Seconds; loadConfig multiplies it by 1000 to compare it with an age in milliseconds.
     */
    private static int sServerConfigUpdateInterval;
    private static ServerConfiguration sServerConfig;
    /**
     * Wall-clock milliseconds of the last successful server fetch, read back from preferences with
     * a default of 0.
     */
    private static long sServerConfigLastUpdateTime;
    private static String sImageUrlPrefix;

    /**
     * Assigned only in loadConfig, and the alarm helpers dereference it, so scheduling or
     * cancelling alarms needs loadConfig to have run.
     */
    private static AlarmManager sAlarmManager;

    /**
     * Distinct request codes keep the two services' PendingIntents separate, so cancelling one
     * alarm leaves the other in place.
     */
    private static final int REQ_CODE_GEOFENCE_SERVICE = 0;
    private static final int REQ_CODE_ACTIVITY_SERVICE = 1;

    /**
     * Must run before the other members are used. It throws VMobRuntimeException when the auth key
     * or site ID resolve to empty, or when the beacon exit delay is under 5.
     */
    public static void loadConfig(Context context) {
        Context appContext = context.getApplicationContext();
        sAlarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);

        Resources resources = context.getResources();

        // Values set at runtime win because they are written to preferences first, so the reads
        // below return them. If only one of the two is set, neither is written, and the stored or
        // resource value replaces the one that was set.
        if (sAuthKey != null && sSiteId != null) {
            SharedPreferencesUtils.write(SharedPreferencesUtils.Key.AUTH_KEY, sAuthKey);
            SharedPreferencesUtils.write(SharedPreferencesUtils.Key.SITE_ID, sSiteId);
        }

        // Takes the stored preference first and falls back to the resource string when the
        // preference is null or empty.
        String authKey = SharedPreferencesUtils.getString(SharedPreferencesUtils.Key.AUTH_KEY);
        if (TextUtils.isEmpty(authKey)) {
            authKey = resources.getString(R.string.vmob_auth_key);
        }
        sAuthKey = authKey;

        String siteId = SharedPreferencesUtils.getString(SharedPreferencesUtils.Key.SITE_ID);
        if (TextUtils.isEmpty(siteId)) {
            siteId = resources.getString(R.string.vmob_site_id);
        }
        sSiteId = siteId;

        if (TextUtils.isEmpty(sAuthKey) || TextUtils.isEmpty(sSiteId)) {
            throw new VMobRuntimeException("Authorization key or site ID were not set in the \"vmob_config.xml\" file or at runtime.");
        }

        sDeepLinkClientId = resources.getString(R.string.vmob_deep_link_client_id);

        Boolean activitiesTrackingTemp = SharedPreferencesUtils.getBoolean(SharedPreferencesUtils.Key.ACTIVITIES_TRACKING_ENABLED);
        // A stored Boolean from an earlier enable call overrides the resource default; null means
        // the choice was never stored.
        sActivitiesTrackingEnabled = activitiesTrackingTemp != null ? activitiesTrackingTemp : resources.getBoolean(R.bool.vmob_activities_tracking_enabled);
        sActivitiesUploadIntervalForeground = resources.getInteger(R.integer.vmob_activities_upload_interval_foreground);
        sActivitiesUploadIntervalBackground = resources.getInteger(R.integer.vmob_activities_upload_interval_background);
        sActivitiesMinSendCount = resources.getInteger(R.integer.vmob_activities_min_send_count);
        sActivitiesMaxSendTime = resources.getInteger(R.integer.vmob_activities_max_send_time);

        sGcmEnabled = resources.getBoolean(R.bool.vmob_gcm_enabled);
        sGcmSenderId = resources.getString(R.string.vmob_gcm_sender_id);

        Boolean geofencesMonitoringTemp = SharedPreferencesUtils.getBoolean(SharedPreferencesUtils.Key.GEOFENCES_MONITORING_ENABLED);
        // With no stored choice, geofencing defaults to on only when both the geofence monitoring
        // flag and the geo location resource flag are true. A stored value skips the geo location
        // flag entirely, since the && sits in the ternary's fallback branch.
        sGeofencesMonitoringEnabled = geofencesMonitoringTemp != null ? geofencesMonitoringTemp : resources.getBoolean(R.bool.vmob_geofences_monitoring_enabled) && resources.getBoolean(R.bool.vmob_geo_location_enabled);
        sGeofencesUpdateInterval = resources.getInteger(R.integer.vmob_geofences_update_interval);

        Boolean beaconsMonitoringTemp = SharedPreferencesUtils.getBoolean(SharedPreferencesUtils.Key.BEACONS_MONITORING_ENABLED);
        sBeaconsMonitoringEnabled = beaconsMonitoringTemp != null ? beaconsMonitoringTemp : resources.getBoolean(R.bool.vmob_beacons_monitoring_enabled);
        sBeaconRegionExitDelay = resources.getInteger(R.integer.vmob_beacon_region_exit_delay);
        // Example: a configured delay of 3 throws here, while 5 is accepted.
        if (sBeaconRegionExitDelay < 5) {
            throw new VMobRuntimeException("The value of \"vmob_beacon_region_exit_delay\" set in the \"vmob_config.xml\" file should not be less than 5 seconds.");
        }

        sServerConfigUpdateInterval = resources.getInteger(R.integer.vmob_config_update_interval);

        // Restores the server configuration saved by loadServerConfig so getServerConfigCached can
        // answer before any network reply; sImageUrlPrefix is refreshed only when a configuration
        // was restored.
        sServerConfig = GsonUtils.getSimpleGson().fromJson(SharedPreferencesUtils.getString(SharedPreferencesUtils.Key.SERVER_CONFIGURATION), ServerConfiguration.class);
        if (sServerConfig != null) {
            sImageUrlPrefix = sServerConfig.getImageUrlPrefix();
        }
        sServerConfigLastUpdateTime = SharedPreferencesUtils.getLong(SharedPreferencesUtils.Key.SERVER_CONFIG_LAST_UPDATE_TIME, 0);

        // Age in milliseconds; it is negative when the clock now reads earlier than the stored
        // time.
        long serverConfigLastUpdateInterval = System.currentTimeMillis() - sServerConfigLastUpdateTime;
        //Refresh the server configuration only if either it is invalid or due
        if (serverConfigLastUpdateInterval > (sServerConfigUpdateInterval * 1000) || serverConfigLastUpdateInterval < 0) {
            // Example: an interval of 3600 gives a 3,600,000 ms threshold, so an age of 3,700,000
            // ms triggers a fetch, and so do a negative age or a first run with a stored time of
            // 0. The fetch is asynchronous, so loadConfig returns before it finishes.
            loadServerConfig();
        }
    }

    /**
     * Fetches asynchronously. On success it stamps the update time and stores both the time and
     * the JSON, so the next loadConfig restores them and skips the refresh until it is due. On
     * failure it only logs, leaving the cache and timestamp unchanged, so the next loadConfig
     * tries again.
     */
    public static void loadServerConfig() {
        ConfigurationUtils.getServerConfig(new VMob.ResultCallback<ServerConfiguration>() {
            @Override
            public void onSuccess(ServerConfiguration serverConfig) {
                Log.d(TAG, "Successfully received configuration from the server");

                // The time is stamped even when the body is null. That case clears the in-memory
                // cache but keeps the stored JSON, and it still holds off the next refresh until
                // the interval passes.
                sServerConfigLastUpdateTime = System.currentTimeMillis();
                SharedPreferencesUtils.write(SharedPreferencesUtils.Key.SERVER_CONFIG_LAST_UPDATE_TIME, sServerConfigLastUpdateTime);

                sServerConfig = serverConfig;
                if (sServerConfig != null) {
                    sImageUrlPrefix = sServerConfig.getImageUrlPrefix();
                    SharedPreferencesUtils.write(SharedPreferencesUtils.Key.SERVER_CONFIGURATION, GsonUtils.getSimpleGson().toJson(serverConfig));
                }
            }

            @Override
            public void onFailure(VMobException exception) {
                Log.e(TAG, "Failed to get configuration from the server", exception);
            }
        });
    }

    /**
     * A plain network fetch that touches neither the cache nor the timestamp; callers that want
     * caching go through loadServerConfig.
     */
    public static void getServerConfig(final VMob.ResultCallback<ServerConfiguration> callback) {
        Network.sendRequest(new ConfigurationGetRequest(), callback);
    }

    public static void setActivitiesTrackingAlarm() {
        // The first upload fires one background interval from now and then repeats at that same
        // interval, both in minutes.
        setRepeatingAlarm(ActivityService.class, REQ_CODE_ACTIVITY_SERVICE, getActivitiesUploadIntervalBackground(), getActivitiesUploadIntervalBackground());
    }

    public static void setGeofencesUpdateAlarm() {
        // Geofence updates first run about one minute from now, then every
        // getGeofencesUpdateInterval minutes.
        setRepeatingAlarm(GeofenceService.class, REQ_CODE_GEOFENCE_SERVICE, 1, getGeofencesUpdateInterval());
    }

    /**
     * Times are in minutes: a trigger of 1 and an interval of 30 give a first firing 60,000 ms
     * after elapsedRealtime and a 1,800,000 ms repeat. These are inexact wakeup alarms on the
     * elapsed clock, so wall-clock changes do not shift them.
     */
    @SuppressWarnings("MagicConstant")
    private static void setRepeatingAlarm(Class serviceClass, int reqCode, int triggerMins, int intervalMins) {
        // FLAG_NO_CREATE checks for an existing PendingIntent without creating one. If one exists,
        // the alarm counts as already set and is left alone, so repeated calls do not reset its
        // schedule.
        if (getAlarmPendingIntent(serviceClass, reqCode, PendingIntent.FLAG_NO_CREATE) == null) {
            sAlarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + triggerMins * 60000L,
                    intervalMins * 60000L,
                    getAlarmPendingIntent(serviceClass, reqCode, PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }

    @SuppressWarnings("MagicConstant")
    private static void cancelRepeatingAlarm(Class serviceClass, int reqCode) {
        // Cancels only when a matching PendingIntent exists; the PendingIntent passed to cancel is
        // rebuilt with the same service and request code so that it matches the scheduled one.
        if (getAlarmPendingIntent(serviceClass, reqCode, PendingIntent.FLAG_NO_CREATE) != null) {
            sAlarmManager.cancel(getAlarmPendingIntent(serviceClass, reqCode, PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }

    /**
     * PendingIntents match on the request code and on an Intent for the same component, so each
     * service and request-code pair maps to one alarm.
     */
    @SuppressWarnings("MagicConstant")
    private static PendingIntent getAlarmPendingIntent(Class serviceClass, int reqCode, int flag) {
        Context appContext = ContextUtils.getAppContext();
        return PendingIntent.getService(
                appContext,
                reqCode,
                new Intent(appContext, serviceClass),
                flag);
    }

    // region Getters and Setters

    public static String getAuthKey() {
        return sAuthKey;
    }

    public static void setAuthKey(String authKey) {
        sAuthKey = authKey;
    }

    public static String getSiteId() {
        return sSiteId;
    }

    public static void setSiteId(String siteId) {
        sSiteId = siteId;
    }

    public static String getDeepLinkClientId() {
        return sDeepLinkClientId;
    }

    public static boolean isGeofencesMonitoringEnabled() {
        return sGeofencesMonitoringEnabled;
    }

    /**
     * Does nothing when the state already matches. Otherwise it schedules the alarm, or cancels it
     * and asks GeofenceService to remove geofences, and then stores the flag so loadConfig
     * restores it.
     */
    public static void enableGeofencesMonitoring(boolean enableGeofencesMonitoring) {
        if (sGeofencesMonitoringEnabled != enableGeofencesMonitoring) {
            if (enableGeofencesMonitoring) {
                setGeofencesUpdateAlarm();
            } else {
                cancelRepeatingAlarm(GeofenceService.class, REQ_CODE_GEOFENCE_SERVICE);
                GeofenceService.startService("co.braviria.sdk.REMOVE_GEOFENCES");
            }
            sGeofencesMonitoringEnabled = enableGeofencesMonitoring;
            SharedPreferencesUtils.write(SharedPreferencesUtils.Key.GEOFENCES_MONITORING_ENABLED, enableGeofencesMonitoring);
        }
    }

    public static int getGeofencesUpdateInterval() {
        return sGeofencesUpdateInterval;
    }

    public static boolean isActivitiesTrackingEnabled() {
        return sActivitiesTrackingEnabled;
    }

    /**
     * Does nothing when the state already matches; the stored Boolean overrides the resource
     * default on the next loadConfig.
     */
    public static void enableActivitiesTracking(boolean enableActivitiesTracking) {
        if (sActivitiesTrackingEnabled != enableActivitiesTracking) {
            if (enableActivitiesTracking) {
                setActivitiesTrackingAlarm();
            } else {
                cancelRepeatingAlarm(ActivityService.class, REQ_CODE_ACTIVITY_SERVICE);
            }
            sActivitiesTrackingEnabled = enableActivitiesTracking;
            SharedPreferencesUtils.write(SharedPreferencesUtils.Key.ACTIVITIES_TRACKING_ENABLED, enableActivitiesTracking);
        }
    }

    /**
     * Stops beacon scanning and cancels both alarms without changing the enabled flags or their
     * stored values, so a later loadConfig still reports those features as enabled. Activity
     * lifecycle callbacks exist only from API 14, so that step is version-guarded.
     */
    public static void stopBackgroundServices() {
        Context appContext = ContextUtils.getAppContext();
        appContext.stopService(new Intent(appContext, BeaconScannerService.class));
        cancelRepeatingAlarm(GeofenceService.class, REQ_CODE_GEOFENCE_SERVICE);
        cancelRepeatingAlarm(ActivityService.class, REQ_CODE_ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            ContextUtils.getApplication().unregisterActivityLifecycleCallbacks(ActivityLifecycleManager.getInstance());
            ActivityUtils.stopSendingActivitiesInForeground();
        }
    }

    public static int getActivitiesUploadIntervalForeground() {
        return sActivitiesUploadIntervalForeground;
    }

    public static int getActivitiesUploadIntervalBackground() {
        return sActivitiesUploadIntervalBackground;
    }

    public static int getActivitiesMinSendCount() {
        return sActivitiesMinSendCount;
    }

    public static int getActivitiesMaxSendTime() {
        return sActivitiesMaxSendTime;
    }

    public static boolean isGcmEnabled() {
        return sGcmEnabled;
    }

    public static String getGcmSenderId() {
        return sGcmSenderId;
    }

    public static boolean isBeaconsMonitoringEnabled() {
        return sBeaconsMonitoringEnabled;
    }

    /**
     * Does nothing when unchanged; otherwise it starts or stops BeaconScannerService directly
     * instead of using an alarm, then stores the choice.
     */
    public static void enableBeaconsMonitoring(boolean enableBeaconsMonitoring) {
        if (sBeaconsMonitoringEnabled != enableBeaconsMonitoring) {
            Context appContext = ContextUtils.getAppContext();
            Intent beaconServiceIntent = new Intent(appContext, BeaconScannerService.class);
            if (enableBeaconsMonitoring) {
                appContext.startService(beaconServiceIntent);
            } else {
                appContext.stopService(beaconServiceIntent);
            }
            sBeaconsMonitoringEnabled = enableBeaconsMonitoring;
            SharedPreferencesUtils.write(SharedPreferencesUtils.Key.BEACONS_MONITORING_ENABLED, enableBeaconsMonitoring);
        }
    }

    public static int getBeaconRegionExitDelay() {
        return sBeaconRegionExitDelay;
    }

    public static int getServerConfigUpdateInterval() {
        return sServerConfigUpdateInterval;
    }

    /**
     * Builds a new Date on each call; it reads as the epoch when no fetch time was stored.
     */
    public static Date getServerConfigLastUpdateTime() {
        return new Date(sServerConfigLastUpdateTime);
    }

    public static String getImageUrlPrefix() {
        return sImageUrlPrefix;
    }

    /**
     * Null until a configuration is restored or fetched, in which case ConfigurationManager falls
     * back to a network fetch.
     */
    public static ServerConfiguration getServerConfigCached() {
        return sServerConfig;
    }

    // endregion
}
