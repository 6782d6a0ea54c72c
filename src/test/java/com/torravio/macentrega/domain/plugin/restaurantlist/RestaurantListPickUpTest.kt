package com.torravio.macentrega.domain.plugin.restaurantlist

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvevex.mcdonalds.location_ui.FusedLocationFromLocationManager
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.macentrega.R
import com.torravio.macentrega.domain.plugin.McEntregaMainActivity
import com.torravio.macentrega.presentation.products.view.ProductsFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn
import com.torravio.macentrega.PluginFromTheHost
import com.torravio.macentrega.PluginFromTheHost.typeOfOrder
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.tap

/**
 * The pick-up restaurant list asks the gateway's simulation (POST prod_br/category/simulation) for the pick-up points
 * near the device's location and lists them, nearest first; a chosen one opens the plugin's categories there, whose products
 * are those it sells; far from every restaurant it says there is no pick-up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FusedLocationFromLocationManager::class])
class RestaurantListPickUpTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    /** The plugin started by the host (its hub), whose type-of-order screen the host opens. */
    private val hub by lazy { PluginFromTheHost.startPlugin() }

    /** The type-of-order screen's pick-up, tapped with the device at the point: the pick-up list. */
    private fun openAt(latitude: Double, longitude: Double): RestaurantListActivity {
        val app = RuntimeEnvironment.getApplication()
        val typeOfOrder = hub.typeOfOrder()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setLocationEnabled(true)
            setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude; this.longitude = longitude
            })
        }
        typeOfOrder.findViewById<View>(R.id.pickUpButton).tap()
        return Robolectric.buildActivity(RestaurantListActivity::class.java, shadowOf(typeOfOrder).nextStartedActivity).setup().get()
    }

    @Test
    fun thePickUpPointsNearTheDeviceAreListedNearestFirstAChosenOnesProductsListedAndNoneFarAway() {
        val activity = openAt(-23.5660, -46.6890)
        val list = activity.findViewById<RecyclerView>(R.id.pickUpList)
        awaitUntil { list.adapter?.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)

        val names = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.nameText).text.toString() }
        assertEquals(listOf("Pinheiros", "Paulista"), names)
        assertTrue(list.texts().toString(), list.texts().any { "Rua dos Pinheiros 500" in it })

        // A chosen pick-up point opens the plugin's categories there, whose sandwiches list the products that it sells.
        tapRow(list, "Paulista")
        awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(McEntregaMainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        tapRow(main.findViewById<View>(R.id.frFragment).findViewById(R.id.recyclerView), "Sanduiches")
        awaitUntil { main.supportFragmentManager.findFragmentById(R.id.frFragment) is ProductsFragment }
        val products = main.supportFragmentManager.findFragmentById(R.id.frFragment)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        awaitUntil { products.isShown && products.texts().contains("Big Tasty") }

        // Far from every restaurant there is none.
        val far = openAt(-22.9068, -43.1729)
        val message = far.getString(R.string.pickup_not_available_pickup_error)
        awaitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.texts()?.contains(message) == true }
        assertEquals(0, far.findViewById<RecyclerView>(R.id.pickUpList).adapter?.itemCount ?: 0)
    }
}

/** Taps the row of list that shows text, once the list has laid it out with a size. */
fun tapRow(list: RecyclerView, text: String) {
    var row: View? = null
    awaitUntil {
        row = (0 until list.childCount).map(list::getChildAt).firstOrNull { it.isShown && it.width > 0 && it.height > 0 && text in it.texts() }
        row != null
    }
    row!!.performClick()
}
