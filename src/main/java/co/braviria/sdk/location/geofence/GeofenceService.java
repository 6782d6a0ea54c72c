/*
 * Keeps the geofences registered with Google Play location services in step with the server. Each
 * start first connects to Play services. The remove action then unregisters everything tied to one
 * PendingIntent. Any other action downloads the geofences near the last known location, stores
 * them as JSON, unregisters the old set and registers the new one. The PendingIntent targets
 * GeofenceEventService, which reads the same stored JSON when a transition fires. Each path ends
 * in stopSelf once the asynchronous Play services result arrives or a precondition fails.
 */
package co.braviria.sdk.location.geofence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;
import android.util.Log;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.common.VMobService;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.location.LocationUtils;
import co.braviria.sdk.location.geofence.model.VMobGeofence;
import co.braviria.sdk.location.geofence.network.GeofencesGetRequest;
import co.braviria.sdk.network.Network;
import co.braviria.sdk.util.ContextUtils;
import co.braviria.sdk.util.GsonUtils;
import co.braviria.sdk.util.SharedPreferencesUtils;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Class responsible for managing geofences. It updates the list of monitored ones
 * and handles removal of geofences.
 */
public class GeofenceService extends VMobService {

    private static final String TAG = GeofenceService.class.getName();

    /**
     * The action to trigger the service to download geofences and start monitoring them.
     */
    public static final String ACTION_UPDATE_GEOFENCES = "co.braviria.sdk.UPDATE_GEOFENCES";

    /**
     * The action to trigger the service to remove all geofences and stop monitoring them.
     */
    public static final String ACTION_REMOVE_GEOFENCES = "co.braviria.sdk.REMOVE_GEOFENCES";

    /**
     * Used only to parse stored JSON in the fallback after a failed download.
     */
    private static Gson sGson = new GsonBuilder().create();

    /**
     * Rebuilt on every start with request code 0 and FLAG_UPDATE_CURRENT, so add and remove calls
     * use equal PendingIntents. Removing by this intent therefore clears every geofence this
     * service registered.
     */
    private PendingIntent mGeoEventPendingIntent;
    /**
     * Set only after a successful connection; the remove and add helpers rely on it being present.
     */
    private GoogleApiClient mGoogleApiClient;

