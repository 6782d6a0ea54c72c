/*
 * Checks that the restaurant list is sorted by distance from a device location that the test sets.
 * The test grants the location permissions on Robolectric's application and sets a last known GPS
 * location on the shadowed LocationManager. It then launches the app, navigates to the restaurants
 * screen and reads the order from RestaurantHomeViewModel. The FusedLocationFromLocationManager
 * shadow in @Config answers the fused client from that same LocationManager, so the location set
 * here is the one the app sees.
 */
package com.norvevex.mcdonalds.location_ui

import android.Manifest
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_selection.RestaurantHomeViewModel
import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_selection.RestaurantsHomeFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

/** The device's location (location_ui's LocationDataSourceImpl) orders the restaurants screen by distance. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FusedLocationFromLocationManager::class])
class DeviceLocationTest {

    /**
     * A single backend serves the class; it is started before any test and closed after all of
     * them.
     */
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            backend = BackendStandIn().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = backend.close()
    }

    @Test
    fun theRestaurantNearestToTheDeviceComesFirst() {
        val app = RuntimeEnvironment.getApplication()
        // The permissions are granted before launch, so the app's permission check already finds
        // them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The provider must be GPS_PROVIDER, because that is the provider the shadow reads the
        // last known location from.
        val inPinheiros = Location(LocationManager.GPS_PROVIDER).apply { latitude = -23.5668; longitude = -46.6915 }
        // This stores the location on the shadow. Later getLastKnownLocation calls for GPS return
        // it.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, inPinheiros)

        val main = StartApp.launch(country = "BR").last() as MainActivity
        // The restaurants screen is reached by direct navigation, with no arguments.
        main.navigateToFragment(R.id.restaurantsFragment, null)
        awaitUntil { StartApp.visibleFragments(main).any { it is RestaurantsHomeFragment } }
        val screen = StartApp.visibleFragments(main).filterIsInstance<RestaurantsHomeFragment>().single()
        val model = ViewModelProvider(screen)[RestaurantHomeViewModel::class.java]
        // The check waits until all three of the back end's restaurants have loaded.
        awaitUntil { model.state.value.restaurants.size == 3 }

        // The codes must come in ascending distance from the set location. The nearest one comes
        // first.
        assertEquals(listOf("PIN", "PAU", "AUG"), model.state.value.restaurants.map { it.code })
    }
}
