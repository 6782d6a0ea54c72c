package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address

import android.graphics.Rect
import android.location.Address
import android.location.Geocoder
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.ConfirmAddressComposeDialog
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.HomeEcommerceFragment
import com.norvevex.mcdonalds.home_domain.ecommerce.HomeContent
import java.lang.reflect.Proxy
import java.util.Locale
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.norvevex.mcdonalds.core_ui.databinding.FragmentAlertConfirmationBinding
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.forgetOrders
import com.norvevex.mcdonalds.user_ui.signIn
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.databinding.FragmentIntroDeliveryBinding
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro.IntroDeliveryFragment
import com.norvevex.mcdonalds.location_domain.FavoriteAddress
import com.norvevex.mcdonalds.location_domain.PredictedAddress
import com.torravio.mcdonaldsbr.databinding.FragmentAddressDeliveryBinding
import com.torravio.mcdonaldsbr.databinding.FragmentAddressDetailBaseBinding
import com.torravio.mcdonaldsbr.databinding.FragmentBaseAddressDeliveryBinding
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection.RestaurantAddressSelectionDialog
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.AddressDetailBaseFragment
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.AddressDetailBaseViewModel
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection.DeliveryAddressBaseFragment
import com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection.DeliveryAddressWithHeaderBaseFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address_detail.AddressDetailFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.refine_location.RefineLocationFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    /** The search opened for a delivery shows its toggle on Delivery, above the search field across the screen. */
    @Test
    fun theDeliveryChoiceOpensTheAddressSearch() {
        val search = FragmentAddressDeliveryBinding.bind(openAddressSearch(backend).second.requireView())
        val tabs = search.pickupToggle.findViewById<TabLayout>(R.id.tabLayout)
        awaitUntil { search.searchBar.isLaidOut && tabs.getTabAt(tabs.selectedTabPosition)?.text == "Delivery" }
        val (toggle, field) = listOf(search.pickupToggle, search.searchBar).map { IntArray(2).also(it::getLocationInWindow)[1] }
        assertTrue(toggle + search.pickupToggle.height <= field && search.searchBar.width > search.root.width / 2)
    }

    /** The search lists the places that the back end keeps (Google's Places stand-in). */
    @Test
    fun theSearchListsTheKeptPlacesThatMatch() {
        val search = openAddressSearch(backend).second
        FragmentAddressDeliveryBinding.bind(search.requireView()).searchBar.setText("frei caneca")
        awaitUntil { search.viewModel.state.value.addressList.any { it is PredictedAddress } }
        val found = search.viewModel.state.value.addressList.filterIsInstance<PredictedAddress>().single()
        assertEquals("Rua Frei Caneca, 569", found.address)
    }

    /** Choosing a found place opens the address detail (AddressDetailFragment holding commons' form) on that place. */
    @Test
    fun choosingAFoundPlaceOpensItsAddressDetail() {
        val (main, search) = openAddressSearch(backend)
        tapFoundPlace(search)
        awaitUntil { StartApp.visibleFragments(main).any { it is AddressDetailFragment } }
        val detail = StartApp.visibleFragments(main).filterIsInstance<AddressDetailFragment>().single()
        val form = detail.childFragmentManager.fragments.filterIsInstance<AddressDetailBaseFragment>().single()
        val binding = FragmentAddressDetailBaseBinding.bind(form.requireView())
        awaitUntil { binding.edtNumber.text.toString() == "569" }
        assertEquals("Rua Frei Caneca", binding.tilStreetDelivery.text.toString())
        // It reads as a form: the street, its number (or none), the place's neighbourhood (BR's configuration shows it), complement
        // and instructions (each field with its hint), then the favourite choice and the confirm button.
        val column = with(binding) { listOf(tilStreetDelivery, edtNumber, cbWithoutNumber, edtNeighborhood, edtOptionalAdd, edtSpecialInformation, btFavoriteAddress, btnConfirmAddress) }
        awaitUntil { column.all { it.isShown && it.height > 0 } }
        val top = { view: View -> IntArray(2).also(view::getLocationInWindow)[1] }
        assertTrue(column.zipWithNext().all { (above, below) -> top(above) + above.height <= top(below) })
        assertEquals("Consolação", binding.edtNeighborhood.text.toString())
        assertTrue(with(binding) { listOf(edtNumber, edtNeighborhood, edtOptionalAdd, edtSpecialInformation) }.none { it.hint.isNullOrBlank() })
        // Its bar, its "without number" choice and, once the address is saved as a favourite, its alias say what they are.
        assertEquals("Delivery address" to "Without number", binding.toolbar.title.toString() to binding.cbWithoutNumber.text.toString())
        assertTrue(binding.toolbar.navigationIcon != null)
        binding.btFavoriteAddress.performClick()
        awaitUntil { binding.tvAdddressAlias.isShown && binding.edtAddressAlias.isShown }
        assertEquals("Name this address" to "e.g. Home", binding.tvAdddressAlias.text.toString() to binding.edtAddressAlias.hint.toString())
    }

    /**
     * Confirming the chosen place's detail (its number geocoded to the place's point) checks the back end's delivery
     * coverage there, keeps the address and opens the delivery home on the restaurant that delivers to it; the home's
     * location alert holds its words in its card.
     */
    @Test
    @Config(shadows = [GeocoderOfKeptPlaces::class])
    fun aConfirmedAddressOpensTheDeliveryHome() {
        val main = deliverTo(backend) { activity, alert ->
            // Once the home's coach mark is answered, the location alert shows its words and buttons on its card (its window
            // has no background of its own), not on the home behind it.
            activity.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "CoachMarkingAlert" }
                ?.view?.findViewById<View>(R.id.dialogAcceptButton)?.performClick()
            val card = alert.requireView().findViewById<View>(R.id.card)
            awaitUntil { card.isLaidOut && card.height > 0 }
            fun View.bounds() = IntArray(2).also(::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + width, it[1] + height) }
            listOf(R.id.tvAlertTitle, R.id.tvAlertDescription, R.id.positiveButton, R.id.tvSkip).map { alert.requireView().findViewById<View>(it) }
                .forEach { assertTrue(it.isShown && card.bounds().contains(it.bounds())) }
        }
        val home = ViewModelProvider(StartApp.visibleFragments(main).filterIsInstance<HomeEcommerceFragment>().single())[HomeEcommerceViewModel::class.java]
        awaitUntil { home.content != null }
        assertEquals("Rua Frei Caneca" to DeliveryType.Delivery, home.ecommerceState?.deliveryAddress?.street to home.ecommerceState?.type)
        assertEquals("BR001", (home.content as HomeContent.WithCategoriesEmitted).restaurant.code)
    }

    /** Where the configuration lets the pin move (allowPinDrag), the detail's refine-location button opens the map to move it. */
    @Test
    fun whereThePinMayMoveTheDetailOpensRefineLocation() {
        val countries = backend.document("/countries")!!
        putDocument(backend, "/countries", countries.replace("\"tax\": false,", "\"tax\": false, \"allowPinDrag\": true,"))
        try {
            val (main, search) = openAddressSearch(backend)
            tapFoundPlace(search)
            awaitUntil { StartApp.visibleFragments(main).any { it is AddressDetailBaseFragment } }
            val form = FragmentAddressDetailBaseBinding.bind(StartApp.visibleFragments(main).filterIsInstance<AddressDetailBaseFragment>().single().requireView())
            awaitUntil { form.tvRefineLocation.isShown }
            // The map's marker icons come from Google Play services, which the JVM lacks: each is the resource it names.
            BitmapDescriptorFactory.zza(
                Proxy.newProxyInstance(zzi::class.java.classLoader, arrayOf(zzi::class.java)) { _, _, args -> ObjectWrapper.wrap<Any>(args.orEmpty().toList()) } as zzi,
            )
            form.tvRefineLocation.performClick()
            awaitUntil { main.supportFragmentManager.fragments.any { it is RefineLocationFragment && it.isAdded } }
        } finally {
            putDocument(backend, "/countries", countries)
        }
    }

    /** A confirmed address marked favourite, with its alias, is kept among the customer's addresses by the identity service. */
    @Test
    @Config(shadows = [GeocoderOfKeptPlaces::class])
    fun aFavouriteAddressIsKeptByTheIdentityService() {
        deliverTo(backend, favourite = "Casa")
        awaitUntil { backend.document("/im/addresses/ana@example.com")?.contains("\"Casa\"") == true }
    }

    /** Outside Colombia, the restaurant and address dialog's delivery (as the header's change of place opens it) shows its address search. */
    @Test
    fun theDialogsDeliveryShowsItsAddressSearch() {
        backend.forgetOrders()
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        main.openRestaurantAddressSelection(DeliveryType.Delivery, false, null) {}
        awaitUntil { StartApp.visibleFragments(main).any { it is DeliveryAddressBaseFragment } }
    }

    /**
     * The dialog's delivery, as the system rebuilds it after a rotation (its no-argument constructor and the arguments it
     * was shown with), still opens on its address search, not on the pick-up list.
     */
    @Test
    fun theDialogsDeliveryRebuiltByTheSystemStillShowsItsAddressSearch() {
        backend.forgetOrders()
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        val shown = RestaurantAddressSelectionDialog.newInstance(DeliveryType.Delivery, "BR", onRestaurantSelected = null)
        val rebuilt = RestaurantAddressSelectionDialog().apply { arguments = shown.arguments }
        rebuilt.show(main.supportFragmentManager, null)
        awaitUntil { rebuilt.isResumed && rebuilt.childFragmentManager.fragments.isNotEmpty() }
        val screens = rebuilt.childFragmentManager.fragments
        assertTrue(screens.toString(), screens.any { it is DeliveryAddressWithHeaderBaseFragment })
    }

    /** The address search lists the customer's favourite addresses that the identity service keeps (its address list). */
    @Test
    fun theAddressSearchListsTheCustomersFavouriteAddresses() {
        val kept = """[{"id":"A-1","alias":"Trabalho","address":"Avenida Paulista","number":"1000","city":"São Paulo","state":"SP",""" +
            """"country":"BR","latitude":-23.5614,"longitude":-46.6559}]"""
        putDocument(backend, "/im/addresses/ana@example.com", kept)
        val search = openAddressSearch(backend).second
        awaitUntil { search.viewModel.state.value.addressList.any { it is FavoriteAddress } }
        val listed = search.viewModel.state.value.addressList.filterIsInstance<FavoriteAddress>().single()
        assertEquals("Trabalho" to "Avenida Paulista", listed.alias to listed.street)
    }
}

