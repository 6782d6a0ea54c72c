/*
 * Drives the delivery address form without the dialog around it. checkAddress builds
 * DeliveryAddressFormBaseFragment for a given city, together with an action object that stores the
 * address passed to navigateToConfirmAddress in confirmed. It attaches the fragment to the main
 * activity and sends the form's model two intents: the street first, then the check with a
 * complement. A known city ends with confirmed set to the geocoded address; an unknown one ends
 * with an ErrorDialog and confirmed still null.
 */
package com.norvevex.mcdonalds.location_ui

import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.ErrorDialog
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.EcommerceDialogManager
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelAddress
import com.norvevex.mcdonalds.location_ui.mappers.ParcelColombiaCity
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.DeliveryAddressFormBaseAction
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.DeliveryAddressFormBaseFragment
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.DeliveryAddressFormBaseViewModel
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.DeliveryAddressFormBaseViewModel.UiIntent
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/**
 * The address form of the restaurant and address dialog checks a street of a city with the Lupap geocoder
 * (SanitizeColombiaAddressUseCase), which the stand-in (LupapStandIn) geocodes from its kept addresses (data/lupap).
 */
@RunWith(RobolectricTestRunner::class)
class LupapAddressLookupTest {

    /**
     * The backend is shared by both tests; it is started before the first and closed after the
     * last.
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

    /**
     * JUnit creates a new test-class instance for each test, so this starts null every time. Only
     * navigateToConfirmAddress sets it.
     */
    private var confirmed: ParcelAddress? = null

    /**
     * main is returned so that callers can look at its fragment manager afterwards.
     */
    private fun checkAddress(cityKey: String, street: String): MainActivity {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        val action = object : DeliveryAddressFormBaseAction {
            override fun navigateToConfirmAddress(args: ParcelAddress) { confirmed = args }
            // A getter is used, so the manager is read from the activity each time the form asks
            // for it.
            override val ecommerceDialogManager: EcommerceDialogManager get() = main.ecommerceDialogManager
            override fun onNavigateToTypeSelection(type: DeliveryType) {}
        }
        // The two tests differ only in the city key; the shown name and state are the same in
        // both.
        val form = DeliveryAddressFormBaseFragment.newInstance(ParcelColombiaCity(cityKey, "São Paulo", "SP"), action)
        // commitNow attaches the fragment synchronously. ViewModelProvider below needs an attached
        // fragment, because a detached one refuses access to its ViewModelStore.
        main.supportFragmentManager.beginTransaction().add(form, "form").commitNow()
        val model = ViewModelProvider(form)[DeliveryAddressFormBaseViewModel::class.java]
        // The street must be set before the check, which uses it together with the complement
        // given here.
        model.sendIntent(UiIntent.SetStreetCity(street))
        model.sendIntent(UiIntent.OnCheckAddress("apto 12"))
        return main
    }

    @Test
    fun aStreetOfTheCityIsVerifiedByTheGeocoder() {
        checkAddress("sao-paulo", "av paulista 1000")
        // The lookup is asynchronous, so the test polls until the action records an address.
        awaitUntil { confirmed != null }
        val address = confirmed!!
        // The street comes back in the geocoder's form, not as typed.
        assertEquals("Avenida Paulista, 1000", address.street)
        assertEquals("São Paulo", address.city)
        assertEquals("apto 12", address.complement)
        // A delta of 1e-6 allows only rounding differences in the latitude.
        assertEquals(-23.5631, address.location!!.lat, 1e-6)
    }

    @Test
    fun aCityThatTheGeocoderDoesNotKnowShowsTheSearchError() {
        // The geocoder knows no address for this city key.
        val main = checkAddress("manaus", "rua 1")
        awaitUntil { main.supportFragmentManager.fragments.any { it is ErrorDialog } }
        // The error path never calls navigateToConfirmAddress.
        assertNull(confirmed)
    }
}
