package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview

import android.webkit.WebView
import com.norvevex.mcdonalds.user_ui.awaitUntil
import androidx.navigation.fragment.NavHostFragment
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PaymentParcel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PaymentUrlParcel
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class PaymentWebViewStartTest {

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

    /** The delivery graph's payment page opens in the main screen and loads the order's payment URL. */
    @Test
    fun paymentPageLoadsTheOrdersPaymentUrlWithTheSessionCountry() {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        val navController =
            (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val graph = navController.navInflater.inflate(R.navigation.nav_delivery_graph)
        graph.setStartDestination(R.id.paymentWebViewFragment)
        val payment = PaymentParcel(PaymentUrlParcel(orderId = "order-1", paymentUrl = "pay.example/orders/order-1"), null)
        navController.setGraph(graph, PaymentWebViewFragmentArgs(payment).toBundle())
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        val fragment = StartApp.visibleFragments(main).filterIsInstance<PaymentWebViewFragment>().single()
        val webView = fragment.requireView().findViewById<WebView>(R.id.zWebView)
        awaitUntil { shadowOf(webView).lastLoadedUrl != null } // once the view model has read the kept tokens
        assertEquals("https://pay.example/orders/order-1", shadowOf(webView).lastLoadedUrl)
        assertEquals("BR", shadowOf(webView).lastAdditionalHttpHeaders[PaymentWebViewViewModel.X_APP_COUNTRY])
    }
}