/**
 * From the app's start, a signed-in customer with no orders chooses delivery, finds the kept place of Rua Frei Caneca,
 * confirms its detail and reaches the delivery home (the test needs GeocoderOfKeptPlaces as a shadow); onAlert sees the
 * home's location alert before it is skipped.
 */
internal fun deliverTo(
    backend: BackendStandIn,
    favourite: String? = null,
    onAlert: (MainActivity, androidx.fragment.app.Fragment) -> Unit = { _, _ -> },
): MainActivity {
    GeocoderOfKeptPlaces.places = backend.document("/v1/places")!!
    val (main, search) = openAddressSearch(backend)
    tapFoundPlace(search)
    awaitUntil { StartApp.visibleFragments(main).any { it is AddressDetailFragment } }
    val form = StartApp.visibleFragments(main).filterIsInstance<AddressDetailBaseFragment>().single()
    val binding = FragmentAddressDetailBaseBinding.bind(form.requireView())
    if (favourite != null) {
        binding.btFavoriteAddress.performClick()
        binding.edtAddressAlias.setText(favourite)
    }
    awaitUntil { ViewModelProvider(form)[AddressDetailBaseViewModel::class.java].state.value.location != null && binding.btnConfirmAddress.isEnabled }
    binding.btnConfirmAddress.performClick()

    awaitUntil { main.supportFragmentManager.fragments.any { it is ConfirmAddressComposeDialog && it.view?.isAttachedToWindow == true } }
    click(main.supportFragmentManager.fragments.filterIsInstance<ConfirmAddressComposeDialog>().single(), "Continue")
    awaitUntil { StartApp.visibleFragments(main).any { it is HomeEcommerceFragment } }
    // The home loads once its location alert is answered.
    val alert = { main.supportFragmentManager.fragments.singleOrNull { it.javaClass.simpleName == "AlertDisplayInfo" } }
    awaitUntil { alert() != null }
    onAlert(main, alert()!!)
    alert()!!.requireView().findViewById<View>(R.id.tvSkip).performClick()
    return main
}

