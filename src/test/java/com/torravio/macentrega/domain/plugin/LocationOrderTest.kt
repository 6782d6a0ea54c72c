package com.torravio.macentrega.domain.plugin

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.norvevex.mcdonalds.restaurants_ui.MapKeepingMarkers
import com.norvevex.mcdonalds.user_ui.awaitUntil
import com.torravio.macentrega.R
import com.torravio.macentrega.components.custom.McEntregaPlacesLayout
import com.torravio.macentrega.dto.SlasDTO
import com.torravio.mcdonaldsbr.oldApp.OlderMainSection.tap
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn
import com.torravio.macentrega.PluginFromTheHost
import com.torravio.macentrega.PluginFromTheHost.homeDelivery
import com.torravio.macentrega.PluginFromTheHost.orderAt
import com.torravio.macentrega.PluginFromTheHost.typeOfOrder

/**
 * The location screen (home delivery's first screen) shows the address kept on the map and, ordered, asks the gateway's
 * simulation at that address for the restaurant that delivers there and opens the plugin's categories on it; its Clear
 * empties the field, which then shows what to type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MapKeepingMarkers::class, PlayLocationAtOnce::class, ApiClientConnectingAtOnce::class])
class LocationOrderTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic fun startBackend() { backend = BackendStandIn().start() }

        @AfterClass @JvmStatic fun stopBackend() = backend.close()
    }

    @Test
    fun theKeptAddressOrdersFromTheRestaurantThatDeliversThereAndTheClearedFieldShowsItsHint() {
        val typeOfOrder = PluginFromTheHost.startPlugin().typeOfOrder()
        // The address typed on the map and chosen among its suggestions is kept.
        typeOfOrder.homeDelivery().orderAt("Avenida Paulista 1578", "Avenida Paulista, 1578 - Bela Vista, São Paulo - SP")
        val location = typeOfOrder.homeDelivery()
        val places = location.findViewById<McEntregaPlacesLayout>(R.id.mcPlaces)
        val order = location.findViewById<View>(R.id.btOrder)
        awaitUntil { places.text.startsWith("Avenida Paulista") && order.isEnabled }
        order.tap()

        awaitUntil { shadowOf(location).peekNextStartedActivity() != null }
        val categories = shadowOf(location).nextStartedActivity
        assertEquals(McEntregaMainActivity::class.java.name, categories.component?.className)
        assertEquals(places.text, categories.getStringExtra("address"))
        assertEquals("D1", (categories.getSerializableExtra("dados") as SlasDTO).deliveryIds[0].dockId)
        assertTrue(categories.getBooleanExtra("validAddress", false))

        location.findViewById<View>(R.id.btResetText).tap()
        assertEquals("", places.text)
        val field = location.findViewById<TextInputLayout>(R.id.tilPlaces)
        assertEquals(location.getString(R.string.mcentrega_home_address_hint), field.hint)
        assertTrue(field.isHintEnabled && field.isShown)
        assertFalse(order.isEnabled)
    }
}
