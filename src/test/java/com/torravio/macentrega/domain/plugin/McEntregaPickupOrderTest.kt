/*
 * Signs in through the host, opens My orders and waits for both orders to load. It then taps the
 * row whose texts mention MC-1002 instead of a fixed position, so the test passes whichever way
 * the list orders its rows. Last, it waits for the order detail to resume and for its dual code
 * text to read 4821.
 */
package com.torravio.macentrega.domain.plugin

import android.widget.TextView
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.macentrega.R
import com.torravio.macentrega.domain.plugin.myorders.detail.OrderDetailFragment
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.macentrega.PluginFromTheHost.myOrders
import com.torravio.macentrega.PluginFromTheHost

/**
 * My orders opened on one order (McEntregaHelper's EXTRA_ORDER_ID) shows its detail; for a pick-up order in progress
 * the detail asks Bringg for the order's task and, once the restaurant has scheduled it, shows the task's dual code.
 */
@RunWith(RobolectricTestRunner::class)
class McEntregaPickupOrderTest {

    companion object {
        private lateinit var backend: BackendStandIn

        /**
         * The backend starts once for the whole class and closes after it, so every test in the
         * class uses the same running backend.
         */
        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    @Test
    fun aScheduledPickUpOrderShowsItsBringgDualCode() {
        val activity = PluginFromTheHost.signIn("ana@example.com", "Senha123").myOrders()
        val orders = activity.findViewById<RecyclerView>(R.id.recycler_orders)
        awaitUntil { orders.adapter?.itemCount == 2 }
        // Measuring and laying out the list at 1080 by 1920 makes the RecyclerView bind its rows;
        // otherwise findViewHolderForAdapterPosition has no holders to return.
        orders.measure(0, 0); orders.layout(0, 0, 1080, 1920)
        (0 until 2).map { orders.findViewHolderForAdapterPosition(it)!!.itemView }.first { row -> row.texts().any { "MC-1002" in it } }.performClick()

        awaitUntil { activity.supportFragmentManager.fragments.any { it is OrderDetailFragment && it.isResumed && it.view != null } }
        val detail = activity.supportFragmentManager.fragments.first { it is OrderDetailFragment }.requireView()
        // The dual code can arrive after the detail has resumed, so its text is polled for rather
        // than read once.
        awaitUntil { detail.findViewById<TextView>(R.id.dualCodeText).text.toString() == "4821" }
    }
}
