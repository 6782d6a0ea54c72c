package com.torravio.macentrega.domain.plugin

import android.app.Activity
import android.content.Context
import android.view.View
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import java.util.Locale
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.macentrega.dto.DeliveryIdDTO
import com.torravio.macentrega.dto.PaymentMethod
import com.torravio.macentrega.dto.SlasDTO
import com.torravio.macentrega.entities.McAddress
import com.torravio.macentrega.enums.PaymentMethodEnum
import org.junit.Assert.assertTrue
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.plugin.utils.McdonaldsPluginConfig
import com.norvevex.plugin.utils.McdonaldsPluginManager
import com.torravio.macentrega.R
import com.torravio.macentrega.analytics.McDeliveryGAnalytics
import com.torravio.macentrega.domain.InteractorAddCartProduct
import com.torravio.macentrega.domain.InteractorSelectCartProduct
import com.torravio.macentrega.dto.ApiUserData
import com.torravio.macentrega.dto.Filter
import com.torravio.macentrega.dto.PersonalData
import com.torravio.macentrega.dto.Product
import com.torravio.macentrega.dto.ReturnCollectionDTO
import com.torravio.macentrega.listeners.UserManagementListener
import com.torravio.macentrega.presentation.profile.PersonalDataFragment
import com.torravio.macentrega.analytics.McDeliveryEvent
import com.torravio.macentrega.dto.OrderDTO
import com.torravio.macentrega.dto.PlaceOrder
import com.torravio.macentrega.enums.FragmentsEnum
import com.torravio.macentrega.plugin.purchasemade.PurchaseMadeFragment
import com.torravio.macentrega.presentation.terms.TermsMcEntregaFragment
import com.torravio.macentrega.utils.McEntregaCallbackUtils
import com.torravio.macentrega.utils.McDeliveryGAnalyticsUtils
import com.torravio.macentrega.utils.VtexUtils
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/**
 * The plugin's checkout path from its main screen: the toolbar's cart shows what the cart holds, finishing the
 * purchase asks for the buyer's personal data (the profile), and its terms link opens the terms; a cash order goes on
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

    /** The plugin's cart interactors run on its executor's threads (Room refuses the main one). */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    @Test
    fun theCartGoesOnToThePersonalDataWhoseTermsOpen() {
        val app = RuntimeEnvironment.getApplication()
        McdonaldsPluginConfig.getInstance().setup(null, object : McdonaldsPluginManager.McdonaldsPluginInterface {
            override fun getContext(): Context = app
            override fun showFragment(fragment: Fragment, fragmentTag: String) {}
            override fun getSupportActionBar(): ActionBar? = null
        }, null, "https://delivery.example/mcdelivery/", "1", "BR", null)
        // The host's analytics, as McEntregaHelper hands them to the plugin.
        McDeliveryGAnalyticsUtils.getInstance().setMcDeliveryGAnalytics(McDeliveryGAnalytics())
        // The host's user store, which the plugin's personal data screen reads and saves through.
        McEntregaMainActivity.setUserManagementListener(object : UserManagementListener {
            override fun saveUser(user: ApiUserData, callback: UserManagementListener.OnSavedUserResponseCallback) = callback.onSavedUser(true)
            override fun getUser(): PersonalData = PersonalData()
        })
        val vtexUtils = KoinJavaComponent.get(VtexUtils::class.java).apply { personalData.email = "ana@example.com" }

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        McEntregaMainActivity.launch(host, null, true, null, "Rua A 1", false)
        val activity = Robolectric.buildActivity(McEntregaMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        awaitUntil { offMain { InteractorSelectCartProduct(vtexUtils).call().result?.pedidoItems.isNullOrEmpty() } }
        offMain {
            InteractorAddCartProduct(Filter().apply {
                returnCollectionDTO = ReturnCollectionDTO(listOf(Product().apply { setSku("501"); setName("Big Tasty"); setPrice(25.5); setQuantity(1) }))
            }).call()
        }

        activity.findViewById<View>(R.id.ltActionCart).performClick()
        awaitUntil { activity.findViewById<View>(R.id.btFinishBuy)?.isEnabled == true }
        activity.findViewById<View>(R.id.btFinishBuy).performClick()
        awaitUntil { activity.supportFragmentManager.fragments.any { it is PersonalDataFragment && it.isResumed } }

        activity.findViewById<View>(R.id.tvTerms).performClick()
        awaitUntil { activity.supportFragmentManager.fragments.any { it is TermsMcEntregaFragment && it.isResumed } }
    }

    @Test
    fun aPaidOrderShowsThePurchaseMadeAndTellsTheHost() {
        val app = RuntimeEnvironment.getApplication()
        McdonaldsPluginConfig.getInstance().setup(null, object : McdonaldsPluginManager.McdonaldsPluginInterface {
            override fun getContext(): Context = app
            override fun showFragment(fragment: Fragment, fragmentTag: String) {}
            override fun getSupportActionBar(): ActionBar? = null
        }, null, "https://delivery.example/mcdelivery/", "1", "BR", null)
        McDeliveryGAnalyticsUtils.getInstance().setMcDeliveryGAnalytics(McDeliveryGAnalytics())
        KoinJavaComponent.get(VtexUtils::class.java).personalData.email = "ana@example.com"
        // The host's count of purchases, as McEntregaHelper installs it.
        var purchases = 0
        McEntregaCallbackUtils.getInstance().setOnAppAnalyticsEventsCallback(object : McEntregaCallbackUtils.OnAppAnalyticsEventsCallback {
            override fun onAppAnalyticsEvents(eventName: McDeliveryEvent?, eventValues: MutableMap<String, Any>?) {}
            override fun onPurchaseMadeDone() { purchases++ }
        })
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        McEntregaMainActivity.launch(host, null, true, null, "Rua A 1", false)
        val activity = Robolectric.buildActivity(McEntregaMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // As PaymentMethodFragment hands on the gateway's answer once the payment went through.
        activity.onItemSelected(PlaceOrder().apply { orders = listOf(OrderDTO().apply { orderId = "MC-1003-01" }) }, FragmentsEnum.PURCHASE_MADE_FRAGMENT)
        awaitUntil { activity.supportFragmentManager.fragments.any { it is PurchaseMadeFragment && it.isResumed } }
        assertEquals("MC-1003-01", activity.findViewById<TextView>(R.id.tvOrderNumber).text.toString())
        awaitUntil { purchases == 1 }
    }

    @Test
    @Config(shadows = [GeocoderNearPaulista::class])
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // windows shown (so Lottie plays the payment animation), as on a device
    fun aCashOrderGoesFromTheCartToMyOrders() {
        val app = RuntimeEnvironment.getApplication()
        McdonaldsPluginConfig.getInstance().setup(null, object : McdonaldsPluginManager.McdonaldsPluginInterface {
            override fun getContext(): Context = app
            override fun showFragment(fragment: Fragment, fragmentTag: String) {}
            override fun getSupportActionBar(): ActionBar? = null
        }, null, "https://delivery.example/mcdelivery/", "1", "BR", null)
        McDeliveryGAnalyticsUtils.getInstance().setMcDeliveryGAnalytics(McDeliveryGAnalytics())
        // The signed-in user as McEntregaHelper hands it over, its countryPrefix being the user's country.
        McEntregaMainActivity.setUserManagementListener(object : UserManagementListener {
            override fun saveUser(user: ApiUserData, callback: UserManagementListener.OnSavedUserResponseCallback) = callback.onSavedUser(true)
            override fun getUser(): PersonalData = PersonalData().apply {
                email = "bia@example.com"; name = "Bia"; lastName = "Lima"; document = "52998224725"; phone = "11987654321"; countryPrefix = "BR"
            }
        })
        // The country's cash payment system (the gateway's 201), as the host configures the plugin.
        val vtexUtils = KoinJavaComponent.get(VtexUtils::class.java).apply {
            personalData.email = "bia@example.com"
            listPayment = listOf(PaymentMethod().setId(201).setIdType(PaymentMethodEnum.CASH_ON_DELIVERY.code))
        }
        val slas = SlasDTO().apply { id = "D1"; deliveryIds = listOf(DeliveryIdDTO().apply { dockId = "D1"; priceDelivery = 7.9 }) }
        val address = McAddress(mThoroughfare = "Rua A", mSubThoroughfare = "1", mSubLocality = "Centro", mLocality = "Sao Paulo",
            mAdminArea = "SP", mPostalCode = "01310100", mLatitude = -23.563, mLongitude = -46.654)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        McEntregaMainActivity.launch(host, slas, true, address, "Rua A 1", false)
        val activity = Robolectric.buildActivity(McEntregaMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        awaitUntil { offMain { InteractorSelectCartProduct(vtexUtils).call().result?.pedidoItems.isNullOrEmpty() } }
        offMain {
            InteractorAddCartProduct(Filter().apply {
                returnCollectionDTO = ReturnCollectionDTO(listOf(Product().apply { setSku("501"); setName("Big Tasty"); setPrice(25.5); setQuantity(1) }))
            }).call()
        }
        // Frames run as the clock moves, as in the start command: the payment animation loops as on a device.
        ShadowChoreographer.setPaused(true)

        activity.findViewById<View>(R.id.ltActionCart).performClick()
        awaitUntil { activity.findViewById<View>(R.id.btFinishBuy)?.isEnabled == true }
        activity.findViewById<View>(R.id.btFinishBuy).performClick()
        awaitUntil { activity.supportFragmentManager.fragments.any { it is PersonalDataFragment && it.isResumed } }
        activity.findViewById<View>(R.id.ivCheckTerms).performClick()
        awaitUntil { activity.findViewById<View>(R.id.btContinue).isEnabled }
        activity.findViewById<View>(R.id.btContinue).performClick()

        awaitUntil { activity.supportFragmentManager.fragments.any { it is DeliveryAddressFragment && it.isResumed } }
        activity.findViewById<View>(R.id.cbComplement).performClick()
        activity.findViewById<View>(R.id.btAccept).performClick()

        awaitUntil { activity.supportFragmentManager.fragments.any { it is PaymentMethodFragment && it.isResumed } }
        val onDelivery = activity.findViewById<RecyclerView>(R.id.rvOnDelivery)
        awaitUntil { onDelivery.adapter?.itemCount == 1 }
        onDelivery.measure(0, 0); onDelivery.layout(0, 0, 1080, 1920)
        onDelivery.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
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

        host.startActivity(Intent(host, McEntregaMainActivity::class.java).putExtra("isMisPedido", true))
        val orders = Robolectric.buildActivity(McEntregaMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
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
