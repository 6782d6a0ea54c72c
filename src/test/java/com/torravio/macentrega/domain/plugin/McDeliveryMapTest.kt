/*
 * Drives McDeliveryMapActivity as the location screen's field opens it. The map fragment, Play
 * location and API client are shadowed, and a BackendStandIn answers the gateway. One test puts
 * the device at a known point, gives the geocoder one address there, and checks the marker, the
 * field and the extras handed to McEntregaMainActivity. The other types an address, picks a
 * suggestion, and checks that ordering shows the no-delivery dialog and starts nothing. Both reach
 * the map through the host's sign-in and the plugin's hub.
 */
package com.torravio.macentrega.domain.plugin

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.norvevex.mcdonalds.restaurants_ui.MapKeepingMarkers
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.macentrega.domain.plugin.restaurantlist.tapRow
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.tap
import com.torravio.macentrega.R
import com.torravio.macentrega.dto.SlasDTO
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Locale
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn
import com.torravio.macentrega.PluginFromTheHost
import com.torravio.macentrega.PluginFromTheHost.homeDelivery
import com.torravio.macentrega.PluginFromTheHost.typeOfOrder

/**
 * The delivery map, as the location screen's address field opens it: it marks the device's location, shows the
 * address found there and, ordered, opens the plugin's categories on the restaurant that delivers there (the gateway's
 * simulation at that point), with the address and that restaurant's delivery fee.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MapKeepingMarkers::class, PlayLocationAtOnce::class, ApiClientConnectingAtOnce::class])
class McDeliveryMapTest {

    /**
     * One server serves every test in the class. It starts before the first test and is closed
     * after the last.
     */
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    /** The location screen, as home delivery opens it on the plugin that the host started. */
    private fun homeDelivery(): LocationActivity = PluginFromTheHost.startPlugin().typeOfOrder().homeDelivery()

    /** The map, which the location screen's address field opens (the device's location on). */
    private fun LocationActivity.map(): McDeliveryMapActivity {
        // Location is switched on before the field is clicked, since sign-in switched it off.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val field = findViewById<View>(R.id.etPlaces)
        // Waits until the field is shown with a width, so the click reaches a laid-out view.
        awaitUntil { field.isShown && field.width > 0 }
        field.performClick()
        // nextStartedActivity takes the intent off the queue. It is checked here and then used to
        // build the map.
        val opened = shadowOf(this).nextStartedActivity
        assertEquals(McDeliveryMapActivity::class.java.name, opened.component?.className)
        return Robolectric.buildActivity(McDeliveryMapActivity::class.java, opened).setup().get()
    }

    @Test
    fun theMapMarksTheDeviceAndOrdersFromTheRestaurantThatDeliversThere() {
        val app = RuntimeEnvironment.getApplication()
        val location = homeDelivery()
        // The same point feeds the GPS last-known location and the geocoded address, so the marker
        // and the field describe one place.
        val device = LatLng(-23.5630, -46.6540)
        // The permission is granted before map() opens the map, which reads the last-known
        // location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = device.latitude; longitude = device.longitude })
        val line = "Avenida Paulista, 1100 - Bela Vista, São Paulo"
        // This is the Geocoder that the Koin container hands out. Every reverse lookup on it
        // returns this one address.
        shadowOf(KoinJavaComponent.get(Geocoder::class.java)).setFromLocation(listOf(Address(Locale("pt", "BR")).apply {
            setAddressLine(0, line); thoroughfare = "Avenida Paulista"; latitude = device.latitude; longitude = device.longitude
        }))
        // The map's marker icons come from Google Play services, which the JVM lacks: each is the resource it names.
        BitmapDescriptorFactory.zza(
            Proxy.newProxyInstance(zzi::class.java.classLoader, arrayOf(zzi::class.java)) { _, _, args -> ObjectWrapper.wrap<Any>(args.orEmpty().toList()) } as zzi,
        )

        val map = location.map()
        val places = map.findViewById<EditText>(R.id.etPlaces)
        // Waits until the field holds the geocoded line exactly.
        awaitUntil { places.text.toString() == line }
        // MapKeepingMarkers records the markers added to the map fragment. Exactly one is
        // expected, at the device's point.
        val markers = Shadow.extract<MapKeepingMarkers>(map.supportFragmentManager.findFragmentById(R.id.map)).markers
        assertEquals(listOf(device), markers.map { it.position })

        map.findViewById<View>(R.id.btOrder).performClick()
        awaitUntil { shadowOf(map).peekNextStartedActivity() != null }
        val categories = shadowOf(map).nextStartedActivity
        assertEquals(McEntregaMainActivity::class.java.name, categories.component?.className)
        assertEquals(line, categories.getStringExtra("address"))
        // dockId D1 is the first delivery id of the SlasDTO that the gateway's simulation returned
        // for this point.
        assertEquals("D1", (categories.getSerializableExtra("dados") as SlasDTO).deliveryIds[0].dockId)
        // The 0.0 default would fail the check if the deliveryCost extra were missing. The fee is
        // compared within 0.001.
        assertEquals(7.9, categories.getDoubleExtra("deliveryCost", 0.0), 0.001)
    }

    /** An address typed and chosen where no restaurant delivers: ordered, the map says so and stays. */
    @Test
    fun anAddressWhereNoRestaurantDeliversIsRefused() {
        val map = homeDelivery().map()
        val places = map.findViewById<EditText>(R.id.etPlaces)
        "Avenida Atlântica 1702".forEach { places.append("$it"); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // tapRow picks the suggestion row whose text matches this line.
        tapRow(map.findViewById(R.id.rvPlaces), "Avenida Atlântica, 1702 - Copacabana, Rio de Janeiro - RJ")
        val order = map.findViewById<View>(R.id.btOrder)
        // The button is tapped only after it becomes enabled following the choice.
        awaitUntil { order.isEnabled }
        order.tap()

        val message = map.getString(R.string.mcentrega_alert_no_delivery)
        // The ?. chain stays false until a dialog exists whose view texts include the no-delivery
        // message.
        awaitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.texts()?.contains(message) == true }
        // No screen was started and the map stays open.
        assertNull(shadowOf(map).nextStartedActivity)
        assertFalse(map.isFinishing)
    }
}
