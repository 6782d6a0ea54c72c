package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders

import android.content.Intent
import android.view.View
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.CartFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.here.HereInRestaurantFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table.PickUpTableFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.ui.OrderPickingMethodsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import com.torravio.mcdonaldsbr.ui.ecommerce.EcommerceMainFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table.PickUpTableResultFragment
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/**
 * A signed-in user's order in progress (stubs/backend/data/orders/pending) opened from my orders: its detail cancels it on
 * the back end once the user confirms, and then repeats it into the cart; a user at the restaurant says so from it and
 * picks it up at a table.
 */
@RunWith(RobolectricTestRunner::class)
class PendingOrderDetailTest {

    @Test
    fun orderDetailCancelsThePendingOrderThenRepeatsIt() = BackendStandIn().start().use { backend ->
        val main = StartApp.launch(country = "BR").last() as MainActivity
        val detail = openPendingOrder(main)

        detail.button(main.getString(R.string.ecommerce_order_detail_cancel_order)).performClick()
        confirm(main)
        // The back end marks the order cancelled, then takes it off the pending orders: both are awaited.
        awaitUntil {
            backend.document("/orders/BR-1001")!!.contains("\"CANCELLED\"") && backend.document("/orders/pending/ana@example.com")!!.trim() == "[]"
        }
        // The cancelled order's detail offers no cancel any more.
        val rows = detail.requireView().findViewById<RecyclerView>(R.id.rvItems)
        awaitUntil {
            rows.measure(0, 0)
            rows.layout(0, 0, 1080, 8000)
            rows.buttons().none { it.isShown && it.text.toString() == main.getString(R.string.ecommerce_order_detail_cancel_order) }
        }

        detail.button(main.getString(R.string.my_orders_repeat_button)).performClick()
        confirm(main)
        awaitUntil { StartApp.visibleFragments(main).any { it is CartFragment } }
        // The cart's composition ends with the screen, as it would on leaving the app, so it holds no frames of the next test.
        main.finish()
        awaitUntil { main.isFinishing }
    }

