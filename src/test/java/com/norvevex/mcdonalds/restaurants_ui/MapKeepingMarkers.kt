package com.norvevex.mcdonalds.restaurants_ui

import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The map fragment of Google Play services, whose map the JVM lacks (getMapAsync never answers under Robolectric):
 * it hands the callback the library's own GoogleMap over a delegate that keeps the options of the markers added
 * since the last clear(), and answers the other calls (and the camera updates, as the loaded map would set them up)
 * with defaults.
 */
@Implements(SupportMapFragment::class)
class MapKeepingMarkers {
    val markers = mutableListOf<MarkerOptions>()

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        CameraUpdateFactory.zza(delegate(ICameraUpdateFactoryDelegate::class.java) { _, args -> ObjectWrapper.wrap(args.orEmpty().toList()) })
        callback.onMapReady(
            GoogleMap(
                delegate(IGoogleMapDelegate::class.java) { name, args ->
                    when (name) {
                        "addMarker" -> delegate(zzah::class.java) { _, _ -> null }.also { markers += args!![0] as MarkerOptions }
                        "clear" -> markers.clear()
                        "getCameraPosition" -> CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f) // a loaded map's first camera
                        else -> null
                    }
                }
            )
        )
    }

    private fun <T> delegate(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
                when (method.name) {
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args?.get(0)
                    "toString" -> type.simpleName
                    else -> answer(method.name, args) ?: when (method.returnType) {
                        java.lang.Boolean.TYPE -> false
                        java.lang.Integer.TYPE -> 0
                        java.lang.Float.TYPE -> 0f
                        else -> null
                    }
                }
            }
        )
}
