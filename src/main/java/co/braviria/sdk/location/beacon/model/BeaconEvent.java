package co.braviria.sdk.location.beacon.model;

/**
 * Whether the device came into or went out of range of a beacon region.
 */
public enum BeaconEvent {
    REGION_ENTRY,
    REGION_EXIT
}
