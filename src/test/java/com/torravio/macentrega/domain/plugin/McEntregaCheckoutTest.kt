package com.torravio.macentrega.domain.plugin

import android.location.Address
import android.location.Geocoder
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.norvevex.mcdonalds.restaurants_ui.MapKeepingMarkers
import com.torravio.macentrega.PluginFromTheHost
import com.torravio.macentrega.PluginFromTheHost.homeDelivery
import com.torravio.macentrega.PluginFromTheHost.mcDelivery
import com.torravio.macentrega.PluginFromTheHost.myOrders
import com.torravio.macentrega.PluginFromTheHost.orderAt
import com.torravio.macentrega.PluginFromTheHost.typeOfOrder
import com.torravio.macentrega.R
import com.torravio.macentrega.utils.MoneyFormatUtils
import com.torravio.macentrega.plugin.purchasemade.PurchaseMadeFragment
import com.torravio.macentrega.presentation.categories.view.CategoriesFragment
import com.torravio.macentrega.presentation.products.view.ProductsFragment
import com.torravio.macentrega.presentation.profile.PersonalDataFragment
import com.torravio.macentrega.presentation.terms.TermsMcEntregaFragment
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.tap
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.utils.PreferencesImp
import java.util.Locale
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

/**
 * The plugin's checkout path from its main screen, the plugin reached as the host reaches it (the older app's start, sign-in and
 * McDelivery item, which hands it the country's configuration; then the host's part, the type-of-order screen; the test sets
 * nothing in the plugin): home delivery at an address chosen on the map, which the restaurant D2 serves; a product that a
 * category lists goes to the cart at D2's price, finishing the purchase asks for the buyer's personal data (the profile), and
 * its terms link opens the terms; a cash order goes on through the personal data, the address form and the payment method
 * (its discount coupon, which the country's configuration offers, refuses an unknown code and applies a kept one; amounts in
 * reais, at D2's prices and fee), is placed (the purchase made screen, which tells the host that a purchase was
 * made) and My orders lists it.
 */
