package co.braviria.sdk.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import co.braviria.sdk.util.ContextUtils;

/**
 * Where the device was last seen, for activities and request headers.
 */
public final class LocationUtils {

    private LocationUtils() {
    }

    /**
     * The most recent last-known fix of any location provider, or null when the app may not read
     * the location or no provider has a fix yet.
     */
    public static Location getLastLocation() {
        Context context = ContextUtils.getAppContext();
        if (context == null
                || (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED)) {
            return null;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException e) {
                // The permission was revoked meanwhile: this provider gives nothing.
            }
        }
        return best;
    }
}
