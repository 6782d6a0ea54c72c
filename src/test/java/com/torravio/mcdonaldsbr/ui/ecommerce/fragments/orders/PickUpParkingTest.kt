package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.signIn
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.StartApp
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.ecommerce.EcommerceMainFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.HomeEcommerceFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.here.HereInRestaurantFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking.PickUpParkingComposeFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking.PickUpParkingResultFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table.PickUpTableFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table.PickUpTableResultFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.ui.OrderPickingMethodsFragment
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn

/**
 * At the restaurant, the user of a pick-up order in progress (ana@example.com's seeded order) picks it up at the curb:
 * the parking option of its picking methods opens the parking form, whose ready button sends parking space 7; the table
 * option, the table form. A long number typed in either is cut to the digits of a space or a table. Each result reads the
 * forms' title beside its arrow and words for its number; its ready button, or its arrow (as BACK), opens the ordering
 * home once, in the place of the screens that led there, and BACK from it passes each of its screens once to the main Home.
 */
@RunWith(RobolectricTestRunner::class)
class PickUpParkingTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun orderDetailsParkingOptionSendsTheParkingNumber() = BackendStandIn().start().use { backend ->
        // The restaurant lets the order be picked up at the curb (CURB).
        val main = pickingMethodOf(backend, "CURB")

        val parking = shown<PickUpParkingComposeFragment>(main)
        parking.toolbarBack(main)
        val number = parking.requireView().findViewById<EditText>(R.id.etParkingNumber)
        awaitUntil { number.isLaidOut }
        assertTrue(number.isShown && number.width > 0 && number.height > 0)
        parking.assertStepsInARow()
        // A longer number than the spaces' (1 to 10) is cut to two digits, which the ready button does not take.
        number.setText("12345678901")
        assertTrue(number.text.toString() == "12" && !parking.requireView().findViewById<Button>(R.id.btReady).isEnabled)
        number.setText("7")
        parking.button(R.id.btReady).performClick()
        confirm(main, "7")
        awaitUntil { backend.document("/orders/BR-1001/pickup")?.run { contains("\"CURB\"") && contains("\"7\"") } == true }

