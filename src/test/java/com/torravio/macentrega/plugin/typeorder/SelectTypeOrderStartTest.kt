package com.torravio.macentrega.plugin.typeorder

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import com.norvevex.mcdonalds.restaurants_ui.MapKeepingMarkers
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.norvevex.plugin.utils.McdonaldsPluginConfig
import com.norvevex.plugin.utils.McdonaldsPluginManager
import com.torravio.macentrega.R
import com.torravio.macentrega.analytics.McDeliveryGAnalytics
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
import com.torravio.macentrega.utils.McDeliveryGAnalyticsUtils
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
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn

/**
 * The plugin's type-of-order screen (its Koin graph started by the host's configuration): home delivery opens the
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
        McdonaldsPluginConfig.getInstance().setup(null, object : McdonaldsPluginManager.McdonaldsPluginInterface {
            override fun getContext(): Context = app
            override fun showFragment(fragment: Fragment, fragmentTag: String) {}
            override fun getSupportActionBar(): ActionBar? = null
        }, null, "https://delivery.example/mcdelivery/", "1", "BR", null)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SelectTypeOrderActivity.launch(host)
        activity = Robolectric.buildActivity(SelectTypeOrderActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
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
    fun aTypedAddressIsChosenOnTheMapAndTakenOnToTheCategoriesThenKept() {
        McDeliveryGAnalyticsUtils.getInstance().mcDeliveryGAnalytics = McDeliveryGAnalytics() // the host's analytics
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.findViewById<View>(R.id.sentAtHomeButton).performClick()
        val location = Robolectric.buildActivity(LocationActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        location.findViewById<View>(R.id.etPlaces).performClick()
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

        LocationActivity.launch(activity)
        val again = Robolectric.buildActivity(LocationActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        awaitUntil { again.findViewById<McEntregaPlacesLayout>(R.id.mcPlaces).text.startsWith("Rua dos Pinheiros 512 Pinheiros") }
    }
}