    /**
     * This is a helper method to start the GeofenceService.
     *
     * @param action the action that the service perform, either update or remove geofences
     */
    public static void startService(String action) {
        // Uses the application context, so callers need no Context of their own; the action string
        // selects the work done in onSDKInitialized.
        Context context = ContextUtils.getAppContext();
        Intent intent = new Intent(context, GeofenceService.class);
        intent.setAction(action);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    protected void onSDKInitialized(final Intent intent, int startId) {

        // PendingIntent pointing to the GeofenceEventService, used for adding and removing geofences
        mGeoEventPendingIntent = PendingIntent.getService(this, 0, new Intent(this, GeofenceEventService.class), PendingIntent.FLAG_UPDATE_CURRENT);

        // Every geofencing call needs the connected client, so the action is dispatched only
        // inside the success callback. If the connection fails, the service stops without changing
        // any registration.
        LocationUtils.connectToGooglePlayServices(new LocationUtils.GooglePlayServicesConnectCallback() {
            @Override
            public void onSuccess(GoogleApiClient apiClient) {
                mGoogleApiClient = apiClient;

                // Only the remove action is matched exactly; any other action, including none,
                // runs the update path.
                if (ACTION_REMOVE_GEOFENCES.equals(intent.getAction())) {
                    removeGeofences(new ResultCallback<Status>() {
                        @Override
                        public void onResult(Status status) {
                            // Stops whether or not the removal succeeded.
                            stopSelf();
                        }
                    });

                } else {
                    updateGeofences();
                }
            }

            @Override
            public void onFailure() {
                Log.e(TAG, "Couldn't connect to Google Play services, so can't perform any Geofences related tasks");
                stopSelf();
            }
        });
    }

    private void updateGeofences() {

        Log.d(TAG, "Downloading geofences from the server...");

        // The server returns geofences near a point, so with no last known location nothing is
        // downloaded and the existing registrations are left as they are.
        Location location = LocationUtils.getLastLocation();
        if (location == null) {
            Log.d(TAG, "Device location is not available, closest geofences cannot be downloaded");
            stopSelf();
            return;
        }

        Network.sendRequest(
                new GeofencesGetRequest(location.getLatitude(), location.getLongitude()),
                new VMob.ResultCallback<VMobGeofence[]>() {
                    @Override
                    public void onSuccess(VMobGeofence[] response) {
                        updateGeofencesList(response);
                    }

                    @Override
                    public void onFailure(VMobException ex) {
                        Log.e(TAG, "Geofences download failed", ex);

                        // falling back to geofences saved in SharedPreferences
                        String[] savedGeofences = SharedPreferencesUtils.getGeofences();
                        // When the download fails, geofences saved by an earlier download are
                        // registered again, without first removing the current ones. If nothing is
                        // saved, the list is empty and the service simply stops.
                        VMobGeofence[] vMobGeofences = new VMobGeofence[savedGeofences.length];
                        for (int i = 0; i < savedGeofences.length; i++) {
                            vMobGeofences[i] = sGson.fromJson(savedGeofences[i], VMobGeofence.class);
                        }
                        startMonitoringGeofences(convertVMobGeofencesToGeofences(vMobGeofences));
                    }
                }
        );

    }

    /**
     * Order matters here. The store is cleared and rewritten before Play services is touched, so
     * GeofenceEventService can resolve the ids of the new set. Each geofence is stored under the
     * id that becomes its request id. Old registrations are removed before the new ones are added,
     * and if the removal fails nothing is added and the service stops.
     */
    private void updateGeofencesList(final VMobGeofence[] vMobGeofences) {

        // saving geofences.
        SharedPreferencesUtils.clearGeofences();
        for (VMobGeofence g: vMobGeofences) {
            SharedPreferencesUtils.writeGeofence(
                    g.getId(),
                    GsonUtils.getSimpleGson().toJson(g)
            );
        }

        Log.d(TAG, "Total number of downloaded geofences: " + vMobGeofences.length);

        removeGeofences(new ResultCallback<Status>() {
            @Override
            public void onResult(Status status) {
                if (status.isSuccess()) {
                    startMonitoringGeofences(convertVMobGeofencesToGeofences(vMobGeofences));
                } else {
                    GeofenceService.this.stopSelf();
                }
            }
        });
    }

    /**
     * Turns each geofence into a circular region that watches both enter and exit, using its id as
     * the request id. Expiration is the configured update interval plus 30, converted from minutes
     * to milliseconds: an interval of 60 gives (60 + 30) * 60 * 1000 = 5,400,000 ms, so each
     * registration lasts 30 minutes beyond the interval.
     */
    private static List<Geofence> convertVMobGeofencesToGeofences(VMobGeofence[] vMobGeofences) {
        List<Geofence> geofences = new ArrayList<>(vMobGeofences.length);
        for (VMobGeofence g : vMobGeofences) {
            geofences.add(new Geofence.Builder()
                            .setRequestId(g.getId())
                            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                            .setCircularRegion(g.getLatitude(), g.getLongitude(), g.getRadius())
                            .setExpirationDuration((ConfigurationUtils.getGeofencesUpdateInterval() + 30) * 60 * 1000) // update interval plus 30 minutes
                            .build()
            );
        }
        return geofences;
    }

    /**
     * Removes every geofence registered with mGeoEventPendingIntent, logs the outcome and passes
     * the status on. A null callback is allowed and just skips that hand-off.
     */
    private void removeGeofences(final ResultCallback<Status> resultCallback) {
        Log.d(TAG, "Removing geofences from Google Play location services...");
        LocationServices.GeofencingApi.removeGeofences(
                mGoogleApiClient,
                mGeoEventPendingIntent)
                .setResultCallback(new ResultCallback<Status>() {
                    @Override
                    public void onResult(Status status) {
                        if (status.isSuccess()) {
                            Log.d(TAG, "Geofences were removed successfully");
                        } else {
                            Log.d(TAG, "Failed to remove geofences");
                        }

                        if (resultCallback != null) {
                            resultCallback.onResult(status);
                        }
                    }
                });
    }

    private void startMonitoringGeofences(List<Geofence> geofences) {
        // An empty list is never sent to Play services; the service stops at once instead.
        if (geofences.size() > 0) {
            Log.d(TAG, "Adding geofences to Google Play location service...");
            GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
            // Zero sets no initial trigger, so a geofence the device is already inside does not
            // fire when it is registered; only later crossings are reported.
            builder.setInitialTrigger(0);
            builder.addGeofences(geofences);
            LocationServices.GeofencingApi.addGeofences(
                    mGoogleApiClient,
                    builder.build(),
                    mGeoEventPendingIntent
            ).setResultCallback(new ResultCallback<Status>() {
                @Override
                public void onResult(Status status) {
                    if (status.isSuccess()) {
                        Log.d(TAG, "Geofences were added to Google Play location service");
                    } else {
                        Log.e(TAG, "Adding geofences failed, status message: " + status.getStatusMessage());
                    }
                    // Stops after the add result arrives, whether it succeeded or failed; a
                    // failure is only logged.
                    GeofenceService.this.stopSelf();
                }
            });
        } else {
            Log.d(TAG, "No geofences are available, so not monitoring anything");
            GeofenceService.this.stopSelf();
        }
    }

}
