/*
 * Receives geofence transition intents from Google Play services, turns them into entry or exit
 * events, and reports each triggering geofence that the SDK itself stored. For each triggering
 * request id, the stored JSON is parsed back into a VMobGeofence. All matches go out in one
 * broadcast, and then each one is logged as an activity whose callback stops the service with this
 * start id. Error events, transitions other than enter or exit, and events with no stored match
 * stop the service straight away.
 */
package co.braviria.sdk.location.geofence;

import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import co.braviria.sdk.VMob;
import co.braviria.sdk.VMobException;
import co.braviria.sdk.activity.ActivityUtils;
import co.braviria.sdk.activity.model.ActivityFactory;
import co.braviria.sdk.common.VMobService;
import co.braviria.sdk.location.geofence.model.GeofenceEvent;
import co.braviria.sdk.location.geofence.model.VMobGeofence;
import co.braviria.sdk.util.BroadcastUtils;
import co.braviria.sdk.util.GsonUtils;
import co.braviria.sdk.util.SharedPreferencesUtils;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Class responsible for handling geofence events triggered by Google Play Services.
 */
public class GeofenceEventService extends VMobService {

    private static final String TAG = GeofenceEventService.class.getName();

    @Override
    public IBinder onBind(Intent intent) {
        // Works only as a started service; binding is refused by returning null.
        return null;
    }

    @Override
    protected void onSDKInitialized(final Intent intent, final int startId) {

        Log.d(TAG, "Handling geofence event...");

        GeofencingEvent geoEvent = GeofencingEvent.fromIntent(intent);

        // An error event carries no usable transition or geofence list, so it is dropped before
        // either is read.
        if (geoEvent.hasError()) { // sanity check

            Log.e(TAG, "Skipping geofence event because it has an error, error code: " + geoEvent.getErrorCode());

            stopSelf(startId);

        } else {

            final GeofenceEvent geofenceEvent;

            // Only enter and exit are mapped, the two transition types GeofenceService asks for
            // when it registers geofences; any other value is logged and ends this start.
            switch (geoEvent.getGeofenceTransition()) {
                case Geofence.GEOFENCE_TRANSITION_ENTER:
                    geofenceEvent = GeofenceEvent.ENTRY;
                    break;
                case Geofence.GEOFENCE_TRANSITION_EXIT:
                    geofenceEvent = GeofenceEvent.EXIT;
                    break;
                default:
                    Log.e(TAG, "Skipping geofence event because the transition is invalid: " + geoEvent.getGeofenceTransition());
                    stopSelf(startId);
                    return;
            }

            List<Geofence> geofences = geoEvent.getTriggeringGeofences();
            Log.d(TAG, "Triggering geofences, list size: " + geofences.size());

            ArrayList<VMobGeofence> users = new ArrayList<>(geofences.size());

            for (Geofence g : geofences) {

                // GeofenceService registered each geofence with its id as the request id and
                // stored its JSON under that same id, so this lookup recovers the full geofence.
                // Entries whose JSON parses to null are skipped.
                String json = SharedPreferencesUtils.getGeofence(g.getRequestId());
                VMobGeofence vMobGeofence = GsonUtils.getSimpleGson().fromJson(json, VMobGeofence.class);

                if (vMobGeofence != null) {
                    users.add(vMobGeofence);
                } else {
                    Log.d(TAG, "The triggering geofence is not in the monitoring list. Probably failed to update geofences in Google LocationServices previously or the app is registering its own ones.");
                }
            }

            // One broadcast carries every matched geofence with the shared event type, and it is
            // sent before any activity is logged.
            if (users.size() > 0) {
                BroadcastUtils.sendGeofenceBroadcastMessage(this,
                        geofenceEvent,
                        users);
            } else {
                stopSelf(startId);
            }

            // Each logged activity calls stopSelf(startId) when it completes, so the service stops
            // once the first callback finishes. If no geofence matched, no callback runs and
            // the service is stopped above instead.
            for (final VMobGeofence g: users) {
                Log.d(TAG, "Sending \"" + geofenceEvent + "\" event for geofence " + g.toString());
                // Each matched geofence gets its own activity record. With three matches, three
                // requests are sent, and each callback calls stopSelf with the same start id
                // whether it succeeds or fails.
                ActivityUtils.logActivity(
                        ActivityFactory.geofenceActivity(geofenceEvent, g.getId()),
                        new VMob.ResultCallback<Void>() {
                            @Override
                            public void onSuccess(Void data) {
                                stopSelf(startId);
                            }

                            @Override
                            public void onFailure(VMobException ex) {
                                stopSelf(startId);
                            }
                        }
                );
            }
        }
    }

}