/**
 * In the restaurant and address dialog's address search (its delivery), types text, taps the row of the kept place found
 * (place), confirms its detail and continues; the dialog closes (the test needs GeocoderOfKeptPlaces as a shadow).
 */
internal fun confirmAddressInTheDialog(main: MainActivity, backend: BackendStandIn, text: String, place: String) {
    GeocoderOfKeptPlaces.places = backend.document("/v1/places")!!
    awaitUntil { StartApp.visibleFragments(main).any { it is DeliveryAddressBaseFragment } }
    val search = FragmentBaseAddressDeliveryBinding.bind(StartApp.visibleFragments(main).filterIsInstance<DeliveryAddressBaseFragment>().single().requireView())
    search.searchBar.etxSearch.setText(text)
    var row: View? = null
    awaitUntil {
        row = (0 until search.addressList.childCount).map(search.addressList::getChildAt).firstOrNull { place in it.texts() }
        row != null
    }
    row!!.performClick()
    awaitUntil { StartApp.visibleFragments(main).any { it is AddressDetailBaseFragment } }
    val form = StartApp.visibleFragments(main).filterIsInstance<AddressDetailBaseFragment>().single()
    val detail = FragmentAddressDetailBaseBinding.bind(form.requireView())
    awaitUntil { ViewModelProvider(form)[AddressDetailBaseViewModel::class.java].state.value.location != null && detail.btnConfirmAddress.isEnabled }
    detail.btnConfirmAddress.performClick()
    awaitUntil { main.supportFragmentManager.fragments.any { it is ConfirmAddressComposeDialog && it.view?.isAttachedToWindow == true } }
    click(main.supportFragmentManager.fragments.filterIsInstance<ConfirmAddressComposeDialog>().single(), main.getString(R.string.action_continue))
    awaitUntil { StartApp.visibleFragments(main).none { it is RestaurantAddressSelectionDialog } }
}

