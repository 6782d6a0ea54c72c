package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants

import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.CoachMarkingAlert
import com.google.android.material.tabs.TabLayout
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.forgetOrders
import com.norvevex.mcdonalds.user_ui.signIn
import com.norvevex.mcdonalds.user_ui.texts
import androidx.core.view.children
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsFragment
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantSelectionWithHeaderBaseFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro.IntroDeliveryFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list.RestaurantsAdapter
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.RestaurantDetailFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.RestaurantDetailViewContract
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.RestaurantDetailViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.HomeEcommerceFragment
import androidx.lifecycle.ViewModelProvider
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.RestaurantDetailArgs
import com.norvevex.mcdonalds.home_domain.ecommerce.HomeContent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address.GeocoderOfKeptPlaces
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address.confirmAddressInTheDialog
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/**
 * Order, then pick-up on the intro: once the user confirms, the restaurant selection lists the restaurants that the
 * back end keeps (stubs/backend/data/restaurants), a finger on a row's detail button opens its detail, whose back
 * returns to the list, and its accept opens the ecommerce home on that restaurant.
 */
@RunWith(RobolectricTestRunner::class)
class PickupRestaurantSelectionTest {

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

    private fun pickupList() = pickupList(backend)

    /**
     * The list's toggle reads the configuration's two names, each on one line; its delivery tab changes to delivery: the
     * main screen (its ecommerce mediator) opens the address search, whose address confirmed opens the delivery home on it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    @Config(shadows = [GeocoderOfKeptPlaces::class])
    fun theListsDeliveryTabOpensTheAddressSearchWhoseAddressOpensTheDeliveryHome() {
        val main = pickupList()
        val list = StartApp.visibleFragments(main).filterIsInstance<RestaurantSelectionWithHeaderBaseFragment>().single()
        val toggle = list.requireView().findViewById<View>(R.id.pickupToggle)
        awaitUntil { toggle.isShown }
        val tabs = toggle.findViewById<TabLayout>(R.id.tabLayout)
        awaitUntil { tabs.getTabAt(0)!!.text == "Retirada" }
        assertEquals("Delivery", tabs.getTabAt(1)!!.text)
        (0..1).map { tabs.getTabAt(it)!!.view }.forEach { tab ->
            val label = (0 until tab.childCount).map { tab.getChildAt(it) }.filterIsInstance<TextView>().single { it.isShown }
            awaitUntil { label.layout != null }
            assertEquals(label.text.toString(), 1, label.lineCount)
        }
        tabs.getTabAt(1)!!.view.performClick()
        confirmAddressInTheDialog(main, backend, "consolação 2100", "Rua da Consolação, 2100")
        val home = homeOf(main)
        assertEquals("Rua da Consolação" to DeliveryType.Delivery, home.ecommerceState?.deliveryAddress?.street to home.ecommerceState?.type)
    }

    /**
     * The first list shows the coach mark of its toggle: the toggle stays in sight (the list's sheet opens below it) and
     * undimmed (the mark's window dims nothing, its layout darkens only what lies below the toggle), the mark's arrow,
     * title and button just beneath it; its button closes it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    fun theCoachMarkPointsAtTheListsToggleAndItsButtonClosesIt() {
        val main = pickupList()
        awaitUntil { main.supportFragmentManager.fragments.any { it is CoachMarkingAlert } }
        val list = StartApp.visibleFragments(main).filterIsInstance<RestaurantSelectionWithHeaderBaseFragment>().single().requireView()
        val mark = main.supportFragmentManager.fragments.filterIsInstance<CoachMarkingAlert>().single().requireView()
        awaitUntil { list.findViewById<RecyclerView>(R.id.rvDetailRestaurantDelivery).adapter?.itemCount == 3 }
        fun View.top() = IntArray(2).also { getLocationOnScreen(it) }[1]
        val toggle = list.findViewById<View>(R.id.pickupToggle)
        awaitUntil { toggle.isLaidOut && mark.isLaidOut }
        val toggleBottom = toggle.top() + toggle.height
        assertTrue(toggle.isShown && toggle.height > 0 && list.findViewById<View>(R.id.listLayout).top() >= toggleBottom)
        val arrow = mark.findViewById<View>(R.id.arrow)
        assertTrue(arrow.isShown && arrow.top() in toggleBottom..toggleBottom + 16)
        assertTrue(mark.findViewById<TextView>(R.id.tvTitle).top() == arrow.top() + arrow.height)
        val window = main.supportFragmentManager.fragments.filterIsInstance<CoachMarkingAlert>().single().dialog!!.window!!
        assertEquals(0, window.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val understood = mark.findViewById<Button>(R.id.dialogAcceptButton)
        assertTrue(understood.isShown && understood.width > 0 && understood.height > 0 && understood.text.isNotEmpty())
        understood.performClick()
        awaitUntil { main.supportFragmentManager.fragments.none { it is CoachMarkingAlert } }
    }

    @Test
    fun pickupListsTheRestaurantsAndTheDetailsBackReturnsAndItsAcceptOpensTheHomeOnTheOneChosen() {
        val main = pickupList()

        fun openFirstDetail() {
            awaitUntil { StartApp.visibleFragments(main).any { it is RestaurantSelectionWithHeaderBaseFragment } }
            val list = StartApp.visibleFragments(main).filterIsInstance<RestaurantSelectionWithHeaderBaseFragment>().single()
            val rows = list.requireView().findViewById<RecyclerView>(R.id.rvDetailRestaurantDelivery)
            awaitUntil { rows.adapter?.itemCount == 3 }
            rows.measure(0, 0)
            rows.layout(0, 0, 1080, 1920)
            // The row's detail button is shown with its word, where a finger can reach it.
            val detailButton = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(R.id.btWhite)
            assertTrue(detailButton.isShown && detailButton.width > 0 && detailButton.height > 0 && detailButton.text.isNotEmpty())
            // It is white, outlined, with dark words.
            with(detailButton as MaterialButton) {
                assertEquals(Color.WHITE, backgroundTintList!!.getColorForState(drawableState, 0))
                assertTrue(ColorUtils.calculateContrast(currentTextColor, Color.WHITE) >= 4.5)
                assertTrue(strokeWidth > 0 && ColorUtils.calculateContrast(strokeColor!!.getColorForState(drawableState, 0), Color.WHITE) >= 3.0)
            }
            detailButton.performClick()
            awaitUntil { StartApp.visibleFragments(main).any { it is RestaurantDetailFragment } }
        }
        openFirstDetail()
        // The detail's back (the system back, as its toolbar arrow and secondary button) returns to the list.
        main.onBackPressedDispatcher.onBackPressed()
        awaitUntil { StartApp.visibleFragments(main).none { it is RestaurantDetailFragment } }
        openFirstDetail()
        val detail = StartApp.visibleFragments(main).filterIsInstance<RestaurantDetailFragment>().single()
        // The detail's accept button (RestaurantDetailComposable's onAccept) sends this intent.
        ViewModelProvider(detail)[RestaurantDetailViewModel::class.java].sendIntent(RestaurantDetailViewContract.UiIntent.ConfirmSelection)
        @Suppress("DEPRECATION")
        val chosen = detail.requireArguments().getParcelable<RestaurantDetailArgs>("args")!!.restaurant
        assertEquals(chosen.id, homeRestaurantId(main))
    }

    /** A row's "Order here" opens the ordering home at that restaurant. */
    @Test
    fun aRowsOrderHereOpensTheOrderingHomeAtThatRestaurant() {
        val main = pickupList()
        val list = StartApp.visibleFragments(main).filterIsInstance<RestaurantSelectionWithHeaderBaseFragment>().single()
        val rows = list.requireView().findViewById<RecyclerView>(R.id.rvDetailRestaurantDelivery)
        awaitUntil { rows.adapter?.itemCount == 3 }
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        val orderHere = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(R.id.btYellow)
        assertTrue(orderHere.isShown && orderHere.isEnabled && orderHere.width > 0 && orderHere.height > 0 && orderHere.text.isNotEmpty())
        // It is yellow (the detail's white beside it), with dark words.
        val yellow = (orderHere as MaterialButton).backgroundTintList!!.getColorForState(orderHere.drawableState, 0)
        assertEquals(main.getColor(R.color.yellow_button_color), yellow)
        assertTrue(ColorUtils.calculateContrast(orderHere.currentTextColor, yellow) >= 4.5)
        orderHere.performClick()
        assertEquals((rows.adapter as RestaurantsAdapter).currentList[0].id, homeRestaurantId(main))
    }