        // The result shows the parking space that the back end answered; its ready button goes on to the ordering home.
        val result = shown<PickUpParkingResultFragment>(main)
        awaitUntil { result.requireView().findViewById<TextView>(R.id.tvNumber).text.toString() == "7" }
        result.assertStepsInARow()
        result.assertResultReads(main, R.string.pickup_parking_number_hint)
        result.button(R.id.btReady).performClick()
        backToTheMainHomeAndOut(main)
    }

    /** At a restaurant that serves at the table (EALM), "here in restaurant" and the table option send the table's number. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun orderDetailsTableOptionSendsTheTableNumber() = BackendStandIn().start().use { backend ->
        val main = pickingMethodOf(backend, "EALM")

        // The form's back arrow returns to the picking methods, whose table option opens it again.
        shown<PickUpTableFragment>(main).toolbarBack(main).performClick()
        shown<OrderPickingMethodsFragment>(main).requireView().findViewById<RecyclerView>(R.id.rvItems).tapRow(1) { it }
        val table = shown<PickUpTableFragment>(main)
        val number = table.requireView().findViewById<EditText>(R.id.etTableNumber)
        awaitUntil { number.isLaidOut }
        assertTrue(number.isShown && number.width > 0 && number.height > 0)
        table.assertStepsInARow()
        // The screen reads its title; the field, with a number keyboard, takes the three digits of a table (101 to 999).
        val title = table.requireView().findViewById<TextView>(R.id.tvTitle)
        assertTrue(title.isShown && title.width > 0 && title.text.toString() == main.getString(R.string.step_pick_order_option_table_title))
        assertTrue(number.inputType and InputType.TYPE_MASK_CLASS == InputType.TYPE_CLASS_NUMBER)
        number.setText("12345678901")
        assertTrue(number.text.toString() == "123")
        table.button(R.id.btReady).performClick()
        confirm(main, "123")
        awaitUntil { backend.document("/orders/BR-1001/pickup")?.run { contains("\"EALM\"") && contains("\"123\"") } == true }

        val result = shown<PickUpTableResultFragment>(main)
        awaitUntil { result.requireView().findViewById<TextView>(R.id.tvNumber).text.toString() == "123" }
        result.assertStepsInARow()
        result.assertResultReads(main, R.string.pickup_table_number_hint).performClick()
        backToTheMainHomeAndOut(main)
    }

    /**
     * Signs in as ana@example.com and taps, from My orders, her order's "I've arrived", "here in restaurant" and the one
     * picking method that the restaurant permits (area).
     */
    private fun pickingMethodOf(backend: BackendStandIn, area: String): MainActivity {
        OkHttpClient().newCall(Request.Builder().url(backend.url + "orders/BR-1001/pickup/permitted-areas")
            .put("""{"permittedAreas": [{"name": "$area", "disabled": false}]}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()
        val main = StartApp.launch(country = "BR").last() as MainActivity
        signIn(main)
        main.navigateToFragment(R.id.myOrdersFragment, null)
        val rows = shown<MyOrdersFragment>(main).childFragmentManager.fragments.single().requireView().findViewById<RecyclerView>(R.id.rvItems)
        rows.tapRow(0) { it.findViewById(R.id.dataContainer) }
        val detail = shown<OrderDetailFragment>(main).requireView().findViewById<RecyclerView>(R.id.rvItems)
        var arrived: Button? = null
        awaitUntil {
            detail.measure(0, 0)
            detail.layout(0, 0, 1080, 8000)
            arrived = detail.buttons().firstOrNull { it.isShown && it.text.toString() == main.getString(R.string.my_orders_arrived_button_text) }
            arrived != null
        }
        arrived!!.performClick()
        // Here in the restaurant reads the restaurant's closing hour, its texts inside the screen's margin.
        val here = shown<HereInRestaurantFragment>(main)
        val schedule = here.requireView().findViewById<TextView>(R.id.tvSchedule)
        awaitUntil { schedule.isLaidOut && schedule.width > 0 && schedule.text.toString() == main.getString(R.string.ecommerce_pickup_status_closing_hour, "23:00") }
        assertTrue(schedule.isShown && schedule.left > 0 && here.requireView().findViewById<View>(R.id.tvRestaurantName).left > 0)
        here.button(R.id.btInRestaurant).performClick()
        shown<OrderPickingMethodsFragment>(main).requireView().findViewById<RecyclerView>(R.id.rvItems).tapRow(1) { it }
        return main
    }

    /** The confirmation alert names the typed number, with no empty line for its absent title; its accept goes on. */
    private fun confirm(main: MainActivity, number: String) {
        awaitUntil { StartApp.visibleFragments(main).any { it is InformationAlert } }
        val alert = StartApp.visibleFragments(main).filterIsInstance<InformationAlert>().single().requireView()
        val message = alert.findViewById<TextView>(R.id.txt_alert_message_text).text.toString()
        assertTrue(message, Regex("\\b$number\\b") in message)
        assertTrue(alert.findViewById<TextView>(R.id.txt_alert_title_text).run { !isShown || text.isNotEmpty() })
        alert.findViewById<View>(R.id.btn_accept_delivery).performClick()
    }

    /** The order's three steps stand side by side, each title with a width of its own, the lines between the dots drawn. */
    private fun Fragment.assertStepsInARow() {
        val steps = listOf(R.id.tvDoOrder, R.id.tvOrderComing, R.id.tvTakeOrder).map { requireView().findViewById<TextView>(it) }
        val lines = listOf(R.id.line1, R.id.line2).map { requireView().findViewById<View>(it) }
        awaitUntil { steps.all { it.isLaidOut } }
        val left = steps.map { IntArray(2).also(it::getLocationOnScreen)[0] }
        assertTrue(steps.map { "${it.text}: ${it.width}" }.toString(), steps.all { it.isShown && it.width > 0 && it.text.isNotEmpty() } &&
            (0..1).all { left[it] + steps[it].width <= left[it + 1] } && lines.all { it.width > 0 })
    }

    /** The form's toolbar reads its title beside its back arrow, shown with its image; answers the arrow. */
    private fun Fragment.toolbarBack(main: MainActivity): View {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        awaitUntil { toolbar.isLaidOut }
        val back = (0 until toolbar.childCount).map(toolbar::getChildAt).single { it is ImageButton } as ImageButton
        assertTrue(toolbar.title?.toString() == main.getString(R.string.step_pick_order) && back.isShown && back.width > 0 && back.drawable != null)
        return back
    }

    /** The result's bar reads as the forms' (the arrow is returned); words above the number say what it is. */
    private fun Fragment.assertResultReads(main: MainActivity, words: Int): View {
        val back = toolbarBack(main)
        val label = requireView().findViewById<TextView>(R.id.tvTitle)
        assertTrue(label.isShown && label.width > 0 && label.text.toString() == main.getString(words) &&
            label.bottom <= requireView().findViewById<View>(R.id.tvNumber).top)
        return back
    }

    /**
     * The ordering home opens, its section once above the main Home, no screen of the way there left under it; BACK passes
     * each of its screens once to the main Home, and BACK there leaves the app.
     */
    private fun backToTheMainHomeAndOut(main: MainActivity) {
        val stack = { (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            .currentBackStack.value.map { it.destination.id }.filter { it != R.id.nav_graph } }
        awaitUntil { StartApp.visibleFragments(main).any { it is HomeEcommerceFragment } }
        assertEquals(listOf(R.id.homeFragment, R.id.ecommerceModule), stack())
        val seen = mutableListOf<List<Class<*>>>()
        while (StartApp.visibleFragments(main).none { it is HomeFragment }) {
            val shown = StartApp.visibleFragments(main).map { it.javaClass }
            assertTrue("$shown after $seen", shown !in seen && seen.size < 4)
            seen += shown
            main.onBackPressedDispatcher.onBackPressed()
            awaitUntil { StartApp.visibleFragments(main).map { it.javaClass } != shown }
        }
        assertEquals(listOf(R.id.homeFragment), stack())
        main.onBackPressedDispatcher.onBackPressed()
        awaitUntil { main.isFinishing }
    }

    private inline fun <reified T : Fragment> shown(main: MainActivity): T {
        awaitUntil { StartApp.visibleFragments(main).any { it is T } }
        return StartApp.visibleFragments(main).filterIsInstance<T>().single()
    }

    /** Taps the control (of the row's view) of the list's row at position, once the list holds it. */
    private fun RecyclerView.tapRow(position: Int, control: (View) -> View) {
        awaitUntil { (adapter?.itemCount ?: 0) > position }
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        control(findViewHolderForAdapterPosition(position)!!.itemView).performClick()
    }

    /** The screen's button of id, shown with its word and a size a finger can reach. */
    private fun Fragment.button(id: Int): Button = requireView().findViewById<Button>(id).also {
        awaitUntil { it.isLaidOut && it.isEnabled }
        assertTrue(it.isShown && it.width > 0 && it.height > 0 && it.text.isNotEmpty())
    }

    private fun View.buttons(): List<Button> = listOfNotNull(this as? Button) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).buttons() } } ?: emptyList())
}
