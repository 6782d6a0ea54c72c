package com.torravio.macentrega.domain.plugin

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torravio.macentrega.presentation.trackorder.TrackOrderFragment
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.macentrega.PluginFromTheHost
import com.torravio.macentrega.PluginFromTheHost.myOrders
import com.torravio.macentrega.R
import com.torravio.macentrega.utils.MoneyFormatUtils
import com.torravio.macentrega.domain.plugin.myorders.detail.OrderDetailFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/**
 * The host's "my orders" (the older main's My orders item, after the older app's start and sign-in: McEntregaHelper
 * hands the plugin its settings) opens the plugin's main screen on the orders, which lists
 * the signed-in user's orders from the delivery gateway (/orders/user); tapping one shows its order detail
 * (its presenters from the plugin's Koin graph, its texts from the texts host), whose track button opens the
 * order's tracking page.
 */
@RunWith(RobolectricTestRunner::class)
class McEntregaMyOrdersTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    @Test
    fun myOrdersListsTheUsersOrdersAndOpensOne() {
        val activity = PluginFromTheHost.signIn("ana@example.com", "Senha123").myOrders()

        val orders = activity.findViewById<RecyclerView>(R.id.recycler_orders)
        awaitUntil { orders.adapter?.itemCount == 2 }
        orders.measure(0, 0); orders.layout(0, 0, 1080, 1920)
        assertTrue(orders.texts().toString(), orders.texts().any { "MC-1001" in it } && MoneyFormatUtils.formatMoney(34.5) in orders.texts())

        orders.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitUntil { activity.supportFragmentManager.fragments.any { it is OrderDetailFragment && it.isResumed && it.view != null } }
        val detail = activity.supportFragmentManager.fragments.first { it is OrderDetailFragment }.requireView()
        awaitUntil { "MC-1001" in detail.findViewById<TextView>(R.id.orderIdTextView).text }
        assertTrue(detail.findViewById<TextView>(R.id.tvHelpText).text.contains("0800 555 0100"))
        // A product's row shows its name above its price, not on top of it.
        awaitUntil { detail.shown("Fries")?.height ?: 0 > 0 }
        val fries = detail.shown("Fries")!!
        assertTrue(fries.bottom <= detail.shown(MoneyFormatUtils.formatMoney(7.0))!!.top)
        // Its amounts in reais, each beside its label, and how it was paid.
        assertEquals(listOf(activity.getString(R.string.mcentrega_payment_subtotal), MoneyFormatUtils.formatMoney(32.5)), detail.rowOf(R.id.subTotalValueTextView))
        assertEquals(listOf(activity.getString(R.string.mcentrega_payment_send_cost), MoneyFormatUtils.formatMoney(2.0)), detail.rowOf(R.id.deliveryCostTextView))
        assertEquals(listOf(activity.getString(R.string.mcentrega_cart_total), MoneyFormatUtils.formatMoney(34.5)), detail.rowOf(R.id.totalValueTextView))
        assertEquals(listOf("Visa", "**** **** **** 1111"), detail.rowOf(R.id.paymentMethodName))
        assertEquals(listOf(activity.getString(R.string.mcentrega_track_order), activity.getString(R.string.ordering_detail_cancel_button)),
            listOf(R.id.trackOrderButton, R.id.cancelOrderButton).map { detail.findViewById<TextView>(it).text.toString() })

        detail.findViewById<View>(R.id.trackOrderButton).performClick()
        awaitUntil { activity.supportFragmentManager.fragments.any { it is TrackOrderFragment && it.isResumed } }
        val page = activity.supportFragmentManager.fragments.first { it is TrackOrderFragment }.requireView() as WebView
        assertEquals("https://bringg.example/track/MC-1001-01", shadowOf(page).lastLoadedUrl)
    }

    /** The texts of the row that holds the view of id. */
    private fun View.rowOf(id: Int): List<String> = (findViewById<View>(id).parent as View).texts()

    private fun View.shown(text: String): View? = if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).shown(text) } }
}
