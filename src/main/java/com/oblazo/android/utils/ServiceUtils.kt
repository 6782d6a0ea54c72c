package com.oblazo.android.utils

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * What the device offers the SDK's push services.
 */
object ServiceUtils {

    /** True when Google Play services are installed and usable. */
    @JvmStatic
    fun isGoogleServicesEnabled(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
}
