package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders

import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.norvevex.mcdonalds.user_ui.texts
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.decline
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.paidThroughYuno
import com.torravio.mcdonaldsbr.databinding.FragmentFinalizeOrderBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.DialogFragment
import org.robolectric.Shadows.shadowOf
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationFragment
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.enter_phone.EnterPhoneNumberContract
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.enter_phone.EnterPhoneNumberViewModel
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code.VerifyCodeContract
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code.VerifyCodeViewModel
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeFragment
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewModel
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address.click
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.HomeEcommerceFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.EcommerceMainFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro.IntroDeliveryFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list.RestaurantSelectionFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection.RestaurantAddressSelectionDialog
import com.norvevex.mcdonalds.survey_ui.ui.csat.CsatSurveyContract
import com.norvevex.mcdonalds.survey_ui.ui.csat.CsatSurveyDialog
import com.norvevex.mcdonalds.survey_ui.ui.csat.CsatSurveyViewModel
import com.norvevex.mcdonalds.survey_ui.ui.csat.ScreenType
import androidx.recyclerview.widget.RecyclerView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersViewModel
import com.google.android.material.tabs.TabLayout
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartViewModel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.CartFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.CheckoutFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.CheckoutViewModel
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import standin.backend.BackendStandIn

/**
 * The my-orders link, as the home hands it on (the link that started the app of a returning user, after the entry
 * screen's check), opens the signed-in user's orders; its finished tab lists the orders the back end keeps, and a row
 * opens that order's detail, or repeats it into the cart.
 */
@RunWith(RobolectricTestRunner::class)
class MyOrdersStartTest {