    /**
     * A search typed into the list's field for a text that no restaurant holds ends, whatever the device's geocoder does
     * (here it has no service and Android gives up after its wait): the spinner stops and the list says that nothing was
     * found. A text that a restaurant holds, typed over it while that lookup still waits, lists that restaurant once the
     * older lookup has ended (its "No results" is dropped), and the spinner stops then.
     */
    @Test
    fun aSearchForATextThatNoRestaurantHoldsEndsSayingNoResults() {
        val main = pickupList()
        val list = StartApp.visibleFragments(main).filterIsInstance<RestaurantSelectionWithHeaderBaseFragment>().single().requireView()
        val rows = list.findViewById<RecyclerView>(R.id.rvDetailRestaurantDelivery)
        awaitUntil { rows.adapter?.itemCount == 3 }
        val field = list.findViewById<EditText>(R.id.etxSearch)
        assertTrue(field.isShown && field.width > 0 && field.hint.isNotEmpty())
        fun type(text: String) {
            field.setText("")
            text.forEach { field.append(it.toString()) }
        }
        val spinner = main.findViewById<View>(R.id.loading)
        val noResults = list.findViewById<TextView>(R.id.noRestaurantAlert)
        type("Vila Madalena")
        awaitUntil { spinner.isShown }
        type("Ibirapuera")
        awaitUntil { !spinner.isShown && rows.adapter?.itemCount == 1 && !noResults.isShown }
        assertTrue("Ibirapuera" in (rows.adapter as RestaurantsAdapter).currentList.single().name)
        type("Vila Madalena")
        awaitUntil { !spinner.isShown && noResults.isShown && rows.adapter?.itemCount == 0 }
        assertEquals(main.getString(R.string.no_results), noResults.text.toString())
    }

