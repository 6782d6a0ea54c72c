/*
 * Opens the complete-address prompt through the graph's global action with a city and delivery
 * type packed into its arguments. The test then waits for the prompt's view model to reflect those
 * arguments. Sending a street and then Continue makes the view model query the geocoder; the back
 * end refuses the street, so an ErrorDialog must appear among the activity's fragments.
 */
package com.norvevex.mcdonalds.home_ui.ui.complete_address

import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.ErrorDialog
import com.norvevex.mcdonalds.home_ui.ui.complete_address.CompleteAddressContract.UiIntent
import com.norvevex.mcdonalds.location_ui.mappers.ParcelColombiaCity
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/**
 * The complete-address prompt that the graph's global action opens (NavigationDispatcher's CompleteAddress) shows the
 * chosen city and checks the typed street with the Lupap geocoder, whose refusal shows the search error.
 */
@RunWith(RobolectricTestRunner::class)
class CompleteAddressStartTest {

    /**
     * One back end serves the class.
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
    fun promptShowsTheCityAndAStreetTheGeocoderDoesNotKnowShowsTheSearchError() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        // The city and the delivery type passed here are what the view model state is expected to
        // show.
        val args = CompleteAddressArgs(ParcelColombiaCity("manaus", "Manaus", "AM"), DeliveryType.Delivery)
        main.navigateToDirection(NavGraphDirections.actionGlobalToCompleteAddress(args))
        awaitUntil { StartApp.visibleFragments(main).any { it is CompleteAddressFragment } }
        val prompt = StartApp.visibleFragments(main).filterIsInstance<CompleteAddressFragment>().single()
        val model = ViewModelProvider(prompt)[CompleteAddressViewModel::class.java]
        // The city reaches the state asynchronously, so it is awaited before the delivery type is
        // asserted.
        awaitUntil { model.state.value.city == "Manaus" }
        assertEquals(DeliveryType.Delivery, model.state.value.deliveryState)

        // The address must be set before OnContinue, since Continue acts on the typed street.
        model.sendIntent(UiIntent.OnAddressChanged("rua 1"))
        model.sendIntent(UiIntent.OnContinue)
        // The error is a dialog fragment, so it is looked for in the activity's fragment manager
        // rather than among the shown dialogs.
        awaitUntil { main.supportFragmentManager.fragments.any { it is ErrorDialog } }
    }
}