    @Test
    fun myOrdersLinkListsTheFinishedOrdersAndOpensOneInDetail() = BackendStandIn().start().use {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        awaitUntil { StartApp.visibleFragments(main).any { it is HomeFragment } }
        val home = StartApp.visibleFragments(main).filterIsInstance<HomeFragment>().single()
        ViewModelProvider(home)[HomeViewModel::class.java].sendIntent(UiIntent.ManageScheme("arcosmobileapp://myorders"))
        awaitUntil { StartApp.visibleFragments(main).any { it is MyOrdersFragment } }
        val orders = StartApp.visibleFragments(main).filterIsInstance<MyOrdersFragment>().single()

        val finished = orders.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!
        val rows = orders.childFragmentManager.fragments.single().requireView().findViewById<RecyclerView>(R.id.rvItems)
        // Once started, the view model hands its saved tab back to the tabs: the finished one is selected until it stays.
        awaitUntil { finished.select(); (rows.adapter?.itemCount ?: 0) == 2 }

        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.dataContainer).performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is OrderDetailFragment } }
        val detail = StartApp.visibleFragments(main).filterIsInstance<OrderDetailFragment>().single()
        awaitUntil { (detail.requireView().findViewById<RecyclerView>(R.id.rvItems).adapter?.itemCount ?: 0) > 0 }

        // System back returns to my orders, whose finished tab still lists the orders.
        main.onBackPressedDispatcher.onBackPressed()
        awaitUntil { StartApp.visibleFragments(main).any { it is MyOrdersFragment } }
        val again = orders.childFragmentManager.fragments.single().requireView().findViewById<RecyclerView>(R.id.rvItems)
        awaitUntil { again.isShown && again.isAttachedToWindow && (again.adapter?.itemCount ?: 0) == 2 }
    }

    /**
     * An account that has placed nothing (the seeded orders are ana's), come to My orders by the ordering home's row, sees
     * in either tab, once they have loaded, that it has no orders yet, under the screen's title; its back arrow goes back.
     */
    @Test
    fun anAccountThatHasOrderedNothingSeesNoOrders() = BackendStandIn().start().use {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        myOrdersByTheOrderingHomesRow(main, "bruno@example.com", "Senha456")
        awaitUntil { StartApp.visibleFragments(main).any { it is MyOrdersFragment } }
        val orders = StartApp.visibleFragments(main).filterIsInstance<MyOrdersFragment>().single()
        val list = ViewModelProvider(orders)[MyOrdersViewModel::class.java]
        val empty = orders.childFragmentManager.fragments.single().requireView().findViewById<TextView>(R.id.tvEmptyTitle)
        val loaded = System.currentTimeMillis() + 2000
        (0..1).forEach { tab ->
            awaitUntil {
                orders.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(tab)!!.select()
                System.currentTimeMillis() > loaded && !list.state.value.isLoading && list.state.value.showEmptyState && empty.isShown && empty.width > 0
            }
            assertEquals(main.getString(R.string.main_orders_empty_title), empty.text.toString())
        }
        val toolbar = orders.requireView().findViewById<Toolbar>(R.id.toolbar)
        val back = (0 until toolbar.childCount).map(toolbar::getChildAt).single { it is ImageButton }
        assertTrue(toolbar.title?.toString() == main.getString(R.string.menu_section_mispedidos) && back.isShown && back.width > 0 && (back as ImageButton).drawable != null)
        back.performClick()
        // The home reloads on its return: the test ends once it has, before the back end's stand-in closes. A lookup that
        // failed after that would show its alert in the next test's set-up, before Robolectric has made its Application.
        StartApp.settle(main)
        awaitUntil { StartApp.visibleFragments(main).any { it is HomeEcommerceFragment } && StartApp.visibleFragments(main).none { it is MyOrdersFragment } }
    }

    /**
     * A finished order's repeat (its row's button) puts its products back in the cart, which opens. Its Continue opens the
     * checkout in the cart's place: BACK there returns to the one cart, whose Continue opens the checkout again, where the
     * kept card pays the order; BACK from the paid order's detail returns to my orders, past no emptied cart, no old checkout.
     */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun aFinishedOrderIsRepeatedIntoTheCart() = BackendStandIn().start().use { backend ->
        val main = StartApp.launch(country = "BR").last() as MainActivity
        val rows = finishedOrders(main).second
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        val repeat = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(R.id.btYellow)
        assertEquals(main.getString(R.string.my_orders_repeat_button), repeat.text.toString())
        repeat.performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is CartFragment } }
        val cart = ViewModelProvider(StartApp.visibleFragments(main).filterIsInstance<CartFragment>().single())[CartViewModel::class.java]
        awaitUntil { cart.state.value.items.isNotEmpty() }
        assertTrue(cart.state.value.items.toString(), "Big Burger" in cart.state.value.items.toString())

        val screens = { (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentBackStack.value.map { it.destination.id } }
        fun continueToCheckout(): CheckoutFragment {
            val next = StartApp.visibleFragments(main).filterIsInstance<CartFragment>().single().requireView().findViewById<Button>(R.id.btPayMethod)
            awaitUntil { next.isShown && next.isEnabled && next.text.toString() == main.getString(R.string.ecommerce_cart_next_step) }
            next.performClick()
            awaitUntil { StartApp.visibleFragments(main).any { it is CheckoutFragment } || main.supportFragmentManager.fragments.any { it is PhoneVerificationFragment } }
            // The first time, this device's phone is verified (by the code that the back end sent), then the checkout opens.
            main.supportFragmentManager.fragments.filterIsInstance<PhoneVerificationFragment>().singleOrNull()?.let { dialog ->
                val enterPhone = ViewModelProvider(dialog)[EnterPhoneNumberViewModel::class.java]
                awaitUntil { enterPhone.state.value.phoneNumberPrefix != null }
                enterPhone.sendIntent(EnterPhoneNumberContract.UiIntent.OnSuffixPhoneChanged("11912345678"))
                enterPhone.sendIntent(EnterPhoneNumberContract.UiIntent.OnSendPhoneNumber)
                awaitUntil { backend.document("/im/codes/phone/5511912345678") != null }
                ViewModelProvider(dialog)[VerifyCodeViewModel::class.java]
                    .sendIntent(VerifyCodeContract.UiIntent.OnVerificationCodeChanged(backend.document("/im/codes/phone/5511912345678")!!))
            }
            awaitUntil { StartApp.visibleFragments(main).any { it is CheckoutFragment } }
            return StartApp.visibleFragments(main).filterIsInstance<CheckoutFragment>().single()
        }
        continueToCheckout()
        main.onBackPressedDispatcher.onBackPressed()
        awaitUntil { StartApp.visibleFragments(main).any { it is CartFragment } && StartApp.visibleFragments(main).none { it is CheckoutFragment } }
        assertEquals(screens().toString(), listOf(R.id.cartFragment), screens().filter { it == R.id.cartFragment || it == R.id.checkoutFragment })
        payWithTheKeptCardAndLeaveTheDetail(main, backend, continueToCheckout())
        assertTrue(screens().toString(), screens().none { it == R.id.cartFragment || it == R.id.checkoutFragment })
        // The cart's composition ends with the screen, as it would on leaving the app, so it holds no frames of the next test.
        main.finish()
        awaitUntil { main.isFinishing }
    }

    /**
     * A delivered order of the finished tab is rated from its row: its CSAT survey opens and the order service keeps its
     * stars; the order's detail opens the survey too.
     */
    @Test
    fun aDeliveredOrderIsRatedFromMyOrdersAndItsDetail() = BackendStandIn().start().use { backend ->
        val main = StartApp.launch(country = "BR").last() as MainActivity
        val (orders, rows) = finishedOrders(main)
        val rateText = main.getString(R.string.my_orders_rating_button_text)
        fun delivered(): View {
            rows.measure(0, 0)
            rows.layout(0, 0, 1080, 1920)
            return (0..1).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
                .single { it.findViewById<Button>(R.id.btWhite).run { isShown && text.toString() == rateText } }
        }
        delivered().findViewById<Button>(R.id.btWhite).performClick()
        rate(main, backend, 4)

        // The list reloads once the survey closes.
        val list = ViewModelProvider(orders)[MyOrdersViewModel::class.java]
        awaitUntil { !list.state.value.isLoading && runCatching { delivered() }.isSuccess }
        delivered().findViewById<View>(R.id.dataContainer).performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is OrderDetailFragment } }
        val items = StartApp.visibleFragments(main).filterIsInstance<OrderDetailFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.rvItems)
        var rateButton: Button? = null
        awaitUntil {
            items.measure(0, 0)
            items.layout(0, 0, 1080, 8000)
            rateButton = items.buttons().firstOrNull { it.isShown && it.text.toString() == rateText }
            rateButton != null
        }
        rateButton!!.performClick()
        awaitUntil { main.supportFragmentManager.fragments.any { it is CsatSurveyDialog && it.isAdded } }
    }

    /**
     * An order in progress that waits for its payment offers its pay on its row's yellow button, which opens its checkout:
     * its place and the customer's methods, pay off until one is chosen; the kept card chosen is paid (the test's own call
     * makes the session's payment succeed), and the back end keeps the order paid. The paid alert's "View order details"
     * opens the order, and back from it leaves the paid checkout behind.
     */
    @Test
    // The app starts once the back end has (as StartApp starts it), so that the payments SDK, set up by the app's start, talks to it.
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun aPaymentPendingOrderIsPaidFromItsRow() = BackendStandIn().start().use { backend ->
        awaitPayment(backend)
        val main = StartApp.launch(country = "BR").last() as MainActivity
        payThenOpenTheDetailAndLeaveIt(main, backend, inProgressRow(main))
    }

    /**
     * The ordering home's last row reads My orders, with its icons, and opens them (the ordering module's own screen), where
     * the order that waits for its payment is paid from its pay, its detail opened from the paid alert, and back from the
     * detail returns to my orders; BACK then goes through the ordering section to the main home, where BACK leaves the app.
     * The section holds each of its screens once (the home and the intro, come to again, are not put on it twice).
     */
    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun theOrderingHomesMyOrdersRowOpensThemWithThePendingOrdersPay() = BackendStandIn().start().use { backend ->
        awaitPayment(backend)
        val main = StartApp.launch(country = "BR").last() as MainActivity
        myOrdersByTheOrderingHomesRow(main)
        payThenOpenTheDetailAndLeaveIt(main, backend, inProgressRow(main, signedIn = true))

        val section = (StartApp.visibleFragments(main).filterIsInstance<EcommerceMainFragment>().single().childFragmentManager
            .findFragmentById(R.id.nav_delivery_host_fragment) as NavHostFragment).navController.currentBackStack.value.map { it.destination.id }
        assertEquals(section.distinct(), section)
        // BACK goes back through the ordering section's screens (the intro's last) to the main home it was entered from,
        // the one home under it, and BACK there leaves the app.
        var presses = 0
        while (StartApp.visibleFragments(main).none { it is HomeFragment }) {
            assertTrue(StartApp.visibleFragments(main).toString(), ++presses <= 8)
            val before = StartApp.visibleFragments(main)
            main.onBackPressedDispatcher.onBackPressed()
            awaitUntil { StartApp.visibleFragments(main) != before }
        }
        val stack = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentBackStack.value
        assertEquals(listOf(R.id.homeFragment), stack.map { it.destination.id }.filter { it != R.id.nav_graph })
        main.onBackPressedDispatcher.onBackPressed()
        awaitUntil { main.isFinishing }
    }

    /**
     * Signs in (ana, unless another account is given) and opens My orders by the ordering home's last row, which reads My
     * orders, with its icons.
     */
    private fun myOrdersByTheOrderingHomesRow(main: MainActivity, email: String? = null, password: String? = null) {
        if (email == null) {
            signIn(main)
            // Signed in, the home asks for the restaurant of ana's orders (its modal, under the coach mark of the type's
            // switch): the coach mark is answered and "Order here" at Paulista keeps it for pick-up.
            decline(main, "Got it")
            orderHereAtPaulista { main.supportFragmentManager.fragments.filterIsInstance<RestaurantAddressSelectionDialog>().singleOrNull()?.view }
            awaitUntil { main.supportFragmentManager.fragments.none { it is RestaurantAddressSelectionDialog } }
        } else {
            signIn(main, email, password!!)
        }
        val bottomNav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        val order = (0 until bottomNav.menu.size()).map { bottomNav.menu.getItem(it) }.single { it.title.toString() == "Order" }
        val orderTab = bottomNav.findViewById<View>(order.itemId)
        assertTrue(orderTab.isShown && orderTab.width > 0)
        orderTab.performClick()
        // Order opens ana's ordering home, which asks for the location; without it, a first order starts from the intro
        // (a new account's Order opens it at once), whose start asks whether to keep the restaurant as a favourite, then
        // lists the restaurants: "Order here" at Paulista opens the home on it, which asks for the location again.
        if (email == null) {
            awaitUntil { StartApp.visibleFragments(main).any { it is HomeEcommerceFragment } }
            decline(main, "Not now")
        }
        // Once the ordering entry has read the delivery state it opens the intro again (a new instance in its place): the
        // start of each intro instance shown is tapped until the favourite question comes.
        var tapped: IntroDeliveryFragment? = null
        awaitUntil {
            val intro = StartApp.visibleFragments(main).filterIsInstance<IntroDeliveryFragment>().singleOrNull()
            val start = intro?.view?.findViewById<TextView>(R.id.btStartDelivery)
            if (intro !== tapped && start != null && start.isShown && start.width > 0 && start.text.isNotBlank()) {
                tapped = intro
                start.performClick()
            }
            main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().any { it.view?.texts()?.contains("Yes") == true }
        }
        decline(main, "Yes")
        orderHereAtPaulista { StartApp.visibleFragments(main).filterIsInstance<RestaurantSelectionFragment>().singleOrNull()?.view }
        decline(main, "Not now")
        var row: View? = null
        awaitUntil {
            val home = StartApp.visibleFragments(main).filterIsInstance<HomeEcommerceFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_items)
                ?: return@awaitUntil false
            home.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
            home.layout(0, 0, 1080, 8000)
            row = (0 until home.childCount).map(home::getChildAt).firstOrNull { it.id == R.id.clMyDelivery }
            row != null
        }
        val word = row!!.findViewById<TextView>(R.id.txt_my_delivery)
        assertTrue(word.isShown && word.width > 0 && word.text.toString() == main.getString(R.string.menu_section_mispedidos))
        assertTrue(listOf(R.id.img_my_delivery, R.id.img_my_delivery_go).map { row!!.findViewById<View>(it) }.all { it.isShown && it.width > 0 && it.height > 0 })
        row!!.performClick()
    }

    /** Taps "Order here" on Paulista's row (Avenida Paulista, 1000) of the restaurant list that root shows, once it lists it. */
    private fun orderHereAtPaulista(root: () -> View?) {
        var orderHere: View? = null
        awaitUntil {
            orderHere = root()?.descendants().orEmpty().filterIsInstance<RecyclerView>().flatMap { list ->
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
                list.layout(0, 0, 1080, 4000)
                (0 until list.childCount).map(list::getChildAt)
            }.firstOrNull { "Avenida Paulista, 1000" in it.texts() }?.descendants()?.filterIsInstance<TextView>()?.firstOrNull { it.text.toString() == "Order here" && it.isShown && it.width > 0 }
            orderHere != null
        }
        orderHere!!.performClick()
    }

    private fun View.descendants(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).descendants() } } ?: emptyList())

    /** Makes the seeded order in progress (BR-1001) wait for its payment; not paid yet, it is not to be picked up either. */
    private fun awaitPayment(backend: BackendStandIn) = listOf("/orders/pending/ana@example.com", "/orders/BR-1001").forEach { path ->
        val pending = backend.document(path)!!.replace("\"PAYMENT_DONE\"", "\"PAYMENT_PENDING\"").replace("\"canPickup\": true", "\"canPickup\": false")
        OkHttpClient().newCall(Request.Builder().url(backend.url + path.removePrefix("/"))
            .put(pending.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    /**
     * Pays the order of my orders' row from its pay button with the kept card, opens the paid order's detail from the paid
     * alert, and goes back from it to my orders, the paid checkout not come back to, where the order shows paid.
     */
    private fun payThenOpenTheDetailAndLeaveIt(main: MainActivity, backend: BackendStandIn, row: View) {
        val pay = row.findViewById<Button>(R.id.btYellow)
        assertTrue(pay.isShown && pay.width > 0 && pay.text.toString() == main.getString(R.string.ecommerce_payment_pay))
        pay.performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is CheckoutFragment } }
        val fragment = StartApp.visibleFragments(main).filterIsInstance<CheckoutFragment>().single()
        awaitUntil { ViewModelProvider(fragment)[CheckoutViewModel::class.java].orderId == "BR-1001" }
        val address = FragmentFinalizeOrderBinding.bind(fragment.requireView()).tvAddress
        awaitUntil { address.isShown && address.text.toString() == "Avenida Paulista, 1000" }
        payWithTheKeptCardAndLeaveTheDetail(main, backend, fragment)
        // Come back to, my orders shows the order as it is now: paid, no longer "Payment pending" with its pay.
        val pending = main.getString(R.string.ecommerce_status_payment_pending)
        awaitUntil {
            val again = StartApp.visibleFragments(main).filterIsInstance<MyOrdersFragment>().single()
                .childFragmentManager.fragments.single().view?.findViewById<RecyclerView>(R.id.rvItems) ?: return@awaitUntil false
            again.measure(0, 0)
            again.layout(0, 0, 1080, 1920)
            val shown = again.findViewHolderForAdapterPosition(0)?.itemView ?: return@awaitUntil false
            pending !in shown.texts() && shown.buttons().none { it.isShown && it.text.toString() == pay.text.toString() }
        }
    }

    /**
     * Pays the checkout's order with the kept card (pay off until it is chosen; the test's own call makes the session's
     * payment succeed), opens the paid order's detail from the paid alert, and goes back from it to my orders.
     */
    private fun payWithTheKeptCardAndLeaveTheDetail(main: MainActivity, backend: BackendStandIn, fragment: CheckoutFragment) {
        val checkout = ViewModelProvider(fragment)[CheckoutViewModel::class.java]
        val binding = FragmentFinalizeOrderBinding.bind(fragment.requireView())
        var card: View? = null
        awaitUntil {
            binding.rvItems.measure(0, 0)
            binding.rvItems.layout(0, 0, 1080, 1920)
            card = (0 until binding.rvItems.childCount).map(binding.rvItems::getChildAt).firstOrNull { row -> row.texts().any { "4242" in it } }
            card != null
        }
        assertTrue(!binding.btPay.isEnabled)
        card!!.performClick()
        awaitUntil { binding.btPay.isEnabled }
        binding.btPay.performClick()
        // The alerts that ask for the notifications (Skip) and, for a pick-up, the location (Not now) are answered until the payment starts.
        awaitUntil {
            main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().flatMap { it.view?.descendants().orEmpty() }
                .firstOrNull { it is TextView && it.isShown && it.text.toString() in setOf("Skip", "Not now") }?.performClick()
            shadowOf(main).peekNextStartedActivity() != null
        }
        val alert = paidThroughYuno(main) {
            OkHttpClient().newCall(Request.Builder().url(backend.url + "checkout/sessions/checkout-${checkout.orderId}/payment")
                .put("""{"code": "c-1", "status": "SUCCEEDED", "sub_status": "SUCCEEDED"}""".toRequestBody(null)).build()).execute().close()
        }
        assertTrue(backend.document("/orders/${checkout.orderId}")!!.contains("\"PAYMENT_DONE\""))

        awaitUntil { alert.view?.isAttachedToWindow == true }
        click(alert, main.getString(R.string.yuno_payment_succesful_view_details_order_button_text))
        awaitUntil { StartApp.visibleFragments(main).any { it is OrderDetailFragment } }
        val items = StartApp.visibleFragments(main).filterIsInstance<OrderDetailFragment>().single().requireView().findViewById<RecyclerView>(R.id.rvItems)
        awaitUntil { (items.adapter?.itemCount ?: 0) > 0 }
        main.onBackPressedDispatcher.onBackPressed()
        awaitUntil { StartApp.visibleFragments(main).any { it is MyOrdersFragment } }
        assertTrue(StartApp.visibleFragments(main).none { it is CheckoutFragment || it is OrderDetailFragment || it is CartFragment })
    }

    /** An order in progress is cancelled from its row: it is then finished, and its row offers no cancel (but its repeat). */
    @Test
    fun anOrderCancelledFromItsRowIsFinishedWithoutItsCancel() = BackendStandIn().start().use { backend ->
        val main = StartApp.launch(country = "BR").last() as MainActivity
        val cancelText = main.getString(R.string.ecommerce_order_detail_cancel_order)
        val cancel = inProgressRow(main).findViewById<Button>(R.id.btWhite)
        assertTrue(cancel.isShown && cancel.width > 0 && cancel.text.toString() == cancelText)
        cancel.performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is InformationAlert } }
        StartApp.visibleFragments(main).filterIsInstance<InformationAlert>().single()
            .requireView().findViewById<View>(R.id.btn_accept_delivery).performClick()
        awaitUntil { backend.document("/orders/BR-1001")!!.contains("\"CANCELLED\"") }

        val orders = StartApp.visibleFragments(main).filterIsInstance<MyOrdersFragment>().single()
        val finished = orders.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!
        val rows = orders.childFragmentManager.fragments.single().requireView().findViewById<RecyclerView>(R.id.rvItems)
        awaitUntil { finished.select(); (rows.adapter?.itemCount ?: 0) == 3 }
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        val cancelled = (0..2).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<TextView>(R.id.tvMenu).text.contains("Cheeseburger combo") }
        assertTrue((0..2).none { rows.findViewHolderForAdapterPosition(it)!!.itemView.buttons().any { b -> b.isShown && b.text.toString() == cancelText } })
        assertEquals(main.getString(R.string.my_orders_repeat_button), cancelled.findViewById<Button>(R.id.btYellow).text.toString())
    }

    /** Signs in and opens my orders (unless signedIn, where they are open), and answers the row of the order in progress, once its tab lists it. */
    private fun inProgressRow(main: MainActivity, signedIn: Boolean = false): View {
        if (!signedIn) {
            signIn(main)
            main.navigateToFragment(R.id.myOrdersFragment, null)
        }
        awaitUntil { StartApp.visibleFragments(main).any { it is MyOrdersFragment } }
        val orders = StartApp.visibleFragments(main).filterIsInstance<MyOrdersFragment>().single()
        val rows = orders.childFragmentManager.fragments.single().requireView().findViewById<RecyclerView>(R.id.rvItems)
        awaitUntil { (rows.adapter?.itemCount ?: 0) == 1 }
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        return rows.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** Signs in, opens my orders and its finished tab, once it lists the back end's two finished orders. */
    private fun finishedOrders(main: MainActivity): Pair<MyOrdersFragment, RecyclerView> {
        signIn(main)
        main.navigateToFragment(R.id.myOrdersFragment, null)
        awaitUntil { StartApp.visibleFragments(main).any { it is MyOrdersFragment } }
        val orders = StartApp.visibleFragments(main).filterIsInstance<MyOrdersFragment>().single()
        val finished = orders.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!
        val rows = orders.childFragmentManager.fragments.single().requireView().findViewById<RecyclerView>(R.id.rvItems)
        // Once started, the view model hands its saved tab back to the tabs: the finished one is selected until it stays.
        awaitUntil { finished.select(); (rows.adapter?.itemCount ?: 0) == 2 }
        return orders to rows
    }

    /** Gives the open CSAT survey stars and waits until the order service keeps them. */
    private fun rate(main: MainActivity, backend: BackendStandIn, stars: Int) {
        awaitUntil { main.supportFragmentManager.fragments.any { it is CsatSurveyDialog && it.isAdded } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<CsatSurveyDialog>().single()
        val survey = ViewModelProvider(dialog)[CsatSurveyViewModel::class.java]
        awaitUntil { survey.state.value.stage == ScreenType.Main }
        survey.sendIntent(CsatSurveyContract.UiIntent.OnClickStar(stars))
        survey.sendIntent(CsatSurveyContract.UiIntent.OnSendSurvey(""))
        awaitUntil { backend.document("/orders/BR-0995/v2/rate")?.contains("\"orderRating\":$stars") == true }
        if (dialog.isAdded) dialog.dismiss()
        awaitUntil { !dialog.isAdded }
    }

    private fun View.buttons(): List<Button> = listOfNotNull(this as? Button) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).buttons() } } ?: emptyList())
}
