package co.braviria.sdk.location.geofence.model;

/**
 * Whether the device entered or left a geofence; sent as the first value of a check-in activity.
 */
public enum GeofenceEvent {
    ENTRY,
    EXIT
}
