package com.torravio.macentrega.domain.plugin

import android.view.View
import com.google.gson.Gson
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.norvevex.mcdonalds.user_ui.texts
import com.torravio.macentrega.R
import com.torravio.macentrega.components.custom.McEntregaPlacesLayout
import com.torravio.macentrega.dto.SlasDTO
import com.torravio.macentrega.entities.McAddress
import com.torravio.macentrega.utils.PreferencesUtil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.BackendStandIn
import com.torravio.macentrega.PluginFromTheHost
import com.torravio.macentrega.PluginFromTheHost.homeDelivery
import com.torravio.macentrega.PluginFromTheHost.typeOfOrder

/**
 * The location screen (home delivery's first screen) shows the kept address and, ordered, asks the gateway's simulation
 * at that address for the restaurant that delivers there and opens the plugin's categories on it; where none delivers
 * it says so and stays.
 */
@RunWith(RobolectricTestRunner::class)
class LocationOrderTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    /** The plugin started by the host (its hub), whose type-of-order screen the host opens. */
    private val hub by lazy { PluginFromTheHost.startPlugin() }

    /** The location screen, as home delivery opens it, with an address kept (as the map keeps the one chosen there). */
    private fun openWithKeptAddress(line: String, latitude: Double, longitude: Double): LocationActivity {
        val app = RuntimeEnvironment.getApplication()
        hub
        PreferencesUtil.saveAddress(app, Gson().toJson(McAddress(mAddressLines = line, mLocality = "São Paulo", mLatitude = latitude, mLongitude = longitude)))
        val location = hub.typeOfOrder().homeDelivery()
        val order = location.findViewById<View>(R.id.btOrder)
        awaitUntil { location.findViewById<McEntregaPlacesLayout>(R.id.mcPlaces).text == line && order.isEnabled }
        order.performClick()
        return location
    }

    @Test
    fun theKeptAddressOrdersFromTheRestaurantThatDeliversThereAndNoneFarAway() {
        val location = openWithKeptAddress("Avenida Paulista, 1100", -23.5630, -46.6540)
        awaitUntil { shadowOf(location).peekNextStartedActivity() != null }
        val categories = shadowOf(location).nextStartedActivity
        assertEquals(McEntregaMainActivity::class.java.name, categories.component?.className)
        assertEquals("Avenida Paulista, 1100", categories.getStringExtra("address"))
        assertEquals("D1", (categories.getSerializableExtra("dados") as SlasDTO).deliveryIds[0].dockId)
        assertTrue(categories.getBooleanExtra("validAddress", false))

        val far = openWithKeptAddress("Avenida Atlântica, 1702", -22.9068, -43.1729)
        val message = far.getString(R.string.mcentrega_alert_no_delivery)
        awaitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.texts()?.contains(message) == true }
        assertNull(shadowOf(far).nextStartedActivity)
    }
}
