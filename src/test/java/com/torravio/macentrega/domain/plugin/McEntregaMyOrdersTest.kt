package com.torravio.macentrega.domain.plugin

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torravio.macentrega.presentation.trackorder.TrackOrderFragment
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.norvevex.plugin.utils.McdonaldsPluginConfig
import com.norvevex.plugin.utils.McdonaldsPluginManager
import com.torravio.macentrega.R
import com.torravio.macentrega.utils.MoneyFormatUtils
import com.torravio.macentrega.utils.McDeliveryGAnalyticsUtils
import com.torravio.macentrega.utils.VtexUtils
import com.torravio.macentrega.analytics.McDeliveryGAnalytics
import com.torravio.macentrega.domain.plugin.myorders.detail.OrderDetailFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * The host's "my orders" (with the plugin's analytics and the user's gateway handed over as McEntregaHelper hands
 * them) opens the plugin's main screen on the orders (as oldApp's McEntregaHelper does), which lists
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
        val app = RuntimeEnvironment.getApplication()
        McdonaldsPluginConfig.getInstance().setup(null, object : McdonaldsPluginManager.McdonaldsPluginInterface {
            override fun getContext(): Context = app
            override fun showFragment(fragment: Fragment, fragmentTag: String) {}
            override fun getSupportActionBar(): ActionBar? = null
        }, null, "https://delivery.example/mcdelivery/", "1", "BR", null)
        McDeliveryGAnalyticsUtils.getInstance().mcDeliveryGAnalytics = McDeliveryGAnalytics()
        KoinJavaComponent.get(VtexUtils::class.java).personalData.email = "ana@example.com"

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        host.startActivity(Intent(host, McEntregaMainActivity::class.java).putExtra("isMisPedido", true))
        val activity = Robolectric.buildActivity(McEntregaMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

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
        val fries = detail.shown("Fries")!!
        awaitUntil { fries.height > 0 }
        assertTrue(fries.bottom <= detail.shown(MoneyFormatUtils.formatMoney(7.0))!!.top)
        // Its amounts in reais, each beside its label, and how it was paid.
        assertEquals(listOf(app.getString(R.string.mcentrega_payment_subtotal), MoneyFormatUtils.formatMoney(32.5)), detail.rowOf(R.id.subTotalValueTextView))
        assertEquals(listOf(app.getString(R.string.mcentrega_payment_send_cost), MoneyFormatUtils.formatMoney(2.0)), detail.rowOf(R.id.deliveryCostTextView))
        assertEquals(listOf(app.getString(R.string.mcentrega_cart_total), MoneyFormatUtils.formatMoney(34.5)), detail.rowOf(R.id.totalValueTextView))
        assertEquals(listOf("Visa", "**** **** **** 1111"), detail.rowOf(R.id.paymentMethodName))
        assertEquals(listOf(app.getString(R.string.mcentrega_track_order), app.getString(R.string.ordering_detail_cancel_button)),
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
