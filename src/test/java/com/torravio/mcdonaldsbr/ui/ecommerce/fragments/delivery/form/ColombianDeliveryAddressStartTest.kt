package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.core_ui.databinding.FragmentAlertConfirmationBinding
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.ErrorDialog
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.home_ui.ui.fragment.SearchRestaurantFragment
import com.norvevex.mcdonalds.home_ui.ui.viewmodel.SearchAddressRestaurantViewModel
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.forgetOrders
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.databinding.FragmentDeliveryAddressConfirmBaseBinding
import com.torravio.mcdonaldsbr.databinding.FragmentDeliveryAddressFormBaseBinding
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.DeliveryAddressConfirmBaseFragment
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.DeliveryAddressFormBaseFragment
import com.torravio.mcdonaldsbr.ui.commons.header.MainHeaderViewContract
import com.torravio.mcdonaldsbr.ui.commons.header.MainHeaderViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection.RestaurantAddressSelectionDialog
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address.chooseDelivery
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.favorites.FavoriteAddressListFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.verify.DeliveryAddressFormFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/**
 * Where the ecommerce configuration is Colombia's (code CO), delivery's address is entered in the address form
 * (selectAddressFormFragment), or chosen among the customer's favourite addresses when there are some
 * (selectFavoriteAddressFragment), instead of the address search. In the restaurant and address dialog, a Colombian
 * customer first picks the address's city in the city search, whose form the Lupap geocoder checks.
 */
@RunWith(RobolectricTestRunner::class)
class ColombianDeliveryAddressStartTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackEnd() {
            backend = BackendStandIn().start()
            put("/countries", backend.document("/countries")!!.replace("\"code\": \"BR\"", "\"code\": \"CO\""))
        }

        @AfterClass
        @JvmStatic
        fun stopBackEnd() = backend.close()

        private fun put(path: String, document: String) = OkHttpClient().newCall(
            Request.Builder().url(backend.url + path.removePrefix("/")).put(document.toRequestBody("application/json".toMediaType())).build(),
        ).execute().close()
    }

    @Test
    fun aCustomerWithoutFavouriteAddressesGetsTheAddressForm() {
        put("/im/addresses/ana@example.com", "[]")
        val main = chooseDelivery(backend)
        awaitUntil { StartApp.visibleFragments(main).any { it is DeliveryAddressFormFragment } }
    }

    @Test
    fun aCustomerWithFavouriteAddressesGetsTheirList() {
        put(
            "/im/addresses/ana@example.com",
            """[{"id":"A-1","alias":"Trabalho","address":"Avenida Paulista","number":"1000","city":"São Paulo","state":"SP","country":"BR"}]""",
        )
        val main = chooseDelivery(backend)
        awaitUntil { StartApp.visibleFragments(main).any { it is FavoriteAddressListFragment } }
    }

    /** The city search of a Colombian delivery opens the form of the picked city; its address, found by Lupap, is confirmed and kept. */
    @Test
    fun aPickedCitysAddressIsConfirmedAndKept() {
        val (main, form) = openFormOfBogota()
        // The header follows the ecommerce state from before the change, as the app's header does (a collector that starts
        // while the address is being written can miss that write).
        val header = ViewModelProvider(main)[MainHeaderViewModel::class.java].apply { sendIntent(MainHeaderViewContract.UiIntent.Load) }
        form.edtStreetDelivery.setText("cl 93 11 27")
        form.edtOptionalAdd.setText("apto 301")
        awaitUntil { form.btnConfirmAddress.isEnabled }
        form.btnConfirmAddress.performClick()

        awaitUntil { shown(main).any { it is DeliveryAddressConfirmBaseFragment } }
        val confirm = FragmentDeliveryAddressConfirmBaseBinding.bind(shown(main).filterIsInstance<DeliveryAddressConfirmBaseFragment>().single().requireView())
        awaitUntil { confirm.edtStreetDelivery.text.toString() == "Calle 93 # 11-27" }
        assertEquals("Bogotá", confirm.edtCityDelivery.text.toString())
        confirm.btnConfirmAddress.performClick()
        awaitUntil { shown(main).any { it is InformationAlert } }
        FragmentAlertConfirmationBinding.bind(shown(main).filterIsInstance<InformationAlert>().single().requireView()).btnAcceptDelivery.performClick()

        awaitUntil { header.state.value.ecommerceState.deliveryAddress?.street == "Calle 93 # 11-27" }
        assertEquals(DeliveryType.Delivery, header.state.value.ecommerceState.type)
    }

    /** An address of the city that Lupap does not find shows the search error, and the form stays. */
    @Test
    fun anAddressThatLupapDoesNotFindShowsTheSearchError() {
        val (main, form) = openFormOfBogota()
        form.edtStreetDelivery.setText("calle 1 2 3")
        awaitUntil { form.btnConfirmAddress.isEnabled }
        form.btnConfirmAddress.performClick()
        awaitUntil { shown(main).any { it is ErrorDialog } }
        assertEquals(false, shown(main).any { it is DeliveryAddressConfirmBaseFragment })
    }

    private fun shown(main: MainActivity) = StartApp.visibleFragments(main)

    /**
     * From the app's start in Colombia, a signed-in Colombian customer without favourite addresses opens the restaurant and address
     * dialog for delivery (as the header's change of place does), types "bogo" in its city search and picks Bogotá.
     */
    private fun openFormOfBogota(): Pair<MainActivity, FragmentDeliveryAddressFormBaseBinding> {
        backend.forgetOrders()
        val main = StartApp.launch(country = "CO").last() as MainActivity
        signIn(main, "camilo@example.com", "Clave123") // a Colombian account (stubs/backend/data/im/accounts)
        main.openRestaurantAddressSelection(DeliveryType.Delivery, false, null) {}
        awaitUntil { shown(main).any { it is SearchRestaurantFragment } }
        val search = shown(main).filterIsInstance<SearchRestaurantFragment>().single()
        val bar = ViewModelProvider(search)[SearchAddressRestaurantViewModel::class.java]
        awaitUntil { bar.state.value.isColombia }
        bar.sendIntent(SearchAddressRestaurantViewModel.UiIntent.SearchAddress("bogo"))
        awaitUntil { bar.state.value.cities.map { it.city } == listOf("Bogotá") }
        awaitUntil { click(search, "Bogotá") }
        awaitUntil { shown(main).any { it is DeliveryAddressFormBaseFragment } }
        assertEquals(true, shown(main).any { it is RestaurantAddressSelectionDialog })
        val form = FragmentDeliveryAddressFormBaseBinding.bind(shown(main).filterIsInstance<DeliveryAddressFormBaseFragment>().single().requireView())
        awaitUntil { form.tvCity.text.toString() == "Bogotá" }
        // The form says what it is and what the city is.
        assertEquals("Delivery address" to "City", form.tvTitle.text.toString() to form.cityLabel.text.toString())
        assertTrue(form.tvTitle.isShown && form.cityLabel.isShown)
        return main to form
    }

    /** Taps the innermost clickable composable of fragment that shows text; false while there is none. */
    private fun click(fragment: Fragment, text: String): Boolean {
        val compose = generateSequence(listOf(fragment.requireView())) { views ->
            views.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<ComposeView>().first()
        compose.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        compose.layout(0, 0, 1080, 1920)
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull(::find)
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
        val node = find((compose.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode) ?: return false
        node.config[SemanticsActions.OnClick].action!!()
        return true
    }
}
