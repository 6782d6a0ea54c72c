package com.torravio.macentrega.domain.plugin

import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.macentrega.R
import com.torravio.macentrega.analytics.McDeliveryEvent
import com.torravio.macentrega.dto.DeliveryIdDTO
import com.torravio.macentrega.dto.OrderDTO
import com.torravio.macentrega.dto.PlaceOrder
import com.torravio.macentrega.dto.SlasDTO
import com.torravio.macentrega.entities.McAddress
import com.torravio.macentrega.enums.FragmentsEnum
import com.torravio.macentrega.plugin.hub.HubActivity
import com.torravio.macentrega.plugin.purchasemade.PurchaseMadeFragment
import com.torravio.macentrega.presentation.categories.view.CategoriesFragment
import com.torravio.macentrega.presentation.products.view.ProductsFragment
import com.torravio.macentrega.presentation.profile.PersonalDataFragment
import com.torravio.macentrega.presentation.terms.TermsMcEntregaFragment
import com.torravio.macentrega.utils.McEntregaCallbackUtils
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.tapMenu
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity
import com.torravio.mcdonaldsbr.oldApp.ui.menu.StaticMenuItems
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
import standin.backend.BackendStandIn

/**
 * The plugin's checkout path from its main screen, the plugin started by the host (the older app's McDelivery item, which
 * hands it the country's configuration; the test sets nothing in the plugin): a product that a category lists goes to the
 * cart, finishing the purchase asks for the buyer's personal data (the profile), and its terms link opens the terms; a cash order goes on
 * through the personal data, the address form and the payment method (amounts in reais) and My orders lists it; and the purchase made
 * screen that a paid order opens, which tells the host that a purchase was made.
 */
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
     * plugin with the country's configuration (its hub), then the main screen as the plugin's location screen opens it
     * for the delivery of the restaurant D1 (its SLA) at an address near it.
     */
    private fun mainScreenFromTheHost(): McEntregaMainActivity {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c0a7e9b2d4c61")
        StartApp.installProviders(app)
        PreferencesImp(app).apply { sessionCountry = "BR"; isCountrySelected = true }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        main = OlderMainSection.signIn("bruno@example.com", "Senha456")
        main.tapMenu(StaticMenuItems.MENU_MC_DELIVERY)
        val hub = Robolectric.buildActivity(HubActivity::class.java, OlderMainSection.started { it.component?.className == HubActivity::class.java.name }).setup().get()
        val slas = SlasDTO().apply { id = "D1"; deliveryIds = listOf(DeliveryIdDTO().apply { dockId = "D1"; priceDelivery = 7.9 }) }
        val address = McAddress(mThoroughfare = "Rua A", mSubThoroughfare = "1", mSubLocality = "Centro", mLocality = "Sao Paulo",
            mAdminArea = "SP", mPostalCode = "01310100", mLatitude = -23.563, mLongitude = -46.654)
        McEntregaMainActivity.launch(hub, slas, true, address, "Rua A 1", false)
        return Robolectric.buildActivity(McEntregaMainActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
    }

    /** Chooses the category at position of those the main screen lists, then its first product, whose detail adds it to the cart. */
    private fun addToTheCart(activity: McEntregaMainActivity, position: Int) {
        val categories = (activity.supportFragmentManager.findFragmentById(R.id.frFragment) as CategoriesFragment)
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil { categories.adapter?.itemCount == 2 }
        categories.measure(0, 0); categories.layout(0, 0, 1080, 1920)
        categories.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        awaitUntil { activity.supportFragmentManager.findFragmentById(R.id.frFragment) is ProductsFragment }
        val products = activity.supportFragmentManager.findFragmentById(R.id.frFragment)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil { (products.adapter?.itemCount ?: 0) > 0 }
        products.measure(0, 0); products.layout(0, 0, 1080, 1920)
        products.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitUntil { activity.findViewById<View>(R.id.btAddCart)?.isEnabled == true }
        activity.findViewById<View>(R.id.btAddCart).performClick()
        awaitUntil { activity.findViewById<TextView>(R.id.tvCartBadge).text.toString() == "1" }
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

    @Test
    fun aPaidOrderShowsThePurchaseMadeAndTellsTheHost() {
        val activity = mainScreenFromTheHost()
        // The host's count of purchases, as McEntregaHelper installs it.
        var purchases = 0
        McEntregaCallbackUtils.getInstance().setOnAppAnalyticsEventsCallback(object : McEntregaCallbackUtils.OnAppAnalyticsEventsCallback {
            override fun onAppAnalyticsEvents(eventName: McDeliveryEvent?, eventValues: MutableMap<String, Any>?) {}
            override fun onPurchaseMadeDone() { purchases++ }
        })

        // As PaymentMethodFragment hands on the gateway's answer once the payment went through.
        activity.onItemSelected(PlaceOrder().apply { orders = listOf(OrderDTO().apply { orderId = "MC-1003-01" }) }, FragmentsEnum.PURCHASE_MADE_FRAGMENT)
        awaitUntil { activity.supportFragmentManager.fragments.any { it is PurchaseMadeFragment && it.isResumed } }
        assertEquals("MC-1003-01", activity.findViewById<TextView>(R.id.tvOrderNumber).text.toString())
        awaitUntil { purchases == 1 }
    }

    /**
     * The gateway's payment systems that the country's configuration names: cash (201) and card on delivery (202), both
     * chosen in turn; the cash order is placed and My orders (the host's item) lists it.
     */
    @Test
    @Config(shadows = [GeocoderNearPaulista::class])
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // windows shown (so Lottie plays the payment animation), as on a device
    fun aCashOrderGoesFromTheCartToMyOrders() {
        val activity = mainScreenFromTheHost()
        addToTheCart(activity, 0) // the Big Tasty of the first category (Sanduiches)
        // Frames run as the clock moves, as in the start command: the payment animation loops as on a device.
        ShadowChoreographer.setPaused(true)

        activity.findViewById<View>(R.id.ltActionCart).performClick()
        awaitUntil { activity.findViewById<View>(R.id.btFinishBuy)?.isEnabled == true }
        activity.findViewById<View>(R.id.btFinishBuy).performClick()
        awaitUntil { activity.supportFragmentManager.fragments.any { it is PersonalDataFragment && it.isResumed } }
        // The host's user has no CPF yet: the buyer types it.
        activity.findViewById<EditText>(R.id.etDocument).setText("52998224725")
        activity.findViewById<View>(R.id.ivCheckTerms).performClick()
        awaitUntil { activity.findViewById<View>(R.id.btContinue).isEnabled }
        activity.findViewById<View>(R.id.btContinue).performClick()

        awaitUntil { activity.supportFragmentManager.fragments.any { it is DeliveryAddressFragment && it.isResumed } }
        activity.findViewById<View>(R.id.cbComplement).performClick()
        activity.findViewById<View>(R.id.btAccept).performClick()

        awaitUntil { activity.supportFragmentManager.fragments.any { it is PaymentMethodFragment && it.isResumed } }
        val onDelivery = activity.findViewById<RecyclerView>(R.id.rvOnDelivery)
        awaitUntil { onDelivery.adapter?.itemCount == 2 }
        fun row(name: String): View {
            onDelivery.measure(0, 0); onDelivery.layout(0, 0, 1080, 1920)
            return (0 until 2).map { onDelivery.findViewHolderForAdapterPosition(it)!!.itemView }.first { name in it.texts() }
        }
        row("Cartao na entrega").performClick()
        awaitUntil { activity.findViewById<View>(R.id.btFinishBuy).isEnabled }
        row("Dinheiro").performClick()
        awaitUntil { activity.supportFragmentManager.fragments.any { it is CashPaymentFragment && it.isResumed } }
        activity.findViewById<EditText>(R.id.etCash).setText("5000")
        activity.findViewById<View>(R.id.btAccept).performClick()

        awaitUntil { activity.supportFragmentManager.fragments.any { it is PaymentMethodFragment && it.isResumed } }
        // Big Tasty and the delivery, in reais with cents.
        val total = activity.findViewById<View>(R.id.llTotal).findViewById<TextView>(R.id.tvTotalValue)
        awaitUntil { Regex("R\\$[\\s\\u00a0]+33,40").matches(total.text) }
        // The line under the address title reads the delivery address.
        assertTrue(activity.findViewById<TextView>(R.id.tvAddress).text.startsWith("Rua A 1"))
        activity.findViewById<View>(R.id.btFinishBuy).performClick()
        // The payment animation's last turn opens the purchase-made screen with the order that the gateway placed.
        awaitUntil { activity.supportFragmentManager.fragments.any { it is PurchaseMadeFragment && it.isResumed } }
        assertEquals("MC-2001-01", activity.findViewById<TextView>(R.id.tvOrderNumber).text.toString())

        main.tapMenu(StaticMenuItems.MENU_MY_ORDERS)
        val orders = Robolectric.buildActivity(McEntregaMainActivity::class.java,
            OlderMainSection.started { it.component?.className == McEntregaMainActivity::class.java.name }).setup().get()
            .findViewById<RecyclerView>(R.id.recycler_orders)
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
}

/**
 * The device's geocoder, which finds each address typed on the plugin's address form near Avenida Paulista: the typed text
 * is the found address's line and its street (a device's geocoder fills the address's parts, from which the plugin writes
 * the address line that the payment screen shows).
 */
@Implements(Geocoder::class)
class GeocoderNearPaulista {
    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> = listOf(Address(Locale("pt", "BR")).apply {
        setAddressLine(0, locationName.trim()); thoroughfare = locationName.trim(); latitude = -23.563; longitude = -46.654
    })
}