    /** At the restaurant, the user picks the order up at table 112: its ready button sends the pick-up to the back end. */
    @Test
    fun orderDetailOpensHereInRestaurantWhoseTableSendsThePickUp() = BackendStandIn().start().use { backend ->
        // The restaurant lets the order be picked up at a table (EALM).
        put(backend, "/orders/BR-1001/pickup/permitted-areas", """{"permittedAreas": [{"name": "EALM", "disabled": false}]}""")
        val main = StartApp.launch(country = "BR").last() as MainActivity
        openPendingOrder(main).button(main.getString(R.string.my_orders_arrived_button_text)).performClick()
        hereInRestaurant(main).button(R.id.btInRestaurant).performClick()
        val methods = shown<OrderPickingMethodsFragment>(main).requireView().findViewById<RecyclerView>(R.id.rvItems)
        awaitUntil { (methods.adapter?.itemCount ?: 0) == 2 }
        methods.measure(0, 0)
        methods.layout(0, 0, 1080, 1920)
        methods.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val table = shown<PickUpTableFragment>(main)
        table.requireView().findViewById<EditText>(R.id.etTableNumber).setText("112")
        table.button(R.id.btReady).performClick()
        confirm(main)
        awaitUntil { backend.document("/orders/BR-1001/pickup")?.contains("112") == true }
        // The result's ready button goes on to the ordering home.
        shown<PickUpTableResultFragment>(main).button(R.id.btReady).performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is EcommerceMainFragment } }
    }

    /** When the restaurant's pick-up areas can't be had (none kept: 404), the picker says so rather than showing no way on. */
    @Test
    fun hereInRestaurantWithoutPickUpAreasSaysSo() = BackendStandIn().start().use { backend ->
        val main = StartApp.launch(country = "BR").last() as MainActivity
        openPendingOrder(main).button(main.getString(R.string.my_orders_arrived_button_text)).performClick()
        hereInRestaurant(main).button(R.id.btInRestaurant).performClick()
        val alert = shown<InformationAlert>(main).requireView().findViewById<TextView>(R.id.txt_alert_message_text)
        awaitUntil { alert.isShown }
        assertTrue(alert.text.toString() == main.getString(R.string.ecommerce_pickup_order_selector_error))
    }

    /** The at-the-restaurant screen once its order is in, which it shows by the restaurant's name (a tap before does nothing). */
    private fun hereInRestaurant(main: MainActivity): HereInRestaurantFragment = shown<HereInRestaurantFragment>(main).also { here ->
        awaitUntil { here.requireView().findViewById<TextView>(R.id.tvRestaurantName).text.isNotEmpty() }
    }

    private inline fun <reified T : Fragment> shown(main: MainActivity): T {
        awaitUntil { StartApp.visibleFragments(main).any { it is T } }
        return StartApp.visibleFragments(main).filterIsInstance<T>().single()
    }

    /** The screen's button of id, shown with its word and a size a finger can reach. */
    private fun Fragment.button(id: Int): Button = requireView().findViewById<Button>(id).also {
        awaitUntil { it.isLaidOut && it.isEnabled }
        assertTrue(it.isShown && it.width > 0 && it.height > 0 && it.text.isNotEmpty())
    }

    private fun put(backend: BackendStandIn, path: String, document: String) = OkHttpClient().newCall(Request.Builder()
        .url(backend.url + path.removePrefix("/")).put(document.toRequestBody("application/json".toMediaType())).build()).execute().close()

    /** A delivery order that its courier's service tracks (deliveryPos.trackingUrl) offers its tracking page, which opens. */
    @Test
    fun orderDetailOpensTheOrdersTracking() = BackendStandIn().start().use { backend ->
        val tracking = "https://track.example/BR-1001"
        listOf("/orders/pending/ana@example.com", "/orders/BR-1001").forEach { path ->
            put(backend, path, backend.document(path)!!.replaceFirst("\"id\": \"BR-1001\",", "\"id\": \"BR-1001\", \"deliveryPos\": {\"id\": \"D-1\", \"trackingUrl\": \"$tracking\"},"))
        }
        val main = StartApp.launch(country = "BR").last() as MainActivity
        openPendingOrder(main).button(main.getString(R.string.ecommerce_tracking_url_text)).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertTrue(opened?.toString(), opened?.action == Intent.ACTION_VIEW && opened.dataString == tracking)
    }

    /** The detail's FAQ opens the ecommerce configuration's page; its WhatsApp help, the country's Salesforce chat. */
    @Test
    fun orderDetailsFaqAndHelpOpenWhatTheyName() = BackendStandIn().start().use { backend ->
        val main = StartApp.launch(country = "BR").last() as MainActivity
        val detail = openPendingOrder(main)
        detail.button(main.getString(R.string.customer_support_faqs)).performClick()
        val faqs = shadowOf(main).nextStartedActivity
        assertTrue(faqs?.toString(), faqs?.action == Intent.ACTION_VIEW && faqs.dataString == backend.url + "pages/faqs")

        // The help's row shows once the country's chat support is read: its rows are laid out until it does.
        val help = detail.shownText(R.id.btWhatsApp)
        assertTrue(help.isShown && help.width > 0 && help.height > 0 && help.text.isNotEmpty())
        ShadowLog.clear()
        help.performClick()
        // The messaging SDK's stand-in logs the conversation that its UI client opens.
        awaitUntil { ShadowLog.getLogsForTag("UIClient").isNotEmpty() }
    }

    /** Signs in, opens my orders and the order in progress there. */
    private fun openPendingOrder(main: MainActivity): OrderDetailFragment {
        signIn(main)
        main.navigateToFragment(R.id.myOrdersFragment, null)
        awaitUntil { StartApp.visibleFragments(main).any { it is MyOrdersFragment } }
        val orders = StartApp.visibleFragments(main).filterIsInstance<MyOrdersFragment>().single()
        val rows = orders.childFragmentManager.fragments.single().requireView().findViewById<RecyclerView>(R.id.rvItems)
        awaitUntil { (rows.adapter?.itemCount ?: 0) == 1 }
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.dataContainer).performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is OrderDetailFragment } }
        return StartApp.visibleFragments(main).filterIsInstance<OrderDetailFragment>().single()
    }

    /** The detail's button that reads text, once its rows show it. */
    private fun OrderDetailFragment.button(text: String): Button {
        val rows = requireView().findViewById<RecyclerView>(R.id.rvItems)
        var found: Button? = null
        awaitUntil {
            rows.measure(0, 0)
            rows.layout(0, 0, 1080, 8000)
            found = rows.buttons().firstOrNull { it.text.toString() == text && it.isShown }
            found != null
        }
        return found!!
    }

    /** The detail's text of id, once its rows lay it out shown with a size (a row that an update replaces is passed over). */
    private fun OrderDetailFragment.shownText(id: Int): TextView {
        val rows = requireView().findViewById<RecyclerView>(R.id.rvItems)
        var found: TextView? = null
        awaitUntil {
            rows.measure(0, 0)
            rows.layout(0, 0, 1080, 8000)
            found = rows.views().filterIsInstance<TextView>().firstOrNull { it.id == id && it.isShown && it.width > 0 && it.height > 0 }
            found != null
        }
        return found!!
    }

    private fun View.buttons(): List<Button> = views().filterIsInstance<Button>()

    private fun View.views(): List<View> = listOf(this) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).views() } } ?: emptyList())

    private fun confirm(main: MainActivity) {
        awaitUntil { StartApp.visibleFragments(main).any { it is InformationAlert } }
        StartApp.visibleFragments(main).filterIsInstance<InformationAlert>().single()
            .requireView().findViewById<View>(R.id.btn_accept_delivery).performClick()
    }
}