    /** The neighbourhood that a row shows finds its restaurants at once, with no lookup of the place (no spinner). */
    @Test
    fun aSearchForTheNeighbourhoodThatTheRowsShowListsTheirRestaurants() {
        val main = pickupList()
        val list = StartApp.visibleFragments(main).filterIsInstance<RestaurantSelectionWithHeaderBaseFragment>().single().requireView()
        val rows = list.findViewById<RecyclerView>(R.id.rvDetailRestaurantDelivery)
        awaitUntil { rows.adapter?.itemCount == 3 }
        val field = list.findViewById<EditText>(R.id.etxSearch)
        "Bela Vista".forEach { field.append(it.toString()) }
        val spinner = main.findViewById<View>(R.id.loading)
        awaitUntil { rows.adapter?.itemCount == 2 && !spinner.isShown }
        assertTrue((rows.adapter as RestaurantsAdapter).currentList.all { "Paulista" in it.name && it.neighborhood == "Bela Vista" })
        assertTrue(!spinner.isShown && !list.findViewById<View>(R.id.noRestaurantAlert).isShown)
    }
}

/** Waits for the ordering home, answers its location alert (the home loads then) and gives the restaurant it shows. */
internal fun homeRestaurantId(main: MainActivity): String = (homeOf(main).content as HomeContent.WithCategoriesEmitted).restaurant.id

/** Waits for the ordering home, answers its location alert and gives the home's view model once the home has loaded. */
internal fun homeOf(main: MainActivity): HomeEcommerceViewModel {
    awaitUntil { StartApp.visibleFragments(main).any { it is HomeEcommerceFragment } }
    val alert = { main.supportFragmentManager.fragments.singleOrNull { it.javaClass.simpleName == "AlertDisplayInfo" } }
    awaitUntil { alert() != null }
    alert()!!.requireView().findViewById<View>(R.id.tvSkip).performClick()
    val home = ViewModelProvider(StartApp.visibleFragments(main).filterIsInstance<HomeEcommerceFragment>().single())[HomeEcommerceViewModel::class.java]
    awaitUntil { home.content != null }
    return home
}

/** From the app's start (pickupList): the pick-up list's "Order here" at Paulista keeps it and opens the ordering home (homeOf). */
internal fun homeAtPaulista(backend: BackendStandIn): MainActivity {
    val main = pickupList(backend)
    val rows = StartApp.visibleFragments(main).filterIsInstance<RestaurantSelectionWithHeaderBaseFragment>().single()
        .requireView().findViewById<RecyclerView>(R.id.rvDetailRestaurantDelivery)
    fun orderHere() = rows.children.singleOrNull { "Paulista" in it.texts() }?.findViewById<View>(R.id.btYellow)
    awaitUntil {
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        orderHere()?.let { it.isShown && it.width > 0 } == true
    }
    orderHere()!!.performClick()
    homeOf(main)
    return main
}

/** The ordering home's category tab, tapped once it is shown: the menu that it opens. */
internal fun openCategory(main: MainActivity, title: String): MenuCategoryProductsFragment {
    val tabs = StartApp.visibleFragments(main).filterIsInstance<HomeEcommerceFragment>().single().requireView().findViewById<TabLayout>(R.id.home_tab_layout)
    fun tab() = (0 until tabs.tabCount).mapNotNull(tabs::getTabAt).singleOrNull { it.text == title }?.view
    awaitUntil { tab()?.let { it.isShown && it.width > 0 } == true }
    tab()!!.performClick()
    awaitUntil { StartApp.visibleFragments(main).any { it is MenuCategoryProductsFragment } }
    return StartApp.visibleFragments(main).filterIsInstance<MenuCategoryProductsFragment>().single()
}

/** From the app's start, a signed-in customer with no orders: Order, then pick-up on the intro, confirmed. */
internal fun pickupList(backend: BackendStandIn): MainActivity {
    val main = StartApp.launch(country = "BR").last() as MainActivity
    backend.forgetOrders()
    signIn(main)
    val bottomNav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
    awaitUntil { (0 until bottomNav.menu.size()).any { bottomNav.menu.getItem(it).title.toString() == "Order" } }
    bottomNav.selectedItemId = (0 until bottomNav.menu.size()).map { bottomNav.menu.getItem(it) }
        .single { it.title.toString() == "Order" }.itemId
    awaitUntil { StartApp.visibleFragments(main).any { it is IntroDeliveryFragment } }

    StartApp.visibleFragments(main).filterIsInstance<IntroDeliveryFragment>().single()
        .requireView().findViewById<View>(R.id.btStartDelivery).performClick()
    awaitUntil { StartApp.visibleFragments(main).any { it is InformationAlert } }
    StartApp.visibleFragments(main).filterIsInstance<InformationAlert>().single()
        .requireView().findViewById<View>(R.id.btn_accept_delivery).performClick()
    awaitUntil { StartApp.visibleFragments(main).any { it is RestaurantSelectionWithHeaderBaseFragment } }
    return main
}
