package com.norvevex.mcdonalds.location_ui

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The fused location client of Google Play services, which the JVM lacks (its calls never reach a provider under
 * Robolectric): it answers the current and last location from the device's LocationManager, which Robolectric
 * shadows, and fails the other calls.
 */
@Implements(LocationServices::class)
class FusedLocationFromLocationManager {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
            val manager = context.getSystemService(LocationManager::class.java)
            val type = FusedLocationProviderClient::class.java
            return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
                when (method.name) {
                    "getCurrentLocation", "getLastLocation" -> Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER))
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.get(0)
                    "toString" -> "FusedLocationFromLocationManager"
                    else -> if (method.returnType == Task::class.java) {
                        Tasks.forException<Any>(UnsupportedOperationException(method.name))
                    } else {
                        throw UnsupportedOperationException(method.name)
                    }
                }
            } as FusedLocationProviderClient
        }
    }
}
