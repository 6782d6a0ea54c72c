package com.torravio.macentrega.domain.plugin

import android.app.Activity
import android.content.Context
import android.view.View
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
 * purchase asks for the buyer's personal data (the profile), and its terms link opens the terms; and the purchase made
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
}
