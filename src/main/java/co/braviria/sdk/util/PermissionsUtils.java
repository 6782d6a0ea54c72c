/*
 * Checks single runtime permissions with ContextCompat against the application context from
 * ContextUtils, so every check throws VMobRuntimeException when no application has been set.
 */
package co.braviria.sdk.util;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Whether the app holds the permissions the SDK's optional device data needs.
 */
public final class PermissionsUtils {

    private PermissionsUtils() {
    }

    public static boolean canReadPhoneState() {
        return isGranted(Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean canAccessNetworkState() {
        return isGranted(Manifest.permission.ACCESS_NETWORK_STATE);
    }

    /**
     * Any result other than PERMISSION_GRANTED, such as a denial, yields false.
     */
    private static boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(ContextUtils.getAppContext(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }
}
