package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvevex.mcdonalds.core_ui.databinding.FragmentAlertConfirmationBinding
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.forgetOrders
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.databinding.FragmentIntroDeliveryBinding
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro.IntroDeliveryFragment
import com.norvevex.mcdonalds.location_domain.PredictedAddress
import com.torravio.mcdonaldsbr.databinding.FragmentAddressDeliveryBinding
import com.torravio.mcdonaldsbr.databinding.FragmentAddressDetailBaseBinding
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.AddressDetailBaseFragment
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection.DeliveryAddressWithHeaderViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address_detail.AddressDetailFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/** The intro's delivery choice opens the delivery address search. */
@RunWith(RobolectricTestRunner::class)
class DeliveryAddressStartTest {

    companion object {
        private lateinit var backend: BackendStandIn

        /** Up before Robolectric creates the Application, which builds the app's base URLs. */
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
    fun theDeliveryChoiceOpensTheAddressSearch() {
        openAddressSearch()
    }

    /** The search lists the places that the back end keeps (Google's Places stand-in). */
    @Test
    fun theSearchListsTheKeptPlacesThatMatch() {
        val search = openAddressSearch().second
        FragmentAddressDeliveryBinding.bind(search.requireView()).searchBar.setText("frei caneca")
        awaitUntil { search.viewModel.state.value.addressList.any { it is PredictedAddress } }
        val found = search.viewModel.state.value.addressList.filterIsInstance<PredictedAddress>().single()
        assertEquals("Rua Frei Caneca, 569", found.address)
    }

    /** Choosing a found place opens the address detail (AddressDetailFragment holding commons' form) on that place. */
    @Test
    fun choosingAFoundPlaceOpensItsAddressDetail() {
        val (main, search) = openAddressSearch()
        FragmentAddressDeliveryBinding.bind(search.requireView()).searchBar.setText("frei caneca")
        awaitUntil { search.viewModel.state.value.addressList.any { it is PredictedAddress } }
        val found = search.viewModel.state.value.addressList.filterIsInstance<PredictedAddress>().single()
        search.viewModel.sendIntent(DeliveryAddressWithHeaderViewModel.UiIntent.ItemClicked(found)) // what its row's click sends

        awaitUntil { StartApp.visibleFragments(main).any { it is AddressDetailFragment } }
        val detail = StartApp.visibleFragments(main).filterIsInstance<AddressDetailFragment>().single()
        val form = detail.childFragmentManager.fragments.filterIsInstance<AddressDetailBaseFragment>().single()
        awaitUntil { FragmentAddressDetailBaseBinding.bind(form.requireView()).edtNumber.text.toString() == "569" }
        assertEquals("Rua Frei Caneca", FragmentAddressDetailBaseBinding.bind(form.requireView()).tilStreetDelivery.text.toString())
    }

    private fun openAddressSearch(): Pair<MainActivity, DeliveryAddressFragment> {
        backend.forgetOrders() // a customer with no orders yet: Order opens the intro
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        val bottomNav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        val order = (0 until bottomNav.menu.size()).map { bottomNav.menu.getItem(it) }.single { it.title.toString() == "Order" }
        bottomNav.selectedItemId = order.itemId
        awaitUntil { StartApp.visibleFragments(main).any { it is IntroDeliveryFragment } }
        val intro = FragmentIntroDeliveryBinding.bind(
            StartApp.visibleFragments(main).filterIsInstance<IntroDeliveryFragment>().single().requireView(),
        )
        intro.pickupToggle.onTypeSelected(DeliveryType.Delivery)
        intro.btStartDelivery.performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is InformationAlert } }
        val alert = StartApp.visibleFragments(main).filterIsInstance<InformationAlert>().single()
        FragmentAlertConfirmationBinding.bind(alert.requireView()).btnAcceptDelivery.performClick()

        awaitUntil { StartApp.visibleFragments(main).any { it is DeliveryAddressFragment } }
        return main to StartApp.visibleFragments(main).filterIsInstance<DeliveryAddressFragment>().single()
    }
}