/** Types "frei caneca" in the address search and taps the row that the list draws for the kept place found. */
private fun tapFoundPlace(search: DeliveryAddressFragment) {
    val binding = FragmentAddressDeliveryBinding.bind(search.requireView())
    binding.searchBar.setText("frei caneca")
    var row: View? = null
    awaitUntil {
        row = (0 until binding.addressList.childCount).map(binding.addressList::getChildAt).firstOrNull { "Rua Frei Caneca, 569" in it.texts() }
        row != null
    }
    row!!.performClick()
}

/** Keeps a document on the back end (a PUT of the path). */
private fun putDocument(backend: BackendStandIn, path: String, document: String) = OkHttpClient().newCall(
    Request.Builder().url(backend.url + path.removePrefix("/")).put(document.toRequestBody("application/json".toMediaType())).build(),
).execute().close()

/** Taps the button of a compose dialog that shows text. */
internal fun click(dialog: androidx.fragment.app.Fragment, text: String) {
    val compose = generateSequence(listOf(dialog.requireView())) { views ->
        views.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null }
    }.flatten().filterIsInstance<ComposeView>().first()
    compose.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
    compose.layout(0, 0, 1080, compose.measuredHeight)
    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
    fun find(node: SemanticsNode): SemanticsNode? =
        node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) } ?: node.children.firstNotNullOfOrNull(::find)
    find((compose.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!()
}

private fun openAddressSearch(backend: BackendStandIn): Pair<MainActivity, DeliveryAddressFragment> {
    val main = chooseDelivery(backend)
    awaitUntil { StartApp.visibleFragments(main).any { it is DeliveryAddressFragment } }
    return main to StartApp.visibleFragments(main).filterIsInstance<DeliveryAddressFragment>().single()
}

/** From the app's start, a signed-in customer with no orders chooses delivery in the intro and accepts its alert. */
internal fun chooseDelivery(backend: BackendStandIn): MainActivity {
    backend.forgetOrders() // a customer with no orders yet: Order opens the intro
    val main = StartApp.launch(country = "BR").last() as MainActivity
    signIn(main)
    val bottomNav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
    awaitUntil { (0 until bottomNav.menu.size()).any { bottomNav.menu.getItem(it).title.toString() == "Order" } }
    val order = (0 until bottomNav.menu.size()).map { bottomNav.menu.getItem(it) }.single { it.title.toString() == "Order" }
    bottomNav.selectedItemId = order.itemId
    // Once loaded, the ecommerce main opens the intro in place of its graph's start (the intro too): choose in the intro,
    // once it has loaded (its toggle shows then; a choice made before would be replaced by the load's), and again in any
    // intro that replaces it before the alert shows.
    var chosen: IntroDeliveryFragment? = null
    val alertShown = { StartApp.visibleFragments(main).any { it is InformationAlert } }
    awaitUntil {
        val intro = StartApp.visibleFragments(main).filterIsInstance<IntroDeliveryFragment>().singleOrNull()
            ?.takeIf { it !== chosen }
        val binding = intro?.let { FragmentIntroDeliveryBinding.bind(it.requireView()) }
        if (!alertShown() && binding != null && binding.pickupToggle.isShown) {
            chosen = intro
            binding.pickupToggle.onTypeSelected(DeliveryType.Delivery)
            binding.btStartDelivery.performClick()
        }
        alertShown()
    }
    val alert = StartApp.visibleFragments(main).filterIsInstance<InformationAlert>().single()
    FragmentAlertConfirmationBinding.bind(alert.requireView()).btnAcceptDelivery.performClick()
    return main
}

/** The device's geocoder, which knows the places that the back end keeps (the Places stand-in's list). */
@Implements(Geocoder::class)
class GeocoderOfKeptPlaces {
    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        JsonParser.parseString(places).asJsonArray.map { it.asJsonObject }
            .filter { locationName.startsWith("${it["street"].asString}, ${it["number"].asString}") }
            .take(maxResults)
            .map { Address(Locale("pt", "BR")).apply { latitude = it["lat"].asDouble; longitude = it["lng"].asDouble } }

    companion object {
        var places = "[]"
    }
}
