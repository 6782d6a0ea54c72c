package com.torravio.macentrega.plugin.typeorder

import android.Manifest
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.norvevex.mcdonalds.restaurants_ui.MapKeepingMarkers
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.google.android.material.textfield.TextInputLayout
import com.torravio.macentrega.PluginFromTheHost
import com.torravio.macentrega.PluginFromTheHost.homeDelivery
import com.torravio.macentrega.PluginFromTheHost.mcDelivery
import com.torravio.macentrega.PluginFromTheHost.typeOfOrder
import com.torravio.macentrega.R
import com.torravio.macentrega.components.custom.McEntregaPlacesLayout
import com.torravio.macentrega.domain.plugin.ApiClientConnectingAtOnce
import com.torravio.macentrega.domain.plugin.LocationActivity
import com.torravio.macentrega.domain.plugin.McDeliveryMapActivity
import com.torravio.macentrega.domain.plugin.McEntregaMainActivity
import com.torravio.macentrega.domain.plugin.PlayLocationAtOnce
import com.torravio.macentrega.domain.plugin.restaurantlist.RestaurantListActivity
import com.torravio.macentrega.domain.plugin.restaurantlist.tapRow
import com.torravio.macentrega.dto.SlasDTO
import com.torravio.macentrega.presentation.products.view.ProductsFragment
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

/**
 * The plugin's type-of-order screen, as the host opens it (PluginFromTheHost: the older app's start, sign-in and McDelivery
 * item, which starts the plugin; then SelectTypeOrderActivity.launch): home delivery opens the
 * location screen, whose map finds a typed address and orders there; pick-up opens the restaurant list once location is
 * allowed and on, and asks for it first otherwise.
 */
@RunWith(RobolectricTestRunner::class)
class SelectTypeOrderStartTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: SelectTypeOrderActivity

    @Before
    fun openTypeOfOrder() {
        activity = PluginFromTheHost.signIn("ana@example.com", "Senha123").mcDelivery().typeOfOrder()
    }

    @Test
    fun homeDeliveryOpensTheLocationAndPickUpTheRestaurantList() {
        activity.findViewById<View>(R.id.sentAtHomeButton).performClick()
        assertEquals(LocationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        activity.findViewById<View>(R.id.pickUpButton).performClick()
        val list = shadowOf(activity).nextStartedActivity
        assertEquals(RestaurantListActivity::class.java.name, list.component?.className)
    }

    @Test
    fun pickUpWithoutLocationAsksForItFirst() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.findViewById<View>(R.id.pickUpButton).performClick()

        assertNull(shadowOf(activity).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.window!!.decorView.texts().contains(activity.getString(R.string.pickup_ask_user_location_message_dialog)))
    }

    /**
     * Home delivery's map: an address typed there is suggested by the places service (the back end's kept places),
     * chosen, and ordered from the restaurant that delivers there, on to its categories; the next visit shows it kept.
     */
    @Test
    @Config(shadows = [MapKeepingMarkers::class, PlayLocationAtOnce::class, ApiClientConnectingAtOnce::class])
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as a device measures them
    fun aTypedAddressIsChosenOnTheMapAndTakenOnToTheCategoriesThenKept() {
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val location = activity.homeDelivery()
        // The address field spans the screen's column and, with no address kept yet, shows its hint.
        val field = location.findViewById<EditText>(R.id.etPlaces)
        awaitUntil { field.isShown && field.width > location.window.decorView.width / 2 }
        assertEquals(location.getString(R.string.mcentrega_home_address_hint), location.findViewById<TextInputLayout>(R.id.tilPlaces).hint)
        field.performClick()
        val map = Robolectric.buildActivity(McDeliveryMapActivity::class.java, shadowOf(location).nextStartedActivity).setup().get()

        val places = map.findViewById<EditText>(R.id.etPlaces)
        "Rua dos Pinheiros 512".forEach { places.append("$it"); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        tapRow(map.findViewById(R.id.rvPlaces), "Rua dos Pinheiros, 512 - Pinheiros, São Paulo - SP")
        val order = map.findViewById<View>(R.id.btOrder)
        awaitUntil { order.isEnabled }
        order.performClick()
        awaitUntil { shadowOf(map).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(McEntregaMainActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
        assertEquals("D2", (main.intent.getSerializableExtra("dados") as SlasDTO).deliveryIds[0].dockId)
        tapRow(main.findViewById<View>(R.id.frFragment).findViewById(R.id.recyclerView), "Sanduiches")
        awaitUntil { (main.supportFragmentManager.findFragmentById(R.id.frFragment) as? ProductsFragment)?.view?.texts()?.contains("Big Tasty") == true }

        val again = activity.homeDelivery()
        awaitUntil { again.findViewById<McEntregaPlacesLayout>(R.id.mcPlaces).text.startsWith("Rua dos Pinheiros 512 Pinheiros") }
        // The whole kept address shows in the field (on its lines).
        val kept = again.findViewById<EditText>(R.id.etPlaces)
        awaitUntil { kept.layout != null }
        assertTrue((0 until kept.layout.lineCount).all { kept.layout.getLineMax(it) <= kept.width - kept.totalPaddingLeft - kept.totalPaddingRight })
        assertTrue(kept.layout.height <= kept.height - kept.totalPaddingTop - kept.totalPaddingBottom)
    }
}
