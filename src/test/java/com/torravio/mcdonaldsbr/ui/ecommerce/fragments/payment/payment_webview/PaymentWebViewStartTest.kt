/*
 * Robolectric tests of the payment web view, reached by launching the app for Brazil and replacing
 * the nav host's graph with the delivery graph started at the payment page. openPaymentPage does
 * the shared setup for both tests: it builds the navigation arguments from a PaymentParcel, lets
 * the main looper run, and waits until the WebView has loaded a URL. The first test checks that
 * loaded URL and its country header. The second test feeds the page's WebViewClient a result URL,
 * then clicks the last clickable Compose node of the FullScreenAlert that appears. One
 * BackendStandIn serves every test in the class.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.norvevex.mcdonalds.core_ui.compose.dialog.FullScreenAlert
import com.norvevex.mcdonalds.orders_domain.orders.OrderDeliveryType
import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersFragment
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
        /**
         * Shared by all tests and set only by startBackEnd, so reading it before that method runs
         * throws.
         */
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
        val (_, webView) = openPaymentPage(null)
        assertEquals("https://pay.example/orders/order-1", shadowOf(webView).lastLoadedUrl)
        // "BR" has to match the country passed to StartApp.launch in openPaymentPage.
        assertEquals("BR", shadowOf(webView).lastAdditionalHttpHeaders[PaymentWebViewViewModel.X_APP_COUNTRY])
    }

    /** Once the card payment of an advance-sale order succeeds (the page's status callback), the alert's button opens My orders. */
    @Test
    fun aPaidAdvanceSaleOrderOpensMyOrders() {
        // The id "order-1" matches the orderId of the payment parcel that openPaymentPage builds
        // around this order.
        val order = ParcelOrder(
            "order-1", OrderStatus.PaymentPending, OrderDeliveryType.PickUp, null, null, null, null, null, emptyList(), "CREDIT_CARD",
            null, null, null, null, "01/03/2026 12:00", null, null, null, null, false, false, false, true, null, null, 0, null, null,
            null, null, null,
        )
        val (main, webView) = openPaymentPage(order)
        // Calling the client directly plays the page's redirect to its status URL, status=200
        // here, without loading anything.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://pay.example/result?status=200")
        awaitUntil { main.supportFragmentManager.fragments.any { it is FullScreenAlert } }
        val alert = main.supportFragmentManager.fragments.filterIsInstance<FullScreenAlert>().single()
        // Its buttons close it last (the close icon comes first): either one, for an advance-sale order, opens My orders.
        fun buttons(node: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }) + node.children.flatMap(::buttons)
        // The alert's view is either the ComposeView itself or a ViewGroup whose first child is
        // one.
        val compose = alert.requireView() as? ComposeView ?: (alert.requireView() as ViewGroup).getChildAt(0) as ComposeView
        awaitUntil { compose.getChildAt(0) is RootForTest }
        // buttons walks the tree parent first, so last() picks the clickable node that comes last
        // in tree order; action!! fails the test if that node has no click lambda.
        buttons((compose.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode).last().config[SemanticsActions.OnClick].action!!()
        awaitUntil { StartApp.visibleFragments(main).any { it is MyOrdersFragment } }
    }

    private fun openPaymentPage(order: ParcelOrder?): Pair<MainActivity, WebView> {
        val main = StartApp.launch(country = "BR").last() as MainActivity
        val navController =
            (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // A freshly inflated graph with its start moved to the payment page opens that page at
        // once, and setGraph hands the bundle to that start destination.
        val graph = navController.navInflater.inflate(R.navigation.nav_delivery_graph)
        graph.setStartDestination(R.id.paymentWebViewFragment)
        val payment = PaymentParcel(PaymentUrlParcel(orderId = "order-1", paymentUrl = "pay.example/orders/order-1"), order)
        navController.setGraph(graph, PaymentWebViewFragmentArgs(payment).toBundle())
        // Runs queued main-thread work for up to two seconds so the fragment transaction commits
        // before the fragment is looked up.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        val fragment = StartApp.visibleFragments(main).filterIsInstance<PaymentWebViewFragment>().single()
        val webView = fragment.requireView().findViewById<WebView>(R.id.zWebView)
        awaitUntil { shadowOf(webView).lastLoadedUrl != null } // once the view model has read the kept tokens
        return main to webView
    }
}
