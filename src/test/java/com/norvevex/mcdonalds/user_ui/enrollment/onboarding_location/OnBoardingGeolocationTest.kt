/*
 * Checks that, on a start with no country chosen and location permission granted, the geolocation
 * onboarding picks the country that the geocoder reports. GeocoderInBrazil is installed as a
 * Robolectric shadow of Geocoder, so every reverse lookup returns one Address with country code
 * BR. The test waits for the country dialog and its onboarding fragment, then sends the click
 * intent. It expects the dialog to close with BR stored as the session country.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location

import android.Manifest
import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.enrollment.SelectCountriesWithGeolocationDialog
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import java.util.Locale
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import standin.backend.BackendStandIn

/** The device's geocoder, which places wherever the device is in Brazil. */
@Implements(Geocoder::class)
class GeocoderInBrazil {
    /**
     * Stands in for Geocoder.getFromLocation for any coordinates and any maxResults, always
     * returning a one-item list.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale("pt", "BR")).apply { countryCode = "BR" })
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderInBrazil::class])
class OnBoardingGeolocationTest {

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
    fun aDeviceInBrazilSelectsBrazilOnTheFirstStart() {
        // Launched with no country argument, unlike the other tests; this is the start on which
        // the country dialog is awaited below.
        val main = StartApp.launch().last() as MainActivity
        // The location permissions are granted on the application after launch but before the
        // click intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        awaitUntil { main.supportFragmentManager.fragments.any { it is SelectCountriesWithGeolocationDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<SelectCountriesWithGeolocationDialog>().single()
        awaitUntil { dialog.childFragmentManager.fragments.any { it is OnBoardingGeolocationFragment } }
        val onboarding = dialog.childFragmentManager.fragments.filterIsInstance<OnBoardingGeolocationFragment>().single()

        // The click intent is sent to the view model that the onboarding fragment's own provider
        // returns.
        ViewModelProvider(onboarding)[OnBoardingGeolocationViewModel::class.java].sendIntent(OnBoardingGeolocationContract.UiIntent.OnClick)

        // The dialog closing marks that a country was chosen; only then is the stored session
        // country read.
        awaitUntil { main.supportFragmentManager.fragments.none { it is SelectCountriesWithGeolocationDialog } }
        assertEquals("BR", main.preferencesHandler.getSessionCountry())
    }
}
