/*
 * Signs in through the host, opens My orders and opens the first of the two listed orders. The
 * order is then cancelled through the confirmation dialog and CancelOrderActivity. The test checks
 * the body the BackendStandIn kept for the cancel path and the success dialog. Each step waits for
 * the previous screen's asynchronous load before acting.
 */
package com.torravio.macentrega.domain.plugin

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.macentrega.R
import com.torravio.macentrega.domain.plugin.myorders.cancelorder.CancelOrderActivity
import com.torravio.macentrega.domain.plugin.myorders.detail.OrderDetailFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn
import com.torravio.macentrega.PluginFromTheHost.myOrders
import com.torravio.macentrega.PluginFromTheHost

/**
 * An order still in progress is cancelled from its detail: the confirmation opens the cancel screen, whose reasons
 * come from the texts host; the chosen reason goes to the gateway's orders/{id}/cancel, and the screen says so.
 */
@RunWith(RobolectricTestRunner::class)
class McEntregaCancelOrderTest {

    /**
     * The server is started once for the class and closed after it. The cancel request's body is
     * read from it.
     */
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    @Test
    fun anOrderInProgressIsCancelledWithTheChosenReason() {
        val activity = PluginFromTheHost.signIn("ana@example.com", "Senha123").myOrders()
        val orders = activity.findViewById<RecyclerView>(R.id.recycler_orders)
        // The account's two orders must both have loaded before a row is clicked.
        awaitUntil { orders.adapter?.itemCount == 2 }
        // A fixed measure and layout make the RecyclerView create view holders. Without it,
        // findViewHolderForAdapterPosition returns null.
        orders.measure(0, 0); orders.layout(0, 0, 1080, 1920)
        // Position 0 is the order whose cancel path, MC-1001, is checked below.
        orders.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Waits for the detail fragment to be resumed with a view before reading its button.
        awaitUntil { activity.supportFragmentManager.fragments.any { it is OrderDetailFragment && it.isResumed && it.view != null } }
        val detail = activity.supportFragmentManager.fragments.first { it is OrderDetailFragment }.requireView()
        // The layout shows the button from the start; the loaded order in progress gives it its action.
        awaitUntil { detail.findViewById<View>(R.id.cancelOrderButton).let { it.visibility == View.VISIBLE && it.hasOnClickListeners() } }

        detail.findViewById<View>(R.id.cancelOrderButton).performClick()
        // The OK of the confirmation dialog that the cancel button opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btOk).performClick()
        // The cancel screen was started for a result. Its intent is taken from that record and the
        // screen is built from it.
        val cancel = Robolectric.buildActivity(CancelOrderActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        val reason = cancel.findViewById<TextView>(R.id.radioFirstReason)
        // The reasons arrive asynchronously, so the test waits for the first reason's text before
        // choosing it.
        awaitUntil { reason.text.toString() == "I changed my mind" }
        reason.performClick()
        cancel.findViewById<View>(R.id.cancelOrderButton).performClick()

        // backend.document is null until a body was stored at that path. The test waits for one,
        // then requires it to contain the chosen reason.
        awaitUntil { backend.document("/prod_br/orders/MC-1001/cancel") != null }
        assertTrue(backend.document("/prod_br/orders/MC-1001/cancel")!!.contains("I changed my mind"))
        // The success message must show in the latest dialog.
        awaitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.texts()?.contains(cancel.getString(R.string.ordering_detail_cancel_order_success_message)) == true }
    }
}
