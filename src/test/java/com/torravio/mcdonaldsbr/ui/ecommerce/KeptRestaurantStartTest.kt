package com.torravio.mcdonaldsbr.ui.ecommerce

import android.graphics.Rect
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.decline
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.toDomain
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurantsResponse
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.toParcelizeRestaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantSelectionWithHeaderBaseFragment
import com.torravio.mcdonaldsbr.ui.commons.restaurant.nodes
import com.torravio.mcdonaldsbr.ui.commons.restaurant.tapTab
import com.torravio.mcdonaldsbr.ui.commons.restaurant.texts
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.CoachMarkingAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection.RestaurantAddressSelectionDialog
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection.RestaurantAddressSelectionViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.RepeatOrderListHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.CartFragment
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.HomeEcommerceFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro.IntroDeliveryFragment
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeFragment
import com.norvevex.mcdonalds.home_domain.ecommerce.HomeContent
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/**
 * A customer who has ordered before: signing in keeps the restaurant of the latest order, and without the location
 * permission the app asks (its restaurant modal) whether to keep it. One restaurant dialog shows at a time. Its home
 * offers its finished orders to repeat.
 */
@RunWith(RobolectricTestRunner::class)
class KeptRestaurantStartTest {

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

    private fun dialogs(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<RestaurantAddressSelectionDialog>()

    /**
     * The modal's rows show their marks side by side at their top end (Paulista Avenue's loyalty mark, then its
     * favourite); once the modal is closed, a restaurant's detail loads.
     */
    @Test
    fun restaurantDetailLoadsOnceTheKeptRestaurantsModalIsClosed() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        awaitUntil { dialogs(main).isNotEmpty() }
        val modal = dialogs(main).single()
        awaitUntil { modal.childFragmentManager.fragments.any { it is RestaurantSelectionWithHeaderBaseFragment } }
        val rows = modal.childFragmentManager.fragments.filterIsInstance<RestaurantSelectionWithHeaderBaseFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rvDetailRestaurantDelivery)
        awaitUntil { rows.adapter?.itemCount ?: 0 > 0 }
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.txtNameRestaurantItem).text.toString() == "Paulista Avenue" }
        val (mark, favourite) = listOf(R.id.ivLoyaltyIcon, R.id.ivFavorite).map { row.findViewById<View>(it) }
        assertTrue(mark.isShown && favourite.isShown)
        val (m, f) = listOf(mark, favourite).map { Rect(0, 0, it.width, it.height).apply { (row as ViewGroup).offsetDescendantRectToMyCoords(it, this) } }
        assertTrue("$m $f", m.right < f.left && m.centerY() == f.centerY() && f.right <= row.width)
        modal.dismissNow()

        val paulista = Gson().fromJson(backend.document("/api/restaurant/list"), ApiRestaurantsResponse::class.java).data!!
            .map { it.toDomain() }.single { it.code == "PAU" }
        main.openRestaurantAddressSelection(DeliveryType.PickUp, false, paulista.toParcelizeRestaurant()) {}
        awaitUntil { dialogs(main).isNotEmpty() }
        val model = ViewModelProvider(dialogs(main).single())[RestaurantAddressSelectionViewModel::class.java]
        awaitUntil { model.state.value.items.isNotEmpty() }
    }

    /**
     * The picker that signing in opens for the restaurant of ana's orders closes with BACK, and stays closed: the
     * Home tab, Products, More and Offers and the Home that BACK returns to from each show no picker, and one BACK
     * leaves each of them.
     */
    @Test
    fun thePickerClosedByBackDoesNotComeBackOverHomeAndTheTabs() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        awaitUntil { dialogs(main).any { it.isResumed } }
        // The coach mark of the picker's type switch, on top of it, is answered first: then BACK reaches the picker.
        decline(main, "Got it")
        awaitUntil { main.supportFragmentManager.fragments.none { it is CoachMarkingAlert } }
        val picker = dialogs(main).single().requireDialog()
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { picker.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        awaitUntil { dialogs(main).isEmpty() }
        fun home() = StartApp.visibleFragments(main).any { it is HomeFragment && it.isResumed }
        fun noPickerOver(screen: () -> Boolean) {
            awaitUntil { screen() }
            repeat(40) { awaitUntil { true }; Thread.sleep(50) } // two seconds for what the screen's start would open
            assertTrue(dialogs(main).isEmpty() && screen())
        }
        tapTab(main, "Home")
        noPickerOver(::home)
        listOf("Products", "More", "Offers").forEach { tab ->
            tapTab(main, tab)
            noPickerOver { !home() && StartApp.visibleFragments(main).any { it.isResumed } }
            main.onBackPressedDispatcher.onBackPressed()
            noPickerOver(::home)
            if (tab == "Products") {
                tapTab(main, tab)
                awaitUntil { !home() }
                tapTab(main, "Home")
                noPickerOver(::home)
            }
        }
        assertFalse(main.isFinishing)
    }

    @Test
    fun homeLoadsItsContentOnceTheLocationAlertIsAnswered() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        val bottomNav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        awaitUntil { (0 until bottomNav.menu.size()).any { bottomNav.menu.getItem(it).title.toString() == "Order" } }
        bottomNav.selectedItemId = (0 until bottomNav.menu.size()).map { bottomNav.menu.getItem(it) }.single { it.title.toString() == "Order" }.itemId
        awaitUntil { StartApp.visibleFragments(main).any { it is IntroDeliveryFragment } }
        StartApp.visibleFragments(main).filterIsInstance<IntroDeliveryFragment>().single().requireView()
            .findViewById<android.view.View>(R.id.btStartDelivery).performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is HomeEcommerceFragment } }
        val home = ViewModelProvider(StartApp.visibleFragments(main).filterIsInstance<HomeEcommerceFragment>().single())[HomeEcommerceViewModel::class.java]

        // The home waits for the answer to its location alert before it loads the kept restaurant's menu.
        val alert = { main.supportFragmentManager.fragments.singleOrNull { it.javaClass.simpleName == "AlertDisplayInfo" } }
        awaitUntil { alert() != null }
        // Its button is drawn in the app's primary red, as the app's own buttons, with white words.
        val turnOn = alert()!!.requireView().findViewById<MaterialButton>(R.id.positiveButton)
        val primary = TypedValue().also { main.theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, it, true) }.data
        assertEquals(primary, turnOn.backgroundTintList!!.getColorForState(turnOn.drawableState, 0))
        assertTrue(ColorUtils.calculateContrast(turnOn.currentTextColor, primary) >= 4.5)
        alert()!!.requireView().findViewById<android.view.View>(R.id.tvSkip).performClick()
        awaitUntil { home.content != null }
        assertTrue(home.content.toString(), home.content is HomeContent.WithCategoriesEmitted)

        // The customer's finished orders are the home's repeat cards; a card tapped (scrolled to as a user does), once
        // confirmed, fills the cart with the order's products. The home shows one alert at a time: the intro's (when the
        // ordering start shows it) is answered, and the card tapped again.
        awaitUntil { home.state.value.items.any { it is RepeatOrderListHomeDeliveryItem } }
        val order = home.state.value.items.filterIsInstance<RepeatOrderListHomeDeliveryItem>().single().items.single { it.orderId == "BR-0990" }
        val shown = StartApp.visibleFragments(main).filterIsInstance<HomeEcommerceFragment>().single()
        shown.requireView().findViewById<RecyclerView>(R.id.rv_items).scrollToPosition(home.state.value.items.indexOfFirst { it is RepeatOrderListHomeDeliveryItem })
        fun card() = nodes(shown).firstOrNull {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.size.width > 0 && texts(it).containsAll(listOf(order.date, order.summary))
        }
        var asked = false
        awaitUntil {
            val alert = StartApp.visibleFragments(main).filterIsInstance<InformationAlert>().singleOrNull()?.requireView()
            val ours = alert?.findViewById<android.widget.TextView>(R.id.txt_alert_title_text)?.text?.toString() == main.getString(R.string.ecommerce_repeat_order_alert_title)
            alert?.findViewById<android.view.View>(if (ours) R.id.btn_accept_delivery else R.id.btn_cancel_delivery)?.performClick()
            val tapped = if (alert == null && !asked) card()?.also { it.config[SemanticsActions.OnClick].action!!() } else null
            asked = alert == null && (asked || tapped != null)
            ours
        }
        awaitUntil { StartApp.visibleFragments(main).any { it is CartFragment } }
        val cart = ViewModelProvider(StartApp.visibleFragments(main).filterIsInstance<CartFragment>().single())[CartViewModel::class.java]
        awaitUntil { "Big Burger" in cart.state.value.items.toString() }
    }
}
