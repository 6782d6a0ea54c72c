package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders

import android.view.View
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
import com.torravio.mcdonaldsbr.ui.ecommerce.EcommerceMainFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.here.HereInRestaurantFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking.PickUpParkingComposeFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.parking.PickUpParkingResultFragment
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.ui.OrderPickingMethodsFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/**
 * At the restaurant, the user of a pick-up order in progress (ana@example.com's seeded order) picks it up at the curb:
 * the parking option of its picking methods opens the parking form, whose ready button sends parking space 7.
 */
@RunWith(RobolectricTestRunner::class)
class PickUpParkingTest {

    @Test
    fun orderDetailsParkingOptionSendsTheParkingNumber() = BackendStandIn().start().use { backend ->
        // The restaurant lets the order be picked up at the curb (CURB).
        OkHttpClient().newCall(Request.Builder().url(backend.url + "orders/BR-1001/pickup/permitted-areas")
            .put("""{"permittedAreas": [{"name": "CURB", "disabled": false}]}""".toRequestBody("application/json".toMediaType()))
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
        shown<HereInRestaurantFragment>(main).button(R.id.btInRestaurant).performClick()
        shown<OrderPickingMethodsFragment>(main).requireView().findViewById<RecyclerView>(R.id.rvItems).tapRow(1) { it }

        val parking = shown<PickUpParkingComposeFragment>(main)
        val number = parking.requireView().findViewById<EditText>(R.id.etParkingNumber)
        awaitUntil { number.isLaidOut }
        assertTrue(number.isShown && number.width > 0 && number.height > 0)
        number.setText("7")
        parking.button(R.id.btReady).performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is InformationAlert } }
        StartApp.visibleFragments(main).filterIsInstance<InformationAlert>().single()
            .requireView().findViewById<View>(R.id.btn_accept_delivery).performClick()
        awaitUntil { backend.document("/orders/BR-1001/pickup")?.run { contains("\"CURB\"") && contains("\"7\"") } == true }

        // The result shows the parking space that the back end answered; its ready button goes on to the ordering home.
        val result = shown<PickUpParkingResultFragment>(main)
        awaitUntil { result.requireView().findViewById<TextView>(R.id.tvNumber).text.toString() == "7" }
        result.button(R.id.btReady).performClick()
        awaitUntil { StartApp.visibleFragments(main).any { it is EcommerceMainFragment } }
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