@Config(shadows = [MapKeepingMarkers::class, PlayLocationAtOnce::class, ApiClientConnectingAtOnce::class])
@RunWith(RobolectricTestRunner::class)
class McEntregaCheckoutTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    private lateinit var main: MainActivity

    /**
     * The plugin as the host starts it: the older main of bruno@example.com, signed in, whose McDelivery item starts the
     * plugin with the country's configuration (its hub), then the host's type-of-order screen, whose home delivery opens
     * the location screen; its field opens the map, where the typed address is chosen and ordered from the restaurant
     * that delivers there (D2): the plugin's main screen.
     */
    private fun mainScreenFromTheHost(): McEntregaMainActivity {
        main = PluginFromTheHost.signIn("bruno@example.com", "Senha456")
        return main.mcDelivery().typeOfOrder().homeDelivery().orderAt("Rua dos Pinheiros 512", "Rua dos Pinheiros, 512 - Pinheiros, São Paulo - SP")
    }

    /**
     * Chooses the category at position of those the main screen lists, then its first product, whose detail adds it to the
     * cart: the texts of the category's products as listed.
     */
    private fun addToTheCart(activity: McEntregaMainActivity, position: Int): List<String> {
        val categories = (activity.supportFragmentManager.findFragmentById(R.id.frFragment) as CategoriesFragment)
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil { categories.adapter?.itemCount == 2 }
        categories.measure(0, 0); categories.layout(0, 0, 1080, 1920)
        categories.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        awaitUntil { activity.supportFragmentManager.findFragmentById(R.id.frFragment) is ProductsFragment }
        val products = activity.supportFragmentManager.findFragmentById(R.id.frFragment)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil { (products.adapter?.itemCount ?: 0) > 0 }
        products.measure(0, 0); products.layout(0, 0, 1080, 1920)
        val listed = products.texts()
        products.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitUntil { activity.findViewById<View>(R.id.btAddCart)?.isEnabled == true }
        activity.findViewById<View>(R.id.btAddCart).performClick()
        awaitUntil { activity.findViewById<TextView>(R.id.tvCartBadge).text.toString() == "1" }
        return listed
    }

    @Test
    fun theCartGoesOnToThePersonalDataWhoseTermsOpen() {
        val activity = mainScreenFromTheHost()
        addToTheCart(activity, 1) // a drink of the second category (Bebidas)

        activity.findViewById<View>(R.id.ltActionCart).performClick()
        awaitUntil { activity.findViewById<View>(R.id.btFinishBuy)?.isEnabled == true }
        activity.findViewById<View>(R.id.btFinishBuy).performClick()
        awaitUntil { activity.supportFragmentManager.fragments.any { it is PersonalDataFragment && it.isResumed } }

        activity.findViewById<View>(R.id.tvTerms).performClick()
        awaitUntil { activity.supportFragmentManager.fragments.any { it is TermsMcEntregaFragment && it.isResumed } }
    }

    /**
     * The gateway's payment systems that the country's configuration names: cash (201) and card on delivery (202), both
     * chosen in turn; the cash order is placed at D2's prices and fee, the host counts the purchase, and My orders (the
     * host's item) lists it.
     */
    @Test
    @Config(shadows = [GeocoderNearPinheiros::class])
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // windows shown (so Lottie plays the payment animation), as on a device
    fun aCashOrderGoesFromTheCartToMyOrders() {
        val activity = mainScreenFromTheHost()
        // The Big Tasty of the first category (Sanduiches), listed at D2's price, and so in the cart.
        val bigTasty = MoneyFormatUtils.formatMoney(26.0)
        assertTrue(bigTasty in addToTheCart(activity, 0))
        // Frames run as the clock moves, as in the start command: the payment animation loops as on a device.
        ShadowChoreographer.setPaused(true)

        activity.findViewById<View>(R.id.ltActionCart).performClick()
        awaitUntil { activity.findViewById<View>(R.id.btFinishBuy)?.isEnabled == true }
        awaitUntil { bigTasty in activity.window.decorView.texts() }
        activity.findViewById<View>(R.id.btFinishBuy).performClick()
        toThePaymentMethods(activity)
        // The discount coupon that the country's configuration offers: an unknown coupon is refused with a dialog (closed by
        // the back key) and kept nowhere; one that the gateway keeps is applied to the order form and shown on the payment screen.
        val discount = activity.findViewById<View>(R.id.ll_discount_click)
        awaitUntil { discount.hasOnClickListeners() } // once the order form has arrived
        discount.tap()
        awaitUntil { activity.supportFragmentManager.fragments.any { it is DiscountCouponFragment && it.isResumed } }
        val coupon = activity.findViewById<EditText>(R.id.et_discount_coupon)
        coupon.setText("NOPE")
        activity.findViewById<View>(R.id.btn_discount_coupon).tap()
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().run { listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) } }
        val orderForms = { (1..9).mapNotNull { backend.document("/prod_br/orders/checkout/orderform/OF-$it") } }
        assertTrue(orderForms().none { "NOPE" in it })
        coupon.setText("BEMVINDO")
        activity.findViewById<View>(R.id.btn_discount_coupon).tap()
        awaitUntil { activity.supportFragmentManager.fragments.any { it is PaymentMethodFragment && it.isResumed } }
        awaitUntil { activity.findViewById<TextView>(R.id.tv_selected_coupon).run { isShown && text.toString() == "BEMVINDO" } }
        assertTrue(orderForms().any { "BEMVINDO" in it })
        val onDelivery = activity.findViewById<RecyclerView>(R.id.rvOnDelivery)
        awaitUntil { onDelivery.adapter?.itemCount == 2 }
        fun row(name: String): View {
            onDelivery.measure(0, 0); onDelivery.layout(0, 0, 1080, 1920)
            return (0 until 2).map { onDelivery.findViewHolderForAdapterPosition(it)!!.itemView }.first { name in it.texts() }
        }
        row("Cartao na entrega").performClick()
        // The coupon's order-form sum holds D2's delivery: card on delivery counts it once, Big Tasty and the delivery.
        val totalOnDelivery = activity.findViewById<View>(R.id.llTotal).findViewById<TextView>(R.id.tvTotalValue)
        awaitUntil { activity.findViewById<View>(R.id.btFinishBuy).isEnabled && Regex("R\\$[\\s\\u00a0]+34,90").matches(totalOnDelivery.text) }
        row("Dinheiro").performClick()
        awaitUntil { activity.supportFragmentManager.fragments.any { it is CashPaymentFragment && it.isResumed } }
        activity.findViewById<EditText>(R.id.etCash).setText("5000")
        activity.findViewById<View>(R.id.btAccept).performClick()

        awaitUntil { activity.supportFragmentManager.fragments.any { it is PaymentMethodFragment && it.isResumed } }
        // Big Tasty and the delivery at D2, in reais with cents.
        val total = activity.findViewById<View>(R.id.llTotal).findViewById<TextView>(R.id.tvTotalValue)
        awaitUntil { Regex("R\\$[\\s\\u00a0]+34,90").matches(total.text) }
        // The line under the address title reads the delivery address.
        assertTrue(activity.findViewById<TextView>(R.id.tvAddress).text.startsWith("Rua dos Pinheiros 512"))
        activity.findViewById<View>(R.id.btFinishBuy).performClick()
        // The payment animation's last turn opens the purchase-made screen with the order that the gateway placed.
        awaitUntil { activity.supportFragmentManager.fragments.any { it is PurchaseMadeFragment && it.isResumed } }
        assertEquals("MC-2001-01", activity.findViewById<TextView>(R.id.tvOrderNumber).text.toString())
        // The purchase is counted once by the plugin's payment screen and once by the host (McEntregaHelper's callback), under
        // the same key: the purchase made screen opened once.
        awaitUntil { PreferencesImp(RuntimeEnvironment.getApplication()).orderCount > 1 }
        assertEquals(2, PreferencesImp(RuntimeEnvironment.getApplication()).orderCount)

        val orders = main.myOrders().findViewById<RecyclerView>(R.id.recycler_orders)
        awaitUntil { orders.adapter?.itemCount == 1 }
        orders.measure(0, 0); orders.layout(0, 0, 1080, 1920)
        assertTrue(orders.texts().toString(), orders.texts().any { "Big Tasty" in it } && total.text.toString() in orders.texts())
        // Its detail reads the same total, in reais beside its label, and the cash payment.
        val screen = orders.rootView
        orders.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitUntil { screen.findViewById<TextView>(R.id.totalValueTextView)?.text?.toString() == total.text.toString() }
        assertEquals(listOf(activity.getString(R.string.mcentrega_cart_total), total.text.toString()), (screen.findViewById<View>(R.id.totalValueTextView).parent as View).texts())
        assertEquals("Dinheiro", screen.findViewById<TextView>(R.id.paymentMethodName).text.toString())
    }

    /**
     * The gateway refuses the payment of the placed order (POST .../payments/{group}/payments answers HTTP 500): the
     * payment screen shows the order error screen; no purchase made screen opens and no purchase is counted.
     */
    @Test
    @Config(shadows = [GeocoderNearPinheiros::class])
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the payment animation plays, as in the cash order
    fun aRefusedPaymentShowsTheOrderErrorNotThePurchaseMade() = paymentsFailing {
        val activity = mainScreenFromTheHost()
        addToTheCart(activity, 0)
        ShadowChoreographer.setPaused(true)
        activity.findViewById<View>(R.id.ltActionCart).performClick()
        awaitUntil { activity.findViewById<View>(R.id.btFinishBuy)?.isEnabled == true }
        activity.findViewById<View>(R.id.btFinishBuy).performClick()
        toThePaymentMethods(activity)
        val onDelivery = activity.findViewById<RecyclerView>(R.id.rvOnDelivery)
        awaitUntil { onDelivery.adapter?.itemCount == 2 }
        onDelivery.measure(0, 0); onDelivery.layout(0, 0, 1080, 1920)
        (0 until 2).map { onDelivery.findViewHolderForAdapterPosition(it)!!.itemView }.first { "Cartao na entrega" in it.texts() }.performClick()
        val total = activity.findViewById<View>(R.id.llTotal).findViewById<TextView>(R.id.tvTotalValue)
        awaitUntil { activity.findViewById<View>(R.id.btFinishBuy).isEnabled && Regex("R\\$[\\s\\u00a0]+34,90").matches(total.text) }
        activity.findViewById<View>(R.id.btFinishBuy).performClick()

        val outcome = { activity.supportFragmentManager.fragments.firstOrNull { (it is OrderErrorFragment || it is PurchaseMadeFragment) && it.isResumed } }
        awaitUntil { outcome() != null }
        assertTrue("${outcome()} opened", outcome() is OrderErrorFragment)
        assertEquals(activity.getString(R.string.mcentrega_fail_title), activity.findViewById<TextView>(R.id.tvLabel).text.toString())
        assertTrue(activity.supportFragmentManager.fragments.none { it is PurchaseMadeFragment })
        assertEquals(0, PreferencesImp(RuntimeEnvironment.getApplication()).orderCount)
    }

    /**
     * From the cart's Finish: the buyer types a CPF (the host's user has none yet) and accepts the terms, then confirms the
     * delivery address with its complement; returns once the payment methods screen is shown.
     */
    private fun toThePaymentMethods(activity: McEntregaMainActivity) {
        awaitUntil { activity.supportFragmentManager.fragments.any { it is PersonalDataFragment && it.isResumed } }
        activity.findViewById<EditText>(R.id.etDocument).setText("52998224725")
        activity.findViewById<View>(R.id.ivCheckTerms).performClick()
        awaitUntil { activity.findViewById<View>(R.id.btContinue).isEnabled }
        activity.findViewById<View>(R.id.btContinue).performClick()
        awaitUntil { activity.supportFragmentManager.fragments.any { it is DeliveryAddressFragment && it.isResumed } }
        activity.findViewById<View>(R.id.cbComplement).performClick()
        activity.findViewById<View>(R.id.btAccept).performClick()
        awaitUntil { activity.supportFragmentManager.fragments.any { it is PaymentMethodFragment && it.isResumed } }
    }

    /**
     * Runs block with the stand-in's server answering every request of an order group's payments with HTTP 500 (a context
     * of its own, longer than the server's "/"), then takes that context away and gives the stand-in back the documents
     * it kept before (the order that block's transaction placed goes), so the other cases see the same orders.
     */
    private fun paymentsFailing(block: () -> Unit) {
        fun field(name: String) = BackendStandIn::class.java.getDeclaredField(name).apply { isAccessible = true }.get(backend)
        @Suppress("UNCHECKED_CAST") val documents = field("documents") as MutableMap<String, String>
        val kept = HashMap(documents)
        val server = field("server") as HttpServer
        val payments = "/prod_br/orders/checkout/payments/"
        server.createContext(payments) { exchange -> exchange.use { it.sendResponseHeaders(500, -1) } }
        try { block() } finally {
            server.removeContext(payments)
            documents.clear(); documents.putAll(kept)
        }
    }
}

/**
 * The device's geocoder, which finds each address typed on the plugin's address form in Pinheiros (served by D2): the typed text
 * is the found address's line and its street (a device's geocoder fills the address's parts, from which the plugin writes
 * the address line that the payment screen shows).
 */
@Implements(Geocoder::class)
class GeocoderNearPinheiros {
    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> = listOf(Address(Locale("pt", "BR")).apply {
        setAddressLine(0, locationName.trim()); thoroughfare = locationName.trim(); latitude = -23.5663; longitude = -46.6902
    })
}
